/*
 * Receives the currency logo URL looked up for a row's pair chip, sets the chip logo's visibility
 * from it and starts loading the image. Success needs no further action, so DrawableNoOpAction is
 * passed; PairLogoErrorListener hides the logo if the load fails.
 */
package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

import kotlin.text.StringsKt;

public final class PairLogoConsumer extends Lambda implements Function1 {
    public final DcaBotItemBinding binding;

    public PairLogoConsumer(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void invoke(String url) {
        View pairChipLogo = this.binding.pairChipLogo;
        Intrinsics.checkNotNullExpressionValue(pairChipLogo, "pairChipLogo");
        // A null URL, or one for which isBlank returns true, hides the chip logo (GONE).
        // Otherwise it is shown, and PairLogoErrorListener hides it again if loading fails.
        pairChipLogo.setVisibility(url == null || StringsKt.isBlank(url) ? View.GONE : View.VISIBLE);
        ImageView pairChipLogo2 = this.binding.pairChipLogo;
        Intrinsics.checkNotNullExpressionValue(pairChipLogo2, "pairChipLogo");
        // The URL goes to loadImage even when null or blank. In that case the logo stays GONE,
        // because success does nothing here and failure hides it again.
        ExtensionsKt.loadImage(pairChipLogo2, url, true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, new PairLogoErrorListener(this.binding), kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((String) p1);
        return kotlin.Unit.INSTANCE;
    }
}
