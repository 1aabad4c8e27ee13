/*
 * Fills CurrenciesWithNetworksInfoSelectorFragment from a Toothpick scope: base fragment fields
 * first, then the feature and the events interactor.
 */
package networksselector;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFeature;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrenciesWithNetworksInfoSelectorFragmentInjector implements MemberInjector<CurrenciesWithNetworksInfoSelectorFragment> {
  public MemberInjector superInjector = new BaseFragmentInjector();

  @Override
  public void inject(CurrenciesWithNetworksInfoSelectorFragment instance, Scope scope) {
    // Runs first, so the base fields are already set when the screen's own fields are assigned.
    superInjector.inject(instance, scope);
    instance.feature = scope.getInstance(CurrenciesWithNetworksInfoSelectorFeature.class);
    // Both lookups use the same scope, so the feature and the events interactor come from one
    // scope chain.
    instance.eventsInteractor = scope.getInstance(EventsInteractor.class);
  }
}
