package app.inputs.edittext;

import bu.Function0;

import cu.BooleanRef;
import cu.Lambda;

import pt.Unit;

/**
 * Writes true to the holder's shared userChanging flag; ItemBinder passes its current value to
 * bindValue on each bind.
 */
public final class SetFlagAction extends Lambda implements Function0 {
    public final BooleanRef userChanging;

    public SetFlagAction(BooleanRef userChanging) {
        super(0);
        this.userChanging = userChanging;
    }

    @Override
    public Object invoke() {
        setFlag();
        return Unit.a;
    }

    public final void setFlag() {
        this.userChanging.a = true;
    }
}
