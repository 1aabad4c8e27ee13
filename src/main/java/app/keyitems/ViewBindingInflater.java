/*
 * Inflates the selector row layout into a ListItemSelectorBinding for the adapter delegate,
 * through one stateless shared INSTANCE.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ListItemSelectorBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda<ListItemSelectorBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSelectorBinding> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSelectorBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false: the parent only supplies layout params, and the row is returned
        // detached because the recycling list attaches item views itself.
        ListItemSelectorBinding inflate = ListItemSelectorBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
