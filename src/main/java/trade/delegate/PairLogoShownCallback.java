/*
 * Callback that runs with the loaded Drawable once a pair logo image is ready. It ignores the
 * Drawable and makes the holder's pairLogo view visible, undoing the INVISIBLE state that
 * bindPairLogo sets before each load.
 */
package trade.delegate;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PairLogoShownCallback extends Lambda implements Function1 {

    /**
     * The logo view is read from this holder's binding at the moment the callback fires.
     */
    public final TradeItemAdapterDelegate.TradeItemViewHolder holder;

    @Override
    public Object invoke(Object drawable) {
        this.showLogo((Drawable) drawable);
        return Unit.INSTANCE;
    }

    public final void showLogo(Drawable drawable) {
        View pairLogo = holder.getBinding().pairLogo;
        Intrinsics.checkNotNullExpressionValue(pairLogo, "binding.pairLogo");
        pairLogo.setVisibility(View.VISIBLE);
    }

    public PairLogoShownCallback(TradeItemAdapterDelegate.TradeItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
