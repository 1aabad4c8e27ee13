package app.inputs.edittext;

import cu.i0_2;
import cu.v_2;

import pt.e0_2;

/**
 * Clears the flag after the 1.5 s quiet period, so later binds write the item value again.
 */
public final class OnIdleEditingReset extends v_2 implements bu.a_2 {
    public final i0_2 isUserEditing;

    public OnIdleEditingReset(i0_2 isUserEditing) {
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
