/*
 * Inflates the fixed button-row binding for the button-row adapter delegate. It is a stateless
 * two-argument function shared through one instance, and ButtonsRowDelegate passes it the inflater
 * and the parent whenever a view holder is created.
 */
package delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemButtonsRowFixedBinding;

public final class ButtonsBindingFactory extends Lambda<ListItemButtonsRowFixedBinding> implements Function2<LayoutInflater, ViewGroup, ListItemButtonsRowFixedBinding> {
    public static final ButtonsBindingFactory INSTANCE = new ButtonsBindingFactory();

    public ButtonsBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemButtonsRowFixedBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false for attach leaves adding the row to its parent to the adapter; root only
        // supplies layout parameters for the inflated row.
        ListItemButtonsRowFixedBinding inflate = ListItemButtonsRowFixedBinding.inflate(
                layoutInflater,
                root,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
