/*
 * A no-argument callback that sets a shared BooleanRef to false. ItemBinder passes it to
 * InputBindingsKt.bindUserChangeSubscriptions together with ResetFlagAction and SetFlagAction, and
 * all three write the same flag.
 */
package app.inputs.edittext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public ClearFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        clearFlag();
        return Unit.INSTANCE;
    }

    public final void clearFlag() {
        this.userChanging.element = false;
    }
}
