/*
 * Unpacks a pair of plans by period and active purchases, in that order, into a ProductsUpdated
 * action. Unlike LoadedStateMapper, it keeps periods with no plans.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.android.billingclient.api.Purchase
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action

object PlansPairMapper : (Pair<Map<SubscriptionPeriod, List<SubscriptionPlan>>, List<Purchase>>) -> Action {
    override fun invoke(data: Pair<Map<SubscriptionPeriod, List<SubscriptionPlan>>, List<Purchase>>): Action {
        val (plans, activePurchases) = data
        return Action.ProductsUpdated(plans, activePurchases)
    }
}
