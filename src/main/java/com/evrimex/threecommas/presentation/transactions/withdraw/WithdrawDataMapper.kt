/*
 * Wraps loaded WithdrawData unchanged in a WithdrawDataLoaded effect for the feature to consume.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import com.evrimex.threecommas.models.accounts.WithdrawData

object WithdrawDataMapper : (WithdrawData) -> WithdrawFeature.Effect {
    override fun invoke(it: WithdrawData): WithdrawFeature.Effect = WithdrawFeature.Effect.WithdrawDataLoaded(it)
}
