/*
 * Builds property animations on views: scrolling out and back, rotating, pulsing the scale,
 * changing height, moving horizontally, and sliding a floating action button in or out. Most
 * builders set up an ObjectAnimator, ValueAnimator or AnimatorSet, attach caller callbacks through
 * addStartCallback or addEndCallback, start it and return it. startRotateAnimation returns its
 * animator without starting it, and startTranslationX starts its animator and returns nothing. The
 * FAB helpers use ViewPropertyAnimator with addStartEndListener and record progress in the view's
 * tag.
 */
@file:JvmName("AnimationsKt")

package app.format

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.Px

import com.evrimex.threecommas.presentation.controls.FabButtonBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun View.playScrollSequence(
    @Px
    startPosition: Int,
    @Px
    endPosition: Int,
    duration: Long = 100,
    startDelay: Long = 100,
    onStart: (Animator) -> Unit = {},
    onEnd: (Animator) -> Unit = {},
): AnimatorSet {
    // Each animator gets only an end value, so it starts from the current scrollX; with start 0
    // and end 200 the view scrolls 0→200→0.
    val scrollLeft = ObjectAnimator.ofInt(this, "scrollX", endPosition)
    val scrollRight = ObjectAnimator.ofInt(this, "scrollX", startPosition)
    val animatorSet = AnimatorSet()
    animatorSet.playSequentially(scrollLeft, scrollRight)
    // The set's duration applies to each child, so the defaults give a 100 ms delay plus two 100
    // ms scrolls, 300 ms in all.
    animatorSet.duration = duration
    animatorSet.startDelay = startDelay
    animatorSet.addStartCallback(onStart)
    animatorSet.addEndCallback(onEnd)
    animatorSet.start()
    return animatorSet
}

fun View.startRotateAnimation(
    duration: Long = 1000,
    degrees: Float,
    onEnd: (Animator) -> Unit = {}
): ObjectAnimator {
    // The single value is an absolute target, so the view turns to that angle rather than by it;
    // the caller must call start().
    val rotatedAnimator = ObjectAnimator.ofFloat(
        this, View.ROTATION, degrees
    )
    rotatedAnimator.duration = duration
    rotatedAnimator.interpolator = LinearInterpolator()
    rotatedAnimator.repeatCount = 0
    rotatedAnimator.addEndCallback(onEnd)
    return rotatedAnimator
}

fun View.playPulseAnimation(
    duration: Long = 1000,
    interpolatorExpansion: Interpolator = LinearInterpolator(),
    startDelay: Long = 0,
    onEnd: (Animator) -> Unit = {}
): AnimatorSet {
    // Each half gets duration / 2 by integer division, so 1000 ms gives 500 + 500 and 1001 also
    // gives 500 + 500; only the growth half uses interpolatorExpansion.
    val growX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.7F, 0.9F)
    val growY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.7F, 0.9F)
    val budding = AnimatorSet().apply {
        playTogether(growX, growY)
        this.duration = duration / 2
        this.interpolator = interpolatorExpansion
    }

    val shrinkX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.9F, 0.7F)
    val shrinkY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.9F, 0.7F)
    val shattered = AnimatorSet().apply {
        playTogether(shrinkX, shrinkY)
        this.duration = duration / 2
    }
    val animationSet = AnimatorSet().apply {
        playSequentially(budding, shattered)
        addEndCallback(onEnd)
        this.startDelay = startDelay
    }.apply { start() }
    return animationSet
}

fun View.startHeightAnimation(
    duration: Long,
    oldHeight: Int,
    newHeight: Int,
    onStart: (Animator) -> Unit,
    onEnd: (Animator) -> Unit
): ValueAnimator {
    val animator = ValueAnimator.ofInt(oldHeight, newHeight)
    animator.duration = duration
    animator.interpolator = DecelerateInterpolator()
    animator.addUpdateListener {
        // The cast to Int holds because the animator was built with ofInt.
        applyAnimatedHeight(this, it)
    }
    animator.addStartCallback(onStart)
    animator.addEndCallback(onEnd)
    animator.start()
    return animator
}

private fun applyAnimatedHeight(view: View, animator: ValueAnimator) {
    // Height is changed in place on the existing layoutParams, and requestLayout is needed for the
    // new height to be measured and drawn.
    view.layoutParams.height = animator.animatedValue as Int
    view.requestLayout()
}

fun View.startTranslationX(
    deltaX: Float,
    duration: Long = 1000,
    interpolator: Interpolator = LinearInterpolator(),
    onEnd: (Animator) -> Unit = {}) {
    // TRANSLATION_X is set to deltaX from its current value, not offset by it, so repeated calls
    // do not accumulate.
    val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, deltaX)
    animator.duration = duration
    animator.interpolator = interpolator
    animator.addEndCallback(onEnd)
    animator.start()
}


fun FloatingActionButton.showFab() {
    animate()
        .translationY(0f)
        .setInterpolator(FabButtonBehavior.showInterpolator)
        .setDuration(FabButtonBehavior.ANIM_DURATION)
        .addStartEndListener({
            tag = "showing"
            // The FAB becomes visible at the start so it can be seen while it slides up to
            // translationY 0.
            visibility = View.VISIBLE
        }, {
            tag = null
        })
        .start()
}

fun FloatingActionButton.hideFab() {
    // The cast needs MarginLayoutParams; a 56 px FAB with a 16 px bottom margin slides 72 px down,
    // clear of its resting place.
    val bottomMargin = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    animate()
        .translationY(height + bottomMargin.toFloat())
        .setInterpolator(FabButtonBehavior.hideInterpolator)
        .setDuration(FabButtonBehavior.ANIM_DURATION)
        .addStartEndListener({
            tag = "hiding"
        }, {
            // Visibility drops only after the slide finishes.
            visibility = View.INVISIBLE
            tag = null
        })
        .start()
}

fun Animator.addEndCallback(onEnd: (Animator) -> Unit): Animator {
    // Each call adds another listener, so repeated calls stack callbacks; the receiver is returned
    // for chaining.
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd.invoke(animation)
        }
    })
    return this
}

fun Animator.addStartCallback(onStart: (Animator) -> Unit): Animator {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            onStart.invoke(animation)
        }
    })
    return this
}

fun ViewPropertyAnimator.addStartEndListener(
    onStart: ((animator: Animator) -> Unit)?,
    onEnd: ((animator: Animator) -> Unit)?
): ViewPropertyAnimator {
    // setListener replaces any earlier listener on this animator, so only the latest pair runs,
    // and null callbacks are skipped.
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke(animation)
        }
    })
    return this
}
