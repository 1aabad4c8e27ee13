/*
 * Animation frame callback that writes each animated value into offsetState and ignores the
 * velocity argument.
 */
package com.evrimex.threecommas.presentation.settings.profile

import androidx.compose.runtime.MutableState

internal class ProfileSliderValueChangeHandler(
    private val offsetState: MutableState<Float>
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        offsetState.value = value
    }
}
