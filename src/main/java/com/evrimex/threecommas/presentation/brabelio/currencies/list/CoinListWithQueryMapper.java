/*
 * Wraps a result list into a SearchResult effect tagged with the query captured at construction,
 * so each search needs its own mapper instance.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CoinListWithQueryMapper extends Lambda implements Function1 {
    public final String $query;

    public CoinListWithQueryMapper(String query) {
        super(1);
        this.$query = query;
    }

    public final Effect invoke(List<Currency> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return new Effect.SearchResult(this.$query, list);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
