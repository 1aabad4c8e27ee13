package app.brirorix;

import android.view.View;
import android.widget.ImageView;

import ui.binding.FragmentCurrencyViewPairItemBinding;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.format.PriceFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MarketTickerBindAction
extends Lambda
implements Function1 {
    public final AdapterDelegateViewBindingViewHolder $holder;
    public final Function1 $onEvent;

    public MarketTickerBindAction(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        super(1);
        this.$holder = adapterViewHolder;
        this.$onEvent = function1;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Object item = this.$holder.getItem();
        final AdapterDelegateViewBindingViewHolder<?, FragmentCurrencyViewPairItemBinding> adapterViewHolder = this.$holder;
        final Function1 onEvent = this.$onEvent;
        MarketTickerItem marketTickerItem = (MarketTickerItem)item;
        adapterViewHolder.itemView.setOnClickListener((View view) -> {
            MarketTickerBindAction.bindClick(marketTickerItem, onEvent, view);
        });
        String logoUrl = marketTickerItem.getExchangeLogoUrl();
        boolean hideLogo = logoUrl == null || StringsKt.isBlank(logoUrl);
        if (hideLogo) {
            adapterViewHolder.getBinding().logoContainer.setVisibility(View.GONE);
        } else {
            adapterViewHolder.getBinding().logoContainer.setVisibility(View.VISIBLE);
            ImageView imageView = adapterViewHolder.getBinding().exchangeLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.exchangeLogo");
            ExtensionsKt.loadImage(imageView, marketTickerItem.getExchangeLogoUrl(), true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
        }
        adapterViewHolder.getBinding().baseCode.setText(marketTickerItem.getBaseCode());
        adapterViewHolder.getBinding().quoteCode.setText(marketTickerItem.getQuoteCode());
        adapterViewHolder.getBinding().exchangeName.setText(marketTickerItem.getExchangeName());
        adapterViewHolder.getBinding().priceConverted.setText((CharSequence)PriceFormatter.formatAmount$default(marketTickerItem.getPrice(), false, 0, false, true, '\u0000', '\u0000', marketTickerItem.getVsCurrencyCode(), false, 183, null));
        adapterViewHolder.getBinding().priceUnconverted.setText((CharSequence)PriceFormatter.formatAmount$default(marketTickerItem.getPriceUnconverted(), false, 0, false, true, '\u0000', '\u0000', marketTickerItem.getQuoteCode(), false, 183, null));
        adapterViewHolder.getBinding().volumeConverted.setText((CharSequence)PriceFormatter.formatAmount$default(marketTickerItem.getVolume(), false, 0, false, true, '\u0000', '\u0000', marketTickerItem.getVsCurrencyCode(), false, 183, null));
        adapterViewHolder.getBinding().volumeUnconverted.setText((CharSequence)PriceFormatter.formatAmount$default(marketTickerItem.getVolumeUnconverted(), false, 0, false, true, '\u0000', '\u0000', marketTickerItem.getBaseCode(), false, 183, null));
    }

    public static final void bindClick(MarketTickerItem marketTickerItem, Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(marketTickerItem, "$this_with");
        Intrinsics.checkNotNullParameter(function1, "$onEvent");
        Object uiEvent = marketTickerItem.getUiEvent();
        if (uiEvent != null) {
            function1.invoke(uiEvent);
        }
    }
}
