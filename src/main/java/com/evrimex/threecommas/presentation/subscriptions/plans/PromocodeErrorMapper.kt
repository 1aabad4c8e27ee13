package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

/**
 * Any promocode loading error becomes ErrorLoadingAvailablePromocodes, keeping the throwable.
 */
object PromocodeErrorMapper : (Throwable) -> Effect {

    override fun invoke(error: Throwable): Effect {
        return Effect.ErrorLoadingAvailablePromocodes(error)
    }
}
