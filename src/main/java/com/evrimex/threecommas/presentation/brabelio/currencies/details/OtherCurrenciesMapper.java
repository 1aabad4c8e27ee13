/*
 * Builds the other-coins effect by keeping at most the first ten loaded currencies, dropping the
 * one whose code equals the State's code, and passing the rest to CurrencySparkLines for a
 * per-currency spark line map.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import com.evrimex.threecommas.models.market_data.Currency;

import calrorel.CurrencySparkLines;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class OtherCurrenciesMapper implements Function1<List<Currency>, CurrencyViewFeature.Effect> {
    public final CurrencyViewFeature.State state;

    public OtherCurrenciesMapper(CurrencyViewFeature.State state) {
        this.state = state;
    }

    @Override
    public final CurrencyViewFeature.Effect invoke(List<Currency> items) {
        // Truncating before filtering gives nine entries when the shown currency is among the
        // first ten (for example, fourth of twelve), and up to ten otherwise.
        Iterable<Currency> firstItems = CollectionsKt.take(items, 10);
        // Leave out the currency that is currently shown
        ArrayList<Currency> filtered = new ArrayList<>();
        for (Currency currency : firstItems) {
            if (!Objects.equals(currency.getCode(), state.getCode())) {
                filtered.add(currency);
            }
        }
        Map<Currency, Map<Integer, BigDecimal>> sparkLines = CurrencySparkLines.sparkLinesByCurrency(filtered);
        return new CurrencyViewFeature.Effect.OtherCoinsLoaded(sparkLines);
    }
}
