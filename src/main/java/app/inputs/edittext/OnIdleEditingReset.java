/*
 * Clears the shared editing flag after typing has paused for the debounce period. This lets the
 * next bind write the item's value into the field again.
 */
package app.inputs.edittext;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnIdleEditingReset extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BooleanRef isUserEditing;

    public OnIdleEditingReset(BooleanRef isUserEditing) {
        super(0);
        this.isUserEditing = isUserEditing;
    }

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
        isUserEditing.element = false;
    }
}
