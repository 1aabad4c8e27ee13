package com.evrimex.threecommas.presentation.settings.profile

/**
 * Click handler that always sends ProfileEvent.AccountsListClicked.INSTANCE to onEvent.
 */
internal class ProfileClickActionB(private val onEvent: (ProfileEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(ProfileEvent.AccountsListClicked.INSTANCE)
}
