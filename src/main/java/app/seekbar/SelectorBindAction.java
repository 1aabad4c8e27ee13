/*
 * Binds one SelectorViaDialogItem row on each adapter bind. It shows the selected item's name,
 * tints the background and message by the help message type, hides the image frame and applies the
 * enabled flag. A click on the background builds one SelectorOption per OptionItem and shows a
 * CustomPopupMenu, storing the result in the popup holder that SelectorViaDialogDelegates creates
 * once per view holder. That holder is reset to null on every bind and by ClearPopupAction. While
 * it is set, further clicks show nothing.
 */
package app.seekbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.ListItemSpinnerBinding;

import kotlin.text.StringsKt;

import adapter.OptionItem;

import adapter.ContextKt;

import ui.form.SelectorOption;
import ui.form.StatusStyles;

public final class SelectorBindAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    /**
     * Shared with the click handler and with ClearPopupAction; holds the popup shown for this row,
     * or null.
     */
    public final Ref.ObjectRef popup;
    /**
     * Horizontal margin applied to the container on each bind; the defaults variant supplies
     * dpToPx(16), a pixel value.
     */
    public final int padding;
    /**
     * Colour resource id handed to StatusStyles.statusTintOrDefault together with the message
     * type.
     */
    public final int backgroundColor;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onItemSelected;

    public SelectorBindAction(AdapterDelegateViewBindingViewHolder holder, Ref.ObjectRef popup, int padding,
                       int backgroundColor, LifecycleOwner lifecycleOwner, Function1 onItemSelected) {
        super(1);
        this.holder = holder;
        this.popup = popup;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.lifecycleOwner = lifecycleOwner;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    /**
     * The payload list is checked for null but not otherwise read, so each bind redraws the whole
     * row from the current item.
     */
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = this.holder;
        Ref.ObjectRef popup = this.popup;
        int padding = this.padding;
        int backgroundColor = this.backgroundColor;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Function1 onItemSelected = this.onItemSelected;
        SelectorViaDialogItem item = (SelectorViaDialogItem) $this$adapterDelegateViewBinding.getItem();
        // Forgets any popup stored for the previous item, so a recycled holder can open a popup
        // for its new item.
        popup.element = null;
        LinearLayout spinnerLayout = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(spinnerLayout, "binding.spinnerLayout");
        ExtensionsKt.setHorizontalMargins(spinnerLayout, padding);
        // The name is written when there is a selection; otherwise the text is cleared.
        if(item.getSelectedItem() != null) {
            ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).text.setText((CharSequence)item.getItemName().invoke(item.getSelectedItem()));
        } else {
            ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).text.setText("");
        }
        // Background tint and message colour both follow the message type, and a missing message
        // passes a null type.
        View spinnerContainer = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).background;
        Context context = ContextKt.contextOf($this$adapterDelegateViewBinding);
        spinnerContainer.setBackgroundTintList(StatusStyles.statusTintOrDefault(context, (item.getMessage() == null ? null : item.getMessage().getType()), backgroundColor));
        ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).messageText.setTextColor(StatusStyles.statusTintAttr(ContextKt.contextOf($this$adapterDelegateViewBinding), (item.getMessage() == null ? null : item.getMessage().getType())));
        TextView spinnerItemMsgTxt = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).messageText;
        HelpMessage message = item.getMessage();
        String text = message == null ? null : message.getText();
        // Falls back to an empty string when there is no message or it has no text.
        spinnerItemMsgTxt.setText(text == null ? "" : text);
        ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).messageText.setVisibility(!(item.getMessage() == null || item.getMessage().getText() == null || StringsKt.isBlank(item.getMessage().getText())) ? View.VISIBLE : View.GONE);
        ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).background.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener is replaced on every bind and uses the item captured at that bind.
                showPopupOnClick(item, popup, $this$adapterDelegateViewBinding, lifecycleOwner, onItemSelected, v);
            }
        });
        // The dialog selector has no logo, so this bind hides the image frame every time.
        View spinnerItemImgFrame = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).imageFrame;
        Intrinsics.checkNotNullExpressionValue(spinnerItemImgFrame, "binding.spinnerItemImgFrame");
        spinnerItemImgFrame.setVisibility(View.GONE);
        // Enables or disables the row's view tree to match the item's enabled flag.
        View itemView = $this$adapterDelegateViewBinding.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ExtensionsKt.setEnabledWithChildren(itemView, item.getEnabled());
    }

    // Builds the options and shows the popup unless one is already stored.
    public static final void showPopupOnClick(SelectorViaDialogItem $this_with, Ref.ObjectRef $popup, AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding, LifecycleOwner $lifecycleOwner, Function1 $onItemSelected, View it) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter($popup, "$popup");
        Intrinsics.checkNotNullParameter($this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter($lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullParameter($onItemSelected, "$onItemSelected");
        Iterable items = $this_with.getItems();
        // collectionSizeOrDefault presizes the list to the item count, or to 10 when items is not
        // a Collection.
        ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(OptionItem option : (Iterable<OptionItem>) items) {
            // Each label is itemName applied to the option's data item, and selecting it fires
            // that option's own event through ItemSelectAction.
            options.add(new SelectorOption((String) $this_with.getItemName().invoke(option.getItem()), new ItemSelectAction($onItemSelected, option)));
        }
        // Options are rebuilt on every click even while a popup is stored; only the show step is
        // skipped then.
        if($popup.element == null) {
            CustomPopupMenu.Companion companion = CustomPopupMenu.Companion;
            // The background view's current width, as View.getWidth reports it in pixels, is
            // passed to show as a float.
            float f = ((ListItemSpinnerBinding) $this_adapterDelegateViewBinding.getBinding()).background.getWidth();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // ClearPopupAction gets the same holder so it can empty it, and ShowOptionsAction is
            // the function that calls showBelow with the clicked view.
            $popup.element = CustomPopupMenu.Companion.show(it, null, options, $lifecycleOwner, f, 14, false, new ClearPopupAction($popup), ShowOptionsAction.INSTANCE);
        }
    }
}
