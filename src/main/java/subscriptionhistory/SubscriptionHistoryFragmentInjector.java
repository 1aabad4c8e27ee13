/*
 * Fills a SubscriptionHistoryFragment's injected members. BaseFragmentInjector first handles the
 * members it covers, then the fragment's feature field is set to the SubscriptionHistoryFeature
 * resolved from the same scope.
 */
package subscriptionhistory;

import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFeature;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for SubscriptionHistoryFragment.
 */
public final class SubscriptionHistoryFragmentInjector implements MemberInjector<SubscriptionHistoryFragment> {

  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(SubscriptionHistoryFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);

    instance.feature = scope.getInstance(SubscriptionHistoryFeature.class);
  }
}
