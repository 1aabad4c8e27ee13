package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData

class LeverageOptionsMapper(
    private val options: List<LeverageData>,
) : (List<Leverage>) -> BaseOrdersFeature.LeverageLoadResult {
    /**
     * Options are fixed at construction; the first loaded leverage is current, or null when the
     * result is empty.
     */
    override fun invoke(result: List<Leverage>): BaseOrdersFeature.LeverageLoadResult =
        BaseOrdersFeature.LeverageLoadResult.LeverageLoaded(
            leverageOptions = options,
            currentLeverage = result.firstOrNull(),
        )
}
