package trade.delegate;

import android.graphics.drawable.Drawable;
import android.view.View;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Image-load callback that reveals the pair logo once a drawable arrives. The drawable itself is
 * not used here.
 */
public final class PairLogoShownCallback extends v_2 implements l_2 {

    public final TradeItemAdapterDelegate.TradeItemViewHolder holder;

    @Override
    public Object invoke(Object drawable) {
        this.showLogo((Drawable) drawable);
        return e0_2.a;
    }

    public final void showLogo(Drawable drawable) {
        View pairLogo = holder.getBinding().pairLogo;
        t_2.h(pairLogo, "binding.pairLogo");
        pairLogo.setVisibility(View.VISIBLE);
    }

    /**
     * The holder whose binding.pairLogo is made visible.
     */
    public PairLogoShownCallback(TradeItemAdapterDelegate.TradeItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
