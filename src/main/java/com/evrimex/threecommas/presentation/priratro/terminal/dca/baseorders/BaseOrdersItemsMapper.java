/*
 * Turns the base orders feature state into the flat list of form items for the DCA terminal's base
 * order screen, or into an empty list while it is loading. invoke picks the easy or the advanced
 * layout by complexity mode, and each section method appends a header followed by input items. The
 * input builders read values, per-field errors and leverage data from the state. Every callback
 * placed in an item is a stateless function object that maps user input to a BaseOrdersEvent, so
 * the form sends events back instead of changing state. All text comes from the injected resToStr
 * function.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.OptionItem;
import adapter.TooltipData;

import binding.HeaderItem;

import app.bot.net.BotKind;
import app.bot.net.BotRiskLevel;
import app.bot.net.PositionDirection;
import app.bot.net.ValueUnit;

import app.ui.buttons.SolidButtonItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.dca.baseorders.BaseOrdersState;
import app.dca.baseorders.CurrencyTypeOption;

import decimals.DecimalConstants;

import delegates.ButtonsRowFixedItem;

import app.inputs.edittext.InputImageButtonsItem;
import app.inputs.edittext.InputIncDecItem;
import app.inputs.edittext.InputItem;
import app.inputs.edittext.InputSelectorItem;

import filters.DecimalInputFilter;

import ui.form.StatusStyles;
import ui.form.ValueCounterParams;

import numbers.NumberFormatter;

import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.fullscreen.WarningItem;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.listitems.SpaceItem;

import app.market.net.MarginMode;

import market.MarketType;

import app.modes.DifficultyLevel;

import app.seekbar.SectionedSelectorItem;
import app.seekbar.SeekbarSelectorItem;
import app.seekbar.SelectorViaDialogItem;

/**
 * Holds nothing but resToStr, so one instance can map any number of states; every call builds new
 * lists.
 */
@StabilityInferred(parameters = 0)
public final class BaseOrdersItemsMapper implements Function1<BaseOrdersFeature.State, BaseOrdersState> {
    /**
     * Resolves a string resource id plus format arguments to text; getString is its only reader.
     */
    public final Function2<Integer, Object[], String> resToStr;

