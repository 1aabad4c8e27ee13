/*
 * Draws a toggle switch on a Canvas: a rounded track whose colour follows the checked state, and a
 * circular thumb whose x position animates between the two ends. On each recomposition the
 * caller's checked value is copied into a remembered mutable state. Taps go through
 * TapToggleHandler, which flips that same state and reports the new value through onCheckedChange.
 * When disabled, the whole switch is drawn at 0.7 alpha and taps are ignored.
 */
package app.components.switches

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evrimex.threecommas.R

@Composable
fun CommasSwitch(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val switchWidth: Dp = dimensionResource(R.dimen.switch_width)
    val switchHeight: Dp = dimensionResource(R.dimen.switch_height)
    val switchGapBetweenThumbAndTrack: Dp = dimensionResource(R.dimen.switch_gap_between_thumb_and_track_edge)

    val switchTrackActiveColor: Color = colorResource(R.color.switchTrackActive)
    val switchTrackNormalColor: Color = colorResource(R.color.switchTrackNormal)
    val switchThumbNormalColor :Color = colorResource(R.color.switchThumbNormal)

    // The initial true is overwritten on the next line, so the caller's checked value decides the
    // drawing; the tap handler flips this same object, so the thumb moves before the caller
    // recomposes.
    val checkedFlag = remember { mutableStateOf<Boolean>(true) }
    checkedFlag.value = checked

    // Dividing by 2.1 instead of 2 keeps the thumb a bit under half the height; e.g. a 30dp height
    // with a 2dp gap gives 30 / 2.1 - 2 ≈ 12.29dp.
    val thumbRadius = (switchHeight / 2.1f) - switchGapBetweenThumbAndTrack

    // To move thumb, we need to calculate the position (along x-axis)
    // Animate its course
    //The target position of the thumb, meaning there will be an invisible rail on which the
    //thumb's x-axis position gets pushed to.
    val thumbPosition = with(LocalDensity.current) { if (checkedFlag.value) (switchWidth - thumbRadius - switchGapBetweenThumbAndTrack).toPx() else (thumbRadius + switchGapBetweenThumbAndTrack).toPx() }
    // Eases toward thumbPosition whenever the target changes; onDraw reads .value, so the canvas
    // redraws on each animation frame.
    val thumbPositionState = animateFloatAsState(targetValue = thumbPosition)

    //Build the canvas
    Canvas(
        modifier = modifier
            .alpha(if(enabled) 1f else 0.7f)
            .size(
                width = switchWidth,
                height = switchHeight
            )
            .pointerInput(enabled, onCheckedChange) {
                // The pointerInput keys restart detection with a new handler when enabled or
                // onCheckedChange change; checkedFlag stays the same remembered object.
                detectTapGestures(
                    onTap = TapToggleHandler(enabled, checkedFlag, onCheckedChange)
                )
            },

        onDraw = remember(checkedFlag, switchTrackActiveColor, switchTrackNormalColor, switchThumbNormalColor, thumbRadius, thumbPositionState) {{
            // track color follows the checked state
            val track = if (checkedFlag.value) switchTrackActiveColor else switchTrackNormalColor

            // Draw rounded rectangle
            drawRoundRect(
                color = track,
                cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
            )

            drawCircle(
                color = switchThumbNormalColor,
                radius = thumbRadius.toPx(),
                center = Offset(
                    x = thumbPositionState.value,
                    y = this.size.height / 2,
                )
            )
        }},
    )
}
