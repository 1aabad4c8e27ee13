/*
 * Shared function that inflates the action row layout into a ListItemActionBinding from a
 * LayoutInflater and a parent view. ActionItemDelegates passes it to the delegate as the
 * delegate's view-binding factory.
 */
package adapters.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemActionBinding;

public final class ActionItemViewBindingFactory extends Lambda<ListItemActionBinding> implements Function2<LayoutInflater, ViewGroup, ListItemActionBinding> {
    public static final ActionItemViewBindingFactory INSTANCE = new ActionItemViewBindingFactory();

    public ActionItemViewBindingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ListItemActionBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false keeps the new view detached: the parent only supplies layout params, and the
        // adapter adds the view itself.
        ListItemActionBinding inflate = ListItemActionBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
