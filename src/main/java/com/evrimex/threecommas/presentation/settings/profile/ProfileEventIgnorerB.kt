/*
 * Swallows every ProfileEvent: invoke delegates to handleEvent, which does nothing.
 */
package com.evrimex.threecommas.presentation.settings.profile

internal object ProfileEventIgnorerB : (ProfileEvent) -> Unit {
    override fun invoke(it: ProfileEvent) = handleEvent(it)

    fun handleEvent(it: ProfileEvent) = Unit
}
