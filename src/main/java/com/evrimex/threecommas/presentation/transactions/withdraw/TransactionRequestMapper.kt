/*
 * Wraps a TransactionRequest in a RequestSubmitted effect, the same effect
 * TransactionRequestSuccessMapper produces for the same input.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.accounts.TransactionRequest

object TransactionRequestMapper : (TransactionRequest) -> WithdrawFeature.Effect {
    override fun invoke(it: TransactionRequest): WithdrawFeature.Effect = WithdrawFeature.Effect.RequestSubmitted(it)
}
