/*
 * Shared, stateless factory that inflates ListItemInputIncDecBinding from a LayoutInflater and a
 * parent. The adapter delegate calls it when it creates a view holder.
 */
package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemInputIncDecBinding;

public final class LayoutInflaterBinder extends Lambda<ListItemInputIncDecBinding> implements Function2<LayoutInflater, ViewGroup, ListItemInputIncDecBinding> {
    public static final LayoutInflaterBinder INSTANCE = new LayoutInflaterBinder();

    public LayoutInflaterBinder() {
        super(2);
    }

    @Override
    public final ListItemInputIncDecBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false, so the parent only supplies layout parameters and the list
        // attaches the row itself.
        ListItemInputIncDecBinding listItemInputIncDecBindingInflate = ListItemInputIncDecBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(listItemInputIncDecBindingInflate, "inflate(layoutInflater, root, false)");
        return listItemInputIncDecBindingInflate;
    }
}
