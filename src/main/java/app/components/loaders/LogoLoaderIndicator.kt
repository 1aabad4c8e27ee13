package app.components.loaders

import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun LogoLoaderIndicator(
    state: SwipeRefreshState,
    offset: Int,
    threshold: Float
) {
    val progress = remember { mutableStateOf(0f) }
    if (state.isSwipeInProgress) {
        progress.value = state.indicatorOffset
    } else {
        // The refresh indicator has been released
        LaunchedEffect(key1 = state.isRefreshing) {
            // A change in state.isRefreshing restarts this from the current progress. It ends at offset +
            // threshold, which gives translationY = threshold, or at 0.
            animate(
                initialValue = progress.value,
                targetValue = if (state.isRefreshing) {
                    offset + threshold
                } else 0f
            ) { value, _ ->
                progress.value = value
            }
        }
    }
    LogoLoader(
        state = state,
        modifier = Modifier.graphicsLayer {
            // Progress 0 sits offset pixels above the slot. For example, offset 100 with progress
            // 40 gives -60.
            translationY = progress.value - offset
        }
    )
}
