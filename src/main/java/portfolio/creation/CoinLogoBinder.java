package portfolio.creation;

import android.widget.ImageView;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoBinder extends v_2 implements l_2 {
    public final go.a_2<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> holder;

    public CoinLogoBinder(go.a_2<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Payloads are ignored. Every call loads the logo URL of the holder's current item into
     * ivCoinLogo.
     */
    public final void invoke(List<? extends Object> payloads) {
        t_2.i(payloads, "it");
        ImageView ivCoinLogo = ((PortfolioCoinLogoBinding) holder.b()).ivCoinLogo;
        t_2.h(ivCoinLogo, "binding.ivCoinLogo");
        ExtensionsKt.loadImage$default(ivCoinLogo, ((CreatePortfolioCoinLogoItem) holder.d()).getCoinLogoUrl(), true, null, null, null, 28, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return e0_2.a;
    }
}
