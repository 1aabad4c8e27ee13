package app.inputs.edittext;

import bu.Function0;

import cu.BooleanRef;
import cu.Lambda;

import pt.Unit;

/**
 * Writes false to the holder's shared userChanging flag, which ItemBinder reads when binding the
 * value.
 */
public final class ResetFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public ResetFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        resetFlag();
        return Unit.a;
    }

    public final void resetFlag() {
        this.userChanging.a = false;
    }
}
