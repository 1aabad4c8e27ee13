package app.priratro.gridbot;

import android.graphics.drawable.Drawable;
import android.view.View;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import ui.binding.DcaBotItemBinding;

/**
 * Reveals the exchange logo that AccountLogoConsumer hid, once Glide delivers a drawable for it.
 */
public final class AccountLogoLoadListener extends v_2 implements l_2 {
    public final DcaBotItemBinding binding;

    @Override
    public Object invoke(Object p1) {
        this.accept((Drawable) p1);
        return pt.e0_2.a;
    }

    public AccountLogoLoadListener(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void accept(Drawable it) {
        View exchangeLogo = binding.exchangeLogo;
        t_2.h(exchangeLogo, "exchangeLogo");
        exchangeLogo.setVisibility(View.VISIBLE);
    }
}
