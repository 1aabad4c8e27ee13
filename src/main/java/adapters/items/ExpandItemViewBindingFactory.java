/*
 * Shared function that inflates the expand row layout into a ListItemExpandBinding from a
 * LayoutInflater and a parent view. ExpandItemDelegates passes it to the delegate as the
 * delegate's view-binding factory.
 */
package adapters.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemExpandBinding;

public final class ExpandItemViewBindingFactory extends Lambda<ListItemExpandBinding> implements Function2<LayoutInflater, ViewGroup, ListItemExpandBinding> {
    public static final ExpandItemViewBindingFactory INSTANCE = new ExpandItemViewBindingFactory();

    public ExpandItemViewBindingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ListItemExpandBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false keeps the new view detached: the parent only supplies layout params, and the
        // adapter adds the view itself.
        ListItemExpandBinding inflate = ListItemExpandBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
