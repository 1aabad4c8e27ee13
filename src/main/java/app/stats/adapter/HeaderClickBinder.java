/*
 * Bind callback for a header row, registered once per view holder by createHeaderDelegate and run
 * on each bind with the payload list. Each run reads the holder's current item and binding,
 * applies the horizontal margin to the container, and fills the title and count through
 * StatsHeaderAdapterDelegates.bindHeader. It then toggles the create button and wires its click to
 * forward the item's event to onClick. The holder, margin and handler are fixed at construction
 * and shared by every later bind of that holder.
 */
package app.stats.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.AppFeatureStatsHeaderBinding;

public final class HeaderClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int horizontalMargin;
    public final Function1 onClick;

    public HeaderClickBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, int horizontalMargin, Function1 onClick) {
        super(1);
        this.holder = adapterViewHolder;
        this.horizontalMargin = horizontalMargin;
        this.onClick = onClick;
    }

    /**
     * Forwards the event of the item captured when the listener was set; createClicked is non-null
     * there because the listener is set only in that case.
     */
    public static final void onCreateClick(Function1 onClick, AppFeatureStatsHeaderItem appFeatureStatsHeaderItem, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(appFeatureStatsHeaderItem, "$this_with");
        onClick.invoke(appFeatureStatsHeaderItem.getCreateClicked());
    }

    @Override
    public Object invoke(Object list) {
        // Bridges from the untyped Function1 contract, and the adapter receives Unit.
        this.invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        // The payload list is checked for null but otherwise unused; every bind redraws the whole
        // row.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.holder;
        int horizontalMargin = this.horizontalMargin;
        Function1 onClick = this.onClick;
        AppFeatureStatsHeaderItem appFeatureStatsHeaderItem = (AppFeatureStatsHeaderItem) adapterViewHolder.getItem();
        AppFeatureStatsHeaderBinding appFeatureStatsHeaderBinding = (AppFeatureStatsHeaderBinding) adapterViewHolder.getBinding();
        RelativeLayout relativeLayout = appFeatureStatsHeaderBinding.container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.container");
        ExtensionsKt.setHorizontalMargins(relativeLayout, horizontalMargin);
        StatsHeaderAdapterDelegates.bindHeader((AppFeatureStatsHeaderBinding) adapterViewHolder.getBinding(), appFeatureStatsHeaderItem.getAppFeature(), appFeatureStatsHeaderItem.getCount());
        View view = ((AppFeatureStatsHeaderBinding) adapterViewHolder.getBinding()).createButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.create");
        // The create button shows only when the item carries an
        // event.
        view.setVisibility((appFeatureStatsHeaderItem.getCreateClicked() != null ? 0x1 : 0) != 0 ? View.VISIBLE : View.GONE);
        if (appFeatureStatsHeaderItem.getCreateClicked() != null) {
            ((AppFeatureStatsHeaderBinding) adapterViewHolder.getBinding()).createButton.setOnClickListener(clicked -> onCreateClick(onClick, appFeatureStatsHeaderItem, clicked));
        }
    }
}
