/*
 * Turns a trade-details feature state into a TradeDetailsViewModel: a title, an ordered list of
 * items and a few flags. invoke picks one of four bodies: an error item, a loader, an empty list
 * or the full content. buildItems assembles the full content from a header card, an optional
 * warning, a key-value table, a steps section, a comment block and an optional button row. The
 * steps section shows either a custom-drawn price chart from createChartView or order rows grouped
 * by purpose, depending on presentationMode and the trade's finished flag. All visible text goes
 * through the injected resource formatter. The chart views share one Paint and a set of colors
 * resolved when each view is created.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.cells.KeyValueTableItem;
import app.cells.TableCell;
import app.format.PriceFormatter;
import app.listitems.InfoHeaderItem;
import app.listitems.SpaceItem;
import app.listitems.ViewContainerItem;
import app.orders.ui.NoteItem;
import app.orders.ui.TradeOrderItem;
import app.seekbar.SectionedSelectorItem;
import app.trade.TradeStrategy;
import app.tradedetails.di.DetailsListMode;
import app.tradedetails.di.TradeDetailsViewModel;
import app.ui.buttons.IconButtonItem;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.WarningItem;

import priratro.deals.ordertype.OrderType2;

import binding.HeaderItem;

import adapter.Identifiable;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import utils.ConversionUtilsKt;

import decimals.DecimalConstants;

import delegates.ButtonsRowItem;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import numbers.NumberFormatter;

/**
 * Holds only the injected formatter and a fixed status list, and each call builds fresh item
 * lists, so one instance can map any number of states.
 */
@StabilityInferred(parameters = 0)
public final class TradeDetailsMapper implements Function1<TradeDetailsFeature.State, TradeDetailsViewModel> {
    /**
     * Takes a string resource id plus format arguments and returns the text; every label here
     * reaches it through getString or getStringUpper.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;
    /**
     * Status codes that keep the profit figures in the header card; headerItem tests membership by
     * exact string match against the trade's status code.
     */
    public final List<String> statuses;

