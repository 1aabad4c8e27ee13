/*
 * Builds the list adapter delegate for KeyChevronWithIconItem rows, plus the helpers that fill a
 * ListItemKeyChevronBinding. The delegate inflates rows with KeyItemBindingInflater and
 * InflaterFactory and gives each new holder a KeyRadioBinder, which calls the Entry wrappers here
 * on every bind. Text, logo and button are bound separately. The two logo helpers share one
 * visibility state: bindLogo shows the letter placeholder first, and the image load's callback
 * switches to the image through showLogoImage.
 */
package app.keyitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import adapter.Identifiable;
import formatting.AmountFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.binding.ListItemKeyChevronBinding;

import java.util.List;

public final class KeyItemAdaptersKt {

    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createKeyRadioDelegate(
            int paddingHorizontal,
            int paddingVertical,
            int horizontalMargin,
            @ColorRes int backgroundRes,
            Function1<? super UiEvent, Unit> onClick) {
        // The arguments are, in order, the binding inflater, the type check, the per-holder setup
        // and the source of the LayoutInflater.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                KeyItemBindingInflater.INSTANCE,
                new Function3<Object, List, Integer, Boolean>() {
                    @Override
                    public Boolean invoke(Object item, List items, Integer position) {
                        // The choice rests on the item's type alone, and the list and position
                        // play no part; an item of any other type is left to other delegates.
                        return item instanceof KeyChevronWithIconItem;
                    }
                },
                new Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<KeyChevronWithIconItem<UiEvent>, ListItemKeyChevronBinding>, Unit>() {
                    @Override
                    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<KeyChevronWithIconItem<UiEvent>, ListItemKeyChevronBinding> holder) {
                        // Runs once for each new view holder. bind stores the KeyRadioBinder,
                        // which the list then runs on every bind with the payload list.
                        holder.bind(new KeyRadioBinder(holder, onClick, horizontalMargin, paddingHorizontal, paddingVertical, backgroundRes));
                        return Unit.INSTANCE;
                    }
                },
                InflaterFactory.INSTANCE);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createKeyRadioDelegate$default(int paddingHorizontal, int paddingVertical, int horizontalMargin, int backgroundRes, Function1 onClick, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) gives paddingHorizontal dpToPx(20) and horizontalMargin
        // dpToPx(0), while paddingVertical and backgroundRes are used as passed; onClick has no
        // bit and is always passed through.
        return KeyItemAdaptersKt.createKeyRadioDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(20) : paddingHorizontal, (mask & 2) != 0 ? ExtensionsKt.dpToPx(10) : paddingVertical, (mask & 4) != 0 ? ExtensionsKt.dpToPx(0) : horizontalMargin, (mask & 8) != 0 ? com.evrimex.threecommas.R.color.background_primary : backgroundRes, onClick);
    }

    /**
     * When StringsKt.isBlank(keySecondary) holds, the secondary line is GONE and the primary text grows
     * from 14sp to 16sp to fill the row. Otherwise both lines show at 14sp.
     */
    public static final void bindKeyValueText(ListItemKeyChevronBinding binding, String keyPrimary, String keySecondary) {
        binding.keyPrimary.setText(keyPrimary);
        // A whitespace-only keySecondary counts as blank just like an empty one, so it also
        // enlarges keyPrimary.
        binding.keyPrimary.setTextSize(kotlin.text.StringsKt.isBlank(keySecondary) ? 16.0f : 14.0f);
        binding.keySecondary.setText(keySecondary);
        TextView textView = binding.keySecondary;
        // The text is set even when it is blank, so the hidden view still holds it.
        boolean visible = true;
        if (kotlin.text.StringsKt.isBlank(keySecondary)) {
            visible = false;
        }
        // GONE gives up the line's space.
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The button is GONE whenever StringsKt.isBlank(text) holds. The listener is still set, and it replaces
     * any earlier one.
     */
    public static final <UiEvent> void bindButton(ListItemKeyChevronBinding binding, String text, UiEvent primaryEvent, UiEvent secondaryEvent, Function1<? super UiEvent, Unit> onClick) {
        Button button = binding.button;
        button.setVisibility(!kotlin.text.StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
        button.setText(text);
        // The lambda keeps this bind's two events, so on a recycled row the button reports the
        // item the row now shows.
        button.setOnClickListener(view -> onButtonClick(onClick, primaryEvent, secondaryEvent, view));
    }

    /**
     * Only the two Logo kinds below change the views. Any other value, null included, leaves the
     * logo exactly as the previous bind set it.
     */
    public static final void bindLogo(ListItemKeyChevronBinding binding, Logo logo, String displayName) {
        if (logo instanceof Logo.LogoUrl urlLogo) {
            // take(1) keeps at most one character: a display name such as Alpha gives A before
            // AmountFormatter.format, and an empty name stays empty.
            binding.logoEmptyTxt.setText(AmountFormatter.format(kotlin.text.StringsKt.take(displayName, 1)));
            KeyItemAdaptersKt.showEmptyLogo(binding);
            // Drops any drawable left by an earlier bind of this recycled row before the new load
            // starts.
            binding.logoImageView.setImageDrawable(null);
            String url = urlLogo.getUrl();
            ImageView logoImageView = binding.logoImageView;
            Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
            // When loadImage calls back with a drawable, the views switch from the placeholder to
            // the image; until then the placeholder stays.
            ExtensionsKt.loadImage(logoImageView, url, true, new Function1<Drawable, Unit>() {
                @Override
                public Unit invoke(Drawable it) {
                    KeyItemAdaptersKt.showLogoImage(binding);
                    return Unit.INSTANCE;
                }
            });
            // The URL logo gets a square box, because both sides take logo_size_default; the cast
            // truncates the value to whole pixels.
            View logoContainer = binding.logoContainer;
            Context context = logoContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            float logoSizeDefault = ExtensionsKt.getDimensionFloat(context, com.evrimex.threecommas.R.dimen.logo_size_default);
            ViewGroup.LayoutParams layoutParams = logoContainer.getLayoutParams();
            layoutParams.height = (int) logoSizeDefault;
            layoutParams.width = (int) logoSizeDefault;
            // Changing the params object alone does not lay the view out again; setLayoutParams
            // applies the change and requests layout.
            logoContainer.setLayoutParams(layoutParams);
            return;
        }
        // A local drawable needs no loading. The placeholder views therefore go GONE, the box
        // takes separate height and width dimensions, and the image is set and shown at once.
        if (logo instanceof Logo.LogoDrawable drawableLogo) {
            View logoEmpty = binding.logoEmpty;
            Intrinsics.checkNotNullExpressionValue(logoEmpty, "logoEmpty");
            logoEmpty.setVisibility(View.GONE);
            TextView textView = binding.logoEmptyTxt;
            Intrinsics.checkNotNullExpressionValue(textView, "logoEmptyTxt");
            textView.setVisibility(View.GONE);
            View logoContainer = binding.logoContainer;
            float height = logoContainer.getResources().getDimension(com.evrimex.threecommas.R.dimen.exchange_coins_logo_height);
            float width = logoContainer.getResources().getDimension(com.evrimex.threecommas.R.dimen.exchange_coins_logo_width);
            ViewGroup.LayoutParams layoutParams = logoContainer.getLayoutParams();
            layoutParams.height = (int) height;
            layoutParams.width = (int) width;
            logoContainer.setLayoutParams(layoutParams);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            binding.logoImageView.setImageDrawable(ExtensionsKt.getDrawableCompat(context, drawableLogo.getDrawableRes()));
            binding.logoImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with primaryEvent A and secondaryEvent B the callback gets A; with primaryEvent
     * null it gets B; with both null it gets null. A null onClick throws before any of this.
     */
    public static final <UiEvent> void onButtonClick(Function1<? super UiEvent, Unit> onClick, UiEvent primaryEvent, UiEvent secondaryEvent, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        UiEvent clickOn = primaryEvent;
        if (primaryEvent == null) {
            clickOn = secondaryEvent;
        }
        onClick.invoke(clickOn);
    }

    /**
     * INVISIBLE rather than GONE keeps the image's space, so the container keeps its size
     * while loading.
     */
    public static final void showEmptyLogo(ListItemKeyChevronBinding binding) {
        ImageView logoImageView = binding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        logoImageView.setVisibility(View.INVISIBLE);
        View logoEmpty = binding.logoEmpty;
        Intrinsics.checkNotNullExpressionValue(logoEmpty, "logoEmpty");
        logoEmpty.setVisibility(View.VISIBLE);
        TextView textView = binding.logoEmptyTxt;
        Intrinsics.checkNotNullExpressionValue(textView, "logoEmptyTxt");
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showEmptyLogo, run from the load callback. The placeholder goes INVISIBLE so the
     * logo box keeps its layout.
     */
    public static final void showLogoImage(ListItemKeyChevronBinding binding) {
        ImageView logoImageView = binding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        logoImageView.setVisibility(View.VISIBLE);
        View logoEmpty = binding.logoEmpty;
        Intrinsics.checkNotNullExpressionValue(logoEmpty, "logoEmpty");
        logoEmpty.setVisibility(View.INVISIBLE);
        TextView textView = binding.logoEmptyTxt;
        Intrinsics.checkNotNullExpressionValue(textView, "logoEmptyTxt");
        textView.setVisibility(View.INVISIBLE);
    }

    // Entry points used by the item binder.
    public static final void bindButtonEntry(ListItemKeyChevronBinding binding, String text, Object primaryEvent, Object secondaryEvent, Function1 onClick) {
        bindButton(binding, text, primaryEvent, secondaryEvent, onClick);
    }

    public static final void bindKeyValueEntry(ListItemKeyChevronBinding binding, String keyPrimary, String keySecondary) {
        bindKeyValueText(binding, keyPrimary, keySecondary);
    }

    public static final void bindLogoEntry(ListItemKeyChevronBinding binding, Logo logo, String displayName) {
        bindLogo(binding, logo, displayName);
    }

    public static final void showLogoImageEntry(ListItemKeyChevronBinding binding) {
        showLogoImage(binding);
    }
}
