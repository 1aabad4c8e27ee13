/*
 * Stateless singleton that inflates the carousel row's view binding for the adapter delegate.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemCarouselBinding;

public final class ItemInflater extends Lambda<ListItemCarouselBinding> implements Function2<LayoutInflater, ViewGroup, ListItemCarouselBinding> {
    public static final ItemInflater INSTANCE = new ItemInflater();

    public ItemInflater() {
        super(2);
    }

    @Override
    public final ListItemCarouselBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToParent is false because the RecyclerView adds item views itself; root is still
        // passed so the XML layout params are resolved against it.
        ListItemCarouselBinding listItemCarouselBindingInflate = ListItemCarouselBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(listItemCarouselBindingInflate, "inflate(\n               \u2026      false\n            )");
        return listItemCarouselBindingInflate;
    }
}
