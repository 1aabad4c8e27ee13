/*
 * Builds the adapter delegate for KeyValueDottedWithLogoItem rows and holds the static helpers
 * that draw each part of such a row. createAdapterDelegate matches items by type and installs a
 * KeyValueBinder per holder. On each bind, that binder calls the helpers for background, logo,
 * key, value and tooltip. The logo helper switches between a placeholder letter and an image. The
 * tooltip helper builds a balloon only when the row is tapped and the resolved tooltip is not
 * blank.
 */
package app.keyitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.skydoves.balloon.Balloon;

import adapter.Identifiable;
import adapter.UiTextKt;

import ui.binding.ListItemValueDottedBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui2.TooltipBalloonKt;

public final class KeyValueDottedWithLogoDelegate {

    /**
     * Padding and tint go on the dotted inner layout, not the binding root; setBackgroundTintList
     * recolours the layout's existing background drawable instead of replacing it.
     */
    public static final void bindBkg(ListItemValueDottedBinding listItemValueDottedBinding, int paddingHorizontal, int backgroundColorRes) {
        View itemLayout = listItemValueDottedBinding.llDotted;
        ExtensionsKt.setPaddingHorizontal(itemLayout, paddingHorizontal);
        Context context = itemLayout.getContext();
        itemLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, backgroundColorRes));
    }

    public static final void bindKey(ListItemValueDottedBinding listItemValueDottedBinding, KeyValueDottedWithLogoItem keyValueDottedWithLogoItem) {
        listItemValueDottedBinding.listItemValueDottedKey.setText(keyValueDottedWithLogoItem.getKText());
    }

    /**
     * A URL logo shows the placeholder until the image arrives, and a drawable logo is shown at
     * once. Any other logo skips both branches, so only the container visibility from hasLogo is
     * set.
     */
    public static final void bindLogo(final ListItemValueDottedBinding listItemValueDottedBinding, final KeyValueDottedWithLogoItem keyValueDottedWithLogoItem) {
        View logoContainer = listItemValueDottedBinding.logoContainer;
        logoContainer.setVisibility(LogosKt.hasLogo(keyValueDottedWithLogoItem.getLogo()) ? View.VISIBLE : View.GONE);
        Logo logo = keyValueDottedWithLogoItem.getLogo();
        if (logo instanceof Logo.LogoUrl) {
            // Placeholder text is shown until the remote logo has loaded.
            listItemValueDottedBinding.logoEmptyTxt.setText(formatting.AmountFormatter.format(kotlin.text.StringsKt.take(keyValueDottedWithLogoItem.getKText(), 1)));
            // Hiding the image view first stops a recycled row from showing the previous row's
            // image while the new one loads.
            setLogoVisibility(listItemValueDottedBinding, false);
            ImageView ivLogo = listItemValueDottedBinding.ivLogo;
            String urlOrEmpty = LogosKt.getUrlOrEmpty(keyValueDottedWithLogoItem.getLogo());
            // The callback ignores the drawable it receives and only switches visibility over to
            // ivLogo.
            ExtensionsKt.loadImage(ivLogo, urlOrEmpty, true, new Function1<Drawable, Unit>() {
                @Override
                public Unit invoke(Drawable drawable) {
                    onLogoLoaded(drawable);
                    return Unit.INSTANCE;
                }

                public final void onLogoLoaded(Drawable drawable) {
                    KeyValueDottedWithLogoDelegate.setLogoVisibility(listItemValueDottedBinding, true);
                }
            });
            return;
        }
        if (logo instanceof Logo.LogoDrawable) {
            setLogoVisibility(listItemValueDottedBinding, true);
            ImageView imageView = listItemValueDottedBinding.ivLogo;
            Context context = listItemValueDottedBinding.getRoot().getContext();
            imageView.setImageDrawable(ExtensionsKt.getDrawableCompat(context, ((Logo.LogoDrawable) keyValueDottedWithLogoItem.getLogo()).getDrawableRes()));
        }
    }

    /**
     * logoShown true makes the placeholder circle and letter INVISIBLE and the image VISIBLE;
     * false does the reverse. INVISIBLE rather than GONE keeps each view's space, so the logo area
     * does not resize when the image appears.
     */
    public static final void setLogoVisibility(ListItemValueDottedBinding listItemValueDottedBinding, boolean logoShown) {
        View logoEmpty = listItemValueDottedBinding.logoEmpty;
        logoEmpty.setVisibility(logoShown ? View.INVISIBLE : View.VISIBLE);
        View logoEmptyTxt = listItemValueDottedBinding.logoEmptyTxt;
        logoEmptyTxt.setVisibility(logoShown ? View.INVISIBLE : View.VISIBLE);
        ImageView ivLogo = listItemValueDottedBinding.ivLogo;
        ivLogo.setVisibility(logoShown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Visibility uses isBlank, so a tooltip of only spaces hides the icon. The click listener is
     * still set on every bind, and showTooltip repeats the blank check, so a tap on a row without
     * a tooltip does nothing.
     */
    public static final void bindTooltip(final ListItemValueDottedBinding listItemValueDottedBinding, final KeyValueDottedWithLogoItem keyValueDottedWithLogoItem, final LifecycleOwner lifecycleOwner) {
        View listItemValueDottedTooltip = listItemValueDottedBinding.listItemValueDottedTooltip;
        listItemValueDottedTooltip.setVisibility(!kotlin.text.StringsKt.isBlank(UiTextKt.resolveInBinding(listItemValueDottedBinding, keyValueDottedWithLogoItem.getTooltip())) ? View.VISIBLE : View.GONE);
        listItemValueDottedBinding.llDotted.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                KeyValueDottedWithLogoDelegate.showTooltip(listItemValueDottedBinding, keyValueDottedWithLogoItem, lifecycleOwner, view);
            }
        });
    }

    /**
     * The balloon is created per tap rather than per bind. It resolves the UiText again in the
     * binding's context and is anchored above the tooltip icon, whatever part of the row was
     * tapped.
     */
    public static final void showTooltip(ListItemValueDottedBinding listItemValueDottedBinding, KeyValueDottedWithLogoItem item, LifecycleOwner lifecycleOwner, View view) {
        if (kotlin.text.StringsKt.isBlank(UiTextKt.resolveInBinding(listItemValueDottedBinding, item.getTooltip()))) {
            return;
        }
        Context context = listItemValueDottedBinding.getRoot().getContext();
        Balloon balloon = TooltipBalloonKt.createTooltipBalloon$default(context, lifecycleOwner, UiTextKt.resolveInBinding(listItemValueDottedBinding, item.getTooltip()), false, null, 24, null);
        ImageView listItemValueDottedTooltip = listItemValueDottedBinding.listItemValueDottedTooltip;
        balloon.showAlignTop(listItemValueDottedTooltip);
    }

    public static final void bindValue(ListItemValueDottedBinding listItemValueDottedBinding, KeyValueDottedWithLogoItem keyValueDottedWithLogoItem) {
        listItemValueDottedBinding.listItemValueDottedValue.setText(keyValueDottedWithLogoItem.getVText());
        TextView textView = listItemValueDottedBinding.listItemValueDottedValue;
        Context context = listItemValueDottedBinding.getRoot().getContext();
        // The item stores only a colour id, so it is resolved against the row's context on each
        // bind.
        textView.setTextColor(ExtensionsKt.resolveColor(context, keyValueDottedWithLogoItem.getVColor()));
    }

    public static final AdapterDelegate<List<Identifiable>> createAdapterDelegate(final LifecycleOwner lifecycleOwner, final int paddingHorizontal, @ColorRes final int backgroundColorRes) {
        // Type-only match: every KeyValueDottedWithLogoItem in the list is claimed, whatever its
        // position.
        return new DslViewBindingListAdapterDelegate(KeyValueBindingInflater.INSTANCE, new Function3<Object, List<Object>, Integer, Boolean>() {
            public final Boolean invoke(Object item, List<Object> list, int position) {
                return Boolean.valueOf((item instanceof KeyValueDottedWithLogoItem));
            }

            @Override
            public Boolean invoke(Object obj, List<Object> list, Integer num) {
                return invoke(obj, list, num.intValue());
            }
        }, new Function1<AdapterDelegateViewBindingViewHolder<KeyValueDottedWithLogoItem, ListItemValueDottedBinding>, Unit>() {
            @Override
            public Unit invoke(AdapterDelegateViewBindingViewHolder<KeyValueDottedWithLogoItem, ListItemValueDottedBinding> adapterViewHolder) {
                initialize(adapterViewHolder);
                return Unit.INSTANCE;
            }

            public final void initialize(AdapterDelegateViewBindingViewHolder<KeyValueDottedWithLogoItem, ListItemValueDottedBinding> adapterDelegateViewBinding) {
                adapterDelegateViewBinding.bind(new KeyValueBinder(adapterDelegateViewBinding, paddingHorizontal, backgroundColorRes, lifecycleOwner));
            }
        }, KeyValueLayoutInflaterProvider.INSTANCE);
    }

    // Fills in the default arguments whose bits are set in the mask.
    public static AdapterDelegate createAdapterDelegate$default(LifecycleOwner lifecycleOwner, int paddingHorizontal, int backgroundColorRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // Example: mask 6 (2|4) uses the pixel size dpToPx returns for 21 and a transparent
            // tint, while mask 2 keeps the given colour.
            paddingHorizontal = ExtensionsKt.dpToPx(21);
        }
        if ((mask & 4) != 0) {
            backgroundColorRes = R.color.transparent;
        }
        return createAdapterDelegate(lifecycleOwner, paddingHorizontal, backgroundColorRes);
    }
}
