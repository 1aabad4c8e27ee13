/*
 * Inflates a ListItemSpinnerBinding under a given parent as a two-argument Kotlin function. It
 * does the same work as BindingInflater, but its shared INSTANCE is the binding factory that
 * SelectorViaDialogDelegates uses for dialog selector rows.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemSpinnerBinding;

public final class SelectorBindingInflater extends Lambda<ListItemSpinnerBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSpinnerBinding> {
    public static final SelectorBindingInflater INSTANCE = new SelectorBindingInflater();

    public SelectorBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSpinnerBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false leaves attaching the row to the list and only uses root for layout params;
        // the following check fails fast on a null result.
        ListItemSpinnerBinding listItemSpinnerBindingInflate = ListItemSpinnerBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(listItemSpinnerBindingInflate, "inflate(layoutInflater, root, false)");
        return listItemSpinnerBindingInflate;
    }
}
