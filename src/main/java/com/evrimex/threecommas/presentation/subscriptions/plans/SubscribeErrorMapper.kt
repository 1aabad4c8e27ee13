/*
 * Maps any throwable to a PaymentError effect and keeps the original error.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

object SubscribeErrorMapper : (Throwable) -> Effect {
    override fun invoke(error: Throwable): Effect {
        return Effect.PaymentError(error)
    }
}
