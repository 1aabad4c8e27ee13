package app.inputs.edittext;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Bridges one edit of the text into one UI event.
 */
public final class UserChangeHandler extends v_2 implements l_2 {
    public final kt.b_2 userChanges;
    public final l_2 onEvent;
    public final go.a_2 holder;

    public UserChangeHandler(kt.b_2 userChanges, l_2 onEvent, go.a_2 holder) {
        super(1);
        this.userChanges = userChanges;
        this.onEvent = onEvent;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        handle(o);
        return e0_2.a;
    }

    public final void handle(Object chars) {
        t_2.i(chars, "chars");
        // TRUE is pushed before the event, so the quiet-period timer restarts before onEvent runs.
        userChanges.b(Boolean.TRUE);
        // The item is fetched from holder at call time, so the mapping uses the currently bound
        // item's inputsToEvent.
        onEvent.invoke(((InputItem) holder.d()).getInputsToEvent().invoke(chars));
    }
}
