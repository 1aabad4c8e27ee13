/*
 * Stateless function that inflates a ListItemSwitchWithIconBinding from a given inflater and
 * parent. The key-switch-with-icon delegate uses its single shared INSTANCE as its binding
 * factory, so no per-row allocation of the factory is needed.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemSwitchWithIconBinding;

public final class KeySwitchWithIconBindingFactory extends Lambda<ListItemSwitchWithIconBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSwitchWithIconBinding> {
    public static final KeySwitchWithIconBindingFactory INSTANCE = new KeySwitchWithIconBindingFactory();

    public KeySwitchWithIconBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemSwitchWithIconBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // The last argument is false because the adapter attaches the returned row view itself.
        // The parent is passed only so the root's layout params are resolved against it.
        ListItemSwitchWithIconBinding listItemSwitchWithIconBindingInflate = ListItemSwitchWithIconBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(listItemSwitchWithIconBindingInflate, "inflate(\n               \u2026      false\n            )");
        return listItemSwitchWithIconBindingInflate;
    }
}
