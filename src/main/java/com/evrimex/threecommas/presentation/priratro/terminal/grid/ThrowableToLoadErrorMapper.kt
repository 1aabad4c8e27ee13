/*
 * Wraps any throwable in a LoadFailed effect, keeping it as the payload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ThrowableToLoadErrorMapper : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.LoadFailed(p1)
}
