package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import ui.binding.DcaBotItemBinding;

import vw.s_2;

public final class PairLogoConsumer extends v_2 implements l_2 {
    public final DcaBotItemBinding binding;

    public PairLogoConsumer(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void invoke(String url) {
        View pairChipLogo = this.binding.pairChipLogo;
        t_2.h(pairChipLogo, "pairChipLogo");
        // A null URL, or one for which s_2.w returns true, hides the chip logo (8 is GONE).
        // Otherwise it is shown (0), and PairLogoErrorListener hides it again if loading fails.
        pairChipLogo.setVisibility(url == null || s_2.w(url) ? 8 : 0);
        ImageView pairChipLogo2 = this.binding.pairChipLogo;
        t_2.h(pairChipLogo2, "pairChipLogo");
        ExtensionsKt.loadImageWithGlide(pairChipLogo2, url, true, null, new PairLogoErrorListener(this.binding), null, 20, null);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((String) p1);
        return pt.e0_2.a;
    }
}
