/*
 * Inflates the sort option row layout. The shared instance is the layout factory
 * KeySortItemDelegate passes in, and it receives the inflater and the parent list view.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ListItemKeySortBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortBindingInflater extends Lambda<ListItemKeySortBinding> implements Function2<LayoutInflater,
    ViewGroup,
    ListItemKeySortBinding
    > {
    public static final SortBindingInflater INSTANCE = new SortBindingInflater();

    public SortBindingInflater() {
        super(2);
    }

    @Override
    public ListItemKeySortBinding invoke(
        final LayoutInflater layoutInflater,
        final ViewGroup root
    ) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false leaves the new row unattached, because the list adds each row to the
        // parent itself.
        return ListItemKeySortBinding.inflate(layoutInflater, root, false);
    }
}
