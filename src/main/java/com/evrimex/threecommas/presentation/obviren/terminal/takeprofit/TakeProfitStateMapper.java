/*
 * Turns a take-profit feature State into the TakeProfitViewModel that the screen renders, acting
 * as a plain function with no fields of its own. invoke scans the step list twice, once for steps
 * that are not editable and once for committed steps. It takes the first pending step as the one
 * being edited and reads that step's prices, amount and error map, falling back to zero or null.
 * Each screen value is wrapped in a UiField together with flags derived from the state toggles.
 * The helpers supply error lookups, the remaining-percentage arithmetic and the price-type label.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.PriceType;
import com.evrimex.threecommas.models.trades.TradeStep;

import app.preview.UiField;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.obviren.takeprofit.TakeProfitViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class TakeProfitStateMapper implements Function1<TakeProfitFeature.State, TakeProfitViewModel> {
    @Override
    public TakeProfitViewModel invoke(TakeProfitFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any non-editable step makes this list non-empty, which turns off several of the flags
        // passed to the UiFields below.
        List<TradeStep> nonEditableSteps = new ArrayList<>();
        for (TradeStep step : state.getSteps()) {
            if (!step.getEditable()) {
                nonEditableSteps.add(step);
            }
        }
        // Only committed steps go into the list shown to the user; uncommitted steps are left out
        // here.
        List<TradeStep> visibleSteps = new ArrayList<>();
        for (TradeStep step : state.getSteps()) {
            if (step.getCommitted()) {
                visibleSteps.add(step);
            }
        }
        // May be null when no step is pending; every read below checks for that and falls back to
        // zero or null.
        TradeStep editedStep = state.firstPendingStep();
        BigDecimal condPrice = editedStep != null && editedStep.getCondPrice() != null ? editedStep.getCondPrice() : BigDecimal.ZERO;
        BigDecimal condPricePercentage = editedStep != null && editedStep.getCondPricePercentage() != null ? editedStep.getCondPricePercentage() : BigDecimal.ZERO;
        BigDecimal orderPrice = editedStep != null && editedStep.getOrderPrice() != null ? editedStep.getOrderPrice() : BigDecimal.ZERO;
        BigDecimal amountPercent = editedStep != null ? editedStep.getAmountPercent() : null;
        // Rounds to two decimals with banker's rounding, then drops trailing zeros: 33.335 becomes
        // 33.34, 12.50 becomes 12.5, and 25.005 becomes 25. A missing amount shows as zero.
        amountPercent = amountPercent != null ? amountPercent.setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros() : BigDecimal.ZERO;
        // Null when nothing is being edited; the validity flag built below treats a null map the
        // same as an empty one.
        Map<String, List<String>> stepErrors = editedStep != null ? editedStep.getErrors() : null;
        // Argument order must match the TakeProfitViewModel constructor exactly. The Boolean field
        // built from stepErrors holds true only when the edited step has no errors and take-profit
        // is enabled. The amount field's second flag turns false once the state holds exactly
        // eight steps.
        return new TakeProfitViewModel(new UiField(state.getTakeProfitEnabled(), nonEditableSteps.isEmpty(), false, null, 12, null), new UiField(state.getStepsEnabled(), state.getTakeProfitEnabled() && nonEditableSteps.isEmpty(), nonEditableSteps.isEmpty(), null, 8, null), state.getCurrentPair().getPriceScale(), state.getCurrentPair().getQuoteCoin(), state.getTradeStepsType(), new UiField(visibleSteps, state.getTakeProfitEnabled(), state.getStepsEnabled() && !visibleSteps.isEmpty(), null, 8, null), new UiField(state.getStepsOrderType(), state.getTakeProfitEnabled(), false, null, 12, null), new UiField(condPrice, state.getTakeProfitEnabled(), !state.getUnitsTrailingEnabled(), editedStep != null ? stepError(editedStep, "take_profit_price_condition") : null), new UiField(priceTypeLabel(editedStep != null ? editedStep.getPriceType() : null), state.getTakeProfitEnabled(), state.getStepsOrderType() != OrderType.LIMIT, null, 8, null), new UiField(condPricePercentage, state.getTakeProfitEnabled(), false, editedStep != null ? stepError(editedStep, "take_profit_percentage_condition") : null, 4, null), new UiField(orderPrice, state.getTakeProfitEnabled(), !state.getStepsEnabled() && state.getStepsOrderType() == OrderType.LIMIT && !state.getUnitsTrailingEnabled(), editedStep != null ? stepError(editedStep, "take_profit_sell_order_price") : null), new UiField(amountPercent, state.getSteps().size() != 8 && state.getTakeProfitEnabled(), state.getStepsEnabled(), editedStep != null ? stepError(editedStep, "take_profit_step_amount") : null), remainingPercent(state), isRemainingPositive(state), new UiField(Boolean.valueOf((stepErrors == null || stepErrors.isEmpty()) && state.getTakeProfitEnabled()), false, state.getStepsEnabled(), null, 10, null), new UiField(Boolean.valueOf(state.getTrailingEnabled()), state.getTakeProfitEnabled(), state.getStepsEnabled() || state.getStepsOrderType() == OrderType.MARKET, null, 8, null), new UiField(state.getTrailingPercent(), state.getTakeProfitEnabled(), state.getTrailingEnabled(), stateError(state, "trailing_take_profit_step")), state.getUnitsTrailingEnabled(), state.getTradeStatus());
    }

    /**
     * Returns the first message recorded under key for this step, or null when the key is absent
     * or its list is empty.
     */
    public final String stepError(TradeStep step, String key) {
        List<String> list = step.getErrors().get(key);
        if (list != null) {
            return CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    /**
     * Same lookup as stepError, but on the state's own error map; it is used for the trailing
     * percentage.
     */
    public final String stateError(TakeProfitFeature.State state, String key) {
        List<String> list = state.getErrors().get(key);
        if (list != null) {
            return CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    /**
     * With steps disabled the whole 100 remains; otherwise committed amounts are subtracted, so
     * committed 30 and 45 leave 25. The result can go negative, as when 60 and 50 give -10.
     */
    public final BigDecimal remainingPercent(TakeProfitFeature.State state) {
        return state.getStepsEnabled() ? new BigDecimal(100).subtract(committedPercent(state)) : new BigDecimal(100);
    }

    public final BigDecimal committedPercent(TakeProfitFeature.State state) {
        BigDecimal total = BigDecimal.ZERO;
        for (TradeStep step : state.getSteps()) {
            // Uncommitted steps and steps without an amount add nothing, so the sum covers only
            // committed shares.
            if (step.getCommitted() && step.getAmountPercent() != null) {
                total = total.add(step.getAmountPercent());
            }
        }
        return total;
    }

    /**
     * compareTo ignores scale, so 0.00 counts as zero. A remainder of exactly zero or below yields
     * false, while disabled steps always yield true.
     */
    public final boolean isRemainingPositive(TakeProfitFeature.State state) {
        return !state.getStepsEnabled() || remainingPercent(state).compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Maps BID, ASK and LAST to their names; null or any other value falls through to the empty
     * string.
     */
    public final String priceTypeLabel(PriceType priceType) {
        if (priceType != null) {
            switch (priceType) {
                case BID:
                    return "BID";
                case ASK:
                    return "ASK";
                case LAST:
                    return "LAST";
            }
        }
        return "";
    }
}
