/*
 * Given a pair logo URL, shows or collapses pairChipLogo and starts the image load into it. On
 * success DrawableNoOpAction runs. A failed load runs PairChipHideOnError, which sets the logo
 * GONE, so a URL that looks usable but fails still leaves no empty slot.
 */
package app.priratro.gridbot;

import android.view.View;
import android.widget.ImageView;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.BotGridItemBinding;

import kotlin.text.StringsKt;

public final class PairChipLoader extends Lambda implements Function1 {
    public final BotGridItemBinding $this_bindPairChip;

    public PairChipLoader(BotGridItemBinding botGridItemBinding) {
        super(1);
        this.$this_bindPairChip = botGridItemBinding;
    }

    public final void invoke(final String logoUrl) {
        final View pairChipLogo = $this_bindPairChip.pairChipLogo;
        // A null URL, or one isBlank accepts, collapses the
        // logo.
        pairChipLogo.setVisibility(logoUrl != null && !StringsKt.isBlank(logoUrl) ? View.VISIBLE : View.GONE);
        ImageView pairChipLogo2 = $this_bindPairChip.pairChipLogo;
        ExtensionsKt.loadImage(pairChipLogo2, logoUrl, true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, new PairChipHideOnError(this.$this_bindPairChip), kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object object) {
        // Bridge from Function1; a null URL passes the cast and reaches the visibility check
        // above.
        invoke((String) object);
        return Unit.INSTANCE;
    }
}
