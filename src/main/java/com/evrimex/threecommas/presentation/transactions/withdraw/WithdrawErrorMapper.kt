/*
 * Turns any Throwable into a WithdrawDataError effect that carries that throwable.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

object WithdrawErrorMapper : (Throwable) -> WithdrawFeature.Effect {
    override fun invoke(it: Throwable): WithdrawFeature.Effect = WithdrawFeature.Effect.WithdrawDataError(it)
}
