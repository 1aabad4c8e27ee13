/*
 * Combines the user, plans grouped by period and active purchases into SubPlansLoaded, dropping
 * any period with no plans. As a side effect, it dispatches PromocodeApplied through the actor's
 * events interactor when a non-blank promocode was given and at least one period remains.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.android.billingclient.api.Purchase
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Actor
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect
import commas.api.monolith.models.user.User

class LoadedStateMapper(
    private val promocode: String?,
    private val actor: Actor
): (User, Map<SubscriptionPeriod, List<SubscriptionPlan>>, List<Purchase>) -> Effect {

    override fun invoke(
        user: User,
        subPlans: Map<SubscriptionPeriod, List<SubscriptionPlan>>,
        activePurchases: List<Purchase>
    ): Effect {
        // A map with one period holding two plans and another holding none keeps only the first
        // period.
        val finalPlans = mutableMapOf<SubscriptionPeriod, List<SubscriptionPlan>>()
        subPlans.entries.forEach { (period, plans) ->
            if (plans.isNotEmpty()) {
                finalPlans[period] = plans
            }
        }

        // The check runs on every invoke, so each load with a promocode and plans dispatches the
        // event again.
        if (!promocode.isNullOrBlank() && finalPlans.isNotEmpty()) {
            actor.eventsInteractor.dispatchEvent(AppEvent.PromocodeApplied(promocode))
        }
        return Effect.SubPlansLoaded(user, finalPlans, activePurchases)
    }
}
