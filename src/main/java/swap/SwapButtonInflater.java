/*
 * Shared function object that inflates the swap button row layout into its SwapButtonItemBinding,
 * given an inflater and the parent the row will live in.
 */
package swap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.SwapButtonItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwapButtonInflater extends Lambda<SwapButtonItemBinding> implements Function2<LayoutInflater, ViewGroup, SwapButtonItemBinding> {
    public static final SwapButtonInflater INSTANCE = new SwapButtonInflater();

    public SwapButtonInflater() {
        super(2);
    }

    @Override
    public final SwapButtonItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false: the parent only supplies layout parameters, and the adapter
        // attaches the row itself later, so attaching here would add it twice.
        SwapButtonItemBinding inflate = SwapButtonItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
