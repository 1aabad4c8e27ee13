package subscriptionhistory;

import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;

import injection.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Members injector for SubscriptionHistoryFragment.
 */
public final class SubscriptionHistoryFragmentInjector implements e_2<SubscriptionHistoryFragment> {

  public e_2 baseInjector = new BaseFragmentInjector();

  @Override
  public void a(SubscriptionHistoryFragment instance, f_2 scope) {
    // Base fragment members go in first; feature then comes from the same scope.
    baseInjector.a(instance, scope);

    instance.feature = scope.getInstance(SubscriptionHistoryFeature.class);
  }
}
