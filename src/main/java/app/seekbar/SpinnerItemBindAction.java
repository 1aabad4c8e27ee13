/*
 * Binds a SelectorCustomizableItem row on each adapter bind. It sets a click listener that sends
 * the item's event to onClick, and has SpinnerItemDelegates draw the logo or letter placeholder
 * and the help message. It also shows the selected name or the hint, applies the horizontal margin
 * and enables the row to match the item. Unlike the dialog selector it opens no popup; whatever
 * onClick does with the event decides what happens next.
 */
package app.seekbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemSpinnerBinding;

public final class SpinnerItemBindAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int marginStartEnd;
    public final int backgroundColor;
    public final Function1 onClick;

    public SpinnerItemBindAction(AdapterDelegateViewBindingViewHolder holder, int marginStartEnd, int backgroundColor,
                          Function1 onClick) {
        super(1);
        this.holder = holder;
        this.marginStartEnd = marginStartEnd;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = this.holder;
        int marginStartEnd = this.marginStartEnd;
        int backgroundColor = this.backgroundColor;
        Function1 onClick = this.onClick;
        // This cast copy is used only for the enabled flag at the end; the click handler reads the
        // holder's item again when clicked.
        SelectorCustomizableItem item = (SelectorCustomizableItem) $this$adapterDelegateViewBinding.getItem();
        ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).background.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        onItemClick(onClick, $this$adapterDelegateViewBinding, v);
                    }
                });
        SpinnerItemDelegates.bindSpinnerItem((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding(), (SelectorCustomizableItem) $this$adapterDelegateViewBinding.getItem());
        TextView textView = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).text;
        String selectedName =
                ((SelectorCustomizableItem) $this$adapterDelegateViewBinding.getItem()).getSelectedItemName();
        // Text precedence is selected name, then hint, then empty; for example, no selection with
        // a hint of "Choose" shows Choose.
        String text = selectedName == null ? ((SelectorCustomizableItem) $this$adapterDelegateViewBinding.getItem()).getHint() : selectedName;
        String shownText = text == null ? "" : text;
        textView.setText(shownText);
        LinearLayout spinnerLayout = ((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(spinnerLayout, "binding.spinnerLayout");
        // Applied on every bind, so a recycled row always gets this delegate's margin.
        ExtensionsKt.setHorizontalMargins(spinnerLayout, marginStartEnd);
        // backgroundColor is the colour resource bindHelpMessage passes with the message type when
        // tinting the field.
        SpinnerItemDelegates.bindHelpMessage((ListItemSpinnerBinding) $this$adapterDelegateViewBinding.getBinding(), (SelectorCustomizableItem) $this$adapterDelegateViewBinding.getItem(), backgroundColor);
        View itemView = $this$adapterDelegateViewBinding.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ExtensionsKt.setEnabledWithChildren(itemView, item.isEnabled());
    }

    /**
     * Reads the holder's item at click time, so the event sent comes from the most recently bound
     * item rather than from a captured one.
     */
    public static final void onItemClick(Function1 $onClick, AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding, View it) {
        Intrinsics.checkNotNullParameter($onClick, "$onClick");
        Intrinsics.checkNotNullParameter($this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        $onClick.invoke(((SelectorCustomizableItem) $this_adapterDelegateViewBinding.getItem()).getEvent());
    }
}
