/*
 * Wraps any throwable, unchanged, in a ToggleError effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

object ErrorFromLeverages : (Throwable) -> UnitsFeature.Effect {

    override fun invoke(p1: Throwable) =
        UnitsFeature.Effect.ToggleError(error = p1)
}
