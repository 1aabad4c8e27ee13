/*
 * Zero-argument action that does nothing, for any slot needing a () -> Unit.
 */
package com.evrimex.threecommas.presentation.settings.profile

internal object ProfileNoopActionB : () -> Unit {
    override fun invoke() = Unit
}
