/*
 * Inflates a ListItemHeaderBinding for a new header row from the given inflater and parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemHeaderBinding;

public final class ItemBindingInflater extends Lambda<ListItemHeaderBinding> implements Function2<LayoutInflater, ViewGroup, ListItemHeaderBinding> {
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    public ItemBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemHeaderBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // With attachToRoot false, the row takes the parent's layout params but is not added to
        // it, so the RecyclerView can attach it itself.
        ListItemHeaderBinding inflate = ListItemHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
