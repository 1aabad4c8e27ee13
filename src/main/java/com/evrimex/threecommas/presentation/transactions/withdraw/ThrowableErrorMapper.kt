/*
 * Turns any Throwable into an OtpError effect that carries that throwable.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

object ThrowableErrorMapper : (Throwable) -> WithdrawFeature.Effect {
    override fun invoke(it: Throwable): WithdrawFeature.Effect = WithdrawFeature.Effect.OtpError(it)
}
