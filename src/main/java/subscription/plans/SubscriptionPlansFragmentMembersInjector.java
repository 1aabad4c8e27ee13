package subscription.plans;

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubscriptionPlansFragmentMembersInjector implements e_2<SubscriptionPlansFragment> {
  public e_2 baseMembersInjector;

  public SubscriptionPlansFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void a(SubscriptionPlansFragment target, f_2 scope) {
    // Base fragment members are injected first, then the feature, both from the same scope.
    baseMembersInjector.a(target, scope);
    // Cast to the field type; a differently bound type fails here with a ClassCastException.
    target.feature = (com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature) scope.getInstance(com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.class);
  }
}
