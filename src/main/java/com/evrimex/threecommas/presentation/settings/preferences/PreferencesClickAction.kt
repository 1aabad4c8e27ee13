package com.evrimex.threecommas.presentation.settings.preferences

/**
 * Click handler that always sends PreferencesEvent.Dismissed.INSTANCE to onEvent.
 */
internal class PreferencesClickAction(private val onEvent: (PreferencesEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(PreferencesEvent.Dismissed.INSTANCE)
}
