/*
 * Zero-argument action that does nothing, for any slot needing a () -> Unit.
 */
package com.evrimex.threecommas.presentation.settings.preferences

object PreferencesNoopActionA : () -> Unit {
    override fun invoke() = Unit
}
