/*
 * Handles each user edit of a row. It records the edit on the holder's userChanges subject, then
 * sends the event built by the current item's inputsToEvent.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserChangeHandler extends Lambda implements Function1 {
    public final io.reactivex.subjects.PublishSubject userChanges;
    public final Function1 onEvent;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public UserChangeHandler(io.reactivex.subjects.PublishSubject userChanges, Function1 onEvent, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.userChanges = userChanges;
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        handle(o);
        return Unit.INSTANCE;
    }

    public final void handle(Object chars) {
        Intrinsics.checkNotNullParameter(chars, "chars");
        // This is emitted before onEvent, so the editing flag is already true if handling the
        // event rebinds this holder before returning.
        userChanges.onNext(Boolean.TRUE);
        // The item is read at call time, so a recycled holder uses the inputsToEvent of the item
        // it is bound to now.
        onEvent.invoke(((InputItem) holder.getItem()).getInputsToEvent().invoke(chars));
    }
}
