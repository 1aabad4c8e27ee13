/*
 * Receives each amount the user types into a coin selection row, turns it into a UI event with
 * that row's inputsToEvent function, and hands the event to onTextEdit.
 */
package swap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

import kotlin.Unit;

public final class SwapCoinAmountListener<UiEvent> extends Lambda<Unit> implements Function1<BigDecimal, Unit> {
    public final SwapCoinSelection<UiEvent> $coinSelection;
    public final Function1<? super UiEvent, Unit> $onTextEdit;

    public SwapCoinAmountListener(Function1<? super UiEvent, Unit> onTextEdit, SwapCoinSelection<UiEvent> coinSelection) {
        super(1);
        this.$onTextEdit = onTextEdit;
        this.$coinSelection = coinSelection;
    }

    @Override
    public Unit invoke(BigDecimal bigDecimal) {
        onAmountChanged(bigDecimal);
        return Unit.INSTANCE;
    }

    public final void onAmountChanged(BigDecimal it) {
        Function1<? super UiEvent, Unit> onTextEdit = this.$onTextEdit;
        Function1<BigDecimal, UiEvent> inputsToEvent = this.$coinSelection.getInputsToEvent();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The conversion uses the item captured when this listener was built; each bind builds a
        // fresh listener with the new item, so recycled rows report through their current item.
        onTextEdit.invoke(inputsToEvent.invoke(it));
    }
}
