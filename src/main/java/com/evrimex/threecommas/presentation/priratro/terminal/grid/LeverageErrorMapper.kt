/*
 * Wraps any throwable in a LeverageFailed effect, keeping it as the payload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object LeverageErrorMapper : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.LeverageFailed(p1)
}
