/*
 * Fills one pair row each time the adapter binds a PairItem. It sets the container's padding and
 * background tint, writes a one-character placeholder, and hides the logo until PairLogoCallback
 * reports a loaded image. It then writes the base and quote and wires both checkbox listeners to
 * send the item's event to onCheck. The checkbox state and tint are taken from isSelected on every
 * bind, so the row reflects the item rather than the last tap.
 */
package ui.pairs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemPairBinding;

import kotlin.text.StringsKt;

public final class PairBinder extends Lambda implements Function1 {
    public final int $backgroundColorRes;
    public final Function1 $onCheck;
    public final int $startPadding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $viewHolder;

    public PairBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, int startPadding, int backgroundColorRes, Function1 onCheck) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$startPadding = startPadding;
        this.$backgroundColorRes = backgroundColorRes;
        this.$onCheck = onCheck;
    }

    /**
     * A tap on the surrounding layout toggles the checkbox by hand before sending the event, so it
     * looks like a direct tap. The toggle is local only, and the next bind resets it from
     * isSelected.
     */
    public static final void onCheckBoxLayoutClick(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder this_adapterDelegateViewBinding, Function1 onCheck, PairItem this_with, View view) {
        Intrinsics.checkNotNullParameter(this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(onCheck, "$onCheck");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        ((ListItemPairBinding) this_adapterDelegateViewBinding.getBinding()).listItemPairCheckBox.setChecked(!((ListItemPairBinding) this_adapterDelegateViewBinding.getBinding()).listItemPairCheckBox.isChecked());
        onCheck.invoke(this_with.getEvent());
    }

    /**
     * CheckBox toggles itself on a direct tap, so only the event is sent here.
     */
    public static final void onCheckBoxClick(Function1 onCheck, PairItem this_with, View view) {
        Intrinsics.checkNotNullParameter(onCheck, "$onCheck");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        onCheck.invoke(this_with.getEvent());
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final PairItem pairItem = (PairItem) this.$viewHolder.getItem();
        View view = ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairContainer;
        int startPadding = this.$startPadding;
        int backgroundColorRes = this.$backgroundColorRes;
        // Padding is reset only when the start padding differs, and top and bottom are kept. End
        // padding is the start padding minus dpToPx(5): with a start of 60 px and dpToPx(5) of 15
        // px, the end padding is 45 px.
        if (startPadding != view.getPaddingStart()) {
            view.setPadding(startPadding, view.getPaddingTop(), startPadding - ExtensionsKt.dpToPx(5), view.getPaddingBottom());
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, backgroundColorRes));
        ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairLogoEmptyText.setText(formatting.AmountFormatter.format(kotlin.text.StringsKt.take(pairItem.getBase(), 1)));
        // The logo is hidden before any load so a recycled row does not show the previous pair's
        // image; the placeholder text above comes from the first character of base (for "BTC",
        // take gives "B") passed through AmountFormatter.format.
        View logoView = ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairLogo;
        Intrinsics.checkNotNullExpressionValue(logoView, "binding.listItemPairLogo");
        logoView.setVisibility(View.INVISIBLE);
        // No load starts when isBlank is true for logoUrl, and the logo then stays invisible.
        if (!StringsKt.isBlank(pairItem.getLogoUrl())) {
            ImageView imageView = ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairLogo;
            String logoUrl = pairItem.getLogoUrl();
            Intrinsics.checkNotNullExpressionValue(imageView, "listItemPairLogo");
            // Only a delivered drawable reaches PairLogoCallback and makes the logo visible;
            // failures go to GlideExceptionNoOpAction instead.
            ExtensionsKt.loadImage(imageView, logoUrl, true, new PairLogoCallback(this.$viewHolder), com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
        }
        ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairBase.setText(pairItem.getBase());
        ((ListItemPairBinding) this.$viewHolder.getBinding()).listItemPairQuote.setText(pairItem.getQuote());
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$viewHolder;
        final Function1 onCheck = this.$onCheck;
        ((ListItemPairBinding) adapterViewHolder.getBinding()).listItemPairCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                PairBinder.onCheckBoxLayoutClick(adapterViewHolder, onCheck, pairItem, clickedView);
            }
        });
        CheckBox checkBox = ((ListItemPairBinding) adapterViewHolder.getBinding()).listItemPairCheckBox;
        // The checked state is set before the click listener, and setChecked does not fire click
        // listeners, so binding never sends an event.
        checkBox.setChecked(pairItem.isSelected());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                PairBinder.onCheckBoxClick(onCheck, pairItem, clickedView);
            }
        });
        Context context2 = checkBox.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The tint follows the item, not the checkbox state, so after a tap the old tint stays
        // until the next bind.
        checkBox.setButtonTintList(ExtensionsKt.getColorStateListSafe(context2, pairItem.isSelected() ? R.color.dark_green : R.color.checkbox_unchecked_color));
    }
}
