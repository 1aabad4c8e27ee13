package app.inputs.edittext;

import cu.i0_2;
import cu.v_2;

import pt.e0_2;

/**
 * Marks the row as edited on every user change. InputBinder then skips writing the item value.
 */
public final class OnUserChangeEditingMark extends v_2 implements bu.a_2 {
    public final i0_2 isUserEditing;

    public OnUserChangeEditingMark(i0_2 isUserEditing) {
        super(0);
        this.isUserEditing = isUserEditing;
    }

    @Override
    public Object invoke() {
        update();
        return e0_2.a;
    }

    public final void update() {
        isUserEditing.a = true;
    }
}
