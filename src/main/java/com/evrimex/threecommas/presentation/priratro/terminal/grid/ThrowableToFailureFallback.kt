package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Produces the same RetryFailed effect as ThrowableToRetryErrorMapper.
 */
object ThrowableToFailureFallback : Function1<Throwable, PrisaRixFeature.Effect> {
    override fun invoke(p1: Throwable): PrisaRixFeature.Effect = PrisaRixFeature.Effect.RetryFailed(p1)
}
