/*
 * Passes the loaded promocode list, empty or not, unchanged into an AvailablePromocodesLoaded
 * effect.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect
import commas.api.monolith.models.user.Promocode

object PromocodesMapper: (List<Promocode>) -> Effect {

    override fun invoke(promocodes: List<Promocode>): Effect {
        return Effect.AvailablePromocodesLoaded(promocodes)
    }
}
