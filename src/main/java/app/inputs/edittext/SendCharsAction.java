/*
 * Callback for user text changes on a bound row. It first emits true on the holder's
 * PublishSubject, then maps the input through the bound item's inputsToEvent and passes the result
 * to onEvent.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class SendCharsAction extends Lambda implements Function1 {
    public final io.reactivex.subjects.PublishSubject userChangeSubject;
    public final Function1 onEvent;
    public final AdapterDelegateViewBindingViewHolder holder;

    public SendCharsAction(io.reactivex.subjects.PublishSubject userChangeSubject, Function1 onEvent, AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.userChangeSubject = userChangeSubject;
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        sendChars(obj);
        return Unit.INSTANCE;
    }

    public final void sendChars(Object chars) {
        Intrinsics.checkNotNullParameter(chars, "chars");
        // The emission comes before the event is sent, so subscribers set up by
        // bindUserChangeSubscriptions see the user change first.
        this.userChangeSubject.onNext(Boolean.TRUE);
        // The item is read from the holder at call time, so a rebound holder uses its new item's
        // mapping. A null chars value has already thrown above.
        this.onEvent.invoke(((InputIncDecItem) this.holder.getItem()).getInputsToEvent().invoke(chars));
    }
}
