/*
 * Wraps any throwable in RetryFailed, the same result ThrowableToRetryErrorMapper gives.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ThrowableToFailureFallback : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.RetryFailed(p1)
}
