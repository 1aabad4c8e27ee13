package app.inputs.edittext;

import bu.Function0;

import cu.BooleanRef;
import cu.Lambda;

import pt.Unit;

/**
 * Writes false, exactly as ResetFlagAction does. The two are passed as distinct arguments to
 * bindUserChangeSubscriptions.
 */
public final class ClearFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public ClearFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        clearFlag();
        return Unit.a;
    }

    public final void clearFlag() {
        this.userChanging.a = false;
    }
}
