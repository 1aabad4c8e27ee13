package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

/**
 * Any payment error maps to the generic Failure effect, throwable kept.
 */
object PaymentErrorMapper : (Throwable) -> Effect {
    override fun invoke(error: Throwable): Effect {
        return Effect.Failure(error)
    }
}
