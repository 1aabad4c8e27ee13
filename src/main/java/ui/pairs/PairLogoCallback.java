package ui.pairs;

import android.graphics.drawable.Drawable;
import android.view.View;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

import ui.binding.ListItemPairBinding;

/**
 * Runs once the logo drawable has loaded and reveals the logo view, which the binder hides before
 * each load.
 */
public final class PairLogoCallback extends v_2 implements l_2 {
    public final go.a_2 $viewHolder;

    public PairLogoCallback(go.a_2 adapterViewHolder) {
        super(1);
        this.$viewHolder = adapterViewHolder;
    }

    /**
     * The drawable argument is not used. Only the visibility changes.
     */
    public final void showLogo(Drawable drawable) {
        View view = ((ListItemPairBinding) this.$viewHolder.b()).listItemPairLogo;
        t_2.h(view, "binding.listItemPairLogo");
        view.setVisibility(0);
    }

    @Override
    public Object invoke(Object drawable) {
        showLogo((Drawable) drawable);
        return e0_2.a;
    }
}
