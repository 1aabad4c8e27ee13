package subscription.plans;

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionPlansFragmentFactory implements a_2<SubscriptionPlansFragment> {
  // All field injection goes through this injector, which also runs the base fragment injection.
  public e_2<SubscriptionPlansFragment> membersInjector =
       new SubscriptionPlansFragmentMembersInjector();

  @Override
  public SubscriptionPlansFragment createInstance(f_2 scope) {
    scope = getTargetScope(scope);
    // Built with the no-argument constructor, so its fields are set only by the members injector,
    // using the caller's scope unchanged.
    SubscriptionPlansFragment subscriptionPlansFragment = new SubscriptionPlansFragment();
    membersInjector.a(subscriptionPlansFragment, scope);
    return subscriptionPlansFragment;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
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
