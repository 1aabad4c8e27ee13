/*
 * Builds the adapter delegate for key radio rows with a logo and holds the view helpers its binder
 * calls. The delegate claims only KeyRadioWithLogoItem entries. It inflates rows with
 * KeyBindingInflater, using the inflater from the parent's context, and attaches a KeyItemBinder
 * to each new holder. That binder then calls the logo, text and click helpers here on every bind,
 * so each helper must reset every view state it touches.
 */
package app.keyitems;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import adapter.Identifiable;
import ui.binding.KeyRadioItemBinding;
import formatting.AmountFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.input.InputViewsKt;

import java.util.List;

/**
 * Adapter delegate and view binding helpers for key radio items with a logo.
 */
public final class KeyItemViews {

    /**
     * Each call builds a new delegate. Every holder that delegate creates shares the captured
     * padding and click callback.
     */
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createDelegate(
        final int horizontalPadding,
        final Function1<? super UiEvent, Unit> onClick
    ) {
        return new DslViewBindingListAdapterDelegate<>(
            KeyBindingInflater.INSTANCE,
            (item, items, position) -> item instanceof KeyRadioWithLogoItem,
            (AdapterDelegateViewBindingViewHolder<KeyRadioWithLogoItem<UiEvent>, KeyRadioItemBinding> viewHolder) -> {
                viewHolder.bind(new KeyItemBinder(viewHolder, horizontalPadding, onClick));
                return Unit.INSTANCE;
            },
            ParentInflaterFactory.INSTANCE
        );
    }

    public static <UiEvent> void applyTexts(
        final KeyRadioItemBinding binding,
        final KeyRadioWithLogoItem<UiEvent> item
    ) {
        binding.keyPrimary.setText(item.getKeyPrimary());
        // With a blank secondary key the primary text is 16 sp, and with a secondary line it is 14
        // sp. A blank secondary line is set to GONE so it takes no space.
        binding.keyPrimary.setTextSize(kotlin.text.StringsKt.isBlank(item.getKeySecondary()) ? 16f : 14f);
        binding.keySecondary.setText(item.getKeySecondary());
        binding.keySecondary.setVisibility(!kotlin.text.StringsKt.isBlank(item.getKeySecondary())
            ? View.VISIBLE : View.GONE);
    }

    public static <UiEvent> void applyLogo(
        final KeyRadioItemBinding binding,
        final KeyRadioWithLogoItem<UiEvent> item
    ) {
        // The placeholder text is the first character of the primary key run through the amount
        // formatter, and an empty key gives an empty take result. The placeholder is shown before
        // loading starts, so a recycled row hides the previous item's logo until the new image
        // arrives.
        final String defaultText = AmountFormatter.format(
            kotlin.text.StringsKt.take(item.getKeyPrimary(), 1)
        );
        binding.logoEmptyText.setText(defaultText);
        showEmptyLogo(binding);
        final String logoUrl = item.getLogoUrl();
        final ImageView ivLogo = binding.logoImage;
        // the logo replaces the placeholder once the image has loaded
        ExtensionsKt.loadImage(ivLogo, logoUrl, true, new Function1<Drawable, Unit>() {
            @Override
            public Unit invoke(Drawable drawable) {
                showLogo(binding);
                return Unit.INSTANCE;
            }
        });
    }

    public static <UiEvent> void applyClickListeners(
        final View clickableView,
        final RadioButton radioButton,
        final KeyRadioWithLogoItem<UiEvent> item,
        final Function1<? super UiEvent, Unit> onClick
    ) {
        // A tap on the row sends the event and sets the radio to the opposite of the item's
        // selected state through setCheckedSilently, so the row shows the change at once.
        clickableView.setOnClickListener(v -> {
            onClick.invoke(item.getEvent());
            InputViewsKt.setCheckedSilently(radioButton, !item.isSelected());
        });

        // A tap on the radio itself only sends the event and leaves the radio's checked state to
        // the button.
        radioButton.setOnClickListener(v -> onClick.invoke(item.getEvent()));
        // The radio is set to the item's selected state after the listeners are attached, so a
        // recycled row does not keep the previous item's check mark.
        InputViewsKt.setCheckedSilently(radioButton, item.isSelected());
    }

    /**
     * Shows the loaded image. Using INVISIBLE rather than GONE keeps the logo slot's size, so the
     * row does not shift when the image appears.
     */
    public static void showLogo(final KeyRadioItemBinding binding) {
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.logoEmptyText.setVisibility(View.INVISIBLE);
        binding.logoEmpty.setVisibility(View.INVISIBLE);
    }

    /**
     * The exact opposite of showLogo: it shows the placeholder circle and its text over a hidden,
     * still-sized image view.
     */
    public static void showEmptyLogo(final KeyRadioItemBinding binding) {
        binding.logoImage.setVisibility(View.INVISIBLE);
        binding.logoEmptyText.setVisibility(View.VISIBLE);
        binding.logoEmpty.setVisibility(View.VISIBLE);
    }
}
