/*
 * An Animator callback that, when invoked, sends a synthetic cancel touch event to the captured
 * RecyclerView, so any gesture it is tracking ends.
 */
package app.ui2;

import android.animation.Animator;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelTouchAction extends Lambda<Unit> implements Function1<Animator, Unit> {

    public final RecyclerView recyclerView;

    @Override
    public Unit invoke(Animator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both times and both coordinates are 0, and the meta state is 0; the event carries only
        // the cancel action.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0));
        return Unit.INSTANCE;
    }

    public CancelTouchAction(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }
}
