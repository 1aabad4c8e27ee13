/*
 * Sets the shared editing flag on every notification from userChanges. Binds that happen during
 * typing then leave the field's text untouched until the idle reset.
 */
package app.inputs.edittext;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnUserChangeEditingMark extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BooleanRef isUserEditing;

    public OnUserChangeEditingMark(BooleanRef isUserEditing) {
        super(0);
        this.isUserEditing = isUserEditing;
    }

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
        isUserEditing.element = true;
    }
}
