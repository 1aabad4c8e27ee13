package transition;

import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Moves a shared view from one child fragment of a sheet to the next
 * (MviCoreOuterBottomSheetFragment.replaceChildFragment).
 */
public final class SharedElementTransition extends TransitionSet {
    public SharedElementTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeClipBounds());
    }
}
