/*
 * Fills a grid-bot row's exchange badge from a loaded Account. The first character of the market
 * name goes into the placeholder text, the logo view is hidden, and an image load starts for the
 * account's logo URL. Only LogoVisibilityCallback, run when a Drawable arrives, makes the logo
 * visible again.
 */
package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.BotGridItemBinding;

import kotlin.text.StringsKt;

import formatting.AmountFormatter;

public final class AccountLogoLoader extends Lambda implements Function1 {

    public final BotGridItemBinding $this_bindAccount;

    public AccountLogoLoader(BotGridItemBinding botGridItemBinding) {
        super(1);
        this.$this_bindAccount = botGridItemBinding;
    }

    public final void handle(final Account account) {
        // StringsKt.take with 1 yields at most one character, and an empty market name yields an
        // empty string rather than throwing.
        $this_bindAccount.exchangeLogoEmptyTxt.setText(AmountFormatter.format(StringsKt.take(account.getMarketName(), 1)));
        View exchangeLogo = $this_bindAccount.exchangeLogo;
        // The logo keeps its layout space but stays hidden until
        // LogoVisibilityCallback shows it, so the text placeholder shows meanwhile.
        exchangeLogo.setVisibility(View.INVISIBLE);
        ImageView exchangeLogo2 = $this_bindAccount.exchangeLogo;
        ExtensionsKt.loadImage(exchangeLogo2, LogosKt.getUrlOrEmpty(account.getLogo()), true, new LogoVisibilityCallback(this.$this_bindAccount), com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object object) {
        // Function1 bridge for the Rx subscriber in bindAccount; a non-Account argument fails the
        // cast with ClassCastException.
        handle((Account) object);
        return Unit.INSTANCE;
    }
}
