/*
 * Shared function object that inflates the coin selection row layout into its
 * ListItemSwapSelectionBinding, given an inflater and the intended parent.
 */
package swap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ListItemSwapSelectionBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwapCoinBindingInflater extends Lambda<ListItemSwapSelectionBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSwapSelectionBinding> {
    public static final SwapCoinBindingInflater INSTANCE = new SwapCoinBindingInflater();

    public SwapCoinBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSwapSelectionBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false because the adapter attaches the row itself; the parent only
        // supplies layout parameters.
        ListItemSwapSelectionBinding inflate = ListItemSwapSelectionBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
