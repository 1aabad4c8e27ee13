package app.portfolio2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.AccountPortfolioItemBinding;

import app.format.PriceFormatter;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import formatting.AmountFormatter;

public final class PortfolioItemViewHolderBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final Function1 onClick;

    public static final void onItemClick(PortfolioItem item, Function1 clickListener, View view) {
        Object uiEvent = item.getUiEvent();
        if (uiEvent != null) {
            clickListener.invoke(uiEvent);
        }
    }

    public static final void bindLogo(AdapterDelegateViewBindingViewHolder this_with) {
        PortfolioItem item = (PortfolioItem) this_with.getItem();
        ((AccountPortfolioItemBinding) this_with.getBinding()).logoText.setText(AmountFormatter.format(StringsKt.take(item.getName(), 1)));
        if (item.getLogoUrl() != null) {
            View view = ((AccountPortfolioItemBinding) this_with.getBinding()).logoContainer;
            view.setVisibility(View.VISIBLE);
            ((AccountPortfolioItemBinding) this_with.getBinding()).logo.setVisibility(View.VISIBLE);
            ((AccountPortfolioItemBinding) this_with.getBinding()).logoPlaceholder.setVisibility(View.GONE);
            ImageView imageView = ((AccountPortfolioItemBinding) this_with.getBinding()).logo;

            // Falls back to the placeholder when the logo cannot be loaded
            final class OnLogoLoadError extends Lambda implements Function1 {
                OnLogoLoadError() {
                    super(1);
                }

                public final void invoke(GlideException glideException) {
                    PortfolioItemViewHolderBinder.onLogoLoadFailed(this_with);
                }

                @Override
                public Object invoke(Object object) {
                    this.invoke((GlideException) object);
                    return Unit.INSTANCE;
                }
            }
            ExtensionsKt.loadImage(imageView, item.getLogoUrl(), true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, new OnLogoLoadError(), kotlin.collections.CollectionsKt.emptyList());
        } else {
            showPlaceholderLogo(this_with);
        }
    }

    public static final void showPlaceholderLogo(AdapterDelegateViewBindingViewHolder this_with) {
        View view = ((AccountPortfolioItemBinding) this_with.getBinding()).logo;
        view.setVisibility(View.GONE);
        View view2 = ((AccountPortfolioItemBinding) this_with.getBinding()).logoPlaceholder;
        view2.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((List) object);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        PortfolioItem item = (PortfolioItem) this.viewHolder.getItem();
        AdapterDelegateViewBindingViewHolder this_with = this.viewHolder;
        Function1 clickListener = this.onClick;
        this_with.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onItemClick(item, clickListener, view);
            }
        });
        bindLogo(this_with);

        ((AccountPortfolioItemBinding) this_with.getBinding()).assetName.setText(AmountFormatter.format(item.getName()));
        TextView textView = ((AccountPortfolioItemBinding) this_with.getBinding()).assetCode;
        String upperCase = item.getCode().toUpperCase(Locale.ROOT);
        textView.setText(upperCase);

        ((AccountPortfolioItemBinding) this_with.getBinding()).price.setText(
            PriceFormatter.formatAmount$default(item.getPrice(), false, 0, false, false, '\u0000', '\u0000', item.getVsCurrencyCode(), false, 191, null)
        );
        ((AccountPortfolioItemBinding) this_with.getBinding()).priceChange.setText(
            PriceFormatter.formatPercent$default(item.getPriceChangePercent(), true, Integer.valueOf(2), false, 4, null)
        );

        TextView textView2 = ((AccountPortfolioItemBinding) this_with.getBinding()).priceChange;
        ExtensionsKt.setAmountTextColor(textView2, item.getPriceChangePercent(), false);

        ((AccountPortfolioItemBinding) this_with.getBinding()).volume.setText(
            PriceFormatter.formatAmount$default(item.getVolume(), false, 0, false, false, '\u0000', '\u0000', item.getVsCurrencyCode(), false, 191, null)
        );
        ((AccountPortfolioItemBinding) this_with.getBinding()).volumeUnconverted.setText(
            PriceFormatter.formatAmount$default(item.getVolumeUnconverted(), false, 0, false, false, '\u0000', '\u0000', item.getCode(), false, 191, null)
        );
    }

    public PortfolioItemViewHolderBinder(AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onClick = onClick;
    }

    public static final void onLogoLoadFailed(AdapterDelegateViewBindingViewHolder this_with) {
        showPlaceholderLogo(this_with);
    }
}
