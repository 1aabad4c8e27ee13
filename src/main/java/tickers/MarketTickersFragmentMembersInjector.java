/*
 * Toothpick member injector for MarketTickersFragment. It runs the base fragment injector first,
 * then sets the fragment's feature field from the given scope.
 */
package tickers;

import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarketTickersFragmentMembersInjector implements MemberInjector<MarketTickersFragment> {
  public MemberInjector baseMembersInjector = new BaseFragmentInjector();

  @Override
  public void inject(MarketTickersFragment fragment, Scope scope) {
    baseMembersInjector.inject(fragment, scope);
    // The feature is read from the scope passed in, so that scope or one of its parents must
    // provide MarketTickersFeature.
    fragment.feature = scope.getInstance(MarketTickersFeature.class);
  }
}
