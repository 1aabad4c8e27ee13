/*
 * Inflates a ListItemSpinnerBinding under a given parent, packaged as a two-argument Kotlin
 * function. Its single shared INSTANCE is the view binding factory that createSelectorDelegate
 * passes to its adapter delegate.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemSpinnerBinding;

public final class BindingInflater extends Lambda<ListItemSpinnerBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSpinnerBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSpinnerBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false only uses root for layout params and leaves attaching the row to the list.
        // The non-null check after the call fails fast if inflate ever returns null.
        ListItemSpinnerBinding inflate = ListItemSpinnerBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
