/*
 * Writes a KeyTableRowItem into a title row view. It sets the background tint from the item's
 * color resource, applies the fixed horizontal and top padding, then fills the four text columns.
 * KeyTableAdapter creates one binder per view holder and registers it with holder.bind, so invoke
 * runs whenever that holder is bound.
 */
package app.cells;

import android.content.Context;
import android.view.View;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.binding.TerminalTableTitleRowBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Binds the corresponding KeyTableRowItem model data to the provided holder's binding (TerminalTableTitleRowBinding).
 */
public final class TitleRowBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<KeyTableRowItem, TerminalTableTitleRowBinding> holder;
    public final int horizontalPadding;
    public final int topPadding;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    /**
     * The payload list is ignored, so every bind redraws the whole row from holder.getItem().
     */
    public final void invoke(List<? extends Object> it) {
        KeyTableRowItem item = holder.getItem();
        View row = holder.getBinding().row;
        Context context = row.getContext();
        row.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, item.getBkgColorId()));
        // Padding is reapplied on every bind, so a reused view always ends up with this delegate's
        // values.
        ExtensionsKt.setPaddingHorizontal(row, horizontalPadding);
        ExtensionsKt.setPaddingTop(row, topPadding);
        holder.getBinding().titleFirst.setText(item.getFirstValue());
        holder.getBinding().titleSecond.setText(item.getSecondValue());
        holder.getBinding().titleThird.setText(item.getThirdValue());
        holder.getBinding().titleFourth.setText(item.getFourthValue());
    }

    public TitleRowBinder(AdapterDelegateViewBindingViewHolder<KeyTableRowItem, TerminalTableTitleRowBinding> holder,
            int horizontalPadding, int topPadding) {
        super(1);
        this.holder = holder;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
    }
}
