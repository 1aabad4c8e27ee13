/*
 * Toothpick factory for SubscriptionPlansFragment. It constructs the fragment with no arguments
 * and then fills its fields through SubscriptionPlansFragmentMembersInjector in the caller's
 * scope.
 */
package subscription.plans;

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionPlansFragmentFactory implements Factory<SubscriptionPlansFragment> {
  // One injector is built with the factory and reused for every fragment.
  public MemberInjector<SubscriptionPlansFragment> membersInjector =
       new SubscriptionPlansFragmentMembersInjector();

  @Override
  public SubscriptionPlansFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SubscriptionPlansFragment subscriptionPlansFragment = new SubscriptionPlansFragment();
    // Construction must come first. The feature field is only set once this call returns.
    membersInjector.inject(subscriptionPlansFragment, scope);
    return subscriptionPlansFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
