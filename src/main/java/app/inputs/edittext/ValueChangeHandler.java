/*
 * Forwards value changes from the increment/decrement control. Each BigDecimal is turned into an
 * event by the bound item's valueChangesToEvent and handed to onEvent.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.math.BigDecimal;

import kotlin.Unit;

public final class ValueChangeHandler extends Lambda implements Function1 {
    public final Function1 onEvent;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ValueChangeHandler(Function1 onEvent, AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((BigDecimal) obj);
        return Unit.INSTANCE;
    }

    public final void onValueChanged(BigDecimal bigDecimal) {
        // A null value throws here before any event is built. The item is looked up on each call,
        // so after a rebind the new item's mapping applies.
        Intrinsics.checkNotNullParameter(bigDecimal, "it");
        this.onEvent.invoke(((InputIncDecItem) this.holder.getItem()).getValueChangesToEvent().invoke(bigDecimal));
    }
}
