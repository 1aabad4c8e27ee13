/*
 * Toothpick factory that creates MarketTickersFragment with its no-argument constructor. It then
 * fills the fragment's injected fields through membersInjector, using the scope it was asked from.
 */
package tickers;

import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarketTickersFragmentFactory implements Factory<MarketTickersFragment> {
  public MemberInjector<MarketTickersFragment> membersInjector = new MarketTickersFragmentMembersInjector();

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public MarketTickersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MarketTickersFragment fragment = new MarketTickersFragment();
    // Fields are injected before the fragment is returned, so callers receive a fully injected
    // fragment.
    membersInjector.inject(fragment, targetScope);
    return fragment;
  }
}
