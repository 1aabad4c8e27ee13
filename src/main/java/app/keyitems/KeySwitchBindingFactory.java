/*
 * Function object that inflates a SwitchItemBinding from a given inflater and parent.
 * KeySwitchDelegatesKt passes its single shared INSTANCE to the key-switch adapter delegate as the
 * binding factory; it holds no state, so one instance serves every row.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.SwitchItemBinding;

public final class KeySwitchBindingFactory extends Lambda<SwitchItemBinding> implements Function2<LayoutInflater, ViewGroup, SwitchItemBinding> {
    public static final KeySwitchBindingFactory INSTANCE = new KeySwitchBindingFactory();

    public KeySwitchBindingFactory() {
        super(2);
    }

    @Override
    public final SwitchItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // The last argument is false because the adapter adds the returned row view to the list
        // itself; the parent only supplies the layout params for the inflated root.
        SwitchItemBinding inflate = SwitchItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
