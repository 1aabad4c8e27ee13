package app.inputs.edittext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import go.a_2;

import java.math.BigDecimal;

import pt.Unit;

public final class ValueChangeHandler extends Lambda implements Function1 {
    public final Function1 onEvent;
    public final a_2 holder;

    public ValueChangeHandler(Function1 onEvent, a_2 holder) {
        super(1);
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((BigDecimal) obj);
        return Unit.a;
    }

    /**
     * Maps each reported value through valueChangesToEvent and passes the result to onEvent. Like
     * SendCharsAction, it queries holder per call, but it does not touch userChangeSubject.
     */
    public final void onValueChanged(BigDecimal bigDecimal) {
        Intrinsics.i(bigDecimal, "it");
        this.onEvent.invoke(((InputIncDecItem) this.holder.d()).getValueChangesToEvent().invoke(bigDecimal));
    }
}
