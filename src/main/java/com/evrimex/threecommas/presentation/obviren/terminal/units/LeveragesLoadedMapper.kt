/*
 * Pairs the option list fixed at construction with each leverage list it receives, and emits both
 * together as one LeveragesLoaded effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData

class LeveragesLoadedMapper(
    private val options: List<LeverageData>,
) : (List<Leverage>) -> UnitsFeature.Effect {

    override fun invoke(p1: List<Leverage>) =
        UnitsFeature.Effect.LeveragesLoaded(options = options, currentLeverages = p1)
}
