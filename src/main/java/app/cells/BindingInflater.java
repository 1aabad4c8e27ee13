/*
 * Inflates one TerminalTableRowBinding for a list delegate from an inflater and a parent view
 * group, and returns it with its root not yet attached.
 */
package app.cells;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.TerminalTableRowBinding;

public final class BindingInflater extends Lambda<TerminalTableRowBinding> implements Function2<LayoutInflater, ViewGroup, TerminalTableRowBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(2);
    }

    @Override
    public final TerminalTableRowBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false keeps the row out of the parent, which only supplies layout params; the
        // list attaches the row itself, so attaching here would give it a parent twice.
        TerminalTableRowBinding inflate = TerminalTableRowBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
