/*
 * Turns each terminal UI change into the UnitsFeature wish that carries the same payload. Changes
 * with a value copy their single payload (amount, order type, price, total, flag, percent,
 * leverage type or value) into a new wish. The three changes without a payload map to shared
 * singleton wishes. The mapper holds no state.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class UnitsActionMapper implements Function1<TerminalChange, UnitsFeature.Wish> {

    @Override
    public UnitsFeature.Wish invoke(
            TerminalChange event
    ) {
        // Each branch assigns this exactly once. The chain matches the known TerminalChange
        // subtypes with instanceof in a fixed order.
        UnitsFeature.Wish wish;
        if (event instanceof TerminalChange.AmountChanged) {
            wish = new UnitsFeature.Wish.SetAmount(((TerminalChange.AmountChanged) event).getAmount());
        } else if (event instanceof TerminalChange.ClosePositionChange) {
            // No payload is read here: ClosePositionChange always yields the NextAmountPercent
            // singleton, just as ResetChange yields NextTotalPercent and CancelChange yields
            // NextPriceType below.
            wish = UnitsFeature.Wish.NextAmountPercent.INSTANCE;
        } else if (event instanceof TerminalChange.PositionOrderTypeChanged) {
            wish = new UnitsFeature.Wish.SetPositionOrderType(((TerminalChange.PositionOrderTypeChanged) event).getOrderType());
        } else if (event instanceof TerminalChange.PositionPriceChanged) {
            wish = new UnitsFeature.Wish.SetPrice(((TerminalChange.PositionPriceChanged) event).getPrice());
        } else if (event instanceof TerminalChange.CondOrderTypeChanged) {
            wish = new UnitsFeature.Wish.SetCondOrderType(((TerminalChange.CondOrderTypeChanged) event).getOrderType());
        } else if (event instanceof TerminalChange.CondOrderPriceChanged) {
            wish = new UnitsFeature.Wish.SetCondOrderPrice(((TerminalChange.CondOrderPriceChanged) event).getPrice());
        } else if (event instanceof TerminalChange.TotalChanged) {
            wish = new UnitsFeature.Wish.SetTotal(((TerminalChange.TotalChanged) event).getTotal());
        } else if (event instanceof TerminalChange.ResetChange) {
            wish = UnitsFeature.Wish.NextTotalPercent.INSTANCE;
        } else if (event instanceof TerminalChange.TrailingEnabledChange) {
            // The enabled flag of TrailingEnabledChange becomes a SetConditionOrder wish.
            wish = new UnitsFeature.Wish.SetConditionOrder(((TerminalChange.TrailingEnabledChange) event).getEnabled());
        } else if (event instanceof TerminalChange.TrailingPercentChanged) {
            wish = new UnitsFeature.Wish.SetTrailingPercent(((TerminalChange.TrailingPercentChanged) event).getPercent());
        } else if (event instanceof TerminalChange.CancelChange) {
            wish = UnitsFeature.Wish.NextPriceType.INSTANCE;
        } else if (event instanceof TerminalChange.LeverageTypeChanged) {
            wish = new UnitsFeature.Wish.ApplyLeverageType(((TerminalChange.LeverageTypeChanged) event).getType());
        } else {
            // A subtype with no branch above ends here and throws instead of returning a null
            // wish. So does a null event, since every instanceof test is false for null.
            if (!(event instanceof TerminalChange.LeverageValueChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = new UnitsFeature.Wish.SetLeverage(((TerminalChange.LeverageValueChanged) event).getLeverage());
        }
        return wish;
    }

}
