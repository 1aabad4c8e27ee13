/*
 * Orders TradingInfo values by the natural order of their key, using compareValues, which ranks
 * null before any value.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase

import com.evrimex.threecommas.models.trades.TradingInfo

class InfoKeyComparator : Comparator<TradingInfo> {
    override fun compare(first: TradingInfo, second: TradingInfo): Int =
        compareValues(first.key, second.key)
}
