/*
 * Wraps a TransactionRequest in a RequestSubmitted effect. Its output is identical to
 * TransactionRequestMapper's for the same request.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.accounts.TransactionRequest

object TransactionRequestSuccessMapper : (TransactionRequest) -> WithdrawFeature.Effect {
    override fun invoke(it: TransactionRequest): WithdrawFeature.Effect = WithdrawFeature.Effect.RequestSubmitted(it)
}
