package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import ui.binding.DcaBotItemBinding;

import text.AmountFormatter;

/**
 * Fills the row's exchange badge from the account: a text letter from the market name and an image
 * from the account logo URL.
 */
public final class AccountLogoConsumer extends v_2 implements l_2 {
    public final DcaBotItemBinding binding;

    public AccountLogoConsumer(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void accept(Account account) {
        this.binding.exchangeLogoLetter.setText(AmountFormatter.format(vw.v_2.f1(account.getMarketName(), 1)));
        View exchangeLogo = this.binding.exchangeLogo;
        t_2.h(exchangeLogo, "exchangeLogo");
        // 4 is INVISIBLE, which keeps the logo's space. The logo becomes visible again only when
        // AccountLogoLoadListener receives a loaded drawable.
        exchangeLogo.setVisibility(4);
        ImageView imageView = this.binding.exchangeLogo;
        String logo = LogosKt.getUrlOrEmpty(account.getLogo());
        t_2.h(imageView, "exchangeLogo");
        ExtensionsKt.loadImageWithGlide(imageView, logo, true, new AccountLogoLoadListener(this.binding), null, null, 24, null);
    }

    @Override
    public Object invoke(Object obj) {
        this.accept((Account) obj);
        return pt.e0_2.a;
    }
}
