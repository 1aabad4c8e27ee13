/*
 * Toothpick factory for SubscriptionPlansFeature. It moves to the ancestor scope annotated
 * SubscriptionPlansFeatureScope, resolves nine dependencies there, and passes them to the
 * constructor in a fixed order.
 */
package subscription.plans;

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionPlansFeatureFactory implements Factory<SubscriptionPlansFeature> {

  @Override
  public SubscriptionPlansFeature createInstance(Scope scope) {
    // Every lookup below runs against the annotated ancestor, not the scope the caller passed in.
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(com.evrimex.threecommas.reps.UserPrefsRepoImpl.class);
    Object param2 = scope.getInstance(com.evrimex.threecommas.reps.UserRepoImpl.class);
    Object param3 = scope.getInstance(com.evrimex.threecommas.reps.EventsInteractor.class);
    Object param4 = scope.getInstance(app.interactors.BillingInteractor.class);
    Object param5 = scope.getInstance(com.evrimex.threecommas.helpers.CountryCodeGetter.class);
    Object param6 = scope.getInstance(app.nav.ScreenRouter.class);
    Object param7 = scope.getInstance(com.evrimex.threecommas.config.AppConfig.class);
    Object param8 = scope.getInstance(com.evrimex.threecommas.helpers.ResourcesProvider.class);
    // The host FragmentActivity is itself looked up as a binding, so the scope chain must have one
    // bound for the current activity.
    Object param9 = scope.getInstance(androidx.fragment.app.FragmentActivity.class);
    // Casts follow the constructor's parameter order. Reordering the lookups without this line
    // passes the wrong argument or fails the cast.
    SubscriptionPlansFeature subscriptionPlansFeature = new SubscriptionPlansFeature((com.evrimex.threecommas.reps.UserPrefsRepoImpl) param1, (com.evrimex.threecommas.reps.UserRepoImpl) param2, (com.evrimex.threecommas.reps.EventsInteractor) param3, (app.interactors.BillingInteractor) param4, (com.evrimex.threecommas.helpers.CountryCodeGetter) param5, (app.nav.ScreenRouter) param6, (com.evrimex.threecommas.config.AppConfig) param7, (com.evrimex.threecommas.helpers.ResourcesProvider) param8, (androidx.fragment.app.FragmentActivity) param9);
    return subscriptionPlansFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because resolution happens in this annotated ancestor, hasScopeAnnotation returns true.
    return scope.getParentScope(com.evrimex.threecommas.di.scopes.screens.SubscriptionPlansFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
