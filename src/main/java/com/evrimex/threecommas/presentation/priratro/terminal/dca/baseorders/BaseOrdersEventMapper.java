package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature.BaseOrdersAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import decimals.DecimalConstants;

/**
 * Turns each screen event into exactly one feature action. An event subclass not listed here
 * throws NoWhenBranchMatchedException.
 */
@StabilityInferred(parameters = 0)
public final class BaseOrdersEventMapper implements Function1<BaseOrdersEvent, BaseOrdersAction> {
    @Override
    public BaseOrdersAction invoke(BaseOrdersEvent event) {
        BigDecimal number;
        if (event instanceof BaseOrdersEvent.VolumeChanged) {
            return new BaseOrdersAction.VolumeEntered(((BaseOrdersEvent.VolumeChanged) event).getVolume());
        }
        if (event instanceof BaseOrdersEvent.MaxActiveDealsChanged) {
            // intValue drops any fraction, so 2.7 becomes 2. A null number throws here.
            return new BaseOrdersAction.MaxActiveDealsEntered(((BaseOrdersEvent.MaxActiveDealsChanged) event).getNumber().intValue());
        }
        if (event instanceof BaseOrdersEvent.MaxDealsOnSamePairChanged) {
            number = ((BaseOrdersEvent.MaxDealsOnSamePairChanged) event).getNumber();
            BigDecimal zero = DecimalConstants.zero();
            // A null number becomes 0 instead of throwing, and a number equal to zero() also
            // becomes 0. Any other value is truncated by intValue, so 3.9 becomes 3.
            if (!(!Intrinsics.areEqual(number, zero))) {
                number = null;
            }
            return new BaseOrdersAction.MaxDealsOnPairEntered(number != null ? number.intValue() : 0);
        }
        if (event instanceof BaseOrdersEvent.PresetStrategySelected) {
            return new BaseOrdersAction.StrategyChosen(((BaseOrdersEvent.PresetStrategySelected) event).getStrategy());
        }
        if (event instanceof BaseOrdersEvent.DeleteDealStartCondClicked) {
            return new BaseOrdersAction.ConditionRequested(((BaseOrdersEvent.DeleteDealStartCondClicked) event).getId());
        }
        if (event instanceof BaseOrdersEvent.EditDealStartCondClicked) {
            return new BaseOrdersAction.ConditionDeleteRequested(((BaseOrdersEvent.EditDealStartCondClicked) event).getId());
        }
        if (event instanceof BaseOrdersEvent.ResetRequested) {
            // A reset sends the same action as opening the screen.
            return BaseOrdersAction.Opened.INSTANCE;
        }
        if (event instanceof BaseOrdersEvent.CurrencyTypeSelected) {
            return new BaseOrdersAction.CurrencyTypeChosen(((BaseOrdersEvent.CurrencyTypeSelected) event).getCurrencyType());
        }
        if (event instanceof BaseOrdersEvent.TotalChanged) {
            return new BaseOrdersAction.TotalEntered(((BaseOrdersEvent.TotalChanged) event).getValue());
        }
        if (event instanceof BaseOrdersEvent.TotalPercentSelected) {
            return new BaseOrdersAction.PercentEntered(((BaseOrdersEvent.TotalPercentSelected) event).getPercent());
        }
        if (event instanceof BaseOrdersEvent.LeverageTypeSelected) {
            return new BaseOrdersAction.LeverageTypeChosen(((BaseOrdersEvent.LeverageTypeSelected) event).getLeverageType());
        }
        if (event instanceof BaseOrdersEvent.LeverageValueChanged) {
            return new BaseOrdersAction.LeverageValueEntered(((BaseOrdersEvent.LeverageValueChanged) event).getValue());
        }
        if (event instanceof BaseOrdersEvent.OrderTypeSelected) {
            return new BaseOrdersAction.OrderTypeChosen(((BaseOrdersEvent.OrderTypeSelected) event).getOrderType());
        }
        throw new NoWhenBranchMatchedException();
    }
}
