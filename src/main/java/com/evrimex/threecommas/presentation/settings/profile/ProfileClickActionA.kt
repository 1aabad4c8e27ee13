package com.evrimex.threecommas.presentation.settings.profile

/**
 * Click handler that always sends ProfileEvent.BackClicked.INSTANCE to onEvent.
 */
internal class ProfileClickActionA(private val onEvent: (ProfileEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(ProfileEvent.BackClicked.INSTANCE)
}