    public BaseOrdersItemsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        // The unchecked cast only drops the wildcards; invoke still receives an Integer and an
        // Object array.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * Adds a 12 dp gap and a seekbar over leverageValues(state), preset to the current leverage
     * value; leverageItems appends this only when the matching leverage data allows value editing.
     */
    public final List<Identifiable> leverageCustomItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
        items.add(new SeekbarSelectorItem("leverage_custom_value", leverageValues(state), state.getLeverage().getValue(), LeverageDecimalFieldFactory.INSTANCE, LeveragePlainFormatter.INSTANCE));
        return items;
    }

    /**
     * Header with tooltip, keyed "max_active_deals" to match the counter below it.
     */
    public final List<Identifiable> maxActiveDealsItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_base_orders_max_active), "max_active_deals", false, new TooltipData(getString(R.string.dca_terminal_tooltip_max_active_deals), false, null, 6, null), null, null, null, null, 244, null));
        items.addAll(maxActiveDealsInputItems(state));
        return items;
    }

    /**
     * Counter for max active deals that takes whole numbers only (the filter allows zero decimal
     * places) and steps by one between 1 and 100. The int from the state is widened to BigDecimal,
     * and errors stored under "max_active_deals" appear as help text.
     */
    public final List<Identifiable> maxActiveDealsInputItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        BigDecimal value = BigDecimal.valueOf((long) state.getMaxActiveDeals());
        InputKind inputKind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
        HelpMessage helpMessage = helpMessageFor(state, "max_active_deals");
        BigDecimal maxValue = BigDecimal.valueOf(100);
        BigDecimal stepValue = BigDecimal.ONE;
        BigDecimal minValue = BigDecimal.ONE;
        // Both callbacks passed here emit MaxActiveDealsChanged.
        items.add(new InputIncDecItem("max_active_deals", false, value, inputKind, filters, 5, null, null, false, null, helpMessage, false, new ValueCounterParams(maxValue, stepValue, minValue, 0, null, 24, null), MinInputFactory.INSTANCE, MaxInputFactory.INSTANCE, 3010, null));
        return items;
    }

    public final List<Identifiable> allowedDealsOnSamePairItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_base_orders_max_active_on_pair), "allowed_deals_on_same_pair", false, new TooltipData(getString(R.string.dca_terminal_tooltip_max_active_deals_on_same_pair), false, null, 6, null), null, null, null, null, 244, null));
        items.addAll(allowedDealsOnSamePairInputItems(state));
        return items;
    }

    /**
     * Same counter layout as for max active deals, but bound to maxDealsOnSamePair and to errors
     * under "allowed_deals_on_same_pair".
     */
    public final List<Identifiable> allowedDealsOnSamePairInputItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        BigDecimal value = BigDecimal.valueOf((long) state.getMaxDealsOnSamePair());
        InputKind inputKind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
        HelpMessage helpMessage = helpMessageFor(state, "allowed_deals_on_same_pair");
        BigDecimal maxValue = BigDecimal.valueOf(100);
        BigDecimal stepValue = BigDecimal.ONE;
        BigDecimal minValue = BigDecimal.ONE;
        items.add(new InputIncDecItem("allowed_deals_on_same_pair", false, value, inputKind, filters, 5, null, null, false, null, helpMessage, false, new ValueCounterParams(maxValue, stepValue, minValue, 0, null, 24, null), MaxDealsInputFactory.INSTANCE, SamePairInputFactory.INSTANCE, 3010, null));
        return items;
    }

    /**
     * Warning row that stands in for the condition list when no condition exists.
     */
    public final List<Identifiable> emptyConditionItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new WarningItem(null, "no_condition_added", getString(R.string.bot_empty_conditions), 0, null, null, 57, null));
        return items;
    }

    /**
     * The warning is followed by the same add button row that also closes a non-empty list.
     */
    public final List<Identifiable> noConditionItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.addAll(emptyConditionItems(state));
        items.addAll(addConditionItems(state));
        return items;
    }

    public final List<Identifiable> orderTypeItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_base_orders_type), "order_type", false, new TooltipData(getString(R.string.dca_terminal_tooltip_bo_type), false, null, 6, null), null, null, null, null, 244, null));
        items.addAll(orderTypeInputItems(state));
        return items;
    }

    /**
     * Two-section selector offering MARKET then LIMIT; labels come from orderTypeLabel and taps go
     * through OrderTypeOptionFactory.
     */
    public final List<Identifiable> orderTypeInputItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        // Captures this mapper, so labels are resolved through its resToStr.
        final class OrderTypeLabel extends Lambda<String> implements Function1<OrderType, String> {
            OrderTypeLabel() {
                super(1);
            }

            @Override
            public final String invoke(OrderType it) {
                return orderTypeLabel(it);
            }
        }
        items.add(new SectionedSelectorItem("order_type", CollectionsKt.listOf(OrderType.MARKET, OrderType.LIMIT), state.getOrderType(), OrderTypeOptionFactory.INSTANCE, new OrderTypeLabel(), false, 32, null));
        return items;
    }

    /**
     * Picks the stored volume for the current unit and formats it with the place count from
     * volumeDecimalPlaces; any other unit, such as UNKNOWN, falls back to zero. Example: QUOTE
     * with total scale 2 and price scale 6 shows the quote volume to 6 places.
     */
    public final BigDecimal volumeAmount(BaseOrdersFeature.State state) {
        BigDecimal bigDecimal;
        switch (state.getCurrencyType()) {
            case BASE:
                bigDecimal = state.getOrderVolumeBase();
                break;
            case PERCENT:
                bigDecimal = state.getOrderVolumePercent();
                break;
            case QUOTE:
                bigDecimal = state.getOrderVolumeQuote();
                break;
            default:
                bigDecimal = BigDecimal.ZERO;
                break;
        }
        return NumberFormatter.format$default(bigDecimal, volumeDecimalPlaces(state), false, false, 6, null);
    }

    /**
     * When the state is not editable, an input loader with the same id replaces the selector.
     * Otherwise there is one option per BotRiskLevel value in enum order, each carrying the
     * PresetStrategySelected event to send, and the state's preset is the current selection.
     */
    public final List<Identifiable> strategySelectorItems(BaseOrdersFeature.State state) {
        List items;
        if (!state.isEditable()) {
            items = inputItems(state, "strategy_selector");
        } else {
            BotRiskLevel[] riskLevels = BotRiskLevel.values();
            List options = new ArrayList(riskLevels.length);
            for (BotRiskLevel riskLevel : riskLevels) {
                options.add(new OptionItem(riskLevel, new BaseOrdersEvent.PresetStrategySelected(riskLevel)));
            }
            BotRiskLevel selected = state.getPresetDealStartCondition();
            final class StrategyLabel extends Lambda<String> implements Function1<BotRiskLevel, String> {
                StrategyLabel() {
                    super(1);
                }

                @Override
                public final String invoke(BotRiskLevel it) {
                    return strategyLabel(it);
                }
            }
            StrategyLabel label = new StrategyLabel();
            items = CollectionsKt.listOf(new SelectorViaDialogItem("strategy_selector", false, options, selected, label, null, 34, null));
        }
        return items;
    }

    public final List<Identifiable> filtersStrategyItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bots_filters_strategy_title), null, false, null, null, null, null, null, 254, null));
        items.addAll(strategySelectorItems(state));
        return items;
    }

    /**
     * Builds one summary row per condition with edit and delete icon buttons, then a 10 dp gap.
     * The row id appends the condition id, so a null id gives "deals_start_condition_null". Both
     * buttons and a tap on the field carry the id from conditionId.
     */
    public final List<Identifiable> dealStartConditionItems(DealStartCondition condition) {
        List items = new ArrayList();
        String id = "deals_start_condition_" + condition.getId();
        String summary = condition.getSummaryName();
        InputKind inputKind = InputKind.STRING;
        BaseOrdersEvent.EditDealStartCondClicked editDealStartCondClicked = new BaseOrdersEvent.EditDealStartCondClicked(conditionId(condition));
        BaseOrdersEvent.DeleteDealStartCondClicked deleteDealStartCondClicked = new BaseOrdersEvent.DeleteDealStartCondClicked(conditionId(condition));
        int editIcon = R.drawable.ic_edit_sheet;
        int deleteIcon = R.drawable.ic_close_cross;
        items.add(new InputImageButtonsItem(id, false, summary, inputKind, null, 5, null, null, false, null, null, false, editIcon, editDealStartCondClicked, deleteIcon, deleteDealStartCondClicked, new ConditionSelectFactory(condition), 2002, null));
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        return items;
    }

    /**
     * Conditions are found again by the text of their id; one without an id gets the nil UUID,
     * which no condition matches, so its buttons do nothing.
     */
    public static UUID conditionId(DealStartCondition condition) {
        // UUID.fromString throws IllegalArgumentException for text that is not a UUID, so a
        // malformed id fails the whole build.
        String id = condition.getId();
        return id != null ? UUID.fromString(id) : new UUID(0L, 0L);
    }

    /**
     * An unlisted order type gets the empty string resource instead of throwing, unlike
     * leverageTypeLabel and strategyLabel.
     */
    public final String orderTypeLabel(OrderType orderType) {
        switch (orderType) {
            case LIMIT:
                return getString(R.string.dca_bo_order_limit);
            case MARKET:
                return getString(R.string.dca_bo_order_market);
            default:
                return getString(R.string.empty);
        }
    }

    /**
     * Each of the four margin modes has a label; any other value throws
     * NoWhenBranchMatchedException.
     */
    public final String leverageTypeLabel(MarginMode marginMode) {
        switch (marginMode) {
            case CROSS:
                return getString(R.string.bot_base_orders_leverage_cross);
            case CUSTOM:
                return getString(R.string.bot_advanced_leverage_custom_value);
            case ISOLATED:
                return getString(R.string.bot_advanced_leverage_isolated_value);
            case NOT_SPECIFIED:
                return getString(R.string.bot_base_orders_leverage_not_specified);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Labels the three risk levels; any other value throws.
     */
    public final String strategyLabel(BotRiskLevel riskLevel) {
        String label;
        switch (riskLevel) {
            case AGGRESSIVE:
                label = getString(R.string.bot_type_aggressive_title);
                break;
            case CONSERVATIVE:
                label = getString(R.string.bot_type_conservative_title);
                break;
            case MODERATE:
                label = getString(R.string.bot_type_moderate_title);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * BASE uses the pair's units scale, PERCENT uses 2, QUOTE uses the larger of total and price
     * scale capped at 8, and anything else uses 8. Example: total scale 2 and price scale 10 give
     * min(10, 8) = 8, while scales 2 and 4 give 4. The same count sets both the displayed volume
     * and the volume field's DecimalInputFilter.
     */
    public final int volumeDecimalPlaces(BaseOrdersFeature.State state) {
        int places;
        switch (state.getCurrencyType()) {
            case BASE:
                places = state.getAccumulatedPair().getUnitsScale();
                break;
            case PERCENT:
                places = 2;
                break;
            case QUOTE:
                places = RangesKt.coerceAtMost(Math.max(state.getAccumulatedPair().getTotalScale(), state.getAccumulatedPair().getPriceScale()), 8);
                break;
            default:
                places = 8;
                break;
        }
        return places;
    }

    /**
     * A single fixed row holds one solid "add condition" button whose tap emits
     * ResetRequested.INSTANCE.
     */
    public final List<Identifiable> addConditionItems(BaseOrdersFeature.State state) {
        // The button's enabled flag follows state.getDealStartConditionAddingAvailable().
        return CollectionsKt.listOf(new ButtonsRowFixedItem("deals_start_condition", CollectionsKt.listOf(new SolidButtonItem(BaseOrdersEvent.ResetRequested.INSTANCE, getString(R.string.add_condition), R.color.background_secondary, isConditionButtonEnabled(state)))));
    }

    /**
     * Sections appear in this order: size, order type, leverage (only when leverage data exists),
     * max active deals and the same pair limit (only for composite bots), and deal start
     * conditions last.
     */
    public final List<Identifiable> advancedItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.addAll(baseOrderSizeItems(state));
        items.addAll(orderTypeItems(state));
        if (hasLeverage(state)) {
            items.addAll(leverageTypeItems(state));
        }
        if (isMaxActiveDealsEnabled(state)) {
            items.addAll(maxActiveDealsItems(state));
        }
        if (isSamePairLimitEnabled(state)) {
            items.addAll(allowedDealsOnSamePairItems(state));
        }
        items.addAll(dealStartConditionsItems(state));
        // Called after every section is added, so it sees the finished list; easyItems does the
        // same.
        InputFieldExtensionsKt.clearLastError(items);
        return items;
    }

    public final List<Identifiable> withdrawAmountItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.withdraw_amount), null, false, null, null, null, null, null, 254, null));
        items.addAll(amountItems(state));
        return items;
    }

    /**
     * When not editable, the result is two input loaders around a 16 dp gap, then an 8 dp gap.
     * When editable, it is an amount field allowing 8 decimals and carrying the quote coin, a 16
     * dp gap, the preset percent selector and an 8 dp gap. The field and the selector share the
     * "amount" id.
     */
    public final List<Identifiable> amountItems(BaseOrdersFeature.State state) {
        List items;
        if (!state.isEditable()) {
            List items2 = new ArrayList();
            items2.addAll(inputItems(state, "amount"));
            items2.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
            items2.addAll(inputItems(state, "amount"));
            items = items2;
            items.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        } else {
            items = CollectionsKt.listOf(new InputItem("amount", false, state.getTotalVolume(), InputKind.BIG_DECIMAL, CollectionsKt.listOf(new DecimalInputFilter(8)), 5, null, state.getAccumulatedPair().getQuoteCoin(), false, null, helpMessageFor(state, "amount"), false, AmountFieldFactory.INSTANCE, 2882, null), new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null), new SectionedSelectorItem("amount", BaseOrdersFeature.Companion.getPercentOptions(), state.getTotalPercent(), AmountOptionFactory.INSTANCE, AmountPercentFormatter.INSTANCE, false, 32, null), new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        }
        return items;
    }

    /**
     * Long composite bots get QUOTE only and short composite bots get QUOTE then BASE; any other
     * bot gets every ValueUnit except UNKNOWN, in enum order. The order matters because
     * baseOrderVolumeItems takes the first entry for the long composite label.
     */
    public final List<ValueUnit> availableCurrencyTypes(BaseOrdersFeature.State state) {
        List<ValueUnit> items;
        if (isLongComposite(state)) {
            items = CollectionsKt.listOf(ValueUnit.QUOTE);
        } else if (isShortComposite(state)) {
            items = CollectionsKt.listOf(ValueUnit.QUOTE, ValueUnit.BASE);
        } else {
            Iterable<ValueUnit> allUnits = ArraysKt.toList(ValueUnit.values());
            List<ValueUnit> knownUnits = new ArrayList<>();
            for (ValueUnit unit : allUnits) {
                if (unit != ValueUnit.UNKNOWN) {
                    knownUnits.add(unit);
                }
            }
            items = knownUnits;
        }
        return items;
    }

    public final List<Identifiable> baseOrderSizeItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_base_orders_size), null, false, new TooltipData(getString(R.string.dca_terminal_tooltip_bo_size), false, null, 6, null), null, null, null, null, 246, null));
        items.addAll(baseOrderVolumeItems(state));
        return items;
    }

    /**
     * Long composite bots have one unit, so they get a plain input labelled by that unit's
     * pairLabel. Other bots get an input with a unit selector whose options come from
     * availableCurrencyTypes, each paired with the state's strategy and pair, and whose selection
     * is the state's currency type.
     */
    public final List<Identifiable> baseOrderVolumeItems(BaseOrdersFeature.State state) {
        if (isLongComposite(state)) {
            // first() would throw on an empty list, but isLongComposite guarantees that the list
            // holds the single QUOTE entry.
            return CollectionsKt.listOf(new InputItem("base_order_volume", false, volumeAmount(state), InputKind.BIG_DECIMAL, CollectionsKt.listOf(new DecimalInputFilter(volumeDecimalPlaces(state))), 5, null, pairLabel(CollectionsKt.first(availableCurrencyTypes(state)), state.getTradingStrategy(), state.getAccumulatedPair(), state.getSelectedAccount().getMarketType()), false, null, helpMessageFor(state, "base_order_volume"), false, BaseOrderVolumeFactory.INSTANCE, 2882, null));
        }
        BigDecimal selectedValue = volumeAmount(state);
        InputKind inputKind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(volumeDecimalPlaces(state)));
        List<ValueUnit> currencyTypes = availableCurrencyTypes(state);
        List options = new ArrayList(CollectionsKt.collectionSizeOrDefault(currencyTypes, 10));
        for (ValueUnit currencyType : currencyTypes) {
            options.add(new CurrencyTypeOption(currencyType, state.getTradingStrategy(), state.getAccumulatedPair()));
        }
        CurrencyTypeOption selectedOption = new CurrencyTypeOption(state.getCurrencyType(), state.getTradingStrategy(), state.getAccumulatedPair());
        HelpMessage helpMessage = helpMessageFor(state, "base_order_volume");
        // Reads the market type from the enclosing state when labelling, while the unit, strategy
        // and pair come from each option.
        final class BaseOrderVolumeLabel extends Lambda<String> implements Function1<CurrencyTypeOption, String> {
            BaseOrderVolumeLabel() {
                super(1);
            }

            @Override
            public final String invoke(CurrencyTypeOption option) {
                return pairLabel(option.getCurrencyType(), option.getTradingStrategy(), option.getPair(), state.getSelectedAccount().getMarketType());
            }
        }
        return CollectionsKt.listOf(new InputSelectorItem("base_order_volume", false, selectedValue, inputKind, options, selectedOption, filters, 5, null, null, false, null, helpMessage, false, VolumeItemFactory.INSTANCE, OptionItemFactory.INSTANCE, new BaseOrderVolumeLabel(), 12034, null));
    }

    /**
     * First picks the side coin: on spot markets it is the quote coin for LONG or the base coin
     * for SHORT, and on other markets always the quote coin. A blank coin falls back to a resource
     * string, or to "QUOTE" off spot. Only the PERCENT label uses it.
     */
    public final String pairLabel(ValueUnit currencyType, PositionDirection tradingStrategy, TradingPair pair, MarketType marketType) {
        String sideCoin;
        if (marketType.isSpot()) {
            switch (tradingStrategy) {
                case LONG:
                    sideCoin = pair.getQuoteCoin();
                    if (StringsKt.isBlank(sideCoin)) {
                        sideCoin = null;
                    }
                    if (sideCoin == null) {
                        sideCoin = getString(R.string.dca_bo_pair_quote);
                    }
                    break;
                case SHORT:
                    sideCoin = pair.getBaseCoin();
                    if (StringsKt.isBlank(sideCoin)) {
                        sideCoin = null;
                    }
                    if (sideCoin == null) {
                        sideCoin = getString(R.string.dca_bo_pair_base);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            sideCoin = pair.getQuoteCoin();
            if (StringsKt.isBlank(sideCoin)) {
                sideCoin = null;
            }
            if (sideCoin == null) {
                sideCoin = "QUOTE";
            }
        }
        String quoteOrBaseSideCoin = sideCoin;
        String label = null;
        // Example: for a pair with base EUR and quote USD, QUOTE yields "USD", PERCENT on a spot
        // LONG yields "% (USD)" and PERCENT on a spot SHORT yields "% (EUR)". Any other unit
        // yields an empty string.
        switch (currencyType) {
            case QUOTE: {
                String quoteCoin = pair.getQuoteCoin();
                if (!StringsKt.isBlank(quoteCoin)) {
                    label = quoteCoin;
                }
                if (label == null) {
                    label = getString(R.string.dca_bo_pair_quote);
                }
                break;
            }
            case BASE: {
                String baseCoin = pair.getBaseCoin();
                if (!StringsKt.isBlank(baseCoin)) {
                    label = baseCoin;
                }
                if (label == null) {
                    label = getString(R.string.dca_bo_pair_base);
                }
                break;
            }
            case PERCENT:
                label = "% (" + quoteOrBaseSideCoin + ")";
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    /**
     * Header, then either the empty warning plus the add button, or one row per condition in list
     * order followed by the add button; the add row appears in both cases.
     */
    public final List<Identifiable> dealStartConditionsItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_deal_start_conditions), null, false, null, null, null, null, null, 254, null));
        if (state.getDealStartConditions().isEmpty()) {
            items.addAll(noConditionItems(state));
        } else {
            Iterator<DealStartCondition> iterator = state.getDealStartConditions().iterator();
            while (iterator.hasNext()) {
                items.addAll(dealStartConditionItems(iterator.next()));
            }
            items.addAll(addConditionItems(state));
        }
        return items;
    }

    /**
     * Easy mode shows only the withdraw amount and the strategy selector; like advancedItems, it
     * runs clearLastError over the finished list.
     */
    public final List<Identifiable> easyItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.addAll(withdrawAmountItems(state));
        items.addAll(filtersStrategyItems(state));
        InputFieldExtensionsKt.clearLastError(items);
        return items;
    }

    @Override
    public BaseOrdersState invoke(BaseOrdersFeature.State state) {
        return new BaseOrdersState(state.isGeneralLoading() ? CollectionsKt.emptyList() : buildItems(state));
    }

    /**
     * Any mode other than EASY gets the advanced layout, and a 30 dp gap always closes the list.
     */
    public final List<Identifiable> buildItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        if (state.getComplexityMode() == DifficultyLevel.EASY) {
            items.addAll(easyItems(state));
        } else {
            items.addAll(advancedItems(state));
        }
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return items;
    }

    public final List<Identifiable> leverageTypeItems(BaseOrdersFeature.State state) {
        List items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bot_advanced_leverage_type), null, false, null, null, null, null, null, 254, null));
        items.addAll(leverageItems(state));
        return items;
    }

    /**
     * Finds the first leverage data entry whose type equals the current margin mode. Its
     * isValueEditable flag, or false when nothing matches, is passed to the selector item and
     * decides whether the custom seekbar follows. The options list every entry's type in data
     * order, duplicates included.
     */
    public final List<Identifiable> leverageItems(BaseOrdersFeature.State state) {
        Object matching;
        Iterator it = state.getLeverageDataState().getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                matching = null;
                break;
            }
            Object next = it.next();
            if (((LeverageData) next).getType() == state.getLeverage().getType()) {
                matching = next;
                break;
            }
        }
        LeverageData leverageData = (LeverageData) matching;
        boolean customAvailable = leverageData != null ? leverageData.isValueEditable() : false;
        BigDecimal value = state.getLeverage().getValue();
        // NOT_SPECIFIED forces a shown value of zero even when a value is stored, and its summary
        // text becomes "-".
        if (state.getLeverage().getType() == MarginMode.NOT_SPECIFIED) {
            value = null;
        }
        if (value == null) {
            value = DecimalConstants.zero();
        }
        List items = new ArrayList();
        InputKind inputKind = InputKind.BIG_DECIMAL;
        List filters = CollectionsKt.listOf(new DecimalInputFilter(0));
        Iterable<LeverageData> leverageList = state.getLeverageDataState().getData();
        List options = new ArrayList(CollectionsKt.collectionSizeOrDefault(leverageList, 10));
        for (LeverageData data : leverageList) {
            options.add(data.getType());
        }
        MarginMode selected = state.getLeverage().getType();
        String summary = state.getLeverage().getType() == MarginMode.NOT_SPECIFIED ? "-" : "";
        HelpMessage message = helpMessageFor(state, "leverage_custom_value");
        final class LeverageTypeLabel extends Lambda<String> implements Function1<MarginMode, String> {
            LeverageTypeLabel() {
                super(1);
            }

            @Override
            public final String invoke(MarginMode option) {
                return leverageTypeLabel(option);
            }
        }
        items.add(new InputSelectorItem("leverage_custom_value", false, value, inputKind, options, selected, filters, 5, null, null, false, summary, message, customAvailable, LeverageDecimalFactory.INSTANCE, LeverageTypeFactory.INSTANCE, new LeverageTypeLabel(), 1794, null));
        if (customAvailable) {
            items.addAll(leverageCustomItems(state));
        }
        return items;
    }

    /**
     * Uses the fixed values of the matching leverage data when there are any. Otherwise, if a max
     * value exists, it takes the default volume options up to the first one not below the max, so
     * the options are read as ascending, and appends the max. Example: options 1, 5, 10, 25 with
     * max 20 give 1, 5, 10, 20, and max 5 gives 1, 5. No match or no max gives an empty list.
     */
    public final List<BigDecimal> leverageValues(BaseOrdersFeature.State state) {
        List list;
        Object matching;
        Iterator it = state.getLeverageDataState().getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                matching = null;
                break;
            }
            Object next = it.next();
            if (((LeverageData) next).getType() == state.getLeverage().getType()) {
                matching = next;
                break;
            }
        }
        LeverageData leverageData = (LeverageData) matching;
        if (leverageData != null) {
            if (!leverageData.getFixValues().isEmpty()) {
                list = leverageData.getFixValues();
            } else if (leverageData.getMaxValue() != null) {
                // Default steps below the max value, then the max value itself
                Iterable steps = BaseOrdersFeature.Companion.getVolumeOptions();
                List<BigDecimal> lowerSteps = new ArrayList<>();
                for (Object element : steps) {
                    BigDecimal step = (BigDecimal) element;
                    if (step.compareTo(leverageData.getMaxValue()) >= 0) {
                        break;
                    }
                    lowerSteps.add(step);
                }
                list = CollectionsKt.plus(lowerSteps, leverageData.getMaxValue());
            } else {
                list = CollectionsKt.emptyList();
            }
            if (list != null) {
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Any leverage data at all turns on the leverage section.
     */
    public final boolean hasLeverage(BaseOrdersFeature.State state) {
        return !state.getLeverageDataState().getData().isEmpty();
    }

    /**
     * The same pair limit and max active deals both appear only for COMPOSITE bots.
     */
    public final boolean isSamePairLimitEnabled(BaseOrdersFeature.State state) {
        return state.getBotType() == BotKind.COMPOSITE;
    }

    public final boolean isMaxActiveDealsEnabled(BaseOrdersFeature.State state) {
        return state.getBotType() == BotKind.COMPOSITE;
    }

    /**
     * The varargs become the Object[] handed to resToStr; with no arguments an empty array is
     * passed.
     */
    public final String getString(int resId, Object... args) {
        return this.resToStr.invoke(Integer.valueOf(resId), args);
    }

    public final boolean isConditionButtonEnabled(BaseOrdersFeature.State state) {
        return state.getDealStartConditionAddingAvailable();
    }

    public final boolean isLongComposite(BaseOrdersFeature.State state) {
        return state.getBotType() == BotKind.COMPOSITE && state.getTradingStrategy() == PositionDirection.LONG;
    }

    public final boolean isShortComposite(BaseOrdersFeature.State state) {
        return state.getBotType() == BotKind.COMPOSITE && state.getTradingStrategy() == PositionDirection.SHORT;
    }

    /**
     * Shows only the first message stored under the key; a missing key or an empty list gives a
     * null message, which errorHelpMessage receives as is.
     */
    public final HelpMessage helpMessageFor(BaseOrdersFeature.State state, String key) {
        String message;
        List<String> messages = (List<String>) state.getErrors().get(key);
        if (messages != null) {
            message = CollectionsKt.firstOrNull(messages);
        } else {
            message = null;
        }
        return StatusStyles.errorHelpMessage(message);
    }

    /**
     * Returns a single input loader carrying the key as its id, used in place of a section that is
     * not editable.
     */
    public final List<Identifiable> inputItems(BaseOrdersFeature.State state, String key) {
        return CollectionsKt.listOf(new LoaderItem(LoaderType.INPUT, key));
    }
}
