/*
 * Bind callback for a stats row, registered on each view holder by
 * StatsItemAdapterDelegates.createItemDelegate and run on every bind. It sets the row's horizontal
 * margins, writes the profit figures of the holder's current item, then starts the layout check
 * that picks the horizontal or vertical arrangement.
 */
package app.stats.adapter;

import android.widget.LinearLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemAppFeatureStatsBinding;

public final class StatsItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<AppFeatureStatsItem, ListItemAppFeatureStatsBinding> holder;
    public final int horizontalMargin;

    public StatsItemBinder(AdapterDelegateViewBindingViewHolder<AppFeatureStatsItem, ListItemAppFeatureStatsBinding> adapterViewHolder, int horizontalMargin) {
        super(1);
        this.holder = adapterViewHolder;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public Object invoke(Object list) {
        this.invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        LinearLayout appFeatureStatsItemBinding = this.holder.getBinding().rootContainer;
        Intrinsics.checkNotNullExpressionValue(appFeatureStatsItemBinding, "binding.llContent");
        ExtensionsKt.setHorizontalMargins(appFeatureStatsItemBinding, this.horizontalMargin);
        AdapterDelegateViewBindingViewHolder<AppFeatureStatsItem, ListItemAppFeatureStatsBinding> adapterViewHolder = this.holder;
        AppFeatureStatsItem appFeatureStatsItem = adapterViewHolder.getItem();
        // The profit text goes in before the overlap check so that widths measured afterwards
        // reflect the new values; a null profit blanks all the fields.
        StatsItemAdapterDelegates.bindProfit(adapterViewHolder.getBinding(), appFeatureStatsItem.getProfit());
        // scheduleOverlapCheck first shows the horizontal layout, then posts the width comparison
        // so it runs after the row has been laid out.
        StatsItemAdapterDelegates.bindOverlapCheck(adapterViewHolder.getBinding());
    }
}
