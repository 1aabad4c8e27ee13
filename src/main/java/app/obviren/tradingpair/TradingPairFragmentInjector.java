/*
 * Fills a TradingPairFragment's injected fields from a scope. The shared base fragment fields are
 * set through BaseFragmentInjector first, and then the fragment's feature.
 */
package app.obviren.tradingpair;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradingPairFragmentInjector implements MemberInjector<TradingPairFragment>{
    public MemberInjector baseInjector = new BaseFragmentInjector();

    public TradingPairFragmentInjector(){
    }


    @Override
    public void inject(TradingPairFragment tradingPairFragment, Scope instances){
        // Base fields are injected first, so the fragment's own feature assignment always comes
        // after them.
        baseInjector.inject(tradingPairFragment, instances);
        TradingPairFeature tradingPairFeature = instances.getInstance(TradingPairFeature.class);
        tradingPairFragment.feature = tradingPairFeature;
    }
}
