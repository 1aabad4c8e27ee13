/*
 * Singleton function that turns a pair of currency lists into a CoinsRefreshed effect and keeps
 * their order: the pair's first list goes first and its second list second.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;

public final class CoinListPairMapper extends Lambda implements Function1 {
    public static final CoinListPairMapper INSTANCE = new CoinListPairMapper();

    public CoinListPairMapper() {
        super(1);
    }

    public final Effect invoke(Pair<? extends List<Currency>, ? extends List<Currency>> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return new Effect.CoinsRefreshed(pair.getFirst(), pair.getSecond());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
