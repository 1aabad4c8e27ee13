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

public final class BriroRixBindAction
extends Lambda
implements Function1 {
    public final AdapterDelegateViewBindingViewHolder $holder;
    public final Function1 $onEvent;

    public BriroRixBindAction(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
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
        BriroRixItem briroRixItem = (BriroRixItem)item;
        adapterViewHolder.itemView.setOnClickListener((View view) -> {
            BriroRixBindAction.bindClick(briroRixItem, onEvent, view);
        });
        String logoUrl = briroRixItem.getExchangeLogoUrl();
        boolean hideLogo = logoUrl == null || StringsKt.isBlank(logoUrl);
        if (hideLogo) {
            adapterViewHolder.getBinding().logoContainer.setVisibility(View.GONE);
        } else {
            adapterViewHolder.getBinding().logoContainer.setVisibility(View.VISIBLE);
            ImageView imageView = adapterViewHolder.getBinding().exchangeLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.exchangeLogo");
            ExtensionsKt.loadImage(imageView, briroRixItem.getExchangeLogoUrl(), true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
        }
        adapterViewHolder.getBinding().baseCode.setText(briroRixItem.getBaseCode());
        adapterViewHolder.getBinding().quoteCode.setText(briroRixItem.getQuoteCode());
        adapterViewHolder.getBinding().exchangeName.setText(briroRixItem.getExchangeName());
        adapterViewHolder.getBinding().priceConverted.setText((CharSequence)PriceFormatter.formatAmount$default(briroRixItem.getPrice(), false, 0, false, true, '\u0000', '\u0000', briroRixItem.getVsCurrencyCode(), false, 183, null));
        adapterViewHolder.getBinding().priceUnconverted.setText((CharSequence)PriceFormatter.formatAmount$default(briroRixItem.getPriceUnconverted(), false, 0, false, true, '\u0000', '\u0000', briroRixItem.getQuoteCode(), false, 183, null));
        adapterViewHolder.getBinding().volumeConverted.setText((CharSequence)PriceFormatter.formatAmount$default(briroRixItem.getVolume(), false, 0, false, true, '\u0000', '\u0000', briroRixItem.getVsCurrencyCode(), false, 183, null));
        adapterViewHolder.getBinding().volumeUnconverted.setText((CharSequence)PriceFormatter.formatAmount$default(briroRixItem.getVolumeUnconverted(), false, 0, false, true, '\u0000', '\u0000', briroRixItem.getBaseCode(), false, 183, null));
    }

    public static final void bindClick(BriroRixItem briroRixItem, Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(briroRixItem, "$this_with");
        Intrinsics.checkNotNullParameter(function1, "$onEvent");
        Object uiEvent = briroRixItem.getUiEvent();
        if (uiEvent != null) {
            function1.invoke(uiEvent);
        }
    }
}
