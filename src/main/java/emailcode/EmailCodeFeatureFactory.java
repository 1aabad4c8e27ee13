/*
 * Tells Toothpick how to build an EmailCodeFeature: the auth interactor, events interactor and
 * screen router are looked up in the requesting scope and passed to the constructor in that order.
 */
package emailcode;

import app.nav.ScreenRouter;
import auth.AuthInteractor;
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A new EmailCodeFeature for each screen, from the scope the screen was injected in.
 */
public final class EmailCodeFeatureFactory implements Factory<EmailCodeFeature> {
  @Override
  public EmailCodeFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    return new EmailCodeFeature(authInteractor, eventsInteractor, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as it is; with both flags false, Toothpick makes a new feature
    // on each request and keeps none.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
