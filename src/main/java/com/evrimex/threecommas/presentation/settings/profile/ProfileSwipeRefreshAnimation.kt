/*
 * Animates a shared offset state toward zero or the refreshing position, writing each frame
 * through ProfileSliderValueChangeHandler.
 */
package com.evrimex.threecommas.presentation.settings.profile

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal class ProfileSwipeRefreshAnimation(
    private val swipeState: SwipeRefreshState,
    private val indicatorHeightPx: Int,
    private val extraOffsetPx: Float,
    private val offsetState: MutableState<Float>
) {
    // Moves the indicator offset to the refreshing position, or back to zero when idle.
    suspend fun animateToTarget() {
        // The animation starts at the current offset, so a restarted animation does not jump. For
        // example, indicatorHeightPx 40 plus extraOffsetPx 8f gives a target of 48f while
        // refreshing, and 0f once refreshing stops.
        animate(
            initialValue = offsetState.value,
            targetValue = if (swipeState.isRefreshing) (indicatorHeightPx + extraOffsetPx) else 0f,
            block = ProfileSliderValueChangeHandler(offsetState)
        )
    }
}
