/*
 * Converts each base-orders UI event into the BaseOrdersFeature.Wish the feature acts on, testing
 * the event's runtime type in a fixed order and returning on the first match. Most events hand
 * their payload over unchanged; the two deal counts are narrowed from BigDecimal to int.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature.Wish;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import decimals.DecimalConstants;

/**
 * Holds no state, so one instance can serve any number of calls; as a Kotlin Function1 it can be
 * passed wherever a lambda from event to Wish is expected.
 */
@StabilityInferred(parameters = 0)
public final class BaseOrdersEventMapper implements Function1<BaseOrdersEvent, Wish> {
    @Override
    public Wish invoke(BaseOrdersEvent event) {
        BigDecimal number;
        if (event instanceof BaseOrdersEvent.VolumeChanged) {
            return new Wish.VolumeInput(((BaseOrdersEvent.VolumeChanged) event).getVolume());
        }
        if (event instanceof BaseOrdersEvent.MaxActiveDealsChanged) {
            // intValue() drops the fraction and keeps only the low 32 bits of larger values, so
            // 3.9 becomes 3.
            return new Wish.MaxActiveDealsInput(((BaseOrdersEvent.MaxActiveDealsChanged) event).getNumber().intValue());
        }
        if (event instanceof BaseOrdersEvent.MaxDealsOnSamePairChanged) {
            number = ((BaseOrdersEvent.MaxDealsOnSamePairChanged) event).getNumber();
            BigDecimal zero = DecimalConstants.zero();
            // The double negation reads as "if number equals zero"; areEqual uses
            // BigDecimal.equals, so a zero with a different scale is not matched and goes on to
            // intValue(), which also gives 0.
            if (!(!Intrinsics.areEqual(number, zero))) {
                number = null;
            }
            // Example: 2.9 gives MaxDealsOnPairInput(2); the zero constant becomes null and then
            // 0.
            return new Wish.MaxDealsOnPairInput(number != null ? number.intValue() : 0);
        }
        if (event instanceof BaseOrdersEvent.PresetStrategySelected) {
            return new Wish.StrategyChosen(((BaseOrdersEvent.PresetStrategySelected) event).getStrategy());
        }
        if (event instanceof BaseOrdersEvent.DeleteDealStartCondClicked) {
            // ConditionEditRequested takes the condition out of the list; ConditionOpenRequested
            // opens it in the condition screen, whose result replaces it by id.
            return new Wish.ConditionEditRequested(((BaseOrdersEvent.DeleteDealStartCondClicked) event).getId());
        }
        if (event instanceof BaseOrdersEvent.EditDealStartCondClicked) {
            return new Wish.ConditionOpenRequested(((BaseOrdersEvent.EditDealStartCondClicked) event).getId());
        }
        if (event instanceof BaseOrdersEvent.ResetRequested) {
            // The "add condition" button opens a new deal start condition.
            return Wish.AddCondition.INSTANCE;
        }
        if (event instanceof BaseOrdersEvent.CurrencyTypeSelected) {
            return new Wish.CurrencyTypeChosen(((BaseOrdersEvent.CurrencyTypeSelected) event).getCurrencyType());
        }
        if (event instanceof BaseOrdersEvent.TotalChanged) {
            return new Wish.TotalInput(((BaseOrdersEvent.TotalChanged) event).getValue());
        }
        if (event instanceof BaseOrdersEvent.TotalPercentSelected) {
            return new Wish.PercentInput(((BaseOrdersEvent.TotalPercentSelected) event).getPercent());
        }
        if (event instanceof BaseOrdersEvent.LeverageTypeSelected) {
            return new Wish.LeverageTypeChosen(((BaseOrdersEvent.LeverageTypeSelected) event).getLeverageType());
        }
        if (event instanceof BaseOrdersEvent.LeverageValueChanged) {
            return new Wish.LeverageValueInput(((BaseOrdersEvent.LeverageValueChanged) event).getValue());
        }
        if (event instanceof BaseOrdersEvent.OrderTypeSelected) {
            return new Wish.OrderTypeChosen(((BaseOrdersEvent.OrderTypeSelected) event).getOrderType());
        }
        // Reached by a BaseOrdersEvent subclass without a branch above, or by a null event, since
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
