package app.ui2;

import android.animation.Animator;
import android.view.View;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Animator end callback that shows the swipe tooltip on anchorView.
 */
public final class TooltipShowOnEndAction extends v_2 implements l_2<Animator, e0_2> {

    public final SwipeTooltipData tooltipData;
    public final View anchorView;
    public final long delay;

    @Override
    public e0_2 invoke(Animator it) {
        t_2.i(it, "it");
        // With no tooltip data nothing is shown, and the callback still completes.
        if (tooltipData != null) {
            // Passes twice the delay, so a delay of 1500 becomes 3000.
            ViewHelpersKt.showBalloon(
                anchorView,
                tooltipData.getLifecycleOwner(),
                tooltipData.getTooltipText(),
                2 * delay
            );
        }
        return e0_2.a;
    }

    public TooltipShowOnEndAction(SwipeTooltipData tooltipData, View anchorView, long delay) {
        super(1);
        this.tooltipData = tooltipData;
        this.anchorView = anchorView;
        this.delay = delay;
    }
}
