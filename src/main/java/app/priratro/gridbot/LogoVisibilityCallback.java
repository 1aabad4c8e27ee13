/*
 * Sets exchangeLogo to VISIBLE when called with a Drawable; the Drawable itself is ignored.
 */
package app.priratro.gridbot;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.BotGridItemBinding;

/**
 * Passed to loadImage by AccountLogoLoader. It reveals the logo that
 * AccountLogoLoader hid.
 */
public final class LogoVisibilityCallback extends Lambda implements Function1 {
    /**
     * Binding of the row whose logo is revealed; holding it means the callback needs no other
     * reference to the row.
     */
    public final BotGridItemBinding $this_bindAccount;

    public LogoVisibilityCallback(BotGridItemBinding botGridItemBinding) {
        super(1);
        this.$this_bindAccount = botGridItemBinding;
    }

    public final void handle(final Drawable drawable) {
        final View exchangeLogo = $this_bindAccount.exchangeLogo;
        exchangeLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object object) {
        // A non-Drawable argument fails the cast with ClassCastException.
        handle((Drawable) object);
        return Unit.INSTANCE;
    }
}
