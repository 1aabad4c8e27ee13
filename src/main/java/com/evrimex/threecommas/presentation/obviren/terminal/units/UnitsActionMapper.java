package com.evrimex.threecommas.presentation.obviren.terminal.units;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Turns each terminal change into exactly one feature wish.
 */
@StabilityInferred(parameters = 0)
public final class UnitsActionMapper implements Function1<TerminalChange, UnitsFeature.Wish> {

    @Override
    public UnitsFeature.Wish invoke(
            TerminalChange event
    ) {
        UnitsFeature.Wish wish;
        if (event instanceof TerminalChange.AmountChanged) {
            wish = new UnitsFeature.Wish.AmountWish(((TerminalChange.AmountChanged) event).getAmount());
        } else if (event instanceof TerminalChange.ClosePositionChange) {
            wish = UnitsFeature.Wish.SnapAmountWish.INSTANCE;
        } else if (event instanceof TerminalChange.PositionOrderTypeChanged) {
            wish = new UnitsFeature.Wish.PositionOrderTypeWish(((TerminalChange.PositionOrderTypeChanged) event).getOrderType());
        } else if (event instanceof TerminalChange.PositionPriceChanged) {
            wish = new UnitsFeature.Wish.PositionPriceWish(((TerminalChange.PositionPriceChanged) event).getPrice());
        } else if (event instanceof TerminalChange.CondOrderTypeChanged) {
            wish = new UnitsFeature.Wish.OrderTypeWish(((TerminalChange.CondOrderTypeChanged) event).getOrderType());
        } else if (event instanceof TerminalChange.CondOrderPriceChanged) {
            wish = new UnitsFeature.Wish.PriceWish(((TerminalChange.CondOrderPriceChanged) event).getPrice());
        } else if (event instanceof TerminalChange.TotalChanged) {
            wish = new UnitsFeature.Wish.TotalWish(((TerminalChange.TotalChanged) event).getTotal());
        } else if (event instanceof TerminalChange.ResetChange) {
            wish = UnitsFeature.Wish.SnapTotalWish.INSTANCE;
        } else if (event instanceof TerminalChange.TrailingEnabledChange) {
            wish = new UnitsFeature.Wish.FlagWish(((TerminalChange.TrailingEnabledChange) event).getEnabled());
        } else if (event instanceof TerminalChange.TrailingPercentChanged) {
            wish = new UnitsFeature.Wish.PercentWish(((TerminalChange.TrailingPercentChanged) event).getPercent());
        } else if (event instanceof TerminalChange.CancelChange) {
            // A cancel change becomes CyclePriceTypeWish.
            wish = UnitsFeature.Wish.CyclePriceTypeWish.INSTANCE;
        } else if (event instanceof TerminalChange.LeverageTypeChanged) {
            wish = new UnitsFeature.Wish.LeverageTypeWish(((TerminalChange.LeverageTypeChanged) event).getType());
        } else {
            // Any TerminalChange subtype without a branch above throws
            // NoWhenBranchMatchedException, so every new subtype needs its own branch here.
            if (!(event instanceof TerminalChange.LeverageValueChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = new UnitsFeature.Wish.LeverageWish(((TerminalChange.LeverageValueChanged) event).getLeverage());
        }
        return wish;
    }

}
