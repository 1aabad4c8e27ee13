/*
 * Converts take-profit screen actions into the feature's wish objects, one action type to one
 * wish. invoke tests the action against each known subclass in turn, returns on the first match
 * and copies its single payload (flag, order type, price, percent or step) across unchanged.
 * BackClicked and CloseClicked map to the Refresh and Reset singletons. A null action is rejected
 * up front, and an action of any other type throws NoWhenBranchMatchedException, so each new
 * action subclass needs a branch here.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one instance can be shared; as a Function1 it fits wherever a function from
 * action to wish is expected.
 */
@StabilityInferred(parameters = 0)
public final class TakeProfitEventMapper implements Function1<TakeProfitAction, TakeProfitFeature.TakeProfitWish> {

    @Override
    public TakeProfitFeature.TakeProfitWish invoke(TakeProfitAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Pairings as written: TakeProfitEnabled feeds StopLossToggled, SplitTargetsEnabled feeds
        // TrailingToggled and TrailingEnabled feeds UnitsToggled, so changing how one of those
        // wishes is handled changes the effect of its paired action.
        if (event instanceof TakeProfitAction.TakeProfitEnabled) {
            return new TakeProfitFeature.TakeProfitWish.StopLossToggled(((TakeProfitAction.TakeProfitEnabled) event).getEnabled());
        }

        if (event instanceof TakeProfitAction.SplitTargetsEnabled) {
            return new TakeProfitFeature.TakeProfitWish.TrailingToggled(((TakeProfitAction.SplitTargetsEnabled) event).getEnabled());
        }

        if (event instanceof TakeProfitAction.OrderTypeChanged) {
            return new TakeProfitFeature.TakeProfitWish.OrderTypeChanged(((TakeProfitAction.OrderTypeChanged) event).getOrderType());
        }

        if (event instanceof TakeProfitAction.CondPriceChanged) {
            return new TakeProfitFeature.TakeProfitWish.PriceChanged(((TakeProfitAction.CondPriceChanged) event).getPrice());
        }

        if (event instanceof TakeProfitAction.CondPercentChanged) {
            return new TakeProfitFeature.TakeProfitWish.StopLossPercentChanged(((TakeProfitAction.CondPercentChanged) event).getPercent());
        }

        if (event instanceof TakeProfitAction.OrderPriceChanged) {
            return new TakeProfitFeature.TakeProfitWish.StopLossPriceChanged(((TakeProfitAction.OrderPriceChanged) event).getPrice());
        }

        if (event instanceof TakeProfitAction.AmountPercentChanged) {
            return new TakeProfitFeature.TakeProfitWish.TakeProfitPercentChanged(((TakeProfitAction.AmountPercentChanged) event).getPercent());
        }

        if (event instanceof TakeProfitAction.TrailingEnabled) {
            return new TakeProfitFeature.TakeProfitWish.UnitsToggled(((TakeProfitAction.TrailingEnabled) event).getEnabled());
        }

        if (event instanceof TakeProfitAction.TrailingPercentChanged) {
            return new TakeProfitFeature.TakeProfitWish.TrailingPercentChanged(((TakeProfitAction.TrailingPercentChanged) event).getPercent());
        }

        if (event instanceof TakeProfitAction.DeleteStepClicked) {
            return new TakeProfitFeature.TakeProfitWish.StepChanged(((TakeProfitAction.DeleteStepClicked) event).getStep());
        }

        if (event instanceof TakeProfitAction.BackClicked) {
            return TakeProfitFeature.TakeProfitWish.Refresh.INSTANCE;
        }

        if (event instanceof TakeProfitAction.CloseClicked) {
            return TakeProfitFeature.TakeProfitWish.Reset.INSTANCE;
        }

        // Reached only by an action subclass with no branch above; throwing here means an unmapped
        // action is never turned into a null wish.
        throw new NoWhenBranchMatchedException();
    }
}
