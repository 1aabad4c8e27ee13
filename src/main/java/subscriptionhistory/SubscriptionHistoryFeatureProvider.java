package subscriptionhistory;

import com.evrimex.threecommas.di.scopes.screens.SubscriptionHistoryFeatureScope;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Creates a new SubscriptionHistoryFeature per call, built from the feature scope rather than the
 * scope passed in.
 */
public final class SubscriptionHistoryFeatureProvider implements a_2<SubscriptionHistoryFeature> {
  @Override
  public SubscriptionHistoryFeature createInstance(f_2 scope) {
    final f_2 target = getTargetScope(scope);
    // Requests the concrete UserRepoImpl, so a binding for that class itself must be reachable
    // from the target scope.
    final UserRepoImpl p1 = target.getInstance(UserRepoImpl.class);
    final EventsInteractor p2 = target.getInstance(EventsInteractor.class);
    final ScreenRouter p3 = target.getInstance(ScreenRouter.class);
    // Order differs from the other features: user repo, events, then router, matching this
    // constructor.
    return new SubscriptionHistoryFeature(p1, p2, p3);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(SubscriptionHistoryFeatureScope.class);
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
