/*
 * Merges a markets result and a portfolio result into one effect for the account given at
 * construction. A RetryFailed from either side is returned as is; otherwise both are cast to their
 * loaded effects and combined into TradingDataLoaded.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import io.reactivex.functions.BiFunction

import com.evrimex.threecommas.models.trades.TradingAccount

class TradingStateCombiner<T1 : Any, T2 : Any, R : Any>(private val account: TradingAccount) : BiFunction<T1, T2, R> {
    override fun apply(marketsResult: T1, portfolioResult: T2): R = when {
        // When both results are RetryFailed, only the markets failure comes through.
        marketsResult is GridTerminalFeature.Effect.RetryFailed -> marketsResult
        portfolioResult is GridTerminalFeature.Effect.RetryFailed -> portfolioResult
        else -> (marketsResult as GridTerminalFeature.Effect.MarketsLoaded).let { result ->
            (portfolioResult as GridTerminalFeature.Effect.PortfolioLoaded).let { portfolioLoaded ->
                GridTerminalFeature.Effect.TradingDataLoaded(
                    account,
                    result.info,
                    portfolioLoaded.portfolio,
                    result.markets
                )
            }
        }
    } as R
}
