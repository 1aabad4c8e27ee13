/*
 * Receives the favourite coins and builds a CoinsLoaded effect from two executor results. One is
 * the favourites sorted for the captured State. The other is what filterOtherCoins returns for the
 * captured full list, the favourites and that State. The full list and State are fixed at
 * construction, so only the favourites change per call.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.ActionExecutor;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CombineCoinsMapper extends Lambda implements Function1 {
    public final ActionExecutor $executor;
    public final List<Currency> $allCoins;
    public final State $state;

    public CombineCoinsMapper(ActionExecutor actionExecutor, List<Currency> list, State state) {
        super(1);
        this.$executor = actionExecutor;
        this.$allCoins = list;
        this.$state = state;
    }

    public final Effect invoke(List<Currency> list) {
        Intrinsics.checkNotNullParameter(list, "favouriteCoins");
        List<Currency> excludeCoinsOf = this.$executor.filterOtherCoins(this.$allCoins, list, this.$state);
        // The sorted favourites take the first slot of CoinsLoaded, and the filtered list takes
        // the second.
        return new Effect.CoinsLoaded(this.$executor.sortCoins(list, this.$state), excludeCoinsOf);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
