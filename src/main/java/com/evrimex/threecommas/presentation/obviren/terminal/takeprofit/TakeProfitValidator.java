/*
 * Checks a take-profit form state and builds error maps keyed by field name, each key holding a
 * list of messages. validateState covers form-level fields (the sum of target shares and the
 * trailing step), and validateStep covers one target's condition price, limit order price and
 * share. withValidatedSteps ties them together: it runs both and returns a copy of the state whose
 * editable steps and form errors are replaced by the fresh results. Checks compare values with the
 * current pair's price and total limits, the stop-loss condition and the current or entry price,
 * and the trade type decides the comparison direction. The comparisons are inherited
 * FieldValidator helpers, which receive the ResourcesProvider at construction.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import decimals.DecimalConstants;
import numbers.NumberFormatter;
import app.preview.FieldValidator;
import app.preview.StrategyStore;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradeStep;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the smart-trade feature scope. It declares no instance fields, so repeated calls with
 * the same state give the same maps.
 */
@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class TakeProfitValidator extends FieldValidator {
    public static final Companion Companion = new Companion(null);

    /**
     * Static helpers for the trailing-step field. They use the literal key
     * trailing_take_profit_step, as validateState does, so renaming the key means changing it in
     * all three places.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Tests only whether the key is present: an entry holding an empty list still counts as an
         * error, and a null map is rejected by the check below.
         */
        public final boolean hasTrailingStepError(Map<String, ? extends List<String>> errors) {
            Intrinsics.checkNotNullParameter(errors, "errors");
            return errors.containsKey("trailing_take_profit_step");
        }

        /**
         * Builds a one-entry map from the trailing-step key to the state's trailing percent, so it
         * can be looked up with the same key as the error maps.
         */
        public final Map<String, BigDecimal> trailingStepMap(TakeProfitFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            return MapsKt.mapOf(TuplesKt.to("trailing_take_profit_step", state.getTrailingPercent()));
        }
    }

    /**
     * Returns form-level errors in the order the checks ran, since LinkedHashMap keeps insertion
     * order. An empty map means the form passed or take profit is off. The state is not
     * null-checked here, and a null one fails inside totalAmount.
     */
    public final Map<String, List<String>> validateState(TakeProfitFeature.State state) {
        BigDecimal qty;
        LinkedHashMap result;

        result = new LinkedHashMap();
        // Summed over every step, committed or not, before take profit is checked; when take
        // profit is off the sum goes unused.
        qty = totalAmount(state);
        if (state.getTakeProfitEnabled()) {
            // With split targets on, the shares must total at most 100 percent: steps of 40, 30
            // and 50 give 120 and fail, while 40, 30 and 30 give exactly 100 and pass.
            if (state.getStepsEnabled()) {
                FieldValidator.validateLowerThanOrEq$default(
                        this,
                        result,
                        "steps_amount",
                        qty,
                        new BigDecimal(100),
                        0,
                        8,
                        null);
            }

            // The has-value check runs only when trailing is on, and its boolean result gates the
            // rest, so a trailing step with no value gets no server or range message.
            if (state.getTrailingEnabled()
                    && FieldValidator.validateHasValue$default(
                    this,
                    result,
                    "trailing_take_profit_step",
                    state.getTrailingPercent(),
                    0,
                    4,
                    null)) {
                // Server-reported errors for the trailing step go in first, so they appear ahead
                // of the local range check under the same key.
                addServerError(result, state.getErrorsFromServer(), "trailing_take_profit_step",
                        state.getTrailingPercent());
                BigDecimal trailingPercent = state.getTrailingPercent();
                // The trailing step must be zero or more; zero itself is accepted.
                BigDecimal zero = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
                FieldValidator.validateGreaterThanOrEqOrNull$default(
                        this,
                        result,
                        "trailing_take_profit_step",
                        trailingPercent,
                        zero,
                        0,
                        8,
                        null);
            }

        }
        return result;
    }

    /**
     * Must get the full form state, because availableAmount reads all steps: each step is checked
     * against the share left by every committed target, itself included if committed. Non-editable
     * steps are copied over as they are, keeping whatever errors they already carried.
     */
    public final TakeProfitFeature.State withValidatedSteps(TakeProfitFeature.State state) {
        TradeStep stepItem;

        Intrinsics.checkNotNullParameter(state, "state");
        // Form-level errors are computed from the incoming state before any step is replaced, and
        // they become the error map of the returned copy.
        Map<String, List<String>> stateErrors = validateState(state);
        Iterable steps = state.getSteps();
        // Presized to the step count (10 when the size is not known) and filled in the same order,
        // so step positions are preserved.
        Collection validatedSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator iterator = steps.iterator();
        while (iterator.hasNext()) {
            stepItem = (TradeStep) iterator.next();
            if (stepItem.getEditable()) {

                // Each editable step becomes a copy carrying the map returned by validateStep. The
                // third argument is availableAmount, recomputed on every pass even though the
                // state does not change inside the loop.
                stepItem = TradeStep.copy$default(stepItem,
                        null, null, null,
                        false, false,
                        validateStep(state, stepItem, availableAmount(state)),
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null,
                        0, false, false, 1048543, null);
            }

            validatedSteps.add(stepItem);
        }
        // Every field comes from the input except the steps list and the error map, which take the
        // fresh results; errorsFromServer is kept so the next validateState can add those errors
        // again.
        return state.copy(state.getLaunchMode(), state.getTradeType(), state.getTradeStepsType(), state.getTradeStatus(), state.getCurrentAccId(), state.getCurrentPair(), state.getCurrentPrice(), state.getTakeProfitEnabled(), state.getStepsEnabled(), state.getStepsOrderType(), (List) validatedSteps, state.getTrailingEnabled(), state.getTrailingPercent(), state.getLoadedTradeParamsApplied(), state.getUnitsPrice(), state.getUnitsAmount(), state.getUnitsTrailingEnabled(), state.getStopLossPriceCondition(), state.getStopLossPercentCondition(), stateErrors, state.getErrorsFromServer());
    }

    /** The share of the position (in percent) that the added targets leave for the next one. */
    public final BigDecimal availableAmount(TakeProfitFeature.State state) {
        // Only committed steps that have a share count: committed 30 and 25 plus an uncommitted 20
        // leave 100 - 55 = 45. If the committed shares pass 100, the result goes negative.
        BigDecimal committed = BigDecimal.ZERO;
        for (TradeStep step : state.getSteps()) {
            if (step.getCommitted() && step.getAmountPercent() != null) {
                committed = committed.add(step.getAmountPercent());
            }
        }
        return new BigDecimal(100).subtract(committed);
    }

    /** The shares of all targets together, in percent. */
    public final BigDecimal totalAmount(TakeProfitFeature.State state) {
        // Unlike availableAmount, this also counts uncommitted steps. Steps without a share add
        // nothing, and an empty step list gives zero.
        BigDecimal total = BigDecimal.ZERO;
        for (TradeStep step : state.getSteps()) {
            if (step.getAmountPercent() != null) {
                total = total.add(step.getAmountPercent());
            }
        }
        return total;
    }

    /**
     * Returns an empty map when take profit is off; otherwise each field is checked only if the
     * step holds a value for it. The parameter named currentPrice acts as a share cap:
     * withValidatedSteps passes availableAmount, and it is compared only with the step's share.
     */
    public final Map<String, List<String>> validateStep(TakeProfitFeature.State state, TradeStep tradeStep,
            BigDecimal currentPrice) {
        LinkedHashMap result;
        BigDecimal tpCondPrice;
        BigDecimal tpPercent;
        BigDecimal orderPrice;
        BigDecimal tpStepAmount;

        result = new LinkedHashMap();
        if (!state.getTakeProfitEnabled()) {
            return result;
        }

        // The whole condition-price block, trade-type rules included, is skipped when the step has
        // no condition price.
        tpCondPrice = tradeStep.getCondPrice();
        if (tpCondPrice != null) {
            if (!false) {

                // Its boolean result gates every later condition-price comparison, so a missing
                // value yields only its own message.
                if (FieldValidator.validateHasValue$default(
                        this,
                        result,
                        "take_profit_price_condition",
                        tpCondPrice,
                        0,
                        4,
                        null)) {
                    // A negative condition price is flagged first, before the pair's own minimum
                    // and maximum price bounds.
                    BigDecimal stopLossCondition = BigDecimal.ZERO;
                    Intrinsics.checkNotNullExpressionValue(
                            stopLossCondition,
                            "ZERO");
                    FieldValidator.validateGreaterThanOrEqOrNull$default(
                            this,
                            result,
                            "take_profit_price_condition",
                            tpCondPrice,
                            stopLossCondition,
                            0,
                            8,
                            null);
                    FieldValidator.validateGreaterThanOrEqOrNull$default(
                            this,
                            result,
                            "take_profit_price_condition",
                            tradeStep.getCondPrice(),
                            state.getCurrentPair().getMinPrice(),
                            0,
                            8,
                            null);

                    if (tradeStep.getOrderType() == OrderType.LIMIT) {
                        FieldValidator.validateGreaterThanOrEqOrNull$default(
                                this,
                                result,
                                "take_profit_price_condition",
                                tradeStep.getCondPrice(),
                                state.getCurrentPair().getMinUnits(),
                                0,
                                8,
                                null);
                    }

                    FieldValidator.validateLowerThanOrEqOrNull$default(
                            this,
                            result,
                            "take_profit_price_condition",
                            tradeStep.getCondPrice(),
                            state.getCurrentPair().getMaxPrice(),
                            0,
                            8,
                            null);

                    // Without split targets the whole position must stay above the pair's minimum total
                    if (!state.getStepsEnabled()
                            && state.getCurrentPair().getMinTotal() != null
                            && !Intrinsics.areEqual(
                            state.getUnitsAmount(),
                            DecimalConstants.zero())) {
                        // The equals test against zero is scale-sensitive, so the divide below
                        // runs only after isNonZero has also passed; dividing a BigDecimal by zero
                        // throws ArithmeticException.
                        boolean isNonZero = NumberFormatter.isNonZero(
                                state.getUnitsAmount());
                        if (isNonZero) {

                            // Example: a minimum total of 10 and a units amount of 4 give 10 / 4 =
                            // 2.5 at the shared MathContext precision. applyPriceType then adjusts
                            // that for the pair's strategy price type, and the condition price
                            // must be at least the result.
                            BigDecimal minCalculated = state.getCurrentPair().getMinTotal().divide(
                                    state.getUnitsAmount(),
                                    DecimalConstants.mathContext());
                            Intrinsics.checkNotNullExpressionValue(
                                    minCalculated,
                                    "currentPair.minTotal\n   \u2026ide(unitsAmount, DEF_CTX)");
                            BigDecimal dustMin = StrategyStore.calculations.applyPriceType(
                                    minCalculated,
                                    state.getCurrentPair().getStrategyPriceType());
                            checkGreaterThanOrEq(
                                    result,
                                    "take_profit_price_condition",
                                    tradeStep.getCondPrice(),
                                    dustMin,
                                    R.string.trading_terminal_validation_dust_trade_not_allowed);
                        }
                    }

                    // The flag is set by the statuses bought and waiting_targets. For SMART_TRADE
                    // and SMART_COVER it switches the reference from the units price to the
                    // stop-loss condition and the current price.
                    boolean isTrailing = CollectionsKt.listOf(new String[]{
                            "bought",
                            "waiting_targets"}).contains(state.getTradeStatus());
                    // The trade type picks both the comparison direction and the references; a
                    // type with no case adds no directional check. A reference equal to zero
                    // counts as unset and is skipped, except the pair's last price for SMART_SELL.
                    switch (state.getTradeType()) {
                        // SMART_BUY compares the condition price with checkLowerThan against the
                        // stop-loss condition and the current price, each only when that reference
                        // is not zero.
                        case SMART_BUY:

                            BigDecimal stopLossCondition2 = DecimalConstants.zero();
                            if (!Intrinsics.areEqual(
                                    state.getStopLossPriceCondition(),
                                    stopLossCondition2
                            )) {
                                checkLowerThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getStopLossPriceCondition(),
                                        R.string.trading_terminal_validation_tp_greater_than_sl_condition);
                            }
                            if (!Intrinsics.areEqual(
                                    state.getCurrentPrice(),
                                    stopLossCondition2
                            )) {
                                checkLowerThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getCurrentPrice(),
                                        R.string.smart_trade_edit_validation_tp_greater_than_price);
                            }
                            break;
                        // SMART_SELL uses checkGreaterThan. The stop-loss comparison is guarded by
                        // a zero test, but the one against the pair's last price always runs.
                        case SMART_SELL:

                            BigDecimal stopLossCondition3 = DecimalConstants.zero();
                            if (!Intrinsics.areEqual(state.getStopLossPriceCondition(), stopLossCondition3)) {
                                checkGreaterThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getStopLossPriceCondition(),
                                        R.string.trading_terminal_validation_tp_lower_than_sl_condition);
                            }

                            checkGreaterThan(
                                    result,
                                    "take_profit_price_condition",
                                    tradeStep.getCondPrice(),
                                    state.getCurrentPair().getLast(),
                                    R.string.trading_terminal_validation_ss_tp_lower_or_eq_curr_last);
                            break;
                        // SMART_TRADE: while the flag is false the condition price is compared
                        // with the units price; once the flag is true it is compared with the
                        // stop-loss condition and the current price instead, each skipped when
                        // zero.
                        case SMART_TRADE:

                            BigDecimal stopLossCondition4 = DecimalConstants.zero();
                            // !(zero || flag) holds only when the units price is set and the flag
                            // is false. The two tests below use !flag, so they hold only when the
                            // flag is true.
                            if (!(Intrinsics.areEqual(
                                    state.getUnitsPrice(),
                                    stopLossCondition4) || isTrailing)) {
                                checkGreaterThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getUnitsPrice(),
                                        R.string.trading_terminal_validation_tp_lower_than_price);
                            }
                            if (!(Intrinsics.areEqual(
                                    state.getStopLossPriceCondition(),
                                    stopLossCondition4) || !isTrailing)) {
                                checkGreaterThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getStopLossPriceCondition(),
                                        R.string.trading_terminal_validation_tp_lower_than_sl_condition);
                            }
                            if (!(Intrinsics.areEqual(
                                    state.getCurrentPrice(),
                                    stopLossCondition4) || !isTrailing)) {
                                checkGreaterThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getCurrentPrice(),
                                        R.string.smart_trade_edit_validation_tp_lower_than_price);
                            }
                            break;
                        // SMART_COVER mirrors SMART_TRADE with checkLowerThan and the same split
                        // on the flag.
                        case SMART_COVER:

                            BigDecimal stopLossCondition5 = DecimalConstants.zero();
                            if (!(Intrinsics.areEqual(
                                    state.getUnitsPrice(),
                                    stopLossCondition5) || isTrailing)) {
                                checkLowerThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getUnitsPrice(),
                                        R.string.trading_terminal_validation_tp_greater_than_price);
                            }
                            if (!(Intrinsics.areEqual(
                                    state.getStopLossPriceCondition(),
                                    stopLossCondition5) || !isTrailing)) {
                                checkLowerThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getStopLossPriceCondition(),
                                        R.string.trading_terminal_validation_tp_greater_than_sl_condition);
                            }
                            if (!(Intrinsics.areEqual(
                                    state.getCurrentPrice(),
                                    stopLossCondition5) || !isTrailing)) {
                                checkLowerThan(
                                        result,
                                        "take_profit_price_condition",
                                        tradeStep.getCondPrice(),
                                        state.getCurrentPrice(),
                                        R.string.smart_trade_edit_validation_tp_greater_than_price);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        tpPercent = tradeStep.getCondPricePercentage();
        if (tpPercent != null && FieldValidator.validateHasValue$default(
                this,
                result,
                "take_profit_percentage_condition",
                tpPercent,
                0, 4, null)) {
            if (false) {
                switch (state.getTradeStepsType()) {
                    case BUY:
                        BigDecimal zero2 = BigDecimal.ZERO;
                        Intrinsics.checkNotNullExpressionValue(
                                zero2,
                                "ZERO");
                        FieldValidator.validateGreaterThan$default(
                                this,
                                result,
                                "take_profit_percentage_condition",
                                tpPercent,
                                zero2,
                                0,
                                8,
                                null);

                        BigDecimal zero3 = DecimalConstants.zero();
                        if (!Intrinsics.areEqual(
                                state.getStopLossPercentCondition(),
                                zero3)) {
                            checkLowerThan(
                                    result,
                                    "take_profit_percentage_condition",
                                    tpPercent,
                                    state.getStopLossPercentCondition(),
                                    R.string.trading_terminal_validation_tp_greater_than_sl_condition);
                        }
                        break;
                    case SELL:
                        BigDecimal zero4 = BigDecimal.ZERO;
                        Intrinsics.checkNotNullExpressionValue(
                                zero4,
                                "ZERO");
                        FieldValidator.validateGreaterThanOrEqOrNull$default(
                                this,
                                result,
                                "take_profit_percentage_condition",
                                tpPercent,
                                zero4,
                                0,
                                8,
                                null);

                        BigDecimal zero5 = DecimalConstants.zero();
                        if (!Intrinsics.areEqual(
                                state.getStopLossPercentCondition(),
                                zero5)) {
                            checkGreaterThan(
                                    result,
                                    "take_profit_percentage_condition",
                                    tpPercent,
                                    state.getStopLossPercentCondition(),
                                    R.string.trading_terminal_validation_tp_lower_than_sl_condition);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        orderPrice = tradeStep.getOrderPrice();
        if (orderPrice != null && !false) {

            // A limit order price is checked only for a single target: the steps-wide order type
            // must be LIMIT, split targets must be off and the step must hold a price.
            if (state.getStepsOrderType() == OrderType.LIMIT && !state.getStepsEnabled()) {
                if (FieldValidator.validateHasValue$default(
                        this,
                        result,
                        "take_profit_sell_order_price",
                        orderPrice,
                        0,
                        4,
                        null)) {
                    // The order price gets the same minimum and maximum price bounds as the
                    // condition price.
                    FieldValidator.validateGreaterThanOrEqOrNull$default(
                            this,
                            result,
                            "take_profit_sell_order_price",
                            orderPrice,
                            state.getCurrentPair().getMinPrice(),
                            0,
                            8,
                            null);

                    if (tradeStep.getOrderType() == OrderType.LIMIT) {
                        FieldValidator.validateGreaterThanOrEqOrNull$default(
                                this,
                                result,
                                "take_profit_sell_order_price",
                                orderPrice,
                                state.getCurrentPair().getMinUnits(),
                                0,
                                8,
                                null);
                    }

                    FieldValidator.validateLowerThanOrEqOrNull$default(
                            this,
                            result,
                            "take_profit_sell_order_price",
                            orderPrice,
                            state.getCurrentPair().getMaxPrice(),
                            0,
                            8,
                            null);

                    // Same dust rule as for the condition price, but the bound minTotal /
                    // unitsAmount is used as is, without applyPriceType: a minimum total of 10 and
                    // units of 4 require an order price of at least 2.5, so 2 fails.
                    if (state.getCurrentPair().getMinTotal() != null
                            && !Intrinsics.areEqual(
                            state.getUnitsAmount(),
                            DecimalConstants.zero())) {
                        boolean isNonZero = NumberFormatter.isNonZero(state.getUnitsAmount());
                        if (isNonZero) {
                            BigDecimal minCalculated = state.getCurrentPair().getMinTotal().divide(state.getUnitsAmount(), DecimalConstants.mathContext());
                            Intrinsics.checkNotNullExpressionValue(minCalculated, "minCalculated");
                            checkGreaterThanOrEq(
                                    result,
                                    "take_profit_sell_order_price",
                                    orderPrice,
                                    minCalculated,
                                    R.string.trading_terminal_validation_dust_trade_not_allowed);
                        }
                    }
                }
            }
        }

        // The share is validated only with split targets on and a value present, and the has-value
        // result gates both checks below.
        tpStepAmount = tradeStep.getAmountPercent();
        if (tpStepAmount != null
                && state.getStepsEnabled()
                && FieldValidator.validateHasValue$default(
                this,
                result,
                "take_profit_step_amount",
                tpStepAmount,
                0, 4, null)) {
            // Only uncommitted steps are capped by the share still free, and only while that share
            // is positive: with 45 free, a new step of 50 fails; with 0 or less free, the cap is
            // skipped.
            if (!tradeStep.getCommitted()
                    && currentPrice.compareTo(BigDecimal.ZERO) > 0) {
                checkLowerThanOrEq(
                        result,
                        "take_profit_step_amount",
                        tpStepAmount,
                        currentPrice,
                        R.string.trading_terminal_validation_greater_than);
            }

            if (!false
                    && !Intrinsics.areEqual(
                    state.getUnitsAmount(),
                    DecimalConstants.zero())
                    && NumberFormatter.isNonZero(state.getUnitsAmount())) {

                // Smallest step share (in percent) that satisfies the pair's minimum and maximum totals
                BigDecimal minTotal = state.getCurrentPair().getMinTotal();
                BigDecimal minAmount;
                // The minimum share is minTotal / (condPrice × unitsAmount), turned into percent
                // by movePointRight(2): a minimum total of 10, condition price 2 and units 50 give
                // 10 / 100 = 0.1, that is 10 percent. Without a minimum total or a non-zero
                // condition price the minimum is zero.
                if (minTotal != null) {
                    if (tradeStep.getCondPrice() != null && NumberFormatter.isNonZero(
                            tradeStep.getCondPrice())) {
                        BigDecimal ratio = minTotal.divide(
                                tradeStep.getCondPrice().multiply(state.getUnitsAmount(), DecimalConstants.mathContext()),
                                DecimalConstants.mathContext());
                        minAmount = ratio.movePointRight(2);
                    } else {
                        minAmount = BigDecimal.ZERO;
                    }
                    if (minAmount == null) {
                        minAmount = BigDecimal.ZERO;
                    }
                } else {
                    minAmount = BigDecimal.ZERO;
                }

                // A TradingPair carries no maximum total.
                BigDecimal maxTotal = null;
                BigDecimal maxAmount;
                if (maxTotal == null) {
                    maxAmount = null;
                } else {
                    BigDecimal ratio = maxTotal.divide(state.getUnitsAmount(), DecimalConstants.mathContext());
                    maxAmount = ratio.movePointRight(2);
                }
                if (maxAmount == null) {
                    maxAmount = BigDecimal.ZERO;
                }

                BigDecimal maxRequiredAmount = minAmount.max(maxAmount);
                // A requirement above 100 percent cannot be met by any share, so it gets the
                // raise_price message variant: a minimum total of 10 at condition price 0.01 with
                // units 50 gives 10 / 0.5 = 20, that is 2000 percent.
                int stringId = maxRequiredAmount.compareTo(new BigDecimal(100)) <= 0
                        ? R.string.trading_terminal_validation_percent_lower_than
                        : R.string.trading_terminal_validation_percent_lower_than_raise_price;
                BigDecimal step_amount_percent = tradeStep.getAmountPercent();
                Intrinsics.checkNotNullExpressionValue(maxRequiredAmount, "maxRequiredAmount");
                // The step's own share must reach the requirement: with a requirement of 10, a
                // share of 8 gets the message and a share of 10 passes.
                checkAtLeast(
                        result,
                        "take_profit_step_amount",
                        step_amount_percent,
                        maxRequiredAmount,
                        stringId);
            }
        }
        return result;
    }

    /**
     * Created by injection. The ResourcesProvider reaches FieldValidator before the null check,
     * because the super call has to come first.
     */
    @Inject
    public TakeProfitValidator(ResourcesProvider resProvider) {
        super(resProvider);
        Intrinsics.checkNotNullParameter(resProvider, "resProvider");
    }
}
