/*
 * Stateless two-argument function that inflates a ListItemAppFeatureStatsBinding for a stats row;
 * createItemDelegate passes its shared INSTANCE as the adapter delegate's binding factory.
 */
package app.stats.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemAppFeatureStatsBinding;

public final class StatsItemBindingInflater extends Lambda<ListItemAppFeatureStatsBinding> implements Function2<LayoutInflater, ViewGroup, ListItemAppFeatureStatsBinding> {
    public static final StatsItemBindingInflater INSTANCE = new StatsItemBindingInflater();

    public StatsItemBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemAppFeatureStatsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false keeps the view detached; the parent only supplies layout params, and the
        // list adds the row itself when it displays it.
        ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding = ListItemAppFeatureStatsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(listItemAppFeatureStatsBinding, "inflate(layoutInflater, root, false)");
        return listItemAppFeatureStatsBinding;
    }
}
