/*
 * Inflates ListItemPairBinding for the pair delegate as a stateless two-argument function with one
 * shared instance. Passing false for attach leaves adding the row to the adapter, and root only
 * supplies layout parameters.
 */
package ui.pairs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemPairBinding;

public final class PairBindingFactory extends Lambda<ListItemPairBinding> implements Function2<LayoutInflater, ViewGroup, ListItemPairBinding> {
    public static final PairBindingFactory INSTANCE = new PairBindingFactory();

    public PairBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemPairBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        ListItemPairBinding inflate = ListItemPairBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
