/*
 * Member injector for SubscriptionPlansFragment: base-fragment injection first, then the feature
 * field from the scope.
 */
package subscription.plans;

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionPlansFragmentMembersInjector implements MemberInjector<SubscriptionPlansFragment> {
  public MemberInjector baseMembersInjector;

  public SubscriptionPlansFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(SubscriptionPlansFragment target, Scope scope) {
    // If base injection throws, the feature lookup never runs and the field stays unset.
    baseMembersInjector.inject(target, scope);
    // SubscriptionPlansFeature's factory climbs to the SubscriptionPlansFeatureScope ancestor, so
    // this scope must have one above it.
    target.feature = (com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature) scope.getInstance(com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.class);
  }
}
