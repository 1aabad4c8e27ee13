/*
 * Turns the deal details feature state into the screen's view model: a title, the list of items to
 * show, and flags for the price range, the info table, reloading and updating. invoke picks an
 * error item, a loader, an empty list or the full content. buildContent then assembles either the
 * event log, or the header, an optional status warning, the key-value table, an optional chart
 * widget, the action buttons and a logs toggle. Every text goes through the injected
 * resourceFormatter, which takes a resource id and format arguments. ChartValue is the plain value
 * both chart views draw, and createChartView picks the view by whether the deal is finished.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import app.ui.buttons.IconButtonItem;
import app.cells.KeyValueTableItem;
import app.cells.TableCell;
import app.dealdetails.DealDetailsSection;
import app.dealdetails.DealDetailsViewModel;
import delegates.ButtonsRowItem;
import app.format.PriceFormatter;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.MessageItem;
import app.ui.fullscreen.WarningItem;
import adapters.items.ExpandItem;
import app.listitems.InfoHeaderItem;
import app.listitems.SpaceItem;
import app.listitems.ViewContainerItem;
import ui.logs.LogItem;
import app.bot.net.PositionDirection;
import numbers.NumberFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.BotEvent;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.deals.DealCondition;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class DealDetailsMapper implements Function1<DealDetailsFeature.State, DealDetailsViewModel> {

    /**
     * Maps a string resource id and its format arguments to text; getString and getUpperString are
     * the only callers in this class.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    /**
     * One labelled tick for a chart view. The price sets the horizontal position, and prefix,
     * formatted price and postfix form the label. isAboveBaseline and indexBaseline pick the
     * vertical level, counted from the view's top edge for upper ticks and from its bottom edge
     * for lower ones.
     */
    @StabilityInferred(parameters = 0)
    public static final class ChartValue {
        public final BigDecimal price;
        public final String prefix;
        public final String postfix;
        public final int color;
        public final boolean isAboveBaseline;
        public final int indexBaseline;

        public ChartValue(BigDecimal price, String prefix, String postfix, int color, boolean isAboveBaseline, int indexBaseline) {
            this.price = price;
            this.prefix = prefix;
            this.postfix = postfix;
            this.color = color;
            this.isAboveBaseline = isAboveBaseline;
            this.indexBaseline = indexBaseline;
        }

        // Default-argument bridge: bit 4 of the mask replaces the postfix with an empty string.
        public ChartValue(BigDecimal price, String prefix, String postfix, int color, boolean isAboveBaseline, int indexBaseline, int defaultsMask, DefaultConstructorMarker marker) {
            this(price, prefix, (defaultsMask & 4) != 0 ? "" : postfix, color, isAboveBaseline, indexBaseline);
        }

        public final int getColor() {
            return this.color;
        }

        public final int getIndexBaseline() {
            return this.indexBaseline;
        }

        public final String getPostfix() {
            return this.postfix;
        }

        public final String getPrefix() {
            return this.prefix;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        public final boolean isAboveBaseline() {
            return this.isAboveBaseline;
        }

        @Override
        public String toString() {
            return "ChartValue(price=" + this.price + ", prefix=" + this.prefix + ", postfix=" + this.postfix + ", color=" + this.color + ", isAboveBaseline=" + this.isAboveBaseline + ", indexBaseline=" + this.indexBaseline + ')';
        }

        @Override
        public int hashCode() {
            // Combines all six fields with the usual 31 multiplier so that values equal under
            // equals hash alike. BigDecimal equality and hashing include the scale, so 1.0 and
            // 1.00 count as different prices.
            int result = ((((((this.price.hashCode() * 31) + this.prefix.hashCode()) * 31) + this.postfix.hashCode()) * 31) + this.color) * 31;
            int aboveBaselineHash = this.isAboveBaseline ? 1 : 0;
            return ((result + aboveBaselineHash) * 31) + this.indexBaseline;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChartValue)) {
                return false;
            }
            ChartValue chartValue = (ChartValue) obj;
            return Intrinsics.areEqual(this.price, chartValue.price) && Intrinsics.areEqual(this.prefix, chartValue.prefix) && Intrinsics.areEqual(this.postfix, chartValue.postfix) && this.color == chartValue.color && this.isAboveBaseline == chartValue.isAboveBaseline && this.indexBaseline == chartValue.indexBaseline;
        }
    }

    @SuppressWarnings("unchecked")
    public DealDetailsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        // The unchecked cast only narrows the declared generic type; the same function object is
        // stored.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public DealDetailsViewModel invoke(DealDetailsFeature.State state) {
        // An error wins over everything and offers a refresh. Otherwise, a deal id of -1 or a
        // running load shows a loader while loading, and nothing at all when the id is -1 and no
        // load runs. Only a loaded deal with a real id gets built content.
        return new DealDetailsViewModel(getString(R.string.deals_details, state.getDealId()),
                state.getLoadingError() != null
                        ? CollectionsKt.listOf(new ErrorItem<>(state.getLoadingError(), EventsAction.RefreshClicked.INSTANCE, null, 4, null))
                        : (state.getDeal().getId() == -1 || state.isLoading())
                        ? (state.isLoading()
                                ? CollectionsKt.listOf(new LoaderItem(null, null, 3, null))
                                : CollectionsKt.emptyList()
                        ) : buildContent(state),
                hasPriceRange(state),
                showInfoTable(state),
                state.isReloading(),
                state.isUpdating()
        );
    }

    public final View createChartView(Context context, Deal deal) {
        // One inset used both to keep edge ticks off the side borders and as the gap above the
        // baseline.
        float topMargin = 3 / 2.0f;
        // In scaled pixels, so the 12 follows the user's font scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, context.getResources().getDisplayMetrics());
        // Example: at a density of 2 px per sp, textSize is 24, labelOffset 28 and stepHeight 28 +
        // 24 = 52, so one level holds a line of text plus a 4 px gap.
        float labelOffset = 4.0f + textSize;
        float stepHeight = labelOffset + ((int) textSize);
        // Each call makes a new Paint, which the chosen chart view then recolours and realigns
        // while drawing.
        Paint paint = new Paint();
        paint.setStrokeWidth(3.0f);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create("Roboto", Typeface.BOLD));
        // Finished deals get the open and close chart, with labelSpacing 4 and bottomMargin 3.
        // Open deals get the full ladder, with colours resolved from the theme attributes for take
        // profit, stop loss, current and entry, and safety orders.
        return deal.getCondition().isFinished()
                ? new StepsChartView(
                deal, context, ExtensionsKt.resolveColor(context, R.attr.label_primary),
                paint, stepHeight, topMargin, labelOffset, 4.0f, 3.0f
        )
                : new DealChartView(
                deal,
                ExtensionsKt.resolveColor(context, R.attr.dark_green),
                ExtensionsKt.resolveColor(context, R.attr.red),
                ExtensionsKt.resolveColor(context, R.attr.label_primary),
                context, ExtensionsKt.resolveColor(context, R.attr.blue),
                paint, stepHeight, topMargin, labelOffset, 4.0f
        );
    }

    public final String currencySuffix(DealDetailsFeature.State state) {
        String suffix;
        // Quote and base types append the matching coin in parentheses, percent appends the
        // resource text, and any other type appends nothing. The same suffix labels both order
        // volume rows.
        switch (state.getDeal().getBaseOrder().getCurrencyType()) {
            case QUOTE:
                suffix = " (" + state.getDeal().getPair().getQuoteCoin() + ")";
                break;
            case BASE:
                suffix = " (" + state.getDeal().getPair().getBaseCoin() + ")";
                break;
            case PERCENT:
                suffix = getString(R.string.bot_order_currency);
                break;
            default:
                suffix = "";
                break;
        }
        return suffix;
    }

    /**
     * The varargs arrive as an array and are handed to resourceFormatter as that array.
     */
    public final String getString(int resId, Object... args) {
        return this.resourceFormatter.invoke(resId, args);
    }

    public final String getUpperString(int resId) {
        String text = this.resourceFormatter.invoke(resId, new Object[0]);
        // Upper-casing with the root locale gives the same result whatever the device language is,
        // including locales with special case rules for i.
        return text.toUpperCase(Locale.ROOT);
    }

    public final boolean hasPriceRange(DealDetailsFeature.State state) {
        // True only for a finished deal whose average open and close prices both differ from
        // BigDecimal.ZERO.
        return state.getDeal().getCondition().isFinished()
                && !Intrinsics.areEqual(state.getDeal().getFunds().getAverageOpenPrice(), BigDecimal.ZERO)
                && !Intrinsics.areEqual(state.getDeal().getFunds().getAverageClosePrice(), BigDecimal.ZERO);
    }

    public final boolean hasChart(DealDetailsFeature.State state) {
        // An open deal qualifies while its status is bought and it has an entry price, a current
        // price and a take profit. Any deal also qualifies once both its open and close prices are
        // non-zero, which are the two prices StepsChartView draws.
        boolean activeChart = !Intrinsics.areEqual(state.getDeal().getFunds().getAverageOpenPrice(), BigDecimal.ZERO)
                && state.getDeal().getCondition().getCurrentPrice() != null
                && !Intrinsics.areEqual(state.getDeal().getTakeProfit().getPrice(), BigDecimal.ZERO)
                && Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "bought");
        return activeChart || (!Intrinsics.areEqual(state.getDeal().getFunds().getAverageOpenPrice(), BigDecimal.ZERO)
                && !Intrinsics.areEqual(state.getDeal().getFunds().getAverageClosePrice(), BigDecimal.ZERO));
    }

    public final boolean hasStatusNote(DealDetailsFeature.State state) {
        CharSequence errorMessage = state.getDeal().getCondition().getErrorMessage();
        // A null or empty error message means no warning rows.
        return !(errorMessage == null || errorMessage.length() == 0);
    }

    public final boolean showActions(DealDetailsFeature.State state) {
        return !state.getDeal().getCondition().isFinished();
    }

    public final boolean showInfoTable(DealDetailsFeature.State state) {
        // This only feeds the view model flag; buildContent adds the table item regardless.
        return !state.getDeal().getCondition().isFinished()
                && state.getLoadingError() == null && !state.isLoading();
    }

    public final Profit selectProfit(DealDetailsFeature.State state) {
        DealCondition condition = state.getDeal().getCondition();
        // Finished deals report their final profit and open deals their running profit; dealHeader
        // reads the number from here.
        return condition.isFinished() ? condition.getFinalProfit() : condition.getCurrentProfit();
    }

    public final String profitSummary(Deal deal) {
        BigDecimal value;
        BigDecimal percent;
        String percentText = null;
        String valueText = null;
        String status = deal.getCondition().getStatus();
        if (status == null) {
            return null;
        }
        // Active statuses read the current profit. Closed statuses leave the switch to read the
        // final profit below. Any other status yields null, as a null status does.
        switch (status) {
            case "bought":
            case "close_strategy_activated":
            case "panic_sell_order_placed":
            case "panic_sell_pending":
            case "ttp_activated":
                percent = deal.getCondition().getCurrentProfit().getPercent();
                if (percent != null) {
                    percentText = PriceFormatter.formatPercent$default(percent, true, null, false, 6, null);
                }
                value = deal.getCondition().getCurrentProfit().getValue();
                if (value != null) {
                    valueText = PriceFormatter.formatDollar$default(value, false, 0, true, false, 11, null);
                }
                // When both parts exist, the template gets the value first and then the percent. A
                // single part is shown alone, and neither part gives the no-value text.
                if (percentText != null && valueText != null) {
                    return getString(R.string.smart_trades_profit_template, valueText, percentText);
                }
                if (valueText == null) {
                    return percentText == null ? getString(R.string.no_value) : percentText;
                }
                return valueText;
            case "completed":
            case "panic_sold":
            case "stop_loss_finished":
            case "switched":
                break;
            default:
                return null;
        }
        percent = deal.getCondition().getFinalProfit().getPercent();
        if (percent != null) {
            percentText = PriceFormatter.formatPercent$default(percent, true, null, false, 6, null);
        }
        value = deal.getCondition().getFinalProfit().getValue();
        if (value != null) {
            valueText = PriceFormatter.formatDollar$default(value, false, 0, true, false, 11, null);
        }
        if (percentText != null && valueText != null) {
            return getString(R.string.smart_trades_profit_template, valueText, percentText);
        }
        if (valueText != null) {
            return valueText;
        }
        return percentText == null ? getString(R.string.no_value) : percentText;
    }

    public final InfoHeaderItem<EventsAction> dealHeader(DealDetailsFeature.State state) {
        String name = state.getDeal().getBotInfo().getName();
        if (name == null) {
            name = getString(R.string.no_value);
        }
        String pairName = TradingPair.formatName$default(state.getDeal().getPair(), false, state.isOriginalPairRepresentation(), 1, null);
        String profitText = profitSummary(state.getDeal());
        if (profitText == null) {
            profitText = getString(R.string.no_value);
        }
        // Mask 2 keeps compact false, so the full status wording is used, with the raw-status
        // fallback.
        String statusLabel = statusText$default(this, state.getDeal(), null, false, 2, null);
        if (statusLabel == null) {
            statusLabel = getString(R.string.no_value);
        }
        // A non-zero percent is preferred; otherwise the absolute profit value is shown.
        BigDecimal percent = selectProfit(state).getPercent();
        if (percent != null) {
            if (!NumberFormatter.isNotZero(percent)) {
                percent = null;
            }
            if (percent == null) {
                percent = selectProfit(state).getValue();
            }
        } else {
            percent = selectProfit(state).getValue();
        }
        BigDecimal value = null;
        // Failed, cancelled and cancel-pending deals always show zero. Example: percent 0, value
        // 12.5 and status bought give 12.5; the same numbers with status failed give 0.
        if (percent != null) {
            if (!Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "failed") && !Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "cancelled") && !Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "cancel_pending")) {
                value = percent;
            }
            if (value == null) {
                value = BigDecimal.ZERO;
            }
        } else {
            value = BigDecimal.ZERO;
        }
        return new InfoHeaderItem<>(String.valueOf(state.getDeal().getId()), pairName, profitText, name, statusLabel, state.getLogoUrl(), null, value, null, 320, null);
    }

    public final TableCell<EventsAction> averagePriceRow(DealDetailsFeature.State state) {
        return new TableCell<>(
                state.getDeal().getStrategy() == PositionDirection.SHORT
                        ? getString(R.string.deals_average_sell_price)
                        : getString(R.string.deals_average_buy_price),
                PriceFormatter.formatValue$default(state.getDeal().getFunds().getAverageOpenPrice(), false, false, 0, null, 15, null), false, null, 12, null
        );
    }

    public final TableCell<EventsAction> takeProfitRow(DealDetailsFeature.State state) {
        boolean trailing = state.getDeal().getTakeProfit().getTrailingEnabled();
        String valueText = null;
        String label = getString(R.string.bot_target_profit);
        // A fixed take profit shows its percent. A trailing one fills the template with the target
        // percent and the trailing percent, showing a missing trailing percent as zero.
        if (!trailing) {
            valueText = PriceFormatter.formatPercent$default(state.getDeal().getTakeProfit().getPercent(), false, null, false, 7, null);
        } else {
            String percentText = PriceFormatter.formatPercent$default(state.getDeal().getTakeProfit().getPercent(), false, null, false, 7, null);
            BigDecimal trailingPercent = state.getDeal().getTakeProfit().getTrailingPercent();
            if (trailingPercent == null) {
                trailingPercent = BigDecimal.ZERO;
            }
            valueText = getString(R.string.bot_value_take_profit, percentText, PriceFormatter.formatPercent$default(trailingPercent, false, null, false, 7, null));
        }
        // The flag passed with the edit action is true only for status bought; the action targets
        // the take profit section.
        return new TableCell<>(label, valueText, Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "bought"), new EventsAction.EditFieldClicked(DealDetailsSection.TAKE_PROFIT));
    }

    public final TableCell<EventsAction> stopLossRow(DealDetailsFeature.State state) {
        String valueText = getString(R.string.no_value);
        String label = getString(R.string.bot_stop_loss);
        // A zero stop loss percent leaves the no-value text. Otherwise the percent is shown
        // negated, so a stored 5 appears as minus 5, and it is wrapped in the trailing template
        // when trailing is on.
        if (NumberFormatter.isNotZero(state.getDeal().getStopLoss().getPercent())) {
            if (state.getDeal().getStopLoss().getTrailingEnabled()) {
                Object[] args = new Object[1];
                BigDecimal negatedPercent = state.getDeal().getStopLoss().getPercent().negate();
                args[0] = PriceFormatter.formatPercent$default(negatedPercent, false, null, false, 7, null);
                valueText = getString(R.string.bot_value_stop_loss, args);
            } else {
                BigDecimal negatedPercent = state.getDeal().getStopLoss().getPercent().negate();
                valueText = PriceFormatter.formatPercent$default(negatedPercent, false, null, false, 7, null);
            }
        }
        return new TableCell<>(label, valueText, false, null, 12, null);
    }

    public final TableCell<EventsAction> baseOrderRow(DealDetailsFeature.State state) {
        return new TableCell<>(
                getString(R.string.bot_base_order) + currencySuffix(state),
                PriceFormatter.formatValue$default(state.getDeal().getBaseOrder().getVolume(), false, false, 0, null, 15, null),
                false, null, 12, null
        );
    }

    public final TableCell<EventsAction> safetyOrderRow(DealDetailsFeature.State state) {
        return new TableCell<>(
                getString(R.string.bot_safety_order) + currencySuffix(state),
                PriceFormatter.formatValue$default(state.getDeal().getSafetyOrders().getRules().getOrderTemplate().getVolume(), false, false, 0, null, 15, null),
                false, null, 12, null
        );
    }

    public final TableCell<EventsAction> maxSafetyOrdersRow(DealDetailsFeature.State state) {
        // Used orders are active plus completed. For example, 1 active and 2 completed with a
        // maximum of 5 fill the template with 3 and 5. The row carries the safety orders edit
        // action, flagged true while the deal is open.
        int usedCount = state.getDeal().getSafetyOrders().getActive() + state.getDeal().getSafetyOrders().getCompleted();
        String label = getString(R.string.deals_max_safety_orders);
        String valueText = getString(R.string.deals_safety_orders_template,
                Integer.valueOf(usedCount), state.getDeal().getSafetyOrders().getRules().getMaxOrders());
        return new TableCell<>(label,
                valueText, !state.getDeal().getCondition().isFinished(),
                new EventsAction.EditFieldClicked(DealDetailsSection.SAFETY_ORDERS)
        );
    }

    public final TableCell<EventsAction> quoteReservedRow(DealDetailsFeature.State state) {
        BigDecimal reserved = state.getDeal().getFunds().getReservedQuoteCoin();
        // A missing reserve shows the no-value text; the label template is filled with the quote
        // coin.
        String reservedText = (reserved == null || (reservedText = PriceFormatter.formatValue$default(reserved, false, false, 0, null, 15, null)) == null) ? getString(R.string.no_value) : reservedText;
        return new TableCell<>(getString(R.string.deals_reserved_template, state.getDeal().getPair().getQuoteCoin()), reservedText, false, null, 12, null);
    }

    public final TableCell<EventsAction> baseReservedRow(DealDetailsFeature.State state) {
        BigDecimal reserved = state.getDeal().getFunds().getReservedBaseCoin();
        // Same rule as the quote row, labelled with the base coin.
        String reservedText = (reserved == null || (reservedText = PriceFormatter.formatValue$default(reserved, false, false, 0, null, 15, null)) == null) ? getString(R.string.no_value) : reservedText;
        return new TableCell<>(getString(R.string.deals_reserved_template, state.getDeal().getPair().getBaseCoin()), reservedText, false, null, 12, null);
    }

    public final TableCell<EventsAction> activeSafetyOrdersRow(DealDetailsFeature.State state) {
        return new TableCell<>(getString(R.string.deals_active_safety_orders), String.valueOf(state.getDeal().getSafetyOrders().getActive()), false, null, 12, null);
    }

    public final TableCell<EventsAction> completedSafetyOrdersRow(DealDetailsFeature.State state) {
        return new TableCell<>(getString(R.string.deals_completed_safety_orders), String.valueOf(state.getDeal().getSafetyOrders().getCompleted()), false, null, 12, null);
    }

    public final TableCell<EventsAction> manualSafetyOrdersRow(DealDetailsFeature.State state) {
        return new TableCell<>(getString(R.string.deals_active_manual_safety_orders), String.valueOf(state.getDeal().getSafetyOrders().getActiveManual()), false, null, 12, null);
    }

    public final TableCell<EventsAction> completedManualSafetyOrdersRow(DealDetailsFeature.State state) {
        return new TableCell<>(getString(R.string.deals_completed_manual_safety_orders), String.valueOf(state.getDeal().getSafetyOrders().getCompletedManual()), false, null, 12, null);
    }

    public final TableCell<EventsAction> startedAtRow(DealDetailsFeature.State state) {
        String noValue = getString(R.string.no_value);
        String label = getString(R.string.deals_started_at);
        OffsetDateTime createdAt = state.getDeal().getCreatedAt();
        String dateText;
        // A missing start time, or one the formatter returns null for, shows the no-value text;
        // the edited and closed rows follow the same rule.
        if (createdAt == null || (dateText = PriceFormatter.formatDateTimeLocal(createdAt)) == null) {
            dateText = noValue;
        }
        return new TableCell<>(label, dateText, false, null, 12, null);
    }

    public final TableCell<EventsAction> editedAtRow(DealDetailsFeature.State state) {
        String noValue = getString(R.string.no_value);
        String label = getString(R.string.deals_edited_at);
        OffsetDateTime updatedAt = state.getDeal().getUpdatedAt();
        String dateText;
        if (updatedAt == null || (dateText = PriceFormatter.formatDateTimeLocal(updatedAt)) == null) {
            dateText = noValue;
        }
        return new TableCell<>(label, dateText, false, null, 12, null);
    }

    public final TableCell<EventsAction> closedAtRow(DealDetailsFeature.State state) {
        String noValue = getString(R.string.no_value);
        String label = getString(R.string.deals_closed_at);
        OffsetDateTime closedAt = state.getDeal().getClosedAt();
        String dateText;
        if (closedAt == null || (dateText = PriceFormatter.formatDateTimeLocal(closedAt)) == null) {
            dateText = noValue;
        }
        return new TableCell<>(label, dateText, false, null, 12, null);
    }

    public final TableCell<EventsAction> liquidationPriceRow(DealDetailsFeature.State state) {
        String label = getString(R.string.bot_assistant_liquidation_price);
        BigDecimal liquidationPrice = state.getDeal().getCondition().getLiquidationPrice();
        // Returns null for a missing or zero liquidation price, so infoTable leaves the row out.
        if (liquidationPrice != null) {
            if (!NumberFormatter.isNotZero(liquidationPrice)) {
                liquidationPrice = null;
            }
            if (liquidationPrice != null) {
                // toPlainString prints without an exponent, so 1E+3 appears as 1000.
                String plainString = liquidationPrice.toPlainString();
                return new TableCell<>(label, plainString, false, null, 12, null);
            }
        }
        return null;
    }

    public final Identifiable infoTable(DealDetailsFeature.State state) {
        // Six rows are always first. The reserve and order-count rows, six more, appear only while
        // the deal is open. They are followed by the three timestamps and the optional liquidation
        // row.
        List element = new ArrayList();
        element.add(averagePriceRow(state));
        element.add(takeProfitRow(state));
        element.add(stopLossRow(state));
        element.add(baseOrderRow(state));
        element.add(safetyOrderRow(state));
        element.add(maxSafetyOrdersRow(state));
        if (!state.getDeal().getCondition().isFinished()) {
            element.add(quoteReservedRow(state));
            element.add(baseReservedRow(state));
            element.add(activeSafetyOrdersRow(state));
            element.add(completedSafetyOrdersRow(state));
            element.add(manualSafetyOrdersRow(state));
            element.add(completedManualSafetyOrdersRow(state));
        }
        element.add(startedAtRow(state));
        element.add(editedAtRow(state));
        element.add(closedAtRow(state));
        TableCell<EventsAction> liquidationRow = liquidationPriceRow(state);
        if (liquidationRow != null) {
            element.add(liquidationRow);
        }
        return new KeyValueTableItem("table", element);
    }

    public final Identifiable actionButtons(DealDetailsFeature.State state) {
        List element = new ArrayList();
        // Edit is always offered. Add funds needs status bought, and cancel and close-at-market
        // each depend on the condition's own flag.
        element.add(new IconButtonItem(EventsAction.BotSelected.INSTANCE, getString(R.string.edit_short), R.drawable.ic_edit_sheet_white, R.color.button_color_blue, false, 16, null));
        if (Intrinsics.areEqual(state.getDeal().getCondition().getStatus(), "bought")) {
            element.add(new IconButtonItem(EventsAction.RetryClicked.INSTANCE, getString(R.string.smart_trades_add_funds), R.drawable.ic_plus_circle, R.color.button_color_dark_green, false, 16, null));
        }
        if (state.getDeal().getCondition().isCancellable()) {
            element.add(new IconButtonItem(EventsAction.ApplyClicked.INSTANCE, getString(R.string.smart_trades_cancel), R.drawable.ic_close, R.color.button_color_orange, false, 16, null));
        }
        if (state.getDeal().getCondition().isPanicSellable()) {
            element.add(new IconButtonItem(EventsAction.BackClicked.INSTANCE, getString(R.string.smart_trades_close), R.drawable.ic_close_at_market_price, R.color.button_color_red, false, 16, null));
        }
        return new ButtonsRowItem("actions", element);
    }

    public final ViewContainerItem createWidget(final DealDetailsFeature.State state) {
        // The chart is built only when the container supplies a Context, from the deal held in
        // this state; each call of the function builds a new view.
        return new ViewContainerItem("widget", new Function1<Context, View>() {
            @Override
            public View invoke(Context context) {
                return createChartView(context, state.getDeal());
            }
        });
    }

    public final Identifiable logsButton(DealDetailsFeature.State state) {
        return new ExpandItem<>("expand_logs", getString(R.string.bot_logs), EventsAction.SearchClicked.INSTANCE);
    }

    public final List<Identifiable> toLogEntries(List<BotEvent> list) {
        ArrayList<Identifiable> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BotEvent botEvent : list) {
            // Events without a publish time get an empty date rather than the no-value text.
            String message = botEvent.getMessage();
            OffsetDateTime publishedAt = botEvent.getPublishedAt();
            String dateText;
            if (publishedAt == null || (dateText = PriceFormatter.formatDateTimeLocal(publishedAt)) == null) {
                dateText = "";
            }
            entries.add(new LogItem(message, dateText, null, 4, null));
        }
        return entries;
    }

    public final List<Identifiable> logsContent(DealDetailsFeature.State state) {
        List<Identifiable> element = new ArrayList<>();
        element.addAll(toLogEntries(state.getDeal().getEvents()));
        // The list always ends with the end-of-logs message, even when there are no events.
        element.add(new MessageItem("end", R.string.bot_logs_end, false, 4, null));
        return element;
    }

    public final List<Identifiable> buildContent(DealDetailsFeature.State state) {
        List<Identifiable> element = new ArrayList<>();
        // While events are shown, the log replaces the whole detail layout. Otherwise items follow
        // a fixed order: header, optional warning, table, optional chart, actions for open deals,
        // then the logs toggle.
        if (state.isEventsDisplayed()) {
            element.addAll(logsContent(state));
        } else {
            element.add(dealHeader(state));
            if (hasStatusNote(state)) {
                element.addAll(statusRows(state));
            }
            element.add(infoTable(state));
            if (hasChart(state)) {
                element.add(createWidget(state));
            }
            if (showActions(state)) {
                element.add(actionButtons(state));
            }
            element.add(logsButton(state));
        }
        return element;
    }

    public final List<Identifiable> statusRows(DealDetailsFeature.State state) {
        List<Identifiable> element = new ArrayList<>();
        // 8 dp spacers go above and below the warning; a null message becomes empty text.
        element.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        String errorMessage = state.getDeal().getCondition().getErrorMessage();
        if (errorMessage == null) {
            errorMessage = "";
        }
        element.add(new WarningItem<>(null, "status_error", errorMessage, R.color.red, null, null, 49, null));
        element.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        return element;
    }

    public final String statusText(Deal deal, String suffix, boolean compact) {
        String statusLabel = null;
        String status = deal.getCondition().getStatus();
        if (status != null) {
            // In compact form only four cases give a label: buy_order_placed with its short text,
            // failed, cancelled, and ttp_activated with an error message. Every other status stays
            // null.
            switch (status) {
                case "bought":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_bought);
                        break;
                    } else {
                        break;
                    }
                case "completed":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_completed);
                        break;
                    } else {
                        break;
                    }
                case "panic_sell_order_placed":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_panic_sell_order_placed);
                        break;
                    } else {
                        break;
                    }
                case "panic_sell_pending":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_panic_sell_pending);
                        break;
                    } else {
                        break;
                    }
                case "panic_sold":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_panic_sold);
                        break;
                    } else {
                        break;
                    }
                case "switched":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_switched);
                        break;
                    } else {
                        break;
                    }
                case "ttp_activated":
                    // An activated trailing take profit with an error message is shown as failed.
                    CharSequence errorMessage = deal.getCondition().getErrorMessage();
                    boolean hasError = errorMessage != null && errorMessage.length() != 0;
                    if (hasError) {
                        statusLabel = getUpperString(R.string.deals_status_failed);
                        break;
                    } else if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_ttp_activated);
                        break;
                    } else {
                        break;
                    }
                case "buy_order_placed":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_buy_order_placed);
                        break;
                    } else {
                        statusLabel = getUpperString(R.string.smart_trades_status_buy_order_placed_short);
                        break;
                    }
                case "failed":
                    statusLabel = getUpperString(R.string.deals_status_failed);
                    break;
                case "cancelled":
                    statusLabel = getUpperString(R.string.deals_status_cancelled);
                    break;
                case "cancel_pending":
                    if (!compact) {
                        statusLabel = getUpperString(R.string.deals_status_cancel_pending);
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
        // Unknown statuses fall back to the raw status text.
        if (!compact && statusLabel == null) {
            String rawStatus = deal.getCondition().getStatus();
            if (rawStatus != null) {
                // Example: stop_loss_finished has no mapping and becomes STOP LOSS FINISHED.
                // Compact mode skips this fallback and can return null.
                String spacedStatus = StringsKt.replace(rawStatus, '_', ' ', false);
                if (spacedStatus != null) {
                    statusLabel = spacedStatus.toUpperCase(Locale.ROOT);
                }
            }
        }
        // A null or blank suffix returns the label alone; otherwise the suffix follows the label
        // after a colon and a space.
        if (suffix == null || StringsKt.isBlank(suffix)) {
            return statusLabel;
        }
        return statusLabel + ": " + suffix;
    }

    public static String statusText$default(DealDetailsMapper mapper, Deal deal, String suffix, boolean compact, int defaultsMask, Object marker) {
        // Bit 1 resets suffix to null and bit 2 resets compact to false; unset bits keep the
        // values passed in.
        if ((defaultsMask & 1) != 0) {
            suffix = null;
        }
        if ((defaultsMask & 2) != 0) {
            compact = false;
        }
        return mapper.statusText(deal, suffix, compact);
    }
}
