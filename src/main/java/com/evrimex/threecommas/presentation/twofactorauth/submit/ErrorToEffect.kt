/*
 * Wraps any throwable in an Error effect, which logout uses to recover from a failure.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit

object ErrorToEffect : (Throwable) -> TwoFASubmitFeature.Effect {
    override fun invoke(it: Throwable): TwoFASubmitFeature.Effect = TwoFASubmitFeature.Effect.Error(it)
}
