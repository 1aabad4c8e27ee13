/*
 * Singleton two-argument function that the adapter delegate uses to create a news preview row
 * binding from a layout inflater and the parent list.
 */
package articles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemNewsPreviewBinding;

public final class NewsPreviewBindingInflater extends Lambda<ListItemNewsPreviewBinding> implements Function2<LayoutInflater, ViewGroup, ListItemNewsPreviewBinding> {
    public static final NewsPreviewBindingInflater INSTANCE = new NewsPreviewBindingInflater();

    public NewsPreviewBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemNewsPreviewBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false keeps the new view detached: the parent only supplies layout parameters, and the
        // list attaches the row itself.
        ListItemNewsPreviewBinding binding = ListItemNewsPreviewBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
