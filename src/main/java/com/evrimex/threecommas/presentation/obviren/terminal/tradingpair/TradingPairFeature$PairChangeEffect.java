/*
 * Builds the follow-up action for a newly chosen pair. It asks the market data repository of the
 * enclosing ActionSource for getCurrencyLogoUrl of the pair's base symbol. It then maps that
 * string through TradingPairFeature$ToSelectPairWithCode into an Action.SelectPair that carries a
 * copy of the pair with the string filled in. An error from the repository passes through the
 * returned source unmapped.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingPair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$PairChangeEffect extends Lambda<ObservableSource<? extends TradingPairFeature.Action.SelectPair>> implements Function1<TradingPair, ObservableSource<? extends TradingPairFeature.Action.SelectPair>> {
    public final TradingPairFeature.ActionSource this$0;

    public TradingPairFeature$PairChangeEffect(TradingPairFeature.ActionSource actionSource) {
        super(1);
        this.this$0 = actionSource;
    }

    @Override
    public final ObservableSource<? extends TradingPairFeature.Action.SelectPair> invoke(TradingPair newPair) {
        Intrinsics.checkNotNullParameter(newPair, "newPair");
        Observable pairDetails = TradingPairFeature.ActionSource.getMarketDataRepo(this.this$0).getCurrencyLogoUrl(newPair.extractBaseSymbol()).toObservable();
        Function1 toSelectPair = new TradingPairFeature$ToSelectPairWithCode(newPair);
        return pairDetails.map(o -> mapToSelectPair(toSelectPair, o));
    }

    /**
     * Static helper behind the map lambda; it casts whatever the function returns to SelectPair.
     */
    public static final TradingPairFeature.Action.SelectPair mapToSelectPair(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (TradingPairFeature.Action.SelectPair) $tmp0.invoke(o);
    }
}
