/*
 * Maps any throwable to a ToggleError effect holding that same throwable, exactly as
 * ErrorFromLeverages does.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

object ErrorFromLoad : (Throwable) -> UnitsFeature.Effect {

    override fun invoke(p1: Throwable) =
        UnitsFeature.Effect.ToggleError(error = p1)
}
