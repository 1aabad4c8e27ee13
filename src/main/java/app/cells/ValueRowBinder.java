/*
 * Copies one ValueTableRowItem onto a recycled table row: it reads the holder's current item and
 * binding, tints the row background, applies the padding captured at construction, and sets text
 * and text color on the four cells. An instance is registered once per holder in
 * createValueTableDelegate and is then invoked on each bind. Every shown field is rewritten each
 * time, so no value from a previously shown item survives.
 */
package app.cells;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ui.binding.TerminalTableRowBinding;

public final class ValueRowBinder extends Lambda implements Function1 {
    /**
     * Both padding values are fixed for the life of the holder, and the same two numbers are
     * applied on every bind.
     */
    public final int $paddingHorizontal;
    public final int $paddingTop;
    /**
     * Holder whose getItem and getBinding are read on each call; its item must be a
     * ValueTableRowItem, which the delegate's item filter ensures before this runs.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ValueTableRowItem, TerminalTableRowBinding> $this_adapterDelegateViewBinding;

    public ValueRowBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ValueTableRowItem, TerminalTableRowBinding> holder, int paddingHorizontal, int paddingTop) {
        super(1);
        this.$this_adapterDelegateViewBinding = holder;
        this.$paddingHorizontal = paddingHorizontal;
        this.$paddingTop = paddingTop;
    }

    /**
     * Generic entry point used by the holder; it narrows the argument to a List and returns Unit
     * because the callback yields no value.
     */
    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<?> list) {
        // The list is only null-checked and is otherwise ignored, so a bind that carries
        // partial-update payloads still redraws the whole row.
        Intrinsics.checkNotNullParameter(list, "it");
        ValueTableRowItem item = (ValueTableRowItem) this.$this_adapterDelegateViewBinding.getItem();
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ValueTableRowItem, TerminalTableRowBinding> holder = this.$this_adapterDelegateViewBinding;
        int paddingHorizontal = this.$paddingHorizontal;
        int paddingTop = this.$paddingTop;
        TerminalTableRowBinding binding = holder.getBinding();
        View rowContainer = binding.rowContainer;
        Context context = rowContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The tint comes from the item's bkgColorId; for example, an item built with the
        // defaulting constructor and mask bit 512 tints with R.color.transparent.
        rowContainer.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, item.getBkgColorId()));
        Intrinsics.checkNotNullExpressionValue(rowContainer, "invoke$lambda$5$lambda$0");
        ExtensionsKt.setPaddingHorizontal(rowContainer, paddingHorizontal);
        ExtensionsKt.setPaddingTop(rowContainer, paddingTop);
        TextView firstCell = binding.firstCell;
        firstCell.setText(item.getFirstValue());
        Context firstContext = firstCell.getContext();
        Intrinsics.checkNotNullExpressionValue(firstContext, "context");
        firstCell.setTextColor(ExtensionsKt.resolveColor(firstContext, item.getFirstValueColorId()));
        TextView secondCell = binding.secondCell;
        secondCell.setText(item.getSecondValue());
        Context secondContext = secondCell.getContext();
        Intrinsics.checkNotNullExpressionValue(secondContext, "context");
        secondCell.setTextColor(ExtensionsKt.resolveColor(secondContext, item.getSecondValueColorId()));
        TextView thirdCell = binding.thirdCell;
        thirdCell.setText(item.getThirdValue());
        Context thirdContext = thirdCell.getContext();
        Intrinsics.checkNotNullExpressionValue(thirdContext, "context");
        thirdCell.setTextColor(ExtensionsKt.resolveColor(thirdContext, item.getThirdValueColorId()));
        TextView fourthCell = binding.fourthCell;
        fourthCell.setText(item.getFourthValue());
        Context fourthContext = fourthCell.getContext();
        Intrinsics.checkNotNullExpressionValue(fourthContext, "context");
        fourthCell.setTextColor(ExtensionsKt.resolveColor(fourthContext, item.getFourthValueColorId()));
    }
}
