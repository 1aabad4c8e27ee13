/*
 * Wraps any throwable in a Failure effect, keeping it as the payload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ThrowableToFailure : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.Failure(p1)
}
