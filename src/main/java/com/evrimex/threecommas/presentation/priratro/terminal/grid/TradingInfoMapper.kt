/*
 * Splits a pair of trading info and markets into a MarketsLoaded effect, which
 * TradingStateCombiner then merges with the loaded portfolio.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market

object TradingInfoMapper : Function1<Pair<TradingInfo, List<Market>>, GridTerminalFeature.Effect> {
    override fun invoke(p1: Pair<TradingInfo, List<Market>>): GridTerminalFeature.Effect = GridTerminalFeature.Effect.MarketsLoaded(p1.first, p1.second)
}
