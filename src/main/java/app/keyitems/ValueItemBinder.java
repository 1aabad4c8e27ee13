/*
 * Binds one PortfolioInputItem row each time its view holder is bound. createValueDelegate builds
 * one binder per holder, with fixed padding, margin and background and the edit and delete
 * callbacks. Each run first sets the layout of content, then passes the current item's logo, name,
 * code, quantity, events and group config to the ValueItemBindingsKt entry points.
 */
package app.keyitems;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.ui.group.GroupBackground;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.PortfolioCoinBinding;

public final class ValueItemBinder extends Lambda implements Function1 {
    public final int backgroundRes;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    public final int horizontalMargin;
    public final int paddingHorizontal;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    /**
     * Every call reads holder.getItem() again, so a recycled holder always shows its current item.
     */
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ConstraintLayout content = ((PortfolioCoinBinding) this.holder.getBinding()).content;
        // Both the padding and the margins go on content, the same view that then takes the group
        // background.
        ExtensionsKt.setPaddingHorizontal(content, this.paddingHorizontal);
        ExtensionsKt.setHorizontalMargins(content, this.horizontalMargin);
        GroupBackground.applyGroupBackground(content, ((PortfolioInputItem) this.holder.getItem()).getUiGroupConfig(), this.backgroundRes);
        // getName feeds both the logo placeholder and the primary text. getCode is the secondary
        // line, hidden when StringsKt.isBlank holds for it.
        ValueItemBindingsKt.bindValueLogoEntry((PortfolioCoinBinding) this.holder.getBinding(), ((PortfolioInputItem) this.holder.getItem()).getLogoUrl(), ((PortfolioInputItem) this.holder.getItem()).getName());
        ValueItemBindingsKt.bindValueTextEntry((PortfolioCoinBinding) this.holder.getBinding(), ((PortfolioInputItem) this.holder.getItem()).getName(), ((PortfolioInputItem) this.holder.getItem()).getCode());
        ValueItemBindingsKt.bindAmountEntry((PortfolioCoinBinding) this.holder.getBinding(), ((PortfolioInputItem) this.holder.getItem()).getQuantity());
        // Each button gets the binder's callback paired with the item's own event, so a tap
        // reports which row it came from.
        ValueItemBindingsKt.bindEditClickEntry((PortfolioCoinBinding) this.holder.getBinding(), this.onEditClick, ((PortfolioInputItem) this.holder.getItem()).getOnEditClick());
        ValueItemBindingsKt.bindDeleteClickEntry((PortfolioCoinBinding) this.holder.getBinding(), this.onDeleteClick, ((PortfolioInputItem) this.holder.getItem()).getOnDeleteClick());
        // bindStroke accepts a null group config and keeps the stroke visible in that case.
        ValueItemBindingsKt.bindStrokeEntry((PortfolioCoinBinding) this.holder.getBinding(), ((PortfolioInputItem) this.holder.getItem()).getUiGroupConfig());
    }

    /**
     * Here paddingHorizontal comes before horizontalMargin, the reverse of createValueDelegate's
     * parameter order; its call passes them in this order.
     */
    public ValueItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, Function1 onEditClick, Function1 onDeleteClick, int paddingHorizontal, int horizontalMargin, int backgroundRes) {
        super(1);
        this.holder = holder;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.paddingHorizontal = paddingHorizontal;
        this.horizontalMargin = horizontalMargin;
        this.backgroundRes = backgroundRes;
    }
}
