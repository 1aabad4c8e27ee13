/*
 * Animation frame callback that copies each animated value into offsetState and ignores the
 * velocity argument.
 */
package com.evrimex.threecommas.presentation.settings.preferences

import androidx.compose.runtime.MutableState

internal class SliderValueChangeHandler(
    private val offsetState: MutableState<Float>
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        offsetState.value = value
    }
}
