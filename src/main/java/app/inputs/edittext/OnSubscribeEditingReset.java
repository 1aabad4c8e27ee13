/*
 * Clears the shared editing flag when a bind's typing subscription starts. Each bind therefore
 * begins as not editing until a user change arrives.
 */
package app.inputs.edittext;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnSubscribeEditingReset extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BooleanRef isUserEditing;

    public OnSubscribeEditingReset(BooleanRef isUserEditing) {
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
