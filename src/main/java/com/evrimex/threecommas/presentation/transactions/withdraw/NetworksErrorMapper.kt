/*
 * Turns any Throwable into a NetworksError effect that carries that throwable.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

object NetworksErrorMapper : (Throwable) -> WithdrawFeature.Effect {
    override fun invoke(it: Throwable): WithdrawFeature.Effect = WithdrawFeature.Effect.NetworksError(it)
}
