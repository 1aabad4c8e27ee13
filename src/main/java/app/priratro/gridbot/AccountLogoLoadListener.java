/*
 * Success callback for the account logo load that AccountLogoConsumer starts. When a drawable
 * arrives it makes exchangeLogo visible again, undoing the INVISIBLE set before loading; the
 * drawable itself is not used here.
 */
package app.priratro.gridbot;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

public final class AccountLogoLoadListener extends Lambda implements Function1 {
    public final DcaBotItemBinding binding;

    @Override
    public Object invoke(Object p1) {
        this.accept((Drawable) p1);
        return kotlin.Unit.INSTANCE;
    }

    public AccountLogoLoadListener(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void accept(Drawable it) {
        View exchangeLogo = binding.exchangeLogo;
        Intrinsics.checkNotNullExpressionValue(exchangeLogo, "exchangeLogo");
        exchangeLogo.setVisibility(View.VISIBLE);
    }
}
