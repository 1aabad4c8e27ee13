package app.priratro.gridbot;

import android.view.View;

import bu.l_2;

import com.bumptech.glide.load.engine.GlideException;

import cu.t_2;
import cu.v_2;

import ui.binding.DcaBotItemBinding;

public final class PairLogoErrorListener extends v_2 implements l_2 {
    public final DcaBotItemBinding binding;

    public PairLogoErrorListener(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void invoke(GlideException it) {
        View pairChipLogo = this.binding.pairChipLogo;
        t_2.h(pairChipLogo, "pairChipLogo");
        // 8 is GONE, so a failed image leaves no empty slot in the pair chip.
        pairChipLogo.setVisibility(8);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((GlideException) p1);
        return pt.e0_2.a;
    }
}
