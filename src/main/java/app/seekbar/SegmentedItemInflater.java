/*
 * Inflates the segmented-control item layout into its view binding for a given inflater and
 * parent, as a two-argument Kotlin function with one shared instance that the segmented delegate
 * uses to create item views.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.SegmentedControlItemBinding;

public final class SegmentedItemInflater extends Lambda<SegmentedControlItemBinding> implements Function2<LayoutInflater, ViewGroup, SegmentedControlItemBinding> {
    public static final SegmentedItemInflater instance = new SegmentedItemInflater();

    public SegmentedItemInflater() {
        super(2);
    }

    @Override
    public final SegmentedControlItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the view itself.
        SegmentedControlItemBinding inflate = SegmentedControlItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
