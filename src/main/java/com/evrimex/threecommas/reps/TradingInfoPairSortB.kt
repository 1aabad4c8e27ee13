/*
 * Returns a copy of the trading info with pairs ordered by TradingPairFirstKeyI, then
 * TradingPairSecondKeyI, which means base coin, then quote coin.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.trades.TradingInfo

object TradingInfoPairSortB: (TradingInfo) -> TradingInfo {
    override fun invoke(p1: TradingInfo): TradingInfo {
        val sortedPairs = p1.pairs.sortedWith(
            compareBy(
                TradingPairFirstKeyI,
                TradingPairSecondKeyI
            )
        )

        return p1.copy(p1.balances, sortedPairs)
    }
}
