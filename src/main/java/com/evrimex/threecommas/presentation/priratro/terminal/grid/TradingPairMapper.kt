/*
 * Keeps only the ask price of a trading pair and wraps it in an AskLoaded action.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.trades.TradingPair

object TradingPairMapper : Function1<TradingPair, GridTerminalFeature.Action.AskLoaded> {
    override fun invoke(p1: TradingPair): GridTerminalFeature.Action.AskLoaded = GridTerminalFeature.Action.AskLoaded(p1.ask)
}
