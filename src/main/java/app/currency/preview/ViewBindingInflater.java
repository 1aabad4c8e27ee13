/*
 * Shared function object that inflates a CurrencyPreviewItemBinding for one row. createDelegate
 * passes INSTANCE as the binding factory and feeds it the inflater from LayoutInflaterProvider.
 */
package app.currency.preview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.CurrencyPreviewItemBinding;

public final class ViewBindingInflater extends Lambda<CurrencyPreviewItemBinding> implements Function2<LayoutInflater, ViewGroup, CurrencyPreviewItemBinding> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        // Arity 2 matches the inflater and parent parameters of invoke.
        super(2);
    }

    @Override
    public final CurrencyPreviewItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // The parent is used only for layout params; false leaves attaching the row view to the
        // adapter.
        CurrencyPreviewItemBinding inflate = CurrencyPreviewItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