    public TradeDetailsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        // The cast only narrows the wildcard generic type; the same function object is stored and
        // used for every lookup.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
        this.statuses = CollectionsKt.listOf("panic_sold", "finished", "bought", "waiting_targets", "stop_loss_order_placed", "stop_loss_in_progress", "take_profit_order_placed", "stop_loss_finished", "take_profit_finished", "panic_sell_order_placed", "panic_sell_finished", "trailing_take_profit_activated", "settled", "liquidated");
    }

    /**
     * Priority is error first, even while loading. A trade whose id is not -1 gets the full rows
     * only when no load is running. Otherwise a loader is shown during loading, else an empty
     * list. Example: id -1, not loading, no error gives an empty list.
     */
    @Override
    public TradeDetailsViewModel invoke(TradeDetailsFeature.State state) {
        List list;
        // The title always embeds the state's trade id, even when the body below ends up empty or
        // an error.
        String string = getString(com.evrimex.threecommas.R.string.smart_trade_details, state.getTradeId());
        if (state.getLoadingError() != null) {
            list = CollectionsKt.listOf(new ErrorItem(state.getLoadingError(), TradeDetailsEvent.LoadingStopped.INSTANCE, null, 4, null));
        } else if (state.getTrade().getId() != -1 && !state.isLoading()) {
            list = buildItems(state);
        } else if (state.isLoading()) {
            list = CollectionsKt.listOf(new LoaderItem(null, null, 3, null));
        } else {
            list = CollectionsKt.emptyList();
        }
        // The presentation and chart flags are computed from the state whichever body was chosen,
        // so they can be true beside a loader.
        boolean isReloading = state.isReloading();
        return new TradeDetailsViewModel(string, list, shouldShowPresentation(state), hasChartData(state), isReloading, state.isSetNoteProgress());
    }

    /**
     * Rows are appended in display order: header, optional warning, table, steps section, comment
     * block, then the button row when any action applies.
     */
    public final List<Identifiable> buildItems(TradeDetailsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(headerItem(state));
        // The warning block is added only when the condition error is not blank. Its text is the
        // condition error, or empty when null.
        String conditionError = state.getTrade().getCondition().getErrorMessage();
        if (conditionError != null && !StringsKt.isBlank(conditionError)) {
            items.addAll(errorItems(state));
        }
        items.addAll(tableItems(state));
        items.addAll(stepSection(state));
        items.addAll(commentItems(state));
        // hasActions is true only when at least one of the buttons built by actionsItem applies,
        // so the row is never added empty.
        if (hasActions(state)) {
            items.add(actionsItem(state));
        }
        return items;
    }

    /**
     * Adds one button per capability flag in fixed order: edit, add funds, reduce funds, cancel,
     * close at market price, and finally enter when the status is one of the two waiting codes.
     * Each button is paired with a singleton event instance.
     */
    public final Identifiable actionsItem(TradeDetailsFeature.State state) {
        // The same two waiting codes appear in hasActions and isWaitingForPrice, so the three
        // checks must be changed together.
        boolean isRunning = CollectionsKt.contains(CollectionsKt.listOf("conditional_order_waiting_price", "waiting_position"), state.getTrade().getCondition().getStatusCode());
        List items = new ArrayList();
        if (state.getTrade().getCondition().getEditable()) {
            items.add(new IconButtonItem(TradeDetailsEvent.EditClicked.INSTANCE, getString(com.evrimex.threecommas.R.string.edit_short), com.evrimex.threecommas.R.drawable.ic_edit_sheet_white, com.evrimex.threecommas.R.color.blue, false, 16, null));
        }
        if (state.getTrade().getCondition().getAddFundable()) {
            items.add(new IconButtonItem(TradeDetailsEvent.RefreshClicked.INSTANCE, getString(com.evrimex.threecommas.R.string.smart_trades_add_funds), com.evrimex.threecommas.R.drawable.ic_plus_circle, com.evrimex.threecommas.R.color.dark_green, false, 16, null));
        }
        if (state.getTrade().getCondition().getReduceFundable()) {
            items.add(new IconButtonItem(TradeDetailsEvent.ChartOpened.INSTANCE, getString(com.evrimex.threecommas.R.string.smart_trades_reduce_funds_action), com.evrimex.threecommas.R.drawable.ic_minus_circle, com.evrimex.threecommas.R.color.dark_green, false, 16, null));
        }
        if (state.getTrade().getCondition().getCancellable()) {
            items.add(new IconButtonItem(TradeDetailsEvent.BackClicked.INSTANCE, getString(com.evrimex.threecommas.R.string.smart_trades_cancel), com.evrimex.threecommas.R.drawable.ic_close, com.evrimex.threecommas.R.color.orange, false, 16, null));
        }
        if (state.getTrade().getCondition().getPanicSellable()) {
            items.add(new IconButtonItem(TradeDetailsEvent.ShareClicked.INSTANCE, getString(com.evrimex.threecommas.R.string.smart_trades_close), com.evrimex.threecommas.R.drawable.ic_close_at_market_price, com.evrimex.threecommas.R.color.red, false, 16, null));
        }
        if (isRunning) {
            items.add(new IconButtonItem(TradeDetailsEvent.ReloadClicked.INSTANCE, getString(com.evrimex.threecommas.R.string.smart_trades_enter), com.evrimex.threecommas.R.drawable.ic_enable_bot, com.evrimex.threecommas.R.color.red, false, 16, null));
        }
        return new ButtonsRowItem("actions", items);
    }

    public final boolean hasActions(TradeDetailsFeature.State state) {
        // Mirrors the conditions in actionsItem except the reduce-funds flag.
        return CollectionsKt.contains(CollectionsKt.listOf("conditional_order_waiting_price", "waiting_position"), state.getTrade().getCondition().getStatusCode()) || state.getTrade().getCondition().getEditable() || state.getTrade().getCondition().getAddFundable() || state.getTrade().getCondition().getCancellable() || state.getTrade().getCondition().getPanicSellable();
    }

    /**
     * Always returns three rows, even when the note is null or blank: a comment header, the note
     * row with DetailsRequested as its event, and an 8 dp spacer. Header and note share the "user"
     * tag.
     */
    public final List<Identifiable> commentItems(TradeDetailsFeature.State state) {
        return CollectionsKt.listOf(new HeaderItem(getString(com.evrimex.threecommas.R.string.comment), "user", false, null, null, null, null, null, 252, null), new NoteItem("user", state.getTrade().getNote(), TradeDetailsEvent.DetailsRequested.INSTANCE), new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
    }

    /**
     * The warning sits between two 8 dp spacers; the null-to-empty fallback only matters when this
     * is called without the blank check done in buildItems.
     */
    public final List<Identifiable> errorItems(TradeDetailsFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        String error = state.getTrade().getCondition().getErrorMessage();
        items.add(new WarningItem(null, "error_status", error == null ? "" : error, com.evrimex.threecommas.R.color.red, null, null, 49, null));
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        return items;
    }

    /**
     * True only for finished trades that loaded without error and are not loading. The in-list
     * switch in stepSection also requires a composite trade.
     */
    public final boolean shouldShowPresentation(TradeDetailsFeature.State state) {
        return state.getTrade().getCondition().getFinished() && state.getLoadingError() == null && !state.isLoading();
    }

    /**
     * Cell order is fixed: type, status, price, units, total, then liquidation price only when
     * present, then started and edited, and finished only when a close time exists. All cells go
     * into a single table item.
     */
    public final List<Identifiable> tableItems(TradeDetailsFeature.State state) {
        List cells = new ArrayList();
        cells.add(typeItem(state));
        cells.add(statusItem(state));
        cells.add(priceItem(state));
        cells.add(unitsItem(state));
        cells.add(totalItem(state));
        TableCell<TradeDetailsEvent> nullable = liquidationPriceItem(state);
        if (nullable != null) {
            cells.add(nullable);
        }
        cells.add(startedItem(state));
        cells.add(editedItem(state));
        TableCell<TradeDetailsEvent> nullable2 = finishedItem(state);
        if (nullable2 != null) {
            cells.add(nullable2);
        }
        return CollectionsKt.listOf(new KeyValueTableItem("table", cells));
    }

    public final TableCell<TradeDetailsEvent> typeItem(TradeDetailsFeature.State state) {
        return new TableCell(getString(com.evrimex.threecommas.R.string.trade_view_type), tradeTypeLabel(state.getTrade().getType()), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> statusItem(TradeDetailsFeature.State state) {
        String statusName = state.getTrade().getCondition().getShortStatusMessage();
        // A missing short status shows an empty value, not the no_value text used by the date and
        // amount cells.
        return new TableCell(getString(com.evrimex.threecommas.R.string.trade_view_status), statusName == null ? "" : statusName, false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> startedItem(TradeDetailsFeature.State state) {
        String value;
        String string = getString(com.evrimex.threecommas.R.string.trade_view_started);
        OffsetDateTime createdAt = state.getTrade().getCreatedAt();
        // value is assigned inside the condition, so it is read only after being set; a null
        // creation time or a null formatted result both fall back to no_value.
        if (!(createdAt == null || (value = PriceFormatter.formatDateTimeLocal(createdAt)) == null)) {
            return new TableCell(string, value, false, null, 12, null);
        }
        return new TableCell(string, getString(com.evrimex.threecommas.R.string.no_value), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> editedItem(TradeDetailsFeature.State state) {
        String value;
        String string = getString(com.evrimex.threecommas.R.string.trade_view_edited);
        OffsetDateTime updatedAt = state.getTrade().getUpdatedAt();
        // Same fallback as the started cell, driven by the update time.
        if (!(updatedAt == null || (value = PriceFormatter.formatDateTimeLocal(updatedAt)) == null)) {
            return new TableCell(string, value, false, null, 12, null);
        }
        return new TableCell(string, getString(com.evrimex.threecommas.R.string.no_value), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> finishedItem(TradeDetailsFeature.State state) {
        String value;
        String string = getString(com.evrimex.threecommas.R.string.trade_view_finished);
        OffsetDateTime closedAt = state.getTrade().getClosedAt();
        // Unlike the started and edited cells, this returns null with no close time, so tableItems
        // leaves the row out instead of showing no_value.
        if (closedAt == null || (value = PriceFormatter.formatDateTimeLocal(closedAt)) == null) {
            return null;
        }
        return new TableCell(string, value, false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> liquidationPriceItem(TradeDetailsFeature.State state) {
        // The title appends the pair's price coin in parentheses; the title is built even when the
        // method then returns null.
        String cellTitle = getString(com.evrimex.threecommas.R.string.bot_assistant_liquidation_price) + " (" + state.getTrade().getPair().getPriceCoin() + ")";
        BigDecimal liquidationPrice = state.getTrade().getCondition().getLiquidationPrice();
        if (liquidationPrice == null) {
            return null;
        }
        // The value is BigDecimal.toString() rather than PriceFormatter output, so a value with
        // negative scale prints in exponent form such as 1E+3.
        return new TableCell(cellTitle, liquidationPrice.toString(), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> unitsItem(TradeDetailsFeature.State state) {
        String value;
        String string = getString(com.evrimex.threecommas.R.string.smart_trades_units_template, state.getTrade().getPair().getBaseCoin());
        // Only the first unit step counts; an empty step list or a null amount shows no_value.
        TradeStep tradeStep = CollectionsKt.firstOrNull(state.getTrade().getUnits().getSteps());
        BigDecimal amount = tradeStep != null ? tradeStep.getAmount() : null;
        if (!(amount == null || (value = PriceFormatter.formatValue$default(amount, false, true, 0, null, 13, null)) == null)) {
            return new TableCell(string, value, false, null, 12, null);
        }
        return new TableCell(string, getString(com.evrimex.threecommas.R.string.no_value), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> priceItem(TradeDetailsFeature.State state) {
        String value;
        String string;
        // Sell-on-start types get the sell-price title; every other type, including ones that
        // neither buy nor sell on start, gets the buy-price title.
        if (state.getTrade().getType().isSoldOnStart()) {
            string = getString(com.evrimex.threecommas.R.string.smart_trades_sell_price_template, state.getTrade().getPair().getPriceCoin());
        } else {
            string = getString(com.evrimex.threecommas.R.string.smart_trades_buy_price_template, state.getTrade().getPair().getPriceCoin());
        }
        String cellTitle = string;
        BigDecimal price = state.getTrade().getFunds().getBasePrice();
        // A base price rejected by NumberFormatter.isValidAmount is discarded and then handled
        // exactly like a missing one: the first unit step's order price is used instead.
        if (price != null) {
            if (!NumberFormatter.isValidAmount(price)) {
                price = null;
            }
            if (price == null) {
                TradeStep tradeStep = CollectionsKt.firstOrNull(state.getTrade().getUnits().getSteps());
                price = tradeStep != null ? tradeStep.getOrderPrice() : null;
            }
        } else {
            TradeStep tradeStep2 = CollectionsKt.firstOrNull(state.getTrade().getUnits().getSteps());
            price = tradeStep2 != null ? tradeStep2.getOrderPrice() : null;
        }
        // When neither the base price nor a first-step order price exists, the cell shows
        // no_value.
        if (!(price == null || (value = PriceFormatter.formatValue$default(price, false, true, 0, null, 13, null)) == null)) {
            return new TableCell(cellTitle, value, false, null, 12, null);
        }
        return new TableCell(cellTitle, getString(com.evrimex.threecommas.R.string.no_value), false, null, 12, null);
    }

    public final TableCell<TradeDetailsEvent> totalItem(TradeDetailsFeature.State state) {
        String value;
        String string = getString(com.evrimex.threecommas.R.string.smart_trades_total_template, state.getTrade().getPair().getQuoteCoin());
        BigDecimal total = state.getTrade().getUnits().getTotal();
        // The stored units total is preferred and formatted with the third formatter flag false.
        // The fallback below passes true, so the two paths can format differently.
        if (total == null || (value = PriceFormatter.formatValue$default(total, false, false, 0, null, 13, null)) == null) {
            TradeStep tradeStep = CollectionsKt.firstOrNull(state.getTrade().getUnits().getSteps());
            // Fallback total is the first step's condition price (else its order price, else zero)
            // times its amount. Example: condition price 2.5 and amount 4 give 10. Missing pieces
            // default to zero, so this path always yields a value.
            BigDecimal condPrice = tradeStep != null ? tradeStep.getCondPrice() : null;
            if (condPrice == null) {
                BigDecimal orderPrice = tradeStep != null ? tradeStep.getOrderPrice() : null;
                if (orderPrice == null) {
                    orderPrice = BigDecimal.ZERO;
                }
                condPrice = orderPrice;
            }
            BigDecimal amount = tradeStep != null ? tradeStep.getAmount() : null;
            if (amount == null) {
                amount = BigDecimal.ZERO;
            }
            // Precision and rounding of the product follow the shared MathContext from
            // DecimalConstants.
            BigDecimal it = condPrice.multiply(amount, DecimalConstants.getMathContext());
            return new TableCell(string, PriceFormatter.formatValue$default(it, false, true, 0, null, 13, null), false, null, 12, null);
        }
        return new TableCell(string, value, false, null, 12, null);
    }

    public final InfoHeaderItem<TradeDetailsEvent> headerItem(TradeDetailsFeature.State state) {
        String status = state.getTrade().getCondition().getShortStatusMessage();
        // The status replaces the profit only for composite trades that are not in a final or running state
        boolean showStatus = !CollectionsKt.contains(statuses, state.getTrade().getCondition().getStatusCode()) && state.getTrade().getType().isCompositeTrade();
        if (!showStatus) {
            status = null;
        }
        // The pair name is formatted using the state's original-pair-representation setting.
        String pairTitle = TradingPair.formatName$default(state.getTrade().getPair(), false, state.getOriginalPairRepresentation(), 1, null);
        String name = state.getTrade().getAccount().getName();
        String accountName = name == null ? "" : name;
        BigDecimal profitAmount = state.getTrade().getCondition().getProfit().getValue();
        // A null profit amount or percent becomes an empty string rather than a placeholder.
        String amountText = profitAmount != null ? PriceFormatter.formatDollar$default(profitAmount, false, 0, true, false, 11, null) : null;
        if (amountText == null) {
            amountText = "";
        }
        BigDecimal profitPercent = state.getTrade().getCondition().getProfit().getPercent();
        String percentText = profitPercent != null ? PriceFormatter.formatPercent$default(profitPercent, true, null, false, 6, null) : null;
        if (percentText == null) {
            percentText = "";
        }
        // The comparison value passed twice to the card prefers the profit percent. It falls back
        // to the absolute profit when the percent is null or fails isValidAmount, and to zero
        // after that. Example: percent null and value 12.5 give 12.5.
        BigDecimal comparableProfitValue = state.getTrade().getCondition().getProfit().getPercent();
        if (comparableProfitValue == null || !NumberFormatter.isValidAmount(comparableProfitValue)) {
            comparableProfitValue = state.getTrade().getCondition().getProfit().getValue();
            if (comparableProfitValue == null) {
                comparableProfitValue = BigDecimal.ZERO;
            }
        }
        String tag = String.valueOf(state.getTrade().getId());
        // With a status shown, the title is the status and the subtitle is emptied so the percent
        // does not appear beside it; otherwise the title is the profit amount and the subtitle the
        // percent.
        String title = status == null ? amountText : status;
        String subtitle = status != null ? "" : percentText;
        return new InfoHeaderItem(tag, pairTitle, title, accountName, subtitle, state.getLogoUrl(), null, comparableProfitValue, comparableProfitValue, 64, null);
    }

    /**
     * Because presentationMode returns WIDGET for any unfinished trade, the list form is reachable
     * only for finished trades, and then the switch shows only for composite types.
     */
    public final List<Identifiable> stepSection(TradeDetailsFeature.State state) {
        boolean shouldShowSwitch = state.getTrade().getType().isCompositeTrade() && state.getTrade().getCondition().getFinished();
        List<Identifiable> items = new ArrayList<>();
        if (shouldShowSwitch) {
            items.add(stepPresentationSwitch(state));
        }
        switch (presentationMode(state)) {
            case WIDGET:
                // In widget mode the widget can still be skipped, leaving only the switch, or
                // nothing for non-composite trades.
                if (shouldShowStepWidget(state)) {
                    items.add(widgetItem(state));
                }
                break;
            case LIST:
                items.addAll(stepsItems(state));
                break;
            default:
                break;
        }
        return items;
    }

    /**
     * Requires a composite trade, then either a finished trade or an active one that has a base or
     * average close price and an average order price, a status other than failed, and no load in
     * progress. Example: an active composite trade with a base price but no average order price
     * gives false.
     */
    public final boolean shouldShowStepWidget(TradeDetailsFeature.State state) {
        boolean hasValue = !state.getTrade().getCondition().getFinished() && (state.getTrade().getFunds().getBasePrice() != null || state.getTrade().getFunds().getAverageClosePrice() != null) && state.getTrade().getFunds().getAverageOrderPrice() != null && !Intrinsics.areEqual(state.getTrade().getCondition().getStatusCode(), "failed") && !state.isLoading();
        return state.getTrade().getType().isCompositeTrade() && (state.getTrade().getCondition().getFinished() || hasValue);
    }

    /**
     * No view is built here; the lambda receives a Context later and calls createChartView with
     * the trade and safety orders captured from this state.
     */
    public final ViewContainerItem widgetItem(TradeDetailsFeature.State state) {
        return new ViewContainerItem("widget", context -> createChartView(context, state.getTrade(), state.getSafetyOrders()));
    }

    /**
     * Splits state.getTradeSteps() by purpose into base, take-profit, stop-loss and reduce-funds
     * groups. Each group becomes order rows through buildStepCharts and is laid out under its own
     * header.
     */
    public final List<Identifiable> stepsItems(TradeDetailsFeature.State state) {
        List<TradeStep> positions = new ArrayList<>();
        for (TradeStep step : state.getTradeSteps()) {
            if (step.getTradePurpose() == OrderType2.BASE) {
                positions.add(step);
            }
        }
        // With exactly one base step it is replaced by a copy; with zero or several the filtered
        // steps are used as they are.
        if (positions.size() == 1) {
            List<TradeStep> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
            for (TradeStep step : positions) {
                copies.add(TradeStep.copy$default(step, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, 524287, null));
            }
            positions = copies;
        }
        List<TradeOrderItem<TradeDetailsEvent>> baseItems = buildStepCharts(positions, state.getTrade().getPair());
        List<TradeStep> takeProfitSteps = new ArrayList<>();
        for (TradeStep step : state.getTradeSteps()) {
            if (step.getTradePurpose() == OrderType2.TAKE_PROFIT) {
                takeProfitSteps.add(step);
            }
        }
        List<TradeStep> positions2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(takeProfitSteps, 10));
        for (TradeStep step : takeProfitSteps) {
            positions2.add(TradeStep.copy$default(step, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, 524287, null));
        }
        List<TradeOrderItem<TradeDetailsEvent>> takeProfitItems = buildStepCharts(positions2, state.getTrade().getPair());
        List<TradeStep> stopLossSteps = new ArrayList<>();
        for (TradeStep step : state.getTradeSteps()) {
            if (step.getTradePurpose() == OrderType2.STOP_LOSS) {
                stopLossSteps.add(step);
            }
        }
        List<TradeStep> positions3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stopLossSteps, 10));
        for (TradeStep step : stopLossSteps) {
            positions3.add(TradeStep.copy$default(step, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, 262143, null));
        }
        List<TradeOrderItem<TradeDetailsEvent>> stopLossItems = buildStepCharts(positions3, state.getTrade().getPair());
        List<TradeStep> positions4 = new ArrayList<>();
        for (TradeStep step : state.getTradeSteps()) {
            if (step.getTradePurpose() == OrderType2.REDUCE_FUNDS) {
                positions4.add(step);
            }
        }
        // Reduce-funds steps go to buildStepCharts without being copied.
        List<TradeOrderItem<TradeDetailsEvent>> reduceFunds = buildStepCharts(positions4, state.getTrade().getPair());
        List<Identifiable> items = new ArrayList<>();
        String title = "";
        // The base header reads buy steps for buy-on-start types and sell steps for sell-on-start
        // types. The reduce-funds header uses the opposite label. A type that is neither gets
        // empty text for both.
        String securityTitle = state.getTrade().getType().isBoughtOnStart() ? getString(com.evrimex.threecommas.R.string.smart_trades_buy_steps) : state.getTrade().getType().isSoldOnStart() ? getString(com.evrimex.threecommas.R.string.smart_trades_sell_steps) : "";
        if (state.getTrade().getType().isBoughtOnStart()) {
            title = getString(com.evrimex.threecommas.R.string.smart_trades_sell_steps);
        } else if (state.getTrade().getType().isSoldOnStart()) {
            title = getString(com.evrimex.threecommas.R.string.smart_trades_buy_steps);
        }
        // This header is added even when baseItems is empty, unlike the three headers below, which
        // each appear only when their group has rows.
        items.add(new HeaderItem(securityTitle, null, false, null, null, null, null, null, 254, null));
        items.addAll(baseItems);
        if (!takeProfitItems.isEmpty()) {
            items.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.smart_trades_take_profit), null, false, null, null, null, null, null, 254, null));
        }
        items.addAll(takeProfitItems);
        if (!stopLossItems.isEmpty()) {
            items.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.smart_trades_stop_loss), null, false, null, null, null, null, null, 254, null));
        }
        items.addAll(stopLossItems);
        if (!reduceFunds.isEmpty()) {
            items.add(new HeaderItem(title, null, false, null, null, null, null, null, 254, null));
        }
        items.addAll(reduceFunds);
        return items;
    }

    public final SectionedSelectorItem<DetailsListMode, TradeDetailsEvent> stepPresentationSwitch(TradeDetailsFeature.State state) {
        // Offers WIDGET then LIST with the current mode selected; SelectableItemFactory.INSTANCE
        // turns a choice into an event, and presentationLabel supplies the upper-cased labels.
        return new SectionedSelectorItem<>("step_presentations", CollectionsKt.listOf(DetailsListMode.WIDGET, DetailsListMode.LIST), presentationMode(state), SelectableItemFactory.INSTANCE, option -> presentationLabel((DetailsListMode) option), false, 32, null);
    }

    public final DetailsListMode presentationMode(TradeDetailsFeature.State state) {
        int stored = state.getStepsPresentation();
        // The stored value is an ordinal into DetailsListMode.values(); an out-of-range value such
        // as -1 or the enum size counts as unset and ends as WIDGET.
        DetailsListMode storedMode = stored >= 0 && stored < DetailsListMode.values().length ? DetailsListMode.values()[stored] : null;
        // Active trades always show the widget
        DetailsListMode mode = !state.getTrade().getCondition().getFinished() ? null : storedMode;
        return mode == null ? DetailsListMode.WIDGET : mode;
    }

    public final List<TradeOrderItem<TradeDetailsEvent>> buildStepCharts(List<TradeStep> positions, TradingPair pair) {
        // Sorted by condition price ascending; Kotlin's compareValues puts null prices first, and
        // the sort is stable, so equal prices keep their input order.
        List<TradeStep> sorted = CollectionsKt.sortedWith(positions, (first, second) -> ComparisonsKt.compareValues(first.getCondPrice(), second.getCondPrice()));
        List<TradeStep> notCancelled = new ArrayList<>();
        for (TradeStep tradeStep : sorted) {
            // Only the exact status "cancelled" is dropped; every other status, including null, is
            // kept.
            if (!Intrinsics.areEqual(tradeStep.getStatus(), "cancelled")) {
                notCancelled.add(tradeStep);
            }
        }
        List<TradeOrderItem<TradeDetailsEvent>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notCancelled, 10));
        for (TradeStep tradeStep : notCancelled) {
            // Each row is tagged with the step id, while its cancel and close events carry the
            // step's actual id.
            items.add(new TradeOrderItem(String.valueOf(tradeStep.getStepId()), tradeStep, pair, new TradeDetailsEvent.CancelOrderClicked(tradeStep.getActualId()), new TradeDetailsEvent.CloseOrderClicked(tradeStep.getActualId())));
        }
        return items;
    }

    public final boolean hasChartData(TradeDetailsFeature.State state) {
        // Uses the same active-trade conditions as shouldShowStepWidget plus the composite check,
        // but without the loading check, and it is false for every finished trade.
        return !state.getTrade().getCondition().getFinished() && state.getTrade().getType().isCompositeTrade() && (state.getTrade().getFunds().getBasePrice() != null || state.getTrade().getFunds().getAverageClosePrice() != null) && state.getTrade().getFunds().getAverageOrderPrice() != null && !Intrinsics.areEqual(state.getTrade().getCondition().getStatusCode(), "failed");
    }

    public final String getString(int id, Object... args) {
        // The varargs array is passed unchanged as the formatter's Object[] argument; a call with
        // no args passes an empty array.
        return this.resourceFormatter.invoke(id, args);
    }

    public final String getStringUpper(int id) {
        // Locale.ROOT keeps upper-casing independent of the device language, so letters such as i
        // map the same way everywhere.
        return this.resourceFormatter.invoke(id, new Object[0]).toUpperCase(Locale.ROOT);
    }

    /**
     * Returns one of two anonymous views that draw a horizontal price scale with labelled vertical
     * markers. There is a two-marker view for unfinished trades and a multi-step view for finished
     * ones. Both compute their marker lists once at construction, so they show the trade as passed
     * in.
     */
    public final View createChartView(Context context, Trade trade, List<TradeStep> list) {
        final float strokeSize = 3.0f;
        final float strokeHalfSize = 3.0f / 2;
        // In sp, so labels follow the user's font scale. For example, 12 sp at
        // scale 2 gives 24 px.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, context.getResources().getDisplayMetrics());
        final float smallNumber = 4.0f;
        // With 24 px text, chartValueHeight is 28 and rowHeight is 28 + 24 = 52; the text size is
        // truncated to int only in the second term.
        final float chartValueHeight = textSizePx + 4.0f;
        final float rowHeight = chartValueHeight + (int) textSizePx;
        // This single Paint is shared by all drawing in the returned view; each draw call sets its
        // color and alignment before use.
        final Paint paint = new Paint();
        paint.setStrokeWidth(3.0f);
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.create("Roboto", Typeface.BOLD));
        final int greenColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.green);
        final int darkGreenColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.dark_green);
        final int redColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.red);
        final int mutedRedColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.red);
        final int mutedColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.label_primary);
        final int intColor = ExtensionsKt.resolveColor(context, com.evrimex.threecommas.R.attr.blue);
        if (!trade.getCondition().getFinished()) {
            // Shows two markers: the open price (average order price, else average close price,
            // else zero) and the close price (average close price, else zero), both muted and
            // above the baseline.
            return new View(context) {
                public final BigDecimal openStep;
                public final BigDecimal closeStep;
                public final boolean stepsIsSame;
                public final List<BigDecimal> allSteps;
                public final List<ChartValue> stepsChartValues;
                public final List<ChartValue> chartValues;
                public final int chartUpperLevelsCount;
                public final List<Float> prices;
                public final float minPrice;
                public final float maxPrice;
                public final float amplitude;

                {
                    BigDecimal price = trade.getFunds().getAverageOrderPrice();
                    if (price == null) {
                        price = trade.getFunds().getAverageClosePrice();
                        if (price == null) {
                            price = BigDecimal.ZERO;
                        }
                    }
                    this.openStep = price;
                    BigDecimal targetPrice = trade.getFunds().getAverageClosePrice();
                    this.closeStep = targetPrice == null ? BigDecimal.ZERO : targetPrice;
                    this.stepsIsSame = Intrinsics.areEqual(this.openStep, this.closeStep);
                    this.allSteps = CollectionsKt.listOf(this.openStep, this.closeStep);
                    List<ChartValue> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allSteps, 10));
                    int index = 0;
                    for (BigDecimal stepPrice : this.allSteps) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String prefix = "SELL";
                        // For a buy trade (SMART_BUY or SMART_COVER) the open marker is labelled
                        // SELL and the close marker BUY; every other type gets the reverse.
                        if (index != 0) {
                            if (index != 1) {
                                prefix = "";
                            } else if (TradeDetailsMapper.this.isBuyTrade(trade)) {
                                prefix = "BUY";
                            }
                        } else if (!TradeDetailsMapper.this.isBuyTrade(trade)) {
                            prefix = "BUY";
                        }
                        // Equal steps are drawn on separate levels, different ones share the first level
                        if (!this.stepsIsSame) {
                            // nextIndex was taken before this reset, so the loop counter still
                            // advances and the second price still gets its own prefix.
                            index = 0;
                        }
                        values.add(new ChartValue(stepPrice, prefix, "", mutedColor, true, index));
                        index = nextIndex;
                    }
                    this.stepsChartValues = values;
                    this.chartValues = this.stepsChartValues;
                    // One label row when the prices differ, two when equal, matching the row
                    // indexes 0 and 0, or 0 and 1, assigned above.
                    this.chartUpperLevelsCount = !this.stepsIsSame ? 1 : 2;
                    List<Float> chartPrices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.chartValues, 10));
                    for (ChartValue chartValue : this.chartValues) {
                        chartPrices.add(chartValue.getPrice().floatValue());
                    }
                    this.prices = chartPrices;
                    Float minOrNull = CollectionsKt.minOrNull(this.prices);
                    this.minPrice = minOrNull != null ? minOrNull.floatValue() : 0.0f;
                    Float maxOrNull = CollectionsKt.maxOrNull(this.prices);
                    this.maxPrice = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
                    // With equal prices amplitude is forced to 1, so every ratio in onDraw is 0
                    // instead of a division by zero, and both markers sit at the left edge.
                    this.amplitude = this.stepsIsSame ? 1.0f : this.maxPrice - this.minPrice;
                }

                @Override
                public void onDraw(Canvas canvas) {
                    // Baseline color follows the profit sign: a null percent counts as zero, so
                    // zero or positive is green and negative red.
                    BigDecimal percent = trade.getCondition().getProfit().getPercent();
                    paint.setColor((percent == null ? BigDecimal.ZERO : percent).compareTo(BigDecimal.ZERO) >= 0 ? greenColor : redColor);
                    // The baseline lies below all label rows, shifted by half the 3 px stroke so
                    // the line stays inside the view; one row with rowHeight 52 puts it at 53.5.
                    float chartTopStart = this.chartUpperLevelsCount * rowHeight + strokeHalfSize;
                    canvas.drawLine(0.0f, chartTopStart, getWidth(), chartTopStart, paint);
                    for (ChartValue chartValue : this.chartValues) {
                        float ratio = (chartValue.getPrice().floatValue() - this.minPrice) / this.amplitude;
                        // X is clamped to [1.5, width - 1.5] so markers at either end are not half
                        // clipped.
                        float positionX = RangesKt.coerceIn(canvas.getWidth() * ratio, strokeHalfSize, canvas.getWidth() - strokeHalfSize);
                        float startY = chartValue.getIndexBaseline() * rowHeight + chartValueHeight;
                        paint.setColor(chartValue.getColor());
                        canvas.drawLine(positionX, startY, positionX, chartTopStart, paint);
                        // Markers in the left half are left-aligned and those in the right half
                        // right-aligned, so labels grow toward the middle. A ratio of exactly 0.5
                        // takes LEFT because that test runs first; CENTER is used only when
                        // neither range test passes.
                        paint.setTextAlign(0.0f <= ratio && ratio <= 0.5f ? Paint.Align.LEFT : 0.5f <= ratio && ratio <= 1.0f ? Paint.Align.RIGHT : Paint.Align.CENTER);
                        float textY = chartValue.isAboveBaseline() ? startY - smallNumber : chartTopStart + chartValueHeight;
                        // The label joins prefix, formatted price and postfix with single spaces,
                        // so an empty postfix leaves a trailing space.
                        canvas.drawText(CollectionsKt.joinToString(CollectionsKt.listOf(chartValue.getPrefix(), PriceFormatter.formatValue$default(chartValue.getPrice(), false, false, 0, null, 15, null), chartValue.getPostfix()), " ", "", "", -1, "...", null), positionX, textY, paint);
                    }
                }

                @Override
                public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Height is the label rows plus one full stroke; two rows with rowHeight 52
                    // give 2 * 52 + 3 = 107.
                    setMeasuredDimension(widthMeasureSpec, this.chartUpperLevelsCount * (int) rowHeight + (int) strokeSize);
                }

                public final List<BigDecimal> getAllSteps() {
                    return this.allSteps;
                }

                public final float getAmplitude() {
                    return this.amplitude;
                }

                public final int getChartUpperLevelsCount() {
                    return this.chartUpperLevelsCount;
                }

                public final List<ChartValue> getChartValues() {
                    return this.chartValues;
                }

                public final BigDecimal getCloseStep() {
                    return this.closeStep;
                }

                public final float getMaxPrice() {
                    return this.maxPrice;
                }

                public final float getMinPrice() {
                    return this.minPrice;
                }

                public final BigDecimal getOpenStep() {
                    return this.openStep;
                }

                public final List<Float> getPrices() {
                    return this.prices;
                }

                public final List<ChartValue> getStepsChartValues() {
                    return this.stepsChartValues;
                }

                public final boolean getStepsIsSame() {
                    return this.stepsIsSame;
                }
            };
        }
        // Finished-trade chart: take-profit and stop-loss markers are stacked above the baseline,
        // entry and safety-order markers below it, and a CURRENT marker shows the current price.
        // Every position scales between the lowest and highest marker price.
        return new View(context) {
            public final List<TradeStep> tpSteps;
            public final List<TradeStep> slSteps;
            public final List<TradeStep> averageBuyStep;
            public final List<TradeStep> soSteps;
            public final List<TradeStep> buySteps;
            public final List<TradeStep> allSteps;
            public final List<ChartValue> stepsChartValues;
            public final ChartValue currentChartValue;
            public final List<ChartValue> chartValues;
            public final int chartUpperLevelsCount;
            public final int chartLowerLevelsCount;
            public final int sumChartLevelsCount;
            public final List<Float> prices;
            public final float minPrice;
            public final float maxPrice;
            public final float amplitude;

            {
                // Take-profit steps are deduplicated by condition price and sorted highest first,
                // so the highest target gets row 0 at the top; stop-loss steps below sort lowest
                // first. Both lists are emptied when isTradeActionable is false.
                List<TradeStep> sortedTpSteps = CollectionsKt.sortedWith(TradeDetailsMapper.this.distinctSteps(trade.getTakeProfit().getSteps(), false), (first, second) -> ComparisonsKt.compareValues(second.getCondPrice(), first.getCondPrice()));
                if (!TradeDetailsMapper.this.isTradeActionable(trade)) {
                    sortedTpSteps = null;
                }
                this.tpSteps = sortedTpSteps == null ? CollectionsKt.emptyList() : sortedTpSteps;
                List<TradeStep> sortedSlSteps = CollectionsKt.sortedWith(TradeDetailsMapper.this.distinctSteps(trade.getStopLoss().getSteps(), false), (first, second) -> ComparisonsKt.compareValues(first.getCondPrice(), second.getCondPrice()));
                if (!TradeDetailsMapper.this.isTradeActionable(trade)) {
                    sortedSlSteps = null;
                }
                this.slSteps = sortedSlSteps == null ? CollectionsKt.emptyList() : sortedSlSteps;
                this.averageBuyStep = trade.getUnits().getSteps();
                this.soSteps = CollectionsKt.sortedWith(list, (first, second) -> ComparisonsKt.compareValues(first.getOrderPrice(), second.getOrderPrice()));
                // Unit steps come first, then safety orders by ascending order price.
                // Deduplication by order price keeps the first occurrence, so a safety order
                // sharing the entry's order price is dropped.
                this.buySteps = TradeDetailsMapper.this.distinctSteps(CollectionsKt.plus(this.averageBuyStep, this.soSteps), true);
                this.allSteps = CollectionsKt.plus(CollectionsKt.plus(this.tpSteps, this.slSteps), this.buySteps);
                List<ChartValue> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allSteps, 10));
                for (TradeStep tradeStep : this.allSteps) {
                    // The prefix comes from the first list that contains the step. Buy steps keep
                    // PLACED unless a rule below replaces it.
                    String prefix = "PLACED";
                    if (this.tpSteps.contains(tradeStep)) {
                        prefix = "TP";
                    } else if (this.slSteps.contains(tradeStep)) {
                        prefix = "SL";
                    } else if (this.buySteps.contains(tradeStep)) {
                        // While the trade waits for price, every buy step's label is decided by
                        // the first buy step alone: WAIT only when that step is a conditional
                        // order not yet placed.
                        if (TradeDetailsMapper.this.isWaitingForPrice(trade)) {
                            TradeStep firstBuyStep = CollectionsKt.firstOrNull(this.buySteps);
                            OrderType type = firstBuyStep != null ? firstBuyStep.getOrderType() : null;
                            if (type == OrderType.CONDITIONAL && !Intrinsics.areEqual(firstBuyStep.getStatus(), "order_placed")) {
                                prefix = "WAIT";
                            }
                        } else if (!Intrinsics.areEqual(tradeStep.getStatus(), "order_placed")) {
                            prefix = TradeDetailsMapper.this.isBuyTrade(trade) ? "SELL" : "BUY";
                        }
                    } else {
                        prefix = "";
                    }
                    String subPrefix;
                    if (this.tpSteps.contains(tradeStep)) {
                        // Only the first, highest take-profit shows the trailing percent text, and
                        // only when trailing is enabled; each stop-loss gets the trailing-stop
                        // note when trailing stop is enabled.
                        if (trade.getTakeProfit().getTrailingEnabled() && this.tpSteps.indexOf(tradeStep) == 0) {
                            BigDecimal trailingPercent = trade.getTakeProfit().getTrailingPercent();
                            subPrefix = trailingPercent != null ? TradeDetailsMapper.this.getString(com.evrimex.threecommas.R.string.smart_trades_status_ttp_with_percent, PriceFormatter.formatPercent$default(trailingPercent, false, null, false, 7, null)) : null;
                            if (subPrefix == null) {
                                subPrefix = "";
                            }
                        } else {
                            subPrefix = "";
                        }
                    } else {
                        subPrefix = "";
                        if (this.slSteps.contains(tradeStep) && trade.getStopLoss().getTrailingEnabled()) {
                            subPrefix = TradeDetailsMapper.this.getString(com.evrimex.threecommas.R.string.smart_trades_status_tsl_set_in_brackets);
                        }
                    }
                    BigDecimal price;
                    // A buy step with status order_placed uses its own order price. Other buy
                    // steps use the trade's average order price, else average close price, so
                    // several filled buy steps can share one x position.
                    if (this.buySteps.contains(tradeStep)) {
                        if (Intrinsics.areEqual(tradeStep.getStatus(), "order_placed")) {
                            price = tradeStep.getOrderPrice();
                        } else {
                            price = trade.getFunds().getAverageOrderPrice();
                            if (price == null) {
                                price = trade.getFunds().getAverageClosePrice();
                            }
                        }
                    } else {
                        price = tradeStep.getCondPrice();
                    }
                    // Take-profit is green when editable, else dark green; stop-loss uses the two
                    // red colors the same way; a buy step that is order_placed or to_process is
                    // blue; everything else is muted.
                    int color = this.tpSteps.contains(tradeStep) ? tradeStep.getEditable() ? greenColor : darkGreenColor
                            : this.slSteps.contains(tradeStep) ? tradeStep.getEditable() ? redColor : mutedRedColor
                            : this.buySteps.contains(tradeStep) && TradeDetailsMapper.this.isOrderPlaced(tradeStep) ? intColor : mutedColor;
                    boolean isAboveBaseline = this.tpSteps.contains(tradeStep) || this.slSteps.contains(tradeStep);
                    int indexBaseline;
                    // Upper rows count down from the top: take-profit i is row i and stop-losses
                    // follow after all take-profits. Lower rows count up from the bottom edge.
                    // Unit steps take row buySteps.size() - 1, and the safety order at buySteps
                    // position j takes row j - 1. Example: one unit step and two safety orders put
                    // the entry at row 2 and the orders at rows 0 and 1.
                    if (this.tpSteps.contains(tradeStep)) {
                        indexBaseline = this.tpSteps.indexOf(tradeStep);
                    } else if (this.slSteps.contains(tradeStep)) {
                        indexBaseline = this.tpSteps.size() + this.slSteps.indexOf(tradeStep);
                    } else if (this.averageBuyStep.contains(tradeStep)) {
                        indexBaseline = this.buySteps.size() - 1;
                    } else if (!this.soSteps.contains(tradeStep)) {
                        indexBaseline = 0;
                    } else {
                        indexBaseline = this.buySteps.indexOf(tradeStep) - 1;
                    }
                    if (price == null) {
                        price = BigDecimal.ZERO;
                    }
                    values.add(new ChartValue(price, prefix, subPrefix, color, isAboveBaseline, indexBaseline));
                }
                this.stepsChartValues = values;
                BigDecimal currentPrice = trade.getCondition().getCurrentPrice();
                if (currentPrice == null) {
                    currentPrice = BigDecimal.ZERO;
                }
                // The CURRENT marker takes row buySteps.size(), one above the highest buy row; a
                // null current price is drawn at zero.
                this.currentChartValue = new ChartValue(currentPrice, "CURRENT", "", mutedColor, false, this.buySteps.size());
                this.chartValues = CollectionsKt.plus(this.stepsChartValues, this.currentChartValue);
                // onMeasure adds one more row to these counts for the CURRENT label.
                this.chartUpperLevelsCount = this.tpSteps.size() + this.slSteps.size();
                this.chartLowerLevelsCount = this.buySteps.size();
                this.sumChartLevelsCount = this.chartLowerLevelsCount + this.chartUpperLevelsCount;
                List<Float> chartPrices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.chartValues, 10));
                for (ChartValue chartValue : this.chartValues) {
                    chartPrices.add(chartValue.getPrice().floatValue());
                }
                this.prices = chartPrices;
                Float minOrNull = CollectionsKt.minOrNull(this.prices);
                this.minPrice = minOrNull != null ? minOrNull.floatValue() : 0.0f;
                Float maxOrNull = CollectionsKt.maxOrNull(this.prices);
                this.maxPrice = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
                this.amplitude = this.maxPrice - this.minPrice;
            }

            // The baseline is drawn muted first; the colored profit segment is drawn over it at
            // the end.
            @Override
            public void onDraw(Canvas canvas) {
                paint.setColor(mutedColor);
                float secondaryTextMargin = this.chartUpperLevelsCount * rowHeight + strokeHalfSize;
                canvas.drawLine(0.0f, secondaryTextMargin, getWidth(), secondaryTextMargin, paint);
                float startPriceX = 0.0f;
                float currentPriceX = 0.0f;
                for (ChartValue chartValue : this.chartValues) {
                    float ratio = (chartValue.getPrice().floatValue() - this.minPrice) / this.amplitude;
                    float positionX = RangesKt.coerceIn(canvas.getWidth() * ratio, strokeHalfSize, canvas.getWidth() - strokeHalfSize);
                    String prefix = chartValue.getPrefix();
                    // Records the x of the CURRENT marker and of the last SELL or BUY marker; a
                    // later match overwrites an earlier one, and both stay 0 when absent.
                    switch (prefix) {
                        case "CURRENT":
                            currentPriceX = positionX;
                            break;
                        case "SELL":
                        case "BUY":
                            startPriceX = positionX;
                            break;
                        default:
                            break;
                    }
                    // Upper markers run from their label row down to the baseline. Lower markers
                    // run from the baseline down to a row measured from the bottom: height 260,
                    // chartValueHeight 28 and rowHeight 52 end row 1 at 180.
                    float startY = chartValue.isAboveBaseline() ? chartValue.getIndexBaseline() * rowHeight + chartValueHeight : secondaryTextMargin;
                    float endY = chartValue.isAboveBaseline() ? secondaryTextMargin : canvas.getHeight() - chartValueHeight - chartValue.getIndexBaseline() * rowHeight;
                    paint.setColor(chartValue.getColor());
                    canvas.drawLine(positionX, startY, positionX, endY, paint);
                    paint.setTextAlign(0.0f <= ratio && ratio <= 0.5f ? Paint.Align.LEFT : 0.5f <= ratio && ratio <= 1.0f ? Paint.Align.RIGHT : Paint.Align.CENTER);
                    float textY = chartValue.isAboveBaseline() ? startY - smallNumber : endY + chartValueHeight;
                    canvas.drawText(CollectionsKt.joinToString(CollectionsKt.listOf(chartValue.getPrefix(), PriceFormatter.formatValue$default(chartValue.getPrice(), false, false, 0, null, 15, null), chartValue.getPostfix()), " ", "", "", -1, "...", null), positionX, textY, paint);
                }
                // Start price for the segment color: the first buy step with status processed,
                // finished or smart_sell, else the first buy step. A placed step uses its order
                // price; others use the base price, else the average close price, else zero.
                TradeStep completedOpen = null;
                for (TradeStep step : this.buySteps) {
                    if (TradeDetailsMapper.this.isCompletedStep(step)) {
                        completedOpen = step;
                        break;
                    }
                }
                if (completedOpen == null) {
                    completedOpen = CollectionsKt.firstOrNull(this.buySteps);
                }
                BigDecimal startPrice;
                if (completedOpen != null) {
                    if (Intrinsics.areEqual(completedOpen.getStatus(), "order_placed")) {
                        startPrice = completedOpen.getOrderPrice();
                    } else {
                        startPrice = trade.getFunds().getBasePrice();
                        if (startPrice == null) {
                            startPrice = trade.getFunds().getAverageClosePrice();
                        }
                    }
                    if (startPrice == null) {
                        startPrice = BigDecimal.ZERO;
                    }
                } else {
                    startPrice = BigDecimal.ZERO;
                }
                // Green when the current price is above the start on a non-buy trade, or at or
                // below it on a buy trade; red otherwise. Example: non-buy trade, start 100,
                // current 110 gives green.
                paint.setColor((this.currentChartValue.getPrice().compareTo(startPrice) > 0 ? !TradeDetailsMapper.this.isBuyTrade(trade) : TradeDetailsMapper.this.isBuyTrade(trade)) ? greenColor : redColor);
                // Drawn only for status bought or waiting_targets; its ends come from the marker
                // loop, while startPrice only chose the color.
                if (TradeDetailsMapper.this.isBoughtOrWaiting(trade)) {
                    canvas.drawLine(startPriceX, secondaryTextMargin, currentPriceX, secondaryTextMargin, paint);
                }
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Rows for all levels plus one for CURRENT; 1 take-profit, 0 stop-losses and 2 buy
                // steps with rowHeight 52 give 4 * 52 = 208.
                setMeasuredDimension(widthMeasureSpec, (this.sumChartLevelsCount + 1) * (int) rowHeight);
            }

            public final List<TradeStep> getAllSteps() {
                return this.allSteps;
            }

            public final float getAmplitude() {
                return this.amplitude;
            }

            public final List<TradeStep> getAverageBuyStep() {
                return this.averageBuyStep;
            }

            public final List<TradeStep> getBuySteps() {
                return this.buySteps;
            }

            public final int getChartLowerLevelsCount() {
                return this.chartLowerLevelsCount;
            }

            public final int getChartUpperLevelsCount() {
                return this.chartUpperLevelsCount;
            }

            public final List<ChartValue> getChartValues() {
                return this.chartValues;
            }

            public final ChartValue getCurrentChartValue() {
                return this.currentChartValue;
            }

            public final float getMaxPrice() {
                return this.maxPrice;
            }

            public final float getMinPrice() {
                return this.minPrice;
            }

            public final List<Float> getPrices() {
                return this.prices;
            }

            public final List<TradeStep> getSlSteps() {
                return this.slSteps;
            }

            public final List<TradeStep> getSoSteps() {
                return this.soSteps;
            }

            public final List<ChartValue> getStepsChartValues() {
                return this.stepsChartValues;
            }

            public final int getSumChartLevelsCount() {
                return this.sumChartLevelsCount;
            }

            public final List<TradeStep> getTpSteps() {
                return this.tpSteps;
            }
        };
    }

    public final boolean isBuyTrade(Trade trade) {
        // Only these two types count as buy trades; the result flips marker prefixes and the
        // profit-segment color in the charts.
        return trade.getType() == TradeStrategy.SMART_COVER || trade.getType() == TradeStrategy.SMART_BUY;
    }

    public final boolean hasNotes(TradeDetailsFeature.State state) {
        String it = state.getTrade().getNote();
        return !(it == null || StringsKt.isBlank(it));
    }

    public final boolean isBoughtOrWaiting(Trade trade) {
        return Intrinsics.areEqual(trade.getCondition().getStatusCode(), "bought") || Intrinsics.areEqual(trade.getCondition().getStatusCode(), "waiting_targets");
    }

    public final boolean isOrderPlaced(TradeStep step) {
        // to_process counts as placed only here, which the chart uses for color; the prefix and
        // price checks test order_placed alone.
        return Intrinsics.areEqual(step.getStatus(), "order_placed") || Intrinsics.areEqual(step.getStatus(), "to_process");
    }

    public final boolean isWaitingForPrice(Trade trade) {
        return Intrinsics.areEqual(trade.getCondition().getStatusCode(), "waiting_position") || Intrinsics.areEqual(trade.getCondition().getStatusCode(), "conditional_order_waiting_price");
    }

    public final boolean isTradeActionable(Trade trade) {
        // True when the trade has no unit steps, or its status is not one of the three waiting
        // codes; when false the finished chart hides take-profit and stop-loss markers.
        return trade.getUnits().getSteps().isEmpty() || !CollectionsKt.listOf("conditional_order_waiting_price", "waiting_position", "trailing_buy_activated").contains(trade.getCondition().getStatusCode());
    }

    // Keeps steps that have the chosen price, one step per distinct price
    public final List<TradeStep> distinctSteps(List<TradeStep> steps, boolean isPrice) {
        // isPrice selects the order price, otherwise the condition price; steps with a null chosen
        // price are dropped first.
        List<TradeStep> withPrice = new ArrayList<>();
        for (TradeStep it : steps) {
            if (isPrice ? it.getOrderPrice() != null : it.getCondPrice() != null) {
                withPrice.add(it);
            }
        }
        // The HashSet uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as
        // different and both are kept; input order decides which duplicate survives.
        HashSet<Object> keys = new HashSet<>();
        List<TradeStep> distinct = new ArrayList<>();
        for (TradeStep it2 : withPrice) {
            if (keys.add(isPrice ? it2.getOrderPrice() : it2.getCondPrice())) {
                distinct.add(it2);
            }
        }
        return distinct;
    }

    public final boolean isCompletedStep(TradeStep step) {
        // Any other status, including null, counts as not completed.
        return Intrinsics.areEqual(step.getStatus(), "processed") || Intrinsics.areEqual(step.getStatus(), "finished") || Intrinsics.areEqual(step.getStatus(), "smart_sell");
    }

    public final String tradeTypeLabel(TradeStrategy type) {
        String string;
        // UNKNOWN yields an empty label; the default branch throws for any constant not listed
        // above.
        switch (type) {
            case SMART_TRADE:
                string = getString(com.evrimex.threecommas.R.string.trade_type_st);
                break;
            case SMART_SELL:
                string = getString(com.evrimex.threecommas.R.string.trade_type_ss);
                break;
            case SMART_BUY:
                string = getString(com.evrimex.threecommas.R.string.trade_type_sb);
                break;
            case SMART_COVER:
                string = getString(com.evrimex.threecommas.R.string.trade_type_sc);
                break;
            case SIMPLE_BUY:
                string = getString(com.evrimex.threecommas.R.string.trade_type_simple_b);
                break;
            case SIMPLE_SELL:
                string = getString(com.evrimex.threecommas.R.string.trade_type_simple_s);
                break;
            case UNKNOWN:
                string = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    public final String presentationLabel(DetailsListMode mode) {
        int labelRes;
        switch (mode) {
            case WIDGET:
                labelRes = com.evrimex.threecommas.R.string.trade_steps_presentation_widget;
                break;
            case LIST:
                labelRes = com.evrimex.threecommas.R.string.trade_steps_presentation_list;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Labels are upper-cased through getStringUpper before being shown on the switch.
        return getStringUpper(labelRes);
    }

    /**
     * One chart marker: price sets its x position, prefix and postfix surround the formatted price
     * in its label, color paints both line and text, isAboveBaseline picks the side and
     * indexBaseline the row on that side.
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChartValue)) {
                return false;
            }
            ChartValue chartValue = (ChartValue) other;
            // Value equality over all six fields; prices compare with BigDecimal.equals, so 2.0
            // and 2.00 are not equal.
            if (!Intrinsics.areEqual(this.price, chartValue.price) || !Intrinsics.areEqual(this.prefix, chartValue.prefix) || !Intrinsics.areEqual(this.postfix, chartValue.postfix) || this.color != chartValue.color || this.isAboveBaseline != chartValue.isAboveBaseline || this.indexBaseline != chartValue.indexBaseline) {
                return false;
            }
            return true;
        }

        public final boolean isAboveBaseline() {
            return this.isAboveBaseline;
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly on price, prefix and postfix, so all three must be non-null;
            // the chart code substitutes zero for null prices and empty strings for missing
            // postfixes before building values.
            int result = ((((((this.price.hashCode() * 31) + this.prefix.hashCode()) * 31) + this.postfix.hashCode()) * 31) + this.color) * 31;
            return ((result + (this.isAboveBaseline ? 1 : 0)) * 31) + this.indexBaseline;
        }

        @Override
        public String toString() {
            return "ChartValue(price=" + this.price + ", prefix=" + this.prefix + ", postfix=" + this.postfix + ", color=" + this.color + ", isAboveBaseline=" + this.isAboveBaseline + ", indexBaseline=" + this.indexBaseline + ')';
        }
    }
}
