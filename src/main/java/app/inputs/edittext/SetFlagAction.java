/*
 * A no-argument callback that sets the shared BooleanRef to true. ResetFlagAction and
 * ClearFlagAction set it back to false, and ItemBinder reads it when binding a value.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public SetFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        setFlag();
        return Unit.INSTANCE;
    }

    public final void setFlag() {
        this.userChanging.element = true;
    }
}
