/*
 * Inflates the view binding for the input row layout each time a view holder is created. It is one
 * shared, stateless function object handed to the list adapter delegate together with
 * InflaterFactory.
 */
package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemInputBinding;

public final class ItemBindingFactory extends Lambda<ListItemInputBinding> implements Function2<LayoutInflater, ViewGroup, ListItemInputBinding> {
    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

    public ItemBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemInputBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false keeps the new row detached. root supplies only layout parameters, and the
        // list attaches the view itself later.
        ListItemInputBinding inflate = ListItemInputBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
