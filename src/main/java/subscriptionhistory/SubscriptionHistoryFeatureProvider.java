/*
 * Toothpick factory that builds a new SubscriptionHistoryFeature on each createInstance call. It
 * resolves UserRepoImpl, EventsInteractor and ScreenRouter from the parent scope annotated with
 * SubscriptionHistoryFeatureScope, which getTargetScope finds, and passes them in that order to
 * the constructor.
 */
package subscriptionhistory;

import com.evrimex.threecommas.di.scopes.screens.SubscriptionHistoryFeatureScope;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionHistoryFeatureProvider implements Factory<SubscriptionHistoryFeature> {
  @Override
  public SubscriptionHistoryFeature createInstance(Scope scope) {
    final Scope target = getTargetScope(scope);
    final UserRepoImpl p1 = target.getInstance(UserRepoImpl.class);
    final EventsInteractor p2 = target.getInstance(EventsInteractor.class);
    final ScreenRouter p3 = target.getInstance(ScreenRouter.class);
    return new SubscriptionHistoryFeature(p1, p2, p3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(SubscriptionHistoryFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True because instances are built inside the annotated feature scope.
    return true;
  }
}
