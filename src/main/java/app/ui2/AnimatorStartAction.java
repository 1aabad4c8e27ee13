/*
 * A one-argument function that, when invoked with an Animator, builds and starts a swipe animation
 * on a RecyclerView from the values captured at construction. When that animation ends,
 * CancelTouchAction sends the list a cancel event.
 */
package app.ui2;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.format.AnimationsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AnimatorStartAction extends Lambda<Unit> implements Function1<Animator, Unit> {

    public final RecyclerView recyclerView;
    public final int fromValue;
    public final int toValue;
    public final long duration;
    public final long startDelay;
    public final float startTranslation;
    public final float endTranslation;

    @Override
    public Unit invoke(Animator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The Animator it receives is only null-checked. The new animator takes its values from
        // the fields, with the final flag fixed to false. The end callback is attached before
        // start() is called.
        AnimationsKt.addEndCallback(ViewHelpersKt.createSwipeAnimator(
            recyclerView,
            fromValue,
            toValue,
            duration,
            startDelay,
            startTranslation,
            endTranslation,
            false
        ), new CancelTouchAction(recyclerView)).start();
        return Unit.INSTANCE;
    }

    public AnimatorStartAction(RecyclerView recyclerView, int fromValue, int toValue, long duration, long startDelay, float startTranslation, float endTranslation) {
        // Arity 1 for the Lambda base, matching the single Animator parameter of invoke.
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
