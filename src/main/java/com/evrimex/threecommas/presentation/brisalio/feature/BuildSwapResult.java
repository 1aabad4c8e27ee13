/*
 * Turns a loaded pair of trading info and currency list into a DetailsLoaded effect, adding the
 * current account from the feature state this object was built with.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuildSwapResult extends Lambda<SwapFeature.Effect> implements Function1<Pair<TradingInfo, ? extends List<Currency>>, SwapFeature.Effect> {
    /**
     * Captured at construction; only getCurrentAccount is read from it.
     */
    public final SwapFeature.State state;

    public BuildSwapResult(SwapFeature.State state) {
        super(1);
        this.state = state;
    }
    @Override
    public final SwapFeature.Effect invoke(Pair<TradingInfo, ? extends List<Currency>> it) {
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        TradingInfo tradingInfo = it.component1();
        List<Currency> list = it.component2();
        // The account is read when invoke runs, not when this object is created.
        TradingAccount currentAccount = this.state.getCurrentAccount();
        // Both pair parts are null-checked and a null one throws NullPointerException naming
        // tradingInfo or currencies; the account is passed on without a check.
        Intrinsics.checkNotNullExpressionValue(tradingInfo, "tradingInfo");
        Intrinsics.checkNotNullExpressionValue(list, "currencies");
        return new SwapFeature.Effect.DetailsLoaded(currentAccount, tradingInfo, list);
    }
}
