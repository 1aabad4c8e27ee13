/*
 * Accepts any PreferencesEvent and discards it, since invoke just forwards to handleEvent, which
 * returns Unit.
 */
package com.evrimex.threecommas.presentation.settings.preferences

internal object PreferencesEventIgnorerA : (PreferencesEvent) -> Unit {
    override fun invoke(it: PreferencesEvent) = handleEvent(it)

    fun handleEvent(it: PreferencesEvent) = Unit
}
