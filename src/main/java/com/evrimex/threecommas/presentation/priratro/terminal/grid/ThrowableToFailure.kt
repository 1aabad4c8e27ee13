package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Turns any error into a generic Failure effect, keeping the original throwable.
 */
object ThrowableToFailure : Function1<Throwable, PrisaRixFeature.Effect> {
    override fun invoke(p1: Throwable): PrisaRixFeature.Effect = PrisaRixFeature.Effect.Failure(p1)
}
