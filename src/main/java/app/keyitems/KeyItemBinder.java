/*
 * Fills a key radio row each time its view holder is bound. It reads the current item from the
 * holder on every call rather than keeping one, so a recycled holder shows the item it now holds.
 * It enables or disables the whole row and narrows the content padding, then hands the logo, the
 * texts and the click wiring to the KeyItemViews helpers in that order.
 */
package app.keyitems;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.KeyRadioItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Binds a key radio item with a logo to its view holder.
 */
@SuppressWarnings("unchecked")
public final class KeyItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    private final int horizontalPadding;
    private final Function1 onClick;
    /**
     * The holder is kept so that each bind reads whatever item and binding it holds at that
     * moment.
     */
    private final AdapterDelegateViewBindingViewHolder holder;

    @Override
    public Unit invoke(final List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ExtensionsKt.setEnabledWithChildren(holder.itemView, ((KeyRadioWithLogoItem) holder.getItem()).isEnabled());
        final LinearLayout content = ((KeyRadioItemBinding) holder.getBinding()).content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
        // The content gets 8 dp less than the requested padding on each side. For example, with
        // horizontalPadding at 40 px on a screen where 8 dp is 16 px, the content gets 24 px per
        // side.
        ExtensionsKt.setPaddingHorizontal(content, this.horizontalPadding - ExtensionsKt.dpToPx(8));
        KeyItemViews.applyLogo((KeyRadioItemBinding) holder.getBinding(), (KeyRadioWithLogoItem) holder.getItem());
        KeyItemViews.applyTexts((KeyRadioItemBinding) holder.getBinding(), (KeyRadioWithLogoItem) holder.getItem());
        View clickableView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(clickableView, "itemView");
        RadioButton radioButton = ((KeyRadioItemBinding) holder.getBinding()).radio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.radio");
        // The callback is wrapped in a new forwarder on every bind, and the click listeners pass
        // the item's event through it.
        Function1 onClick = new ClickCallbackForwarder(this.onClick);

        KeyItemViews.applyClickListeners(clickableView, radioButton, (KeyRadioWithLogoItem) holder.getItem(), onClick);
        return Unit.INSTANCE;
    }

    public KeyItemBinder(
        final AdapterDelegateViewBindingViewHolder holder,
        final int horizontalPadding,
        final Function1 onClick
    ) {
        super(1);
        this.holder = holder;
        this.horizontalPadding = horizontalPadding;
        this.onClick = onClick;
    }
}
