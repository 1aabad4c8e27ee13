package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

/**
 * Any payment error maps to PaymentDataLoadingFailed, throwable kept.
 */
object PaymentErrorMapper : (Throwable) -> Effect {
    override fun invoke(error: Throwable): Effect {
        return Effect.PaymentDataLoadingFailed(error)
    }
}
