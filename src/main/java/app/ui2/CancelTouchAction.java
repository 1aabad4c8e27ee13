package app.ui2;

import android.animation.Animator;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Ends any gesture the RecyclerView still tracks by sending it a synthetic ACTION_CANCEL.
 */
public final class CancelTouchAction extends v_2 implements l_2<Animator, e0_2> {

    public final RecyclerView recyclerView;

    @Override
    public e0_2 invoke(Animator it) {
        t_2.i(it, "it");
        // Times and coordinates are all zero; only the action is set.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0));
        return e0_2.a;
    }

    public CancelTouchAction(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }
}
