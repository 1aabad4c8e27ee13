/*
 * Wraps every Wish unchanged in Action.Execute. No wish is filtered or altered on the way.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Wish

object StateMapper : (Wish) -> Action {
    override fun invoke(wish: Wish): Action =
        Action.Execute(wish)
}
