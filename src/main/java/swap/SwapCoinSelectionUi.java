/*
 * Creates the adapter delegate for coin selection rows and holds the view helpers its binder uses.
 * The delegate claims SwapCoinSelection items and inflates ListItemSwapSelectionBinding. Each new
 * view holder gets its own CompositeDisposable and a SwapCoinBinder that feeds onClick and
 * onTextEdit. bindCoinView sets the coin's first letter as a placeholder and starts an image load
 * whose outcome picks between the logo image and the placeholder. showLogoImage and showEmptyLogo
 * give the three logo views opposite visibilities.
 */
package swap;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.Identifiable;

import ui.binding.ListItemSwapSelectionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import formatting.AmountFormatter;

import kotlin.text.StringsKt;

public final class SwapCoinSelectionUi {
    /**
     * Both callbacks must be non-null and are shared by every row this delegate creates.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createCoinSelectionDelegate(final Function1<? super UiEvent, Unit> onTextEdit, final Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onTextEdit, "onTextEdit");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(SwapCoinBindingInflater.INSTANCE, new Function3<Object, List<? extends Object>, Integer, Boolean>() {
            public final Boolean invoke(Object item, List<? extends Object> items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // Only the item's type is tested; the list and position are ignored.
                return Boolean.valueOf(item instanceof SwapCoinSelection);
            }

            @Override
            public Boolean invoke(Object item, List<? extends Object> items, Integer position) {
                return invoke(item, items, position.intValue());
            }
        }, new Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding>, Unit>() {
            @Override
            public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding> adapterDelegateViewBinding) {
                bind(adapterDelegateViewBinding);
                return Unit.INSTANCE;
            }

            public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapCoinSelection<UiEvent>, ListItemSwapSelectionBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // A fresh bag per view holder means one row's clear() can never stop another row's
                // subscription.
                io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
                adapterDelegateViewBinding.bind(new SwapCoinBinder<>(adapterDelegateViewBinding, disposables, onClick, onTextEdit));
            }
        }, SwapCoinInflaterFromParent.INSTANCE);
    }

    public static final void bindCoinView(ListItemSwapSelectionBinding listItemSwapSelectionBinding, String coinName, Logo.LogoUrl logoUrl) {
        // The placeholder is the first character of the coin name passed through
        // AmountFormatter.format, e.g. a name starting with B gives B.
        listItemSwapSelectionBinding.logoEmptyTxt.setText(AmountFormatter.format(StringsKt.take(coinName, 1)));
        ImageView logoImageView = listItemSwapSelectionBinding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        // The placeholder text is set before the load starts, so it is ready whichever callback
        // fires; a null logoUrl passes a null url to loadImage.
        ExtensionsKt.loadImage(logoImageView, logoUrl != null ? logoUrl.getUrl() : null, true, new Function1<Drawable, Unit>() {
            @Override
            public Unit invoke(Drawable drawable) {
                onImageLoaded(drawable);
                return Unit.INSTANCE;
            }

            public final void onImageLoaded(Drawable drawable) {
                // On success, the placeholder views are hidden and the loaded image is shown.
                SwapCoinSelectionUi.showLogoImage(listItemSwapSelectionBinding);
            }
        }, new Function1<GlideException, Unit>() {
            @Override
            public Unit invoke(GlideException glideException) {
                onImageFailed(glideException);
                return Unit.INSTANCE;
            }

            public final void onImageFailed(GlideException glideException) {
                // On failure, the placeholder letter is shown instead of the image.
                SwapCoinSelectionUi.showEmptyLogo(listItemSwapSelectionBinding);
            }
        });
    }

    public static final void showEmptyLogo(ListItemSwapSelectionBinding listItemSwapSelectionBinding) {
        ImageView logoImageView = listItemSwapSelectionBinding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        // The image keeps its space, so the row layout does not shift between
        // the two states.
        logoImageView.setVisibility(View.INVISIBLE);
        View logoEmpty = listItemSwapSelectionBinding.logoEmpty;
        Intrinsics.checkNotNullExpressionValue(logoEmpty, "logoEmpty");
        logoEmpty.setVisibility(View.VISIBLE);
        TextView logoEmptyTxt = listItemSwapSelectionBinding.logoEmptyTxt;
        Intrinsics.checkNotNullExpressionValue(logoEmptyTxt, "logoEmptyTxt");
        logoEmptyTxt.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showEmptyLogo; INVISIBLE also keeps the hidden placeholder's space.
     */
    public static final void showLogoImage(ListItemSwapSelectionBinding listItemSwapSelectionBinding) {
        ImageView logoImageView = listItemSwapSelectionBinding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        logoImageView.setVisibility(View.VISIBLE);
        View logoEmpty = listItemSwapSelectionBinding.logoEmpty;
        Intrinsics.checkNotNullExpressionValue(logoEmpty, "logoEmpty");
        logoEmpty.setVisibility(View.INVISIBLE);
        TextView logoEmptyTxt = listItemSwapSelectionBinding.logoEmptyTxt;
        Intrinsics.checkNotNullExpressionValue(logoEmptyTxt, "logoEmptyTxt");
        logoEmptyTxt.setVisibility(View.INVISIBLE);
    }

    // Whole numbers only when the coin has no decimal places, signed decimals otherwise.
    public static final void applyInputType(TextView textView, int coinScale) {
        // A coinScale of 0 gives 2; any other value, negative ones included, gives 8194.
        int targetType = coinScale == 0 ? 2 : 8194;
        // Compared first, so a rebind with the same scale does not set the input type again.
        if (textView.getInputType() != targetType) {
            textView.setInputType(targetType);
        }
    }
}
