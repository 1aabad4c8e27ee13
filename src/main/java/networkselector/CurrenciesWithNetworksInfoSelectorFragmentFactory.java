/*
 * Toothpick factory that creates CurrenciesWithNetworksInfoSelectorFragment and injects it in the
 * caller's own scope. The injector class lives in the networksselector package, which is spelled
 * differently from this one, hence the import.
 */
package networkselector;

import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment;

import networksselector.CurrenciesWithNetworksInfoSelectorFragmentInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrenciesWithNetworksInfoSelectorFragmentFactory implements Factory<CurrenciesWithNetworksInfoSelectorFragment> {
  /**
   * Public and mutable, so later calls use whatever injector is set here.
   */
  public MemberInjector<CurrenciesWithNetworksInfoSelectorFragment> membersInjector = new CurrenciesWithNetworksInfoSelectorFragmentInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public CurrenciesWithNetworksInfoSelectorFragment createInstance(Scope scope) {
    CurrenciesWithNetworksInfoSelectorFragment instance = new CurrenciesWithNetworksInfoSelectorFragment();
    // Injection runs before the fragment is returned, so its feature and events interactor are set
    // before any lifecycle call.
    membersInjector.inject(instance, getTargetScope(scope));
    return instance;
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
