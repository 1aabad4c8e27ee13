/*
 * Wraps any throwable in RetryFailed, the effect TradingStateCombiner passes through instead of
 * combined data.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ThrowableToRetryErrorMapper : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.RetryFailed(p1)
}
