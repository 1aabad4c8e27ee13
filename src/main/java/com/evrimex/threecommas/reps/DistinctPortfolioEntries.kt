/*
 * Keeps the first portfolio entry for each currency code, in input order, so codes BTC, ETH, BTC
 * yield the first BTC then ETH.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.accounts.PortfolioEntry

object DistinctPortfolioEntries : (List<PortfolioEntry>) -> List<PortfolioEntry> {
    override fun invoke(p1: List<PortfolioEntry>): List<PortfolioEntry> {
        val s = HashSet<String>()

        return p1.fold(mutableListOf()) { acc, i ->
            val isNew = s.add(i.currencyCode)
            if (isNew) acc.add(i)

            acc
        }
    }
}
