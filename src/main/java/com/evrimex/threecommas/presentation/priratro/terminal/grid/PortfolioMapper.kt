/*
 * Wraps a list of portfolio entries in a PortfolioLoaded effect, whose portfolio
 * TradingStateCombiner later reads.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.accounts.PortfolioEntry

object PortfolioMapper : Function1<List<PortfolioEntry>, GridTerminalFeature.Effect> {
    override fun invoke(p1: List<PortfolioEntry>): GridTerminalFeature.Effect = GridTerminalFeature.Effect.PortfolioLoaded(p1)
}
