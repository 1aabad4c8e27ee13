/*
 * Builds the list adapter delegate for PortfolioInputItem rows, plus the helpers that fill a
 * PortfolioCoinBinding. The delegate inflates rows with ValueItemBindingInflater and
 * ValueInflaterFactory and attaches a ValueItemBinder to each holder, which calls the Entry
 * wrappers here on every bind. The logo helpers share one view state: bindValueLogo shows the
 * letter placeholder first, and the image load's callback switches to the image through
 * showLogoImage. Amounts are clamped and formatted with PriceFormatter before they reach the input
 * field.
 */
package app.keyitems;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import adapter.Identifiable;
import app.format.PriceFormatter;
import formatting.AmountFormatter;
import app.ui.group.UiGroupConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.binding.PortfolioCoinBinding;

import java.math.BigDecimal;
import java.util.List;

public final class ValueItemBindingsKt {

    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createValueDelegate(
            int horizontalMargin,
            int paddingHorizontal,
            @ColorRes int backgroundRes,
            Function1<? super UiEvent, Unit> onEditClick,
            Function1<? super UiEvent, Unit> onDeleteClick) {
        // The arguments are, in order, the binding inflater, the type check, the per-holder setup
        // and the source of the LayoutInflater.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                ValueItemBindingInflater.INSTANCE,
                new Function3<Object, List, Integer, Boolean>() {
                    @Override
                    public Boolean invoke(Object item, List items, Integer position) {
                        // The match rests on the item's type alone; the list and position play no
                        // part.
                        return item instanceof PortfolioInputItem;
                    }
                },
                new Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PortfolioInputItem<UiEvent>, PortfolioCoinBinding>, Unit>() {
                    @Override
                    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PortfolioInputItem<UiEvent>, PortfolioCoinBinding> holder) {
                        // Runs once per new view holder. bind registers the ValueItemBinder, which
                        // the list then calls on every bind with the payload list.
                        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                        holder.bind(new ValueItemBinder(holder, onEditClick, onDeleteClick, paddingHorizontal, horizontalMargin, backgroundRes));
                        return Unit.INSTANCE;
                    }
                },
                ValueInflaterFactory.INSTANCE);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createValueDelegate$default(int horizontalMargin, int paddingHorizontal, int backgroundRes, Function1 onEditClick, Function1 onDeleteClick, int mask, Object marker) {
        // Example: mask 3 sets both horizontalMargin and paddingHorizontal to dpToPx(16) and keeps
        // the given backgroundRes; the two callbacks have no bits and are always passed through.
        return createValueDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(16) : horizontalMargin, (mask & 2) != 0 ? ExtensionsKt.dpToPx(16) : paddingHorizontal, (mask & 4) != 0 ? com.evrimex.threecommas.R.attr.background_primary : backgroundRes, onEditClick, onDeleteClick);
    }

    public static final <UiEvent> void bindEditClick(PortfolioCoinBinding binding, Function1<? super UiEvent, Unit> onEditClick, UiEvent event) {
        // Each bind replaces the listener, and the lambda holds this bind's event, so a recycled
        // row reports its new item.
        binding.editButton.setOnClickListener(view -> ValueItemBindingsKt.onEditClicked(onEditClick, event, view));
    }

    /**
     * The event goes to the callback unchanged, even when it is null; a null onEditClick throws
     * first.
     */
    public static final <UiEvent> void onEditClicked(Function1<? super UiEvent, Unit> onEditClick, UiEvent event, View view) {
        Intrinsics.checkNotNullParameter(onEditClick, "$onEditClick");
        onEditClick.invoke(event);
    }

    public static final <UiEvent> void bindDeleteClick(PortfolioCoinBinding binding, Function1<? super UiEvent, Unit> onDeleteClick, UiEvent event) {
        // Same pattern as bindEditClick, but on closeButton with the delete callback.
        binding.closeButton.setOnClickListener(view -> ValueItemBindingsKt.onDeleteClicked(onDeleteClick, event, view));
    }

    public static final <UiEvent> void onDeleteClicked(Function1<? super UiEvent, Unit> onDeleteClick, UiEvent event, View view) {
        Intrinsics.checkNotNullParameter(onDeleteClick, "$onDeleteClick");
        onDeleteClick.invoke(event);
    }

    public static final void bindStroke(PortfolioCoinBinding binding, UiGroupConfig config) {
        View view = binding.bottomStroke;
        Intrinsics.checkNotNullExpressionValue(view, "bottomStroke");
        // A null config counts as not last, so the stroke stays visible. INVISIBLE on the last row
        // leaves the row height unchanged.
        view.setVisibility((config != null && config.isLastInGroup()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Called from the image-load callback. The placeholder goes INVISIBLE rather than GONE so the
     * logo box keeps its layout.
     */
    public static final void showLogoImage(PortfolioCoinBinding binding) {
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

    /**
     * Same rule as the key rows: a whitespace-only keySecondary counts as blank, is hidden with
     * GONE, and lets keyPrimary grow from 14sp to 16sp.
     */
    public static final void bindValueText(PortfolioCoinBinding binding, String keyPrimary, String keySecondary) {
        binding.keyPrimary.setText(keyPrimary);
        binding.keyPrimary.setTextSize(kotlin.text.StringsKt.isBlank(keySecondary) ? 16.0f : 14.0f);
        binding.keySecondary.setText(keySecondary);
        TextView textView = binding.keySecondary;
        boolean visible = true;
        if (kotlin.text.StringsKt.isBlank(keySecondary)) {
            visible = false;
        }
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The value from RangesKt.coerceAtMost decides the format. At or above PriceFormatter.getMillion(), the
     * call passes 2 and isLarge true; below it, 8 and false. compareTo, unlike equals, ignores
     * scale, so 1000000.00 and 1E+6 compare as equal.
     */
    public static final void bindAmount(PortfolioCoinBinding binding, BigDecimal amount) {
        // Amounts above PriceFormatter.getTrillion() are clamped to it before formatting, so five
        // trillion, for example, is shown as the trillion value; smaller amounts pass unchanged.
        BigDecimal roundedAmount = kotlin.ranges.RangesKt.coerceAtMost(amount, PriceFormatter.getTrillion());
        boolean isLarge = roundedAmount.compareTo(PriceFormatter.getMillion()) >= 0;
        String sAmount = PriceFormatter.formatAmount$default(roundedAmount, false, isLarge ? 2 : 8, false, isLarge, (char) 0, (char) 0, null, false, 245, null);
        binding.input.setText(sAmount);
        // Asks the input to measure again after its text changes.
        binding.input.requestLayout();
    }

    public static final void bindValueLogo(PortfolioCoinBinding binding, String logoUrl, String displayName) {
        // take(1) keeps at most one character: a name such as Alpha gives A before
        // AmountFormatter.format, and an empty name stays empty.
        binding.logoEmptyTxt.setText(AmountFormatter.format(kotlin.text.StringsKt.take(displayName, 1)));
        // The placeholder is shown before the load starts, so it fills the slot until loadImage
        // calls back with a drawable.
        showEmptyLogo(binding);
        ImageView logoImageView = binding.logoImageView;
        Intrinsics.checkNotNullExpressionValue(logoImageView, "logoImageView");
        ExtensionsKt.loadImage(logoImageView, logoUrl, true, new Function1<Drawable, Unit>() {
            @Override
            public Unit invoke(Drawable it) {
                ValueItemBindingsKt.showLogoImage(binding);
                return Unit.INSTANCE;
            }
        });
        View logoContainer = binding.logoContainer;
        // Width and height both use logo_size_default, which gives a square box. The cast
        // truncates the float, and setLayoutParams applies the change and requests layout.
        float logoSizeDefault = logoContainer.getResources().getDimension(com.evrimex.threecommas.R.dimen.logo_size_default);
        ViewGroup.LayoutParams layoutParams = logoContainer.getLayoutParams();
        layoutParams.height = (int) logoSizeDefault;
        layoutParams.width = (int) logoSizeDefault;
        logoContainer.setLayoutParams(layoutParams);
    }

    /**
     * Hides the image with INVISIBLE so its slot keeps its size, and shows both placeholder views.
     */
    public static final void showEmptyLogo(PortfolioCoinBinding binding) {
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

    // Entry points used by the item binder.
    public static final void bindDeleteClickEntry(PortfolioCoinBinding binding, Function1 onDeleteClick, Object event) {
        bindDeleteClick(binding, onDeleteClick, event);
    }

    public static final void bindEditClickEntry(PortfolioCoinBinding binding, Function1 onEditClick, Object event) {
        bindEditClick(binding, onEditClick, event);
    }

    public static final void bindAmountEntry(PortfolioCoinBinding binding, BigDecimal amount) {
        bindAmount(binding, amount);
    }

    public static final void bindValueTextEntry(PortfolioCoinBinding binding, String keyPrimary, String keySecondary) {
        bindValueText(binding, keyPrimary, keySecondary);
    }

    public static final void bindValueLogoEntry(PortfolioCoinBinding binding, String logoUrl, String displayName) {
        bindValueLogo(binding, logoUrl, displayName);
    }

    public static final void bindStrokeEntry(PortfolioCoinBinding binding, UiGroupConfig config) {
        bindStroke(binding, config);
    }

    public static final void showLogoImageEntry(PortfolioCoinBinding binding) {
        showLogoImage(binding);
    }
}
