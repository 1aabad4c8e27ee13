/*
 * Builds an insertion-ordered map from each currency in the input list to its recent sparkline
 * prices, keyed from 0. A currency whose sparkline or price list is null maps to null instead of
 * an empty map, so callers must tell "no data" apart from "no prices".
 */
package calrorel;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.market_data.SparkLine;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
/**
 * Maps each currency to the last 24 entries of its sparkline, keyed by their index within that slice.
 */
public final class CurrencySparkLines {
    public static final Map<Currency, Map<Integer, BigDecimal>> sparkLinesByCurrency(List<Currency> list) {
        // The capacity is derived from the list size so the map need not grow while it is filled,
        // and it is never below 16.
        Map<Currency, Map<Integer, BigDecimal>> destination = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16));
        for (Currency currency : list) {
            SparkLine sparkLine = currency.getSparkLine();
            List<BigDecimal> prices;
            Iterable<BigDecimal> lastPrices;
            Map<Integer, BigDecimal> pricesByIndex;
            // takeLast keeps the whole list when it holds fewer than 24 prices. With 30 prices,
            // keys 0..23 hold the 7th through 30th prices, so key 0 is the oldest kept price.
            if (sparkLine != null && (prices = sparkLine.getPrices()) != null && (lastPrices = CollectionsKt.takeLast(prices, 24)) != null) {
                Collection<Pair<Integer, BigDecimal>> indexedPrices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastPrices, 10));
                int index = 0;
                for (BigDecimal price : lastPrices) {
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow, so this guard throws rather
                    // than emit negative keys.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    indexedPrices.add(TuplesKt.to(index, price));
                    index = nextIndex;
                }
                pricesByIndex = MapsKt.toMap(indexedPrices);
            } else {
                pricesByIndex = null;
            }
            Pair<Currency, Map<Integer, BigDecimal>> entry = TuplesKt.to(currency, pricesByIndex);
            // A currency equal to an earlier one overwrites that value but keeps the earlier
            // insertion position.
            destination.put(entry.getFirst(), entry.getSecond());
        }
        return destination;
    }
}
