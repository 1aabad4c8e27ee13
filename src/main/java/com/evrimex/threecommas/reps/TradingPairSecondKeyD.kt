/*
 * Selector returning a pair's quote coin, used as TradingInfoPairSortA's tiebreaker.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.trades.TradingPair

object TradingPairSecondKeyD : (TradingPair) -> Comparable<*> {
    override fun invoke(p1: TradingPair) = p1.quoteCoin
}
