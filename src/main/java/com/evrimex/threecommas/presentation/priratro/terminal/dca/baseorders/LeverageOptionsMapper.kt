package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData

class LeverageOptionsMapper(
    private val options: List<LeverageData>,
) : (List<Leverage>) -> BaseOrdersFeature.Effect {
    /**
     * Options are fixed at construction; the first loaded leverage is current (an empty result
     * throws NoSuchElementException).
     */
    override fun invoke(result: List<Leverage>): BaseOrdersFeature.Effect =
        BaseOrdersFeature.Effect.LeverageLoaded(
            options,
            result.first(),
        )
}
