package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

/**
 * Any promocode loading error becomes PromocodesLoadFailed, keeping the throwable.
 */
object PromocodeErrorMapper : (Throwable) -> Effect {

    override fun invoke(error: Throwable): Effect {
        return Effect.PromocodesLoadFailed(error)
    }
}
