/*
 * Supplies the row binding for container items as one shared, stateless two-argument Kotlin
 * function that the list delegate calls with a LayoutInflater and the parent view.
 */
package app.listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemViewContainerBinding;

public final class ListBindingInflater extends Lambda<ListItemViewContainerBinding> implements Function2<LayoutInflater, ViewGroup, ListItemViewContainerBinding> {
    public static final ListBindingInflater INSTANCE;

    static {
        INSTANCE = new ListBindingInflater();
    }

    public ListBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemViewContainerBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false because the RecyclerView adds each row view to its parent itself;
        // root only supplies the layout params used while inflating.
        ListItemViewContainerBinding binding = ListItemViewContainerBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
