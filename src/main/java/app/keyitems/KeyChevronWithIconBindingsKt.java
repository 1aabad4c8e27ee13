/*
 * Builds the adapter delegate for key-value selector rows and holds the helpers that bind each
 * part of a row. createDelegate wires the binding inflater, a KeyValueItem type check and an init
 * block that gives each holder an ItemBinder, which then calls bindSelector, bindLogo,
 * bindDescription and setupDistribution through the forwarders at the end. setupDistribution
 * resets the key and value blocks to wrap_content and posts distributeWeight. That method reads
 * the laid-out widths and, when key and value cannot both fit, splits the row by layout weights
 * totalling 40.
 */
package app.keyitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.view.MarginLayoutParamsCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import adapter.Identifiable;
import ui.binding.ListItemSelectorBinding;
import app.ui.group.GroupBackground;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class KeyChevronWithIconBindingsKt {

    /**
     * Returns a delegate that claims any list element that is a KeyValueItem and binds it through
     * a fresh ItemBinder per holder; rows come from ViewBindingInflater and the inflater from
     * LayoutInflaterFactory.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createDelegate(
            int horizontalMargin,
            @ColorRes int backgroundColorRes,
            Function1<? super UiEvent, Unit> onClick
    ) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        return new DslViewBindingListAdapterDelegate<>(
                ViewBindingInflater.INSTANCE,
                (item, list, position) -> {
                    Intrinsics.checkNotNullParameter(list, "$noName_1");
                    // Only the element's type decides; the list and position play no part.
                    return item instanceof KeyValueItem;
                },
                holder -> {
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                    holder.bind(new ItemBinder(holder, backgroundColorRes, horizontalMargin, onClick));
                    return Unit.INSTANCE;
                },
                LayoutInflaterFactory.INSTANCE
        );
    }

    // Default arguments: bit 0 of mask selects the default margin, bit 1 the transparent background
    public static AdapterDelegate createDelegateWithDefaults(
            int horizontalMargin,
            int backgroundColorRes,
            Function1 onClick,
            int mask,
            Object defaults
    ) {
        // With mask 3 both passed values are discarded: the margin becomes 14 dp converted to
        // pixels and the background the transparent color.
        if ((mask & 1) != 0) horizontalMargin = ExtensionsKt.dpToPx(14);
        if ((mask & 2) != 0) backgroundColorRes = com.evrimex.threecommas.R.color.transparent;
        return createDelegate(horizontalMargin, backgroundColorRes, onClick);
    }

    public static final <UiEvent> void bindSelector(
            ListItemSelectorBinding binding,
            KeyValueItem<UiEvent> item,
            @ColorRes int backgroundColorRes
    ) {
        View bottomStroke = binding.bottomStroke;
        Intrinsics.checkNotNullExpressionValue(bottomStroke, "bottomStroke");
        // The last row of a group gets no bottom divider; every other row shows one.
        bottomStroke.setVisibility(item.getConfig().isLastInGroup() ? View.GONE : View.VISIBLE);

        LinearLayout content = binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "listItemSelectorContent");
        GroupBackground.applyGroupBackground(content, item.getConfig(), backgroundColorRes);
    }

    public static final <UiEvent> void bindDescription(ListItemSelectorBinding binding, KeyValueItem<UiEvent> item) {
        TextView descText = binding.descText;
        Intrinsics.checkNotNullExpressionValue(descText, "bindDescription$lambda$3");
        String desc = item.getDescription();
        // Shown only when the description is non-null and not blank, so null, empty and
        // whitespace-only text all hide the view.
        boolean isVisible = !(desc == null || StringsKt.isBlank(desc));
        descText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        desc = item.getDescription();
        // A blank but non-null description is still written to the hidden view; a null one leaves
        // whatever text the view held before.
        if (desc != null) {
            descText.setText(desc);
        }
    }

    public static final <UiEvent> void bindLogo(ListItemSelectorBinding binding, KeyValueItem<UiEvent> item) {
        ImageView logoView = binding.logo;
        Intrinsics.checkNotNullExpressionValue(logoView, "bindLogo$lambda$1");
        // Visibility is decided first, so a null logo hides the view and neither branch below
        // runs.
        logoView.setVisibility(item.getLogo() != null ? View.VISIBLE : View.GONE);
        Logo logo = item.getLogo();
        if (logo instanceof Logo.LogoUrl) {
            ExtensionsKt.loadImage(
                    logoView,
                    ((Logo.LogoUrl) item.getLogo()).getUrl(), false, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE,
                    (GlideException e) -> {
                        // A failed image load hides the logo again, so a broken image leaves no
                        // empty slot.
                        Intrinsics.checkNotNullExpressionValue(logoView, "ivLogo");
                        logoView.setVisibility(View.GONE);
                        return Unit.INSTANCE;
                    }, kotlin.collections.CollectionsKt.emptyList());
        } else if (logo instanceof Logo.LogoDrawable) {
            ExtensionsKt.setDrawableRes(logoView, ((Logo.LogoDrawable) item.getLogo()).getDrawableRes());
            Number cr = ((Logo.LogoDrawable) item.getLogo()).getLogoColorRes();
            // The tint is applied only when a color resource is given; otherwise the view's tint
            // list is not touched.
            if (cr != null) {
                int colorRes = cr.intValue();
                Context ctx = logoView.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                logoView.setImageTintList(ExtensionsKt.getColorStateListSafe(ctx, colorRes));
            }
        }
    }

    public static final <UiEvent> void setupDistribution(ListItemSelectorBinding binding, KeyValueItem<UiEvent> item) {
        // -2 is WRAP_CONTENT and gravity 16 is CENTER_VERTICAL, so both blocks are measured at
        // their natural width before any split.
        LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        keyLayoutParams.gravity = 16;
        binding.keyBlock.setLayoutParams(keyLayoutParams);

        View valueBlock = binding.valueBlock;
        // The same params object is set on both blocks, so this zero start margin also applies to
        // the key block and clears spacing from an earlier split.
        keyLayoutParams.setMarginStart(0);
        valueBlock.setLayoutParams(keyLayoutParams);

        // Deferred with post, so the widths are read later on the UI thread instead of during
        // binding, when the params just set are not yet laid out.
        binding.getRoot().post(() -> distributeWeight(binding, item));
    }

    /**
     * If key, spacing and value fit the available width, the wrap_content params stay; otherwise
     * both blocks get zero width and weights summing to 40. A blank value then hands the key block
     * the full weight regardless.
     */
    public static final void distributeWeight(
            ListItemSelectorBinding binding,
            KeyValueItem item
    ) {
        Intrinsics.checkNotNullParameter(binding, "$this_distributeWeight");
        Intrinsics.checkNotNullParameter(item, "$item");
        int keyWidth = binding.keyBlock.getWidth();
        int valueWidth = binding.valueBlock.getWidth();
        // longerWidth holds the smaller of the two widths, and it alone drives the weights below.
        int longerWidth = Math.min(keyWidth, valueWidth);
        int paddingHorizontal = binding.content.getPaddingStart();
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        int spaceWidth = (int) ExtensionsKt.getDimensionFloat(context, com.evrimex.threecommas.R.dimen.list_item_margin_horizontal);
        // Content width minus its start padding counted on both sides, for example 1080 with
        // padding 48 leaves 984.
        int availableWidth = binding.content.getWidth() - paddingHorizontal * 2;
        int logoNewWidth = availableWidth - binding.logo.getWidth();
        View ivLogo = binding.logo;
        ViewGroup.LayoutParams logoLayoutParams = ivLogo.getLayoutParams();
        ViewGroup.MarginLayoutParams params = logoLayoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) logoLayoutParams : null;
        // Width left beside the logo: available width minus the logo's width minus its end margin,
        // where params without margins subtract nothing.
        int logoMarginHorizontal = logoNewWidth - (params != null ? MarginLayoutParamsCompat.getMarginEnd(params) : 0);
        View logoView = binding.logo;
        Intrinsics.checkNotNullExpressionValue(logoView, "ivLogo");
        // A visible logo takes its width and end margin from the space left for key and value
        if (logoView.getVisibility() == View.VISIBLE) {
            availableWidth = logoMarginHorizontal;
        }

        // Example: key 300, value 800 and spacing 30 against 1000 available sum to 1130, so the
        // weights are applied.
        if (valueWidth + spaceWidth + keyWidth >= availableWidth) {
            float keyWeight;
            float valueWeight;
            int innerWidth = availableWidth / 2;
            // If even the narrower block needs half the width or more, the row splits 20 to 20.
            if (longerWidth >= innerWidth) {
                keyWeight = 40.0f / 2;
            } else {
                // The narrower block's share of 40 plus 2, so 300 of 1000 gives 12 + 2 = 14 and
                // leaves 26 for the wider block.
                keyWeight = (longerWidth * 40.0f) / availableWidth + 2;
            }

            if (longerWidth >= innerWidth) {
                valueWeight = 40.0f / 2;
            } else {
                valueWeight = 40.0f - keyWeight;
            }

            LinearLayout.LayoutParams biggerLayoutParam = new LinearLayout.LayoutParams(0, -2);
            biggerLayoutParam.weight = keyWeight;
            // 8388627 is Gravity.START combined with CENTER_VERTICAL.
            biggerLayoutParam.gravity = 8388627;

            LinearLayout.LayoutParams smallerLayoutParam = new LinearLayout.LayoutParams(0, -2);
            smallerLayoutParam.weight = valueWeight;
            smallerLayoutParam.gravity = 8388627;

            // The narrower block gets biggerLayoutParam, which carries the smaller weight: in the
            // example the key gets 14 and the value 26, and with the widths swapped the key gets
            // 26 and the value 14.
            LinearLayout.LayoutParams keyLp = keyWidth > valueWidth ? smallerLayoutParam : biggerLayoutParam;
            binding.keyBlock.setLayoutParams(keyLp);

            View valueBlock = binding.valueBlock;
            LinearLayout.LayoutParams valueLayoutParams;
            // Whichever params it takes, the value block carries the spacing as its start margin.
            if (valueWidth > keyWidth) {
                smallerLayoutParam.setMarginStart(spaceWidth);
                valueLayoutParams = smallerLayoutParam;
            } else {
                biggerLayoutParam.setMarginStart(spaceWidth);
                valueLayoutParams = biggerLayoutParam;
            }
            valueBlock.setLayoutParams(valueLayoutParams);
        }

        // A blank value gives the key block all 40 of the weight, overriding any split above, so
        // the key fills the row.
        if (StringsKt.isBlank(item.getValue())) {
            LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(0, -2);
            keyLayoutParams.weight = 40.0f;
            keyLayoutParams.gravity = 16;
            binding.keyBlock.setLayoutParams(keyLayoutParams);
        }
    }

    /**
     * Non-generic forwarders used by ItemBinder; each only calls the generic method of the same
     * stem.
     */
    public static final void bindSelectorFor(ListItemSelectorBinding binding, KeyValueItem item, int colorRes) { bindSelector(binding, item, colorRes); }
    public static final void bindDescriptionFor(ListItemSelectorBinding binding, KeyValueItem item) { bindDescription(binding, item); }
    public static final void bindLogoFor(ListItemSelectorBinding binding, KeyValueItem item) { bindLogo(binding, item); }
    public static final void setupDistributionFor(ListItemSelectorBinding binding, KeyValueItem item) { setupDistribution(binding, item); }
}
