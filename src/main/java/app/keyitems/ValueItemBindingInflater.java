/*
 * Inflates one PortfolioCoinBinding for each value row that createValueDelegate needs, using the
 * inflater from ValueInflaterFactory and the list as parent.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.PortfolioCoinBinding;

public final class ValueItemBindingInflater extends Lambda<PortfolioCoinBinding> implements Function2<LayoutInflater, ViewGroup, PortfolioCoinBinding> {

    public static final ValueItemBindingInflater INSTANCE = new ValueItemBindingInflater();

    public ValueItemBindingInflater() {
        super(2);
    }

    @Override
    public PortfolioCoinBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false keeps the row out of root: root only lends its layout params, and the list
        // attaches item views itself. A null argument fails in the checks above first.
        PortfolioCoinBinding inflate = PortfolioCoinBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
