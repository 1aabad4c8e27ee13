/*
 * Callback tied to one option of the dialog selector. When invoked, it forwards that option's
 * event to the onItemSelected handler and ignores the int index it is given.
 */
package app.seekbar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import adapter.OptionItem;

public final class ItemSelectAction extends Lambda implements Function1 {
    public final Function1 onItemSelected;
    public final OptionItem option;

    public ItemSelectAction(Function1 onItemSelected, OptionItem option) {
        super(1);
        this.onItemSelected = onItemSelected;
        this.option = option;
    }

    @Override
    public Object invoke(Object v) {
        // The boxed argument must be a Number, or the cast throws; its value is unboxed and passed
        // on.
        this.invoke(((Number) v).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.onItemSelected.invoke(this.option.getEvent());
    }
}
