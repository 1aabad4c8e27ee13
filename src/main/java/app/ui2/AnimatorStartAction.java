package app.ui2;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import bu.l_2;

import app.format.AnimationsKt;

import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Animator end callback that starts a second RecyclerView animation from the captured values. When
 * that animation ends, any ongoing touch is cancelled.
 */
public final class AnimatorStartAction extends v_2 implements l_2<Animator, e0_2> {

    public final RecyclerView recyclerView;
    public final int fromValue;
    public final int toValue;
    public final long duration;
    public final long startDelay;
    public final float startTranslation;
    public final float endTranslation;

    @Override
    public e0_2 invoke(Animator it) {
        t_2.i(it, "it");
        // Each call builds a fresh animator. The end action is attached before start, so it is in
        // place for the whole run.
        AnimationsKt.doOnEnd(ViewHelpersKt.createAnimator(
            recyclerView,
            fromValue,
            toValue,
            duration,
            startDelay,
            startTranslation,
            endTranslation,
            false
        ), new CancelTouchAction(recyclerView)).start();
        return e0_2.a;
    }

    /**
     * All values are fixed here, so every invocation replays the same animation.
     */
    public AnimatorStartAction(RecyclerView recyclerView, int fromValue, int toValue, long duration, long startDelay, float startTranslation, float endTranslation) {
        super(1);
        this.recyclerView = recyclerView;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.duration = duration;
        this.startDelay = startDelay;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
    }
}
