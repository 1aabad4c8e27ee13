package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Maps errors raised while loading to LoadFailed, keeping the throwable.
 */
object ThrowableToLoadErrorMapper : Function1<Throwable, PrisaRixFeature.Effect> {
    override fun invoke(p1: Throwable): PrisaRixFeature.Effect = PrisaRixFeature.Effect.LoadFailed(p1)
}
