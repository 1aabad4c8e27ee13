/*
 * Builds the DCA assistant screen from the feature state as a titled item list: a balance row, a
 * three-section tab selector, the content of the selected tab and a closing spacer. The tab is
 * chosen by the state's info-type ordinal. The general tab shows funds usage, the maximum
 * deal-step deviation and the usage percent. The table tab lists each deal step, and the chart tab
 * wraps a line chart with its legend, built only when the container supplies a context. Table
 * colors and the chart's balance line both compare step totals with the balance multiplied by
 * leverage.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.GravityCompat;

import app.bot.net.PositionDirection;
import app.cells.KeyTableRowItem;
import app.cells.ValueTableRowItem;
import utils.ConversionUtilsKt;
import decimals.DecimalConstants;
import app.format.PriceFormatter;
import app.keyitems.KeyValueDottedWithLogoItem;
import app.listitems.SpaceItem;
import app.listitems.ViewContainerItem;
import app.market.net.MarginMode;
import numbers.NumberFormatter;
import app.seekbar.SectionedSelectorItem;

import adapter.Identifiable;

import assistant.ChartViewModel;
import assistant.TitledItemsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
@StabilityInferred(parameters = 0)
public final class AssistantRenderer implements Function1<AssistantFeature.State, TitledItemsViewModel> {
    /**
     * Takes a string resource id and its format arguments and returns the finished text; every
     * label here goes through it via string().
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    /**
     * Constant order matters: selectedTab reads the stored info type as an ordinal of this enum
     * and TabToEventMapper writes the ordinal back, so reordering constants changes which tab a
     * stored value selects.
     */
    public enum AssistantTab {
        GENERAL,
        CHART,
        TABLE
    }

    public AssistantRenderer(Function2<? super Integer, ? super Object[], String> resToStr) {
        // The cast only narrows the wildcard generics; the same function object is stored and
        // used.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public TitledItemsViewModel invoke(AssistantFeature.State state) {
        return new TitledItemsViewModel(title(state), contentItems(state));
    }

    /**
     * Sections are appended in a fixed order, balance, selector, tab content, and a 30 dp spacer
     * ends the list whichever tab is selected.
     */
    public final List<Identifiable> contentItems(AssistantFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(balanceItems(state));
        arrayList.addAll(tabSelectorItems(state));
        arrayList.addAll(tabItems(state));
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return arrayList;
    }

    public final String title(AssistantFeature.State state) {
        // The title does not depend on the state; every state renders the same heading.
        return string(R.string.bot_terminal_assistant);
    }

    public final List<Identifiable> balanceItems(AssistantFeature.State state) {
        // The formatted balance is followed by the coin chosen by pairLabel; the item id "balance"
        // and a 16 dp spacer follow.
        return CollectionsKt.listOf(new Identifiable[]{new KeyValueDottedWithLogoItem(string(R.string.balance_available_short), PriceFormatter.formatValue$default(state.getBalance(), false, false, 0, null, 15, null) + " " + pairLabel(state), 0, LogosKt.drawableLogo(R.drawable.ic_wallet, null), null, "balance", 20, null), new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null)});
    }

    public final List<Identifiable> tabSelectorItems(AssistantFeature.State state) {
        // Lists all tabs in enum order with the current one selected; a pick is turned by
        // TabToEventMapper into an InfoTypeSelected event carrying the tab's ordinal, and tabTitle
        // supplies each label.
        return CollectionsKt.listOf(new Identifiable[]{new SectionedSelectorItem("info_type", ArraysKt.toList(AssistantTab.values()), selectedTab(state), TabToEventMapper.INSTANCE, new Function1<AssistantTab, String>() {
            @Override
            public final String invoke(AssistantTab it) {
                return AssistantRenderer.this.tabTitle(it);
            }
        }, false, 32, null), new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null)});
    }

    public final String tabTitle(AssistantTab assistantTab) {
        switch (assistantTab) {
            case GENERAL:
                return string(R.string.general);
            case CHART:
                return string(R.string.chart);
            case TABLE:
                return string(R.string.table);
            // Unreachable for the three constants; a null tab fails earlier with a
            // NullPointerException when the switch reads its ordinal.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final List<Identifiable> tabItems(AssistantFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Exactly one tab's items are added; the default branch leaves the list empty.
        switch (selectedTab(state)) {
            case GENERAL:
                arrayList.addAll(generalItems(state));
                break;
            case CHART:
                arrayList.addAll(chartItems(state));
                break;
            case TABLE:
                arrayList.addAll(tableItems(state));
                break;
            default:
                break;
        }
        return arrayList;
    }

    public final List<Identifiable> generalItems(AssistantFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Rows appear as funds usage, maximum deviation, then usage percent.
        arrayList.add(maxAmountItem(state));
        arrayList.add(maxSoDeviationItem(state));
        arrayList.add(usagePercentItem(state));
        return arrayList;
    }

    public final List<Identifiable> chartItems(final AssistantFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // The chart is built lazily once the container has a context
        arrayList.add(new ViewContainerItem("info_chart", new Function1<Context, View>() {
            @Override
            public final View invoke(Context ctx) {
                return AssistantRenderer.this.createChartPage(state, ctx);
            }
        }));
        return arrayList;
    }

    /**
     * Builds a header row and then one row per deal step in the iteration order of the state's
     * map. Each row compares the step's total with the leveraged balance.
     */
    public final List<Identifiable> tableItems(AssistantFeature.State state) {
        BigDecimal bigDecimalLeveragedBalance = leveragedBalance(state);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new KeyTableRowItem("info_table", string(R.string.number_sign), string(R.string.bot_terminal_assistant_orders_table_deviation), string(R.string.bot_terminal_assistant_orders_table_size, pairLabel(state)), string(R.string.bot_terminal_assistant_orders_table_total, pairLabel(state)), 0, 32, null));
        int index = 0;
        // The row number is a running counter from 0, not the map key; the negative check catches
        // int overflow of that counter.
        for (Object obj : CollectionsKt.toList(state.getDealSteps().values())) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AssistantFeature.DealStep dealStep = (AssistantFeature.DealStep) obj;
            String strValueOf = String.valueOf(index);
            // Alternate row backgrounds; totals the balance can't cover are shown in red
            int color = index % 2 == 0 ? R.color.background_primary : R.color.background_secondary;
            // The balance must be strictly greater: with a leveraged balance of 100 and a total of
            // 100, compareTo returns 0 and the total is shown in red.
            int color2 = bigDecimalLeveragedBalance.compareTo(dealStep.getTotal()) > 0 ? R.color.label_secondary : R.color.red;
            // Ids built from the counter stay unique for each position even if map keys are not
            // consecutive.
            arrayList.add(new ValueTableRowItem("deal_step_" + index, strValueOf, PriceFormatter.formatPercent$default(dealStep.getDeviation(), false, 2, false, 5, null), PriceFormatter.formatValue$default(dealStep.getSize(), false, false, 0, null, 15, null), PriceFormatter.formatValue$default(dealStep.getTotal(), false, false, 0, null, 15, null), 0, 0, 0, color2, color, 224, null));
            index = nextIndex;
        }
        return arrayList;
    }

    public final Identifiable maxAmountItem(AssistantFeature.State state) {
        return new KeyValueDottedWithLogoItem(string(R.string.bot_assistant_max_amount_usage), PriceFormatter.formatValue$default(state.calculateFundsUsage(), false, false, 0, null, 15, null) + " " + pairLabel(state), 0, null, null, "funds_usage", 28, null);
    }

    public final Identifiable maxSoDeviationItem(AssistantFeature.State state) {
        // Uses maxDealDeviation with two as the scale argument and appends a percent sign rather
        // than formatting as a percentage.
        return new KeyValueDottedWithLogoItem(string(R.string.bot_assistant_max_so_deviation), PriceFormatter.formatValue$default(maxDealDeviation(state), false, false, 2, null, 11, null) + " %", 0, null, null, "max_so_deviation", 28, null);
    }

    /**
     * With no deal steps maxStep stays null and that null is handed to NumberFormatter.orZero.
     */
    public final BigDecimal maxDealDeviation(AssistantFeature.State state) {
        // Pick the deal step with the largest deviation; the first one wins on ties
        Iterator<AssistantFeature.DealStep> iterator = state.getDealSteps().values().iterator();
        AssistantFeature.DealStep maxStep = null;
        if (iterator.hasNext()) {
            maxStep = iterator.next();
            BigDecimal maxDeviation = maxStep.getDeviation();
            while (iterator.hasNext()) {
                AssistantFeature.DealStep step = iterator.next();
                BigDecimal deviation = step.getDeviation();
                if (maxDeviation.compareTo(deviation) < 0) {
                    maxStep = step;
                    maxDeviation = deviation;
                }
            }
        }
        return NumberFormatter.orZero(maxStep != null ? maxStep.getDeviation() : null);
    }

    public final Identifiable usagePercentItem(AssistantFeature.State state) {
        BigDecimal fundsUsagePercent = state.getFundsUsagePercent();
        // The check is strict, so 100 shows the number while 100.5 replaces it with the exceeded
        // message and switches the color attribute from label_primary to red.
        boolean balanceExceeded = fundsUsagePercent.compareTo(PriceFormatter.toDecimalFromInt(100)) > 0;
        return new KeyValueDottedWithLogoItem(string(R.string.bot_assistant_amount_usage_percent), balanceExceeded ? string(R.string.bot_assistant_balance_exceeded_message) : PriceFormatter.formatValue$default(fundsUsagePercent, false, false, 2, null, 11, null), balanceExceeded ? R.attr.red : R.attr.label_primary, null, null, "funds_usage_percent", 24, null);
    }

    /**
     * A vertical container (orientation 1) at full width and wrapped height places the chart above
     * the legend.
     */
    public final View createChartPage(AssistantFeature.State state, Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(1);
        View viewCreateChart = createChart(state, context);
        View viewCreateLegend = createLegend(state, context);
        linearLayout.addView(viewCreateChart);
        linearLayout.addView(viewCreateLegend);
        return linearLayout;
    }

    /**
     * Turns the model's three maps into chart entries, with the step key as x and the amount
     * converted to float as y. The float conversion affects only plotting, not the shown numbers.
     */
    public final View createChart(AssistantFeature.State state, Context context) {
        ChartViewModel chartViewModelChartModel = chartModel(state);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        Iterator<Map.Entry<Integer, BigDecimal>> it = chartViewModelChartModel.getStepsAmounts().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, BigDecimal> next = it.next();
            arrayList.add(new Entry(next.getKey().intValue(), next.getValue().floatValue()));
        }
        Iterator<Map.Entry<Integer, BigDecimal>> it2 = chartViewModelChartModel.getStepsAmountsFolded().entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<Integer, BigDecimal> next2 = it2.next();
            arrayList2.add(new Entry(next2.getKey().intValue(), next2.getValue().floatValue()));
        }
        // The balance line is null when chartModel finds no total above the balance, so it then
        // yields no entries.
        if (chartViewModelChartModel.getBalanceLine() != null) {
            Iterator<Map.Entry<Integer, BigDecimal>> it3 = chartViewModelChartModel.getBalanceLine().entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry<Integer, BigDecimal> next3 = it3.next();
                arrayList3.add(new Entry(next3.getKey().intValue(), next3.getValue().floatValue()));
            }
        }
        LineData lineData = new LineData();
        // A series is added only if it has points and its ChartSeries ordinal is absent from the
        // state's hidden set; the colors match the legend dots.
        if (!arrayList.isEmpty() && isSeriesVisible(state, ChartSeries.PER_ORDER)) {
            LineDataSet lineDataSet = new LineDataSet(arrayList, null);
            ExtensionsKt.styleDataSet(lineDataSet, context, R.attr.dark_green, false);
            lineData.addDataSet(lineDataSet);
        }
        if (!arrayList2.isEmpty() && isSeriesVisible(state, ChartSeries.TOTAL)) {
            LineDataSet lineDataSet2 = new LineDataSet(arrayList2, null);
            ExtensionsKt.styleDataSet(lineDataSet2, context, R.attr.blue, false);
            lineData.addDataSet(lineDataSet2);
        }
        if (!arrayList3.isEmpty() && isSeriesVisible(state, ChartSeries.BALANCE)) {
            LineDataSet lineDataSet3 = new LineDataSet(arrayList3, null);
            // Unlike the other two series, the balance series is styled with the last flag set to
            // true.
            ExtensionsKt.styleDataSet(lineDataSet3, context, R.attr.red, true);
            lineData.addDataSet(lineDataSet3);
        }
        LineChart lineChart = new LineChart(context);
        // A fixed 260 dp height keeps the chart size independent of the number of points.
        lineChart.setLayoutParams(new LinearLayout.MarginLayoutParams(-1, ExtensionsKt.dpToPx(260)));
        ExtensionsKt.styleMiniChart(lineChart);
        lineChart.setData(lineData);
        // Invalidating after setData makes the chart redraw with the new data.
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * Lays out three equally wide legend columns aligned start, center and end. Each holds a
     * colored dot and a label, in the order total, per order, balance. The legend is built without
     * looking at which series are hidden or whether a balance line exists, so all three entries
     * always appear.
     */
    public final View createLegend(AssistantFeature.State state, final Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        linearLayout.setPadding(ExtensionsKt.dpToPx(10), ExtensionsKt.dpToPx(10), ExtensionsKt.dpToPx(10), 0);
        linearLayout.setLayoutParams(layoutParams);
        // Equally weighted column for one legend entry
        Function1<Integer, LinearLayout> function1 = new Function1<Integer, LinearLayout>() {
            public final LinearLayout invoke(int gravity) {
                LinearLayout linearLayout2 = new LinearLayout(context);
                // Zero width with weight 1 splits the row equally among the three columns.
                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                // 16 is Gravity.CENTER_VERTICAL, combined with the horizontal gravity passed in.
                linearLayout2.setGravity(gravity | 16);
                return linearLayout2;
            }

            @Override
            public LinearLayout invoke(Integer num) {
                return invoke(num.intValue());
            }
        };
        // Colored dot
        Function1<Integer, View> function12 = new Function1<Integer, View>() {
            public final View invoke(int colorRes) {
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ExtensionsKt.dpToPx(10), ExtensionsKt.dpToPx(10)));
                view.setBackgroundResource(R.drawable.ellipse);
                // colorRes is a theme attribute id such as R.attr.blue, resolved to a tint through
                // getColorStateListSafe.
                view.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, colorRes));
                return view;
            }

            @Override
            public View invoke(Integer num) {
                return invoke(num.intValue());
            }
        };
        // Label next to the dot
        Function1<Integer, AppCompatTextView> function13 = new Function1<Integer, AppCompatTextView>() {
            public final AppCompatTextView invoke(int textRes) {
                AppCompatTextView appCompatTextView = new AppCompatTextView(context);
                appCompatTextView.setPadding(ExtensionsKt.dpToPx(10), 0, 0, 0);
                appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                Typeface typeface = ExtensionsKt.getFontCompat(appCompatTextView.getContext(), R.font.open_sans_semibold);
                if (typeface != null) {
                    appCompatTextView.setTypeface(typeface);
                }
                appCompatTextView.setTextSize(12.0f);
                appCompatTextView.setText(context.getText(textRes));
                return appCompatTextView;
            }

            @Override
            public AppCompatTextView invoke(Integer num) {
                return invoke(num.intValue());
            }
        };
        LinearLayout linearLayoutInvoke = function1.invoke(Integer.valueOf(GravityCompat.START));
        linearLayoutInvoke.addView(function12.invoke(Integer.valueOf(R.attr.blue)));
        linearLayoutInvoke.addView(function13.invoke(Integer.valueOf(R.string.assistant_total)));
        // 1 is Gravity.CENTER_HORIZONTAL, centering the middle entry.
        LinearLayout linearLayoutInvoke2 = function1.invoke(1);
        linearLayoutInvoke2.addView(function12.invoke(Integer.valueOf(R.attr.dark_green)));
        linearLayoutInvoke2.addView(function13.invoke(Integer.valueOf(R.string.assistant_per_order)));
        LinearLayout linearLayoutInvoke3 = function1.invoke(Integer.valueOf(GravityCompat.END));
        linearLayoutInvoke3.addView(function12.invoke(Integer.valueOf(R.attr.red)));
        linearLayoutInvoke3.addView(function13.invoke(Integer.valueOf(R.string.balance)));
        linearLayout.addView(linearLayoutInvoke);
        linearLayout.addView(linearLayoutInvoke2);
        linearLayout.addView(linearLayoutInvoke3);
        return linearLayout;
    }

    /**
     * Example: leveraged balance 500 and totals {0:100, 1:300, 2:700}; the maximum 700 exceeds
     * 500, so the balance line is {0:500, 2:500}. With one step, size minus one is 0 and Math.max
     * lifts the end to x 1, so the line still has two points. dealStepTotals is computed twice
     * here.
     */
    public final ChartViewModel chartModel(AssistantFeature.State state) {
        BigDecimal bigDecimalLeveragedBalance = leveragedBalance(state);
        // The balance line is only drawn when the largest total exceeds the available balance
        return new ChartViewModel(state.isChartExpanded(), dealStepAmounts(state.getDealSteps()), dealStepTotals(state.getDealSteps()), bigDecimalLeveragedBalance.compareTo(NumberFormatter.orZero((BigDecimal) CollectionsKt.maxOrNull(dealStepTotals(state.getDealSteps()).values()))) < 0 ? MapsKt.mapOf(TuplesKt.to(Integer.valueOf(0), bigDecimalLeveragedBalance), TuplesKt.to(Integer.valueOf(Math.max(state.getDealSteps().size() - 1, 1)), bigDecimalLeveragedBalance)) : null);
    }

    /**
     * Without a margin mode the raw balance is used. Otherwise leverage is floored at 1, so
     * balance 200 with leverage 5 gives 1000, and leverage 0.5 leaves 200.
     */
    public final BigDecimal leveragedBalance(AssistantFeature.State state) {
        if (state.getLeverageType() == MarginMode.NOT_SPECIFIED) {
            return state.getBalance();
        }
        BigDecimal bigDecimalMax = state.getLeverageValue().max(PriceFormatter.toDecimalFromInt(1));
        BigDecimal balance = state.getBalance();
        MathContext mathContext = DecimalConstants.getDEF_CTX();
        BigDecimal bigDecimalMultiply = balance.multiply(bigDecimalMax, mathContext);
        return bigDecimalMultiply;
    }

    /**
     * A LinkedHashMap keeps the source map's iteration order, and the keys become chart x values.
     */
    public final Map<Integer, BigDecimal> dealStepAmounts(Map<Integer, AssistantFeature.DealStep> map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<Integer, AssistantFeature.DealStep> entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), entry.getValue().getSize());
        }
        return linkedHashMap;
    }

    public final Map<Integer, BigDecimal> dealStepTotals(Map<Integer, AssistantFeature.DealStep> map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<Integer, AssistantFeature.DealStep> entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), entry.getValue().getTotal());
        }
        return linkedHashMap;
    }

    /**
     * Long strategies and futures accounts use the quote coin; all other cases use the base coin.
     */
    public final String pairLabel(AssistantFeature.State state) {
        TradingPair accumulatedPair = state.getAccumulatedPair();
        return (state.getTradingStrategy() == PositionDirection.LONG || state.getSelectedAccount().isFutures()) ? accumulatedPair.getQuoteCoin() : accumulatedPair.getBaseCoin();
    }

    public final AssistantTab selectedTab(AssistantFeature.State state) {
        // The stored info type is read as an AssistantTab ordinal, the same value TabToEventMapper
        // produces.
        return (AssistantTab) ConversionUtilsKt.requireEnumByOrdinal(Reflection.getOrCreateKotlinClass(AssistantTab.class), state.getInfoType());
    }

    public final boolean isSeriesVisible(AssistantFeature.State state, ChartSeries chartSeries) {
        // The hidden set stores ChartSeries ordinals, so reordering that enum changes which series
        // a stored entry hides.
        return !state.getInvisibleChartTypes().contains(Integer.valueOf(chartSeries.ordinal()));
    }

    public final String string(int resId, Object... formatArgs) {
        // The varargs array is passed through unchanged as the formatter's second argument.
        return this.resourceFormatter.invoke(Integer.valueOf(resId), formatArgs);
    }

    public enum ChartSeries {
        TOTAL,
        PER_ORDER,
        BALANCE
    }
}
