package app.inputs.edittext;

import cu.i0_2;
import cu.v_2;

import pt.e0_2;

/**
 * Clears the editing flag when the change stream is subscribed, so each bind starts as not
 * editing.
 */
public final class OnSubscribeEditingReset extends v_2 implements bu.a_2 {
    public final i0_2 isUserEditing;

    public OnSubscribeEditingReset(i0_2 isUserEditing) {
        super(0);
        this.isUserEditing = isUserEditing;
    }

    @Override
    public Object invoke() {
        update();
        return e0_2.a;
    }

    public final void update() {
        isUserEditing.a = false;
    }
}
