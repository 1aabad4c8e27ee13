/*
 * A no-argument callback that sets the shared BooleanRef to false, the same as ClearFlagAction.
 * ItemBinder passes both, plus SetFlagAction, to bindUserChangeSubscriptions.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public ResetFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        resetFlag();
        return Unit.INSTANCE;
    }

    public final void resetFlag() {
        this.userChanging.element = false;
    }
}
