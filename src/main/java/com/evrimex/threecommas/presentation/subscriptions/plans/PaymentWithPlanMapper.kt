/*
 * Pairs loaded payment data with the plan and period fixed when the mapper is built and returns
 * PaymentDataReady. The effect then carries which selection this payment belongs to.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect

class PaymentWithPlanMapper(
    private val plan: SubscriptionPlan,
    private val period: SubscriptionPeriod
): (SubscriptionPlanPayment) -> Effect {

    override fun invoke(data: SubscriptionPlanPayment): Effect {
        return Effect.PaymentDataReady(data, plan, period)
    }
}
