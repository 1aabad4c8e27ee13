package app.inputs.edittext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import go.a_2;

import pt.Unit;

public final class SendCharsAction extends Lambda implements Function1 {
    public final kt.b_2 userChangeSubject;
    public final Function1 onEvent;
    public final a_2 holder;

    public SendCharsAction(kt.b_2 userChangeSubject, Function1 onEvent, a_2 holder) {
        super(1);
        this.userChangeSubject = userChangeSubject;
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        sendChars(obj);
        return Unit.a;
    }

    /**
     * userChangeSubject is handed TRUE before the event is dispatched; keep that order. holder is
     * queried on each call rather than capturing an item at construction.
     */
    public final void sendChars(Object chars) {
        Intrinsics.i(chars, "chars");
        this.userChangeSubject.b(Boolean.TRUE);
        this.onEvent.invoke(((InputIncDecItem) this.holder.d()).getInputsToEvent().invoke(chars));
    }
}
