/*
 * Builds a LeverageLoaded effect from the leverage data given at construction and the first
 * leverage in the list.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData

class LeverageListMapper(private val leverageData: List<LeverageData>) : Function1<List<Leverage>, GridTerminalFeature.Effect> {
    /**
     * An empty list makes first() throw NoSuchElementException.
     */
    override fun invoke(p1: List<Leverage>): GridTerminalFeature.Effect =
        GridTerminalFeature.Effect.LeverageLoaded(leverageData, p1.first())
}
