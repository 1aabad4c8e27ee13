/*
 * Turns the DCA bots stats feature state into the screen's view state. Profit amounts default to
 * zero, an error is passed only when no stats exist yet, and loading and refreshing flags are set
 * alongside a list of rows. During a first load the rows are six loader placeholders; after that
 * they are a Today section and a Total section, each a header followed by one row per currency
 * sorted by code. Currency rows look up name, code and logo in the state's coin list and colour
 * the value by its sign.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;

import kotlin.jvm.internal.Intrinsics;

import binding.HeaderItem;

import app.keyitems.KeyValueDottedWithLogoItem;

import stats.DcaBotsStatsViewState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import adapter.Identifiable;
import numbers.NumberFormatter;
import app.format.PriceFormatter;
@StabilityInferred(parameters = 0)
public final class DcaBotsStatsMapper implements Function1<DcaBotsStatsFeature.State, DcaBotsStatsViewState> {

    /**
     * Takes a string resource id and its format arguments and returns the text; resolveString is
     * its only caller in this class.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public DcaBotsStatsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public DcaBotsStatsViewState invoke(final DcaBotsStatsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // Each profit amount goes through orZero when profits or that specific entry is null, and
        // the currency falls back to an empty string. The error is passed only while stats is
        // null, so a failed refresh over loaded data does not surface it. Refreshing is true only
        // for a load with stats already present: stats present and loading gives loading=true,
        // refreshing=true, while stats null and loading gives loading=true, refreshing=false.
        return new DcaBotsStatsViewState(
            NumberFormatter.orZero(state.getProfits() != null && state.getProfits().getReservedPrimaryProfit() != null ? state.getProfits().getReservedPrimaryProfit().getAmount() : null),
            state.getProfits() != null && state.getProfits().getReservedPrimaryProfit() != null && state.getProfits().getReservedPrimaryProfit().getCurrency() != null ? state.getProfits().getReservedPrimaryProfit().getCurrency() : "",
            NumberFormatter.orZero(state.getProfits() != null && state.getProfits().getTodayPrimaryProfit() != null ? state.getProfits().getTodayPrimaryProfit().getAmount() : null),
            NumberFormatter.orZero(state.getProfits() != null && state.getProfits().getTotalPrimaryProfit() != null ? state.getProfits().getTotalPrimaryProfit().getAmount() : null),
            NumberFormatter.orZero(state.getProfits() != null && state.getProfits().getUpnlPrimaryProfit() != null ? state.getProfits().getUpnlPrimaryProfit().getAmount() : null),
            state.getStatsLoadingError() != null && state.getStats() == null ? state.getStatsLoadingError() : null,
            state.isStatsLoading(),
            state.isStatsLoading() && state.getStats() != null,
            buildItems(state));
    }

    public final List<Identifiable> buildItems(DcaBotsStatsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        // Placeholder rows while the first stats load is running
        if (state.getStats() == null && state.isStatsLoading()) {
            // With stats null, both hasTodayStats and hasTotalStats are false, so in this case the
            // list holds only these six placeholders.
            for (int i = 0; i < 6; i++) {
                items.add(new LoaderItem(LoaderType.VALUE_DOTTED, null, 2, null));
            }
        }

        // Today always comes before Total, and a section is skipped entirely, header included,
        // when its map is null or empty.
        if (hasTodayStats(state)) {
            items.addAll(buildTodaySection(state));
        }

        if (hasTotalStats(state)) {
            items.addAll(buildTotalSection(state));
        }

        return items;
    }

    public final List<Identifiable> buildTodaySection(DcaBotsStatsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.bots_stats_today),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                254,
                null
        ));

        // hasTodayStats already rejected an empty map, so this header is never followed by zero
        // rows.
        items.addAll(buildTodayRows(state));

        return items;
    }

    public final List<Identifiable> buildTotalSection(DcaBotsStatsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();

        items.add(new HeaderItem(
                resolveString(R.string.total),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                254,
                null
        ));

        items.addAll(buildTotalRows(state));

        return items;
    }

    /**
     * The varargs reach the formatter as one Object[], so a call without extra arguments passes an
     * empty array rather than null.
     */
    public final String resolveString(int resId, Object... args) {
        return resourceFormatter.invoke(resId, args);
    }

    public final boolean hasTodayStats(DcaBotsStatsFeature.State state) {
        Map<String, BigDecimal> todayStats = state.getStats() != null
                ? state.getStats().getTodayStats()
                : null;
        return !(todayStats == null || todayStats.isEmpty());
    }

    public final List<Identifiable> buildTodayRows(DcaBotsStatsFeature.State state) {
        List<Identifiable> items = state.getStats() != null && state.getStats().getTodayStats() != null
                ? toCurrencyRows(state.getStats().getTodayStats(), state.getCoins())
                : null;

        // A null map yields an empty list rather than null, so the section builders can call
        // addAll directly.
        return items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
    }

    public final boolean hasTotalStats(DcaBotsStatsFeature.State state) {
        Map<String, BigDecimal> overallStats = state.getStats() != null
                ? state.getStats().getOverallStats()
                : null;
        return !(overallStats == null || overallStats.isEmpty());
    }

    public final List<Identifiable> buildTotalRows(DcaBotsStatsFeature.State state) {
        List<Identifiable> items = state.getStats() != null && state.getStats().getOverallStats() != null
                ? toCurrencyRows(state.getStats().getOverallStats(), state.getCoins()) : null;

        return items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
    }

    /**
     * Does a linear search of currencies for every profit entry, so cost grows with the map size
     * times the coin count. A code with no matching coin still gets a row: its title is the map
     * key, the formatter gets a null code and the logo URL is empty.
     */
    public final List<Identifiable> toCurrencyRows(Map<String, ? extends BigDecimal> profits, List<Currency> currencies) {
        // Rows are ordered by currency code
        List<kotlin.Pair> sortedProfits = CollectionsKt.sortedWith(MapsKt.toList(profits), new PairKeyComparator<>());

        ArrayList<Identifiable> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedProfits, 10));

        for (kotlin.Pair item : sortedProfits) {
            String code = (String) item.component1();
            BigDecimal value = (BigDecimal) item.component2();
            Currency currency = null;
            Iterator<Currency> iterator = currencies.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Currency element = iterator.next();
                    // The first coin with an equal code wins, and any later coin with the same
                    // code is ignored.
                    if (Intrinsics.areEqual(element.getCode(), code)) {
                        currency = element;
                        break;
                    } else {
                        continue;
                    }
                } else {
                    break;
                }
            }

            // compareTo ignores scale, so 0.00 counts as zero. For example, 12.5 gives dark_green,
            // -0.3 gives red and 0.00 gives label_primary.
            int textColorAttr = value.compareTo(BigDecimal.ZERO) > 0
                    ? R.attr.dark_green
                    : value.compareTo(BigDecimal.ZERO) < 0
                    ? R.attr.red
                    : R.attr.label_primary;

            // A matched coin whose name is null also falls back to the raw map key.
            String title = currency == null || currency.getName() == null ? code : currency.getName();

            // The value is formatted with the matched coin's code, or with null when no coin
            // matched.
            String formattedValue = PriceFormatter.formatValue$default(value, true, false, 0, currency != null ? currency.getCode() : null, 6, null);
            Logo.LogoUrl logo = LogosKt.urlLogo(currency != null && currency.getLogoUrl() != null ? currency.getLogoUrl() : "");

            KeyValueDottedWithLogoItem keyValueItem = new KeyValueDottedWithLogoItem(
                    title,
                    formattedValue,
                    textColorAttr,
                    logo,
                    null,
                    null,
                    48,
                    null
            );

            rows.add(keyValueItem);
        }

        return rows;
    }
}
