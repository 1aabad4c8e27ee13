package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Leverage errors get their own effect, separate from the general failures.
 */
object LeverageErrorMapper : Function1<Throwable, PrisaRixFeature.Effect> {
    override fun invoke(p1: Throwable): PrisaRixFeature.Effect = PrisaRixFeature.Effect.LeverageFailed(p1)
}
