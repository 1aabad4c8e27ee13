/*
 * Fills a global market info row from its GlobalMarketInfoItem each time the holder is bound. It
 * sets horizontal margins on the root and writes market cap and volume as formatted amounts and
 * BTC dominance as a percentage. It also switches the loading state of all three value views.
 * GlobalMarketInfoAdapter creates one binder per holder and registers it with holder.bind.
 */
package market.info;

import android.widget.LinearLayout;

import app.format.PriceFormatter;

import com.evrimex.threecommas.presentation.controls.TextViewShimmer;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.binding.GlobalMarketInfoBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Binds the corresponding GlobalMarketInfoItem model data to the provided holder's binding (GlobalMarketInfoBinding).
 */
public final class RowBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<GlobalMarketInfoItem, GlobalMarketInfoBinding> holder;
    public final int horizontalMargin;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    /**
     * The payload list is ignored, so any bind refreshes every view from holder.getItem().
     */
    public final void invoke(List<? extends Object> it) {
        GlobalMarketInfoItem item = holder.getItem();
        LinearLayout root = holder.getBinding().getRoot();
        // Margins are reset on every bind, so a reused view keeps this delegate's value.
        ExtensionsKt.setHorizontalMargins(root, horizontalMargin);
        TextViewShimmer marketCapValue = holder.getBinding().marketCapValue;
        // Market cap and volume go through the same formatter call with identical fixed arguments,
        // so the two amounts render alike.
        marketCapValue.setText(PriceFormatter.formatAmount$default(item.getMarketCap(), false, 0, false, true, '\0',
                '\0', null, false, 247, null));
        // Each value view follows the item's loading flag, while its text is set whether or not
        // loading is on.
        marketCapValue.setLoading(holder.getItem().isLoading());
        TextViewShimmer dayVolume = holder.getBinding().dayVolume;
        dayVolume.setText(PriceFormatter.formatAmount$default(item.getVolume(), false, 0, false, true, '\0', '\0',
                null, false, 247, null));
        dayVolume.setLoading(holder.getItem().isLoading());
        TextViewShimmer btcDominance = holder.getBinding().btcDominance;
        btcDominance.setText(PriceFormatter.formatPercent$default(item.getDominanceBtc(), false, 2, false, 4, null));
        btcDominance.setLoading(holder.getItem().isLoading());
    }

    public RowBinder(AdapterDelegateViewBindingViewHolder<GlobalMarketInfoItem, GlobalMarketInfoBinding> holder,
            int horizontalMargin) {
        super(1);
        this.holder = holder;
        this.horizontalMargin = horizontalMargin;
    }
}
