/*
 * Toothpick factory for TwoFASubmitFeature. It moves up from the calling scope to the nearest
 * scope annotated TwoFASubmitFeatureScope and builds the feature there from that scope's
 * AuthInteractor, EventsInteractor and ScreenRouter. hasScopeAnnotation returning true ties the
 * feature to that annotated scope rather than to the caller's scope.
 */
package twofasubmit;

import app.nav.ScreenRouter;
import auth.AuthInteractor;
import com.evrimex.threecommas.di.scopes.screens.TwoFASubmitFeatureScope;
import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds TwoFASubmitFeature in the nearest TwoFASubmitFeatureScope.
 */
public final class TwoFASubmitFeatureFactory implements Factory<TwoFASubmitFeature> {
  @Override
  public TwoFASubmitFeature createInstance(Scope scope) {
    // All three dependencies are read from the annotated target scope, not from the caller's
    // scope, so bindings made only in a child scope below it are not seen.
    Scope targetScope = getTargetScope(scope);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    return new TwoFASubmitFeature(authInteractor, eventsInteractor, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The search starts at the given scope itself, so a caller already in a
    // TwoFASubmitFeatureScope gets its own scope back.
    return scope.getParentScope(TwoFASubmitFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
