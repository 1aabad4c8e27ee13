/*
 * Holds a swipe-to-refresh indicator's state: Compose-observable refreshing and swipe-in-progress
 * flags plus an animated vertical offset. Every offset change runs through one MutatorMutex, so a
 * drag delta at UserInput priority cancels an animateOffsetTo still running at default priority.
 */
package app.swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class SwipeRefreshState(isRefreshing: Boolean) {
    private val _indicatorOffset = Animatable(0f)
    private val mutatorMutex = MutatorMutex()

    private val _isRefreshing = mutableStateOf(isRefreshing)

    var isRefreshing: Boolean
        get() = _isRefreshing.value
        set(value) {
            _isRefreshing.value = value
        }

    private val _isSwipeInProgress = mutableStateOf(false)

    var isSwipeInProgress: Boolean
        get() = _isSwipeInProgress.value
        set(value) {
            _isSwipeInProgress.value = value
        }

    val indicatorOffset: Float
        get() = _indicatorOffset.value

    suspend fun animateOffsetTo(offset: Float) {
        // Runs at default priority, so any later dispatchScrollDelta interrupts this animation.
        mutatorMutex.mutate { _indicatorOffset.animateTo(offset) }
    }

    suspend fun dispatchScrollDelta(delta: Float) {
        mutatorMutex.mutate(MutatePriority.UserInput) {
             // Adds the delta without clamping, so 40f plus a delta of -10f snaps to 30f, and the
             // offset may go negative.
             _indicatorOffset.snapTo(_indicatorOffset.value + delta)
        }
    }
}
