/*
 * Builds a GlobalMarketLoaded effect from global market data. It looks up total market cap and
 * total volume under the USD code and the market cap percentage under the BTC code, and formats
 * each with NumberFormatter.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import market.coingecko.CoingeckoGlobalMarketData;

import java.math.BigDecimal;
import java.util.Locale;

import trading.types.Currency2;

import numbers.NumberFormatter;

public final class RatesMapper extends Lambda<Effect> implements Function1<CoingeckoGlobalMarketData, Effect> {
    public static final RatesMapper INSTANCE = new RatesMapper();

    public RatesMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(CoingeckoGlobalMarketData coingeckoGlobalMarketData) {
        Intrinsics.checkNotNullParameter(coingeckoGlobalMarketData, "it");
        // Lower-casing with Locale.ROOT gives the same key on every device locale, whereas a
        // locale-sensitive lower-case can change letters such as I.
        String lowerCase = Currency2.USD.getCode().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase2 = Currency2.BTC.getCode().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The arguments go in the order cap, volume, then percentage. A missing key yields null
        // from get, and that null is handed to the formatter as is.
        return new Effect.GlobalMarketLoaded(NumberFormatter.format((BigDecimal) coingeckoGlobalMarketData.getTotalMarketCap().get(lowerCase)), NumberFormatter.format((BigDecimal) coingeckoGlobalMarketData.getTotalVolume().get(lowerCase)), NumberFormatter.format((BigDecimal) coingeckoGlobalMarketData.getMarketCapPercent().get(lowerCase2)));
    }
}
