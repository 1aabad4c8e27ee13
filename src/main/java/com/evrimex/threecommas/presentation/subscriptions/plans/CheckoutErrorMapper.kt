package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

/**
 * Any checkout failure becomes ErrorCreatingPaymentSession, keeping the original throwable.
 */
object CheckoutErrorMapper : (Throwable) -> Effect {

    override fun invoke(error: Throwable): Effect {
        return Effect.ErrorCreatingPaymentSession(error)
    }
}
