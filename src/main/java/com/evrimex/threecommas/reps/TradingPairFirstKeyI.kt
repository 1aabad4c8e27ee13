/*
 * Selector returning a pair's base coin, TradingInfoPairSortB's primary sort key.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.trades.TradingPair

object TradingPairFirstKeyI : (TradingPair) -> Comparable<*> {
    override fun invoke(p1: TradingPair) = p1.baseCoin
}
