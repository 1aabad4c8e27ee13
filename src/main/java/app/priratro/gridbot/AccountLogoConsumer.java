/*
 * Fills a row's exchange logo area once its account is known. The first character of the account's
 * market name goes into the placeholder text, the logo image is hidden, and loading of the
 * account's logo URL starts. AccountLogoLoadListener shows the image when a drawable arrives. On
 * failure the no-op Glide handler leaves the image hidden, so the letter stays in view.
 */
package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

import formatting.AmountFormatter;

public final class AccountLogoConsumer extends Lambda implements Function1 {
    public final DcaBotItemBinding binding;

    public AccountLogoConsumer(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void accept(Account account) {
        // take(…, 1) keeps at most the first character, e.g. a market name "Spot" gives "S", which
        // then passes through AmountFormatter.format.
        this.binding.exchangeLogoEmptyText.setText(AmountFormatter.format(kotlin.text.StringsKt.take(account.getMarketName(), 1)));
        View exchangeLogo = this.binding.exchangeLogo;
        Intrinsics.checkNotNullExpressionValue(exchangeLogo, "exchangeLogo");
        // INVISIBLE keeps the logo's space. The logo becomes visible again only when
        // AccountLogoLoadListener receives a loaded drawable.
        exchangeLogo.setVisibility(View.INVISIBLE);
        ImageView imageView = this.binding.exchangeLogo;
        String logo = LogosKt.getUrlOrEmpty(account.getLogo());
        Intrinsics.checkNotNullExpressionValue(imageView, "exchangeLogo");
        ExtensionsKt.loadImage(imageView, logo, true, new AccountLogoLoadListener(this.binding), com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point; casts the argument to Account and always returns Unit.
        this.accept((Account) obj);
        return kotlin.Unit.INSTANCE;
    }
}
