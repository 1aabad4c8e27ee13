package app.keyitems;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.ui.group.GroupBackground;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import java.util.List;

import pt.Unit;

import ui.binding.PortfolioCoinBinding;

/**
 * Bind step for PortfolioInputItem rows. Every bind resets the padding, margin, background, logo,
 * texts, amount, listeners and stroke.
 */
public final class ValueItemBinder extends Lambda implements Function1 {
    public final int backgroundRes;
    public final go.a_2 holder;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    public final int horizontalMargin;
    public final int paddingHorizontal;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ConstraintLayout content = ((PortfolioCoinBinding) this.holder.b()).content;
        ExtensionsKt.setPaddingHorizontal(content, this.paddingHorizontal);
        ExtensionsKt.setHorizontalMargins(content, this.horizontalMargin);
        // The same group config drives this background and the bottom stroke in the last step, so
        // the two always agree.
        GroupBackground.applyGroupBackground(content, ((PortfolioInputItem) this.holder.d()).getUiGroupConfig(), this.backgroundRes);
        // getName feeds both the logo placeholder and the primary text. getCode is the secondary
        // line, hidden when vw.s_2.w holds for it.
        ValueItemBindingsKt.bindValueLogoEntry((PortfolioCoinBinding) this.holder.b(), ((PortfolioInputItem) this.holder.d()).getLogoUrl(), ((PortfolioInputItem) this.holder.d()).getName());
        ValueItemBindingsKt.bindValueTextEntry((PortfolioCoinBinding) this.holder.b(), ((PortfolioInputItem) this.holder.d()).getName(), ((PortfolioInputItem) this.holder.d()).getCode());
        ValueItemBindingsKt.bindAmountEntry((PortfolioCoinBinding) this.holder.b(), ((PortfolioInputItem) this.holder.d()).getQuantity());
        // getOnEditClick and getOnDeleteClick supply the events handed to the callbacks. They are
        // not listeners themselves.
        ValueItemBindingsKt.bindEditClickEntry((PortfolioCoinBinding) this.holder.b(), this.onEditClick, ((PortfolioInputItem) this.holder.d()).getOnEditClick());
        ValueItemBindingsKt.bindDeleteClickEntry((PortfolioCoinBinding) this.holder.b(), this.onDeleteClick, ((PortfolioInputItem) this.holder.d()).getOnDeleteClick());
        ValueItemBindingsKt.bindStrokeEntry((PortfolioCoinBinding) this.holder.b(), ((PortfolioInputItem) this.holder.d()).getUiGroupConfig());
    }

    public ValueItemBinder(go.a_2 holder, Function1 onEditClick, Function1 onDeleteClick, int paddingHorizontal, int horizontalMargin, int backgroundRes) {
        super(1);
        this.holder = holder;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.paddingHorizontal = paddingHorizontal;
        this.horizontalMargin = horizontalMargin;
        this.backgroundRes = backgroundRes;
    }
}
