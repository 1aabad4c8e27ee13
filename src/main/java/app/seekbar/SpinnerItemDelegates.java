/*
 * Helpers and a factory for the customizable spinner row. createSelectorDelegate builds an
 * AdapterDelegates entry that inflates ListItemSpinnerBinding, claims only
 * SelectorCustomizableItem and binds through SpinnerItemBindAction, which calls bindSpinnerItem
 * and bindHelpMessage. bindSpinnerItem switches between a loaded logo and a placeholder showing
 * the first letter of the selected name. showSpinnerImage and hideSpinnerImage flip the same three
 * views between those two states.
 */
package app.seekbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ui.binding.ListItemSpinnerBinding;

import adapter.Identifiable;

import formatting.AmountFormatter;

import ui.form.StatusStyles;

public final class SpinnerItemDelegates {
    public static final <UiEvent> void bindSpinnerItem(ListItemSpinnerBinding binding, SelectorCustomizableItem<UiEvent> item) {
        // The image frame is visible only for a non-blank selected name, so a null or blank name
        // hides it even when a logo URL is set.
        binding.imageFrame.setVisibility(!(item.getSelectedItemName() == null || StringsKt.isBlank(item.getSelectedItemName())) ? View.VISIBLE : View.GONE);
        // The placeholder text is the name's first character passed through
        // AmountFormatter.format, e.g. "Alpha" gives format("A"); a null name sets null text.
        binding.emptyImageText.setText(item.getSelectedItemName() == null ? null : AmountFormatter.format(kotlin.text.StringsKt.take(item.getSelectedItemName(), 1)));
        if (item.getSelectedLogoUrl() == null) {
            hideSpinnerImage(binding);
        } else {
            // The image view is shown before loading finishes. The success callback shows it
            // again, and the failure callback falls back to the placeholder.
            showSpinnerImage(binding);
            String selectedLogoUrl = item.getSelectedLogoUrl();
            ImageView spinnerItemImg = binding.image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImg, "spinnerItemImg");
            ExtensionsKt.loadImage(spinnerItemImg, selectedLogoUrl, true, drawable -> {
                showSpinnerImage(binding);
                return Unit.INSTANCE;
            }, exception -> {
                hideSpinnerImage(binding);
                return Unit.INSTANCE;
            }, kotlin.collections.CollectionsKt.emptyList());
        }
    }

    public static final <UiEvent> void bindHelpMessage(ListItemSpinnerBinding binding, SelectorCustomizableItem<UiEvent> item, int background) {
        // background is the colour resource passed with the message type, and a null message
        // passes a null type.
        View view = binding.background;
        Context context = binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "root.context");
        view.setBackgroundTintList(StatusStyles.statusTintOrDefault(context, item.getMessage() == null ? null : item.getMessage().getType(), background));
        binding.messageText.setTextColor(StatusStyles.statusTintAttr(binding.getRoot().getContext(), item.getMessage() == null ? null : item.getMessage().getType()));
        TextView spinnerItemMsgTxt = binding.messageText;
        HelpMessage message = item.getMessage();
        String text = message == null ? null : message.getText();
        // A null message or null text becomes empty text.
        spinnerItemMsgTxt.setText(text == null ? "" : text);
        // The message view is visible only for non-blank text; whitespace-only text counts as
        // blank and is hidden.
        binding.messageText.setVisibility((item.getMessage() == null || item.getMessage().getText() == null || StringsKt.isBlank(item.getMessage().getText())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Logo state: image visible, placeholder letter and its backing view hidden.
     */
    public static final void showSpinnerImage(ListItemSpinnerBinding binding) {
        ImageView spinnerItemImg = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImg, "spinnerItemImg");
        spinnerItemImg.setVisibility(View.VISIBLE);
        TextView spinnerItemImgEmptyText = binding.emptyImageText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImgEmptyText, "spinnerItemImgEmptyText");
        spinnerItemImgEmptyText.setVisibility(View.GONE);
        View spinnerItemImgEmpty = binding.emptyImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImgEmpty, "spinnerItemImgEmpty");
        spinnerItemImgEmpty.setVisibility(View.GONE);
    }

    /**
     * Placeholder state, the exact inverse of showSpinnerImage: image hidden, letter text and its
     * backing view visible.
     */
    public static final void hideSpinnerImage(ListItemSpinnerBinding binding) {
        ImageView spinnerItemImg = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImg, "spinnerItemImg");
        spinnerItemImg.setVisibility(View.GONE);
        TextView spinnerItemImgEmptyText = binding.emptyImageText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImgEmptyText, "spinnerItemImgEmptyText");
        spinnerItemImgEmptyText.setVisibility(View.VISIBLE);
        View spinnerItemImgEmpty = binding.emptyImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinnerItemImgEmpty, "spinnerItemImgEmpty");
        spinnerItemImgEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * onClick receives the clicked item's event; marginStartEnd and the backgroundColor resource
     * go unchanged to SpinnerItemBindAction.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createSelectorDelegate(
            final Function1<? super UiEvent, Unit> onClick,
            final int marginStartEnd,
            @ColorRes final int backgroundColor
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The item check ignores the list and position arguments, so only SelectorCustomizableItem
        // rows are claimed.
        return new DslViewBindingListAdapterDelegate<SelectorCustomizableItem<UiEvent>, Identifiable, ListItemSpinnerBinding>(BindingInflater.INSTANCE, (item, __, ___) -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__, "$noName_1");
            return item instanceof SelectorCustomizableItem;
        }, $this$adapterDelegateViewBinding -> {
            // One SpinnerItemBindAction is registered per view holder and runs on every bind of
            // it.
            $this$adapterDelegateViewBinding.bind(new SpinnerItemBindAction($this$adapterDelegateViewBinding, marginStartEnd, backgroundColor, onClick));
            return kotlin.Unit.INSTANCE;
        }, LayoutInflaterFromParent.INSTANCE);
    }
}
