/*
 * Provides extension helpers for lists and views: one attaches a swipe ItemTouchHelper, one shows
 * a tooltip balloon that dismisses itself, and one builds an animator that fakes a horizontal
 * drag.
 */
package app.ui2

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon

/**
 * Returns the same RecyclerView for chaining, and each call attaches another ItemTouchHelper.
 */
fun <SwipeableVH> RecyclerView.attachSwipeHelper(
    addingMode: Boolean,
    viewType: Int,
    onSwiped: (SwipeableVH) -> Unit,
    addingAllowed: (SwipeableVH) -> Boolean,
    removingAllowed: (SwipeableVH) -> Boolean,
): RecyclerView {
    val swipeCallBack =
        SwipeActionCallback(context, addingMode, viewType, onSwiped, addingAllowed, removingAllowed)
    ItemTouchHelper(swipeCallBack).attachToRecyclerView(this)
    return this
}

/**
 * The balloon is aligned below this view and dismissed after duration milliseconds.
 */
fun View.showBalloon(lifecycleOwner: LifecycleOwner, text: String, duration: Long) {
    val skyBlueBalloon = TooltipBalloonKt.createTooltipBalloon(context, lifecycleOwner, text, false, null)

    skyBlueBalloon.showAlignBottom(this)
    skyBlueBalloon.dismissWithDelay(duration)
}

// Simulates a horizontal drag on the list by dispatching move events for each animated offset.
fun createSwipeAnimator(
    rv: RecyclerView,
    distance: Int,
    direction: Int,
    duration: Long,
    downTime: Long,
    startX: Float,
    y: Float,
    forward: Boolean,
): ValueAnimator {
    // Forward runs from 0 to distance and backward from distance to 0, so two animators can drag
    // out and back.
    val animator = if (forward) {
        ValueAnimator.ofInt(0, distance)
    } else {
        ValueAnimator.ofInt(distance, 0)
    }
    return animator.apply {
        setDuration(duration)
        addUpdateListener {
            val value = it.animatedValue as Int
            val x = when (direction) {
                // START moves left and END moves right, so startX 100 with value 30 gives 70 or
                // 130, and any other direction sends x 0.
                ItemTouchHelper.START -> startX - value
                ItemTouchHelper.END -> value + startX
                else -> 0f
            }
            // Every event reuses the caller's downTime so it reads as one gesture, and no DOWN or
            // UP event is sent here.
            rv.dispatchTouchEvent(
                MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0)
            )
        }
    }
}
