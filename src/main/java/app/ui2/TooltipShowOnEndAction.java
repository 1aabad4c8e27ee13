/*
 * An Animator callback that, when invoked, shows a tooltip balloon anchored on a view, using the
 * text and lifecycle owner from a SwipeTooltipData. It does nothing when that data is null.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TooltipShowOnEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {

    public final SwipeTooltipData tooltipData;
    public final View anchorView;
    public final long delay;

    @Override
    public Unit invoke(Animator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (tooltipData != null) {
            // The last argument is twice the stored delay; for example, a delay of 300 passes 600.
            ViewHelpersKt.showBalloon(
                anchorView,
                tooltipData.getLifecycleOwner(),
                tooltipData.getTooltipText(),
                2 * delay
            );
        }
        return Unit.INSTANCE;
    }

    public TooltipShowOnEndAction(SwipeTooltipData tooltipData, View anchorView, long delay) {
        super(1);
        this.tooltipData = tooltipData;
        this.anchorView = anchorView;
        this.delay = delay;
    }
}
