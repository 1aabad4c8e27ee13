/*
 * Helpers that turn Compose values into the forms a request layer expects: a request object built
 * from loose data, a precision chosen from a ContentScale, sizes clamped to constraints or rounded
 * to whole pixels, and one state listener built from three optional callbacks.
 */
package app.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import app.compose.utils.b_2

@Composable
@ReadOnlyComposable
fun requestOf(data: Any?): x.i {
    // If data is already an x.i, it is returned as is; any other value, null included, is passed
    // into a new one built with the current Context.
    return if (data is x.i) data else x.i.a_2(LocalContext.current).d(data).a()
}

@Stable
fun ContentScale.precisionOf(): y.h_2 {
    // Only Fit and Inside map to FIT; Crop, FillBounds and every other scale map to FILL.
    return if (this == ContentScale.Fit || this == ContentScale.Inside) y.h_2.FIT else y.h_2.FILL
}

internal fun Constraints.clampHeight(height: Float): Float {
    // Example: with minHeight 0 and maxHeight 200, a height of 350 becomes 200 and a height of 120
    // stays 120.
    return height.coerceIn(minHeight.toFloat(), maxHeight.toFloat())
}

internal fun Constraints.clampWidth(width: Float): Float {
    return width.coerceIn(minWidth.toFloat(), maxWidth.toFloat())
}

internal val ZeroConstraints = Constraints.fixed(0,0)

/**
 *  Combines the three state callbacks into one listener; returns null if all of them are null.
 */
@Stable
internal fun combineListeners(
    onLoading: ((b_2.c_2.c_3) -> Unit)?,
    onSuccess: ((b_2.c_2.d_2) -> Unit)?,
    onError: ((b_2.c_2.b_3) -> Unit)?
): ((b_2.c_2) -> Unit)? {
    if (onLoading == null && onSuccess == null && onError == null) return null
    // Each state goes only to its matching callback, and a_2 states are dropped.
    return { state ->
        when (state) {
            is b_2.c_2.c_3 -> onLoading?.invoke(state)
            is b_2.c_2.d_2 -> onSuccess?.invoke(state)
            is b_2.c_2.b_3 -> onError?.invoke(state)
            is b_2.c_2.a_2 -> {}
        }
    }
}

/**
 * Each side is rounded to the nearest integer, with halves rounded up: 10.5 x 3.4 becomes 11 x 3.
 */
internal fun Size.sizeToIntSize() = IntSize(width.roundToInt(), height.roundToInt())
