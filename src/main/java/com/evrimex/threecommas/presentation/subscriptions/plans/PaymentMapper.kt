package com.evrimex.threecommas.presentation.subscriptions.plans

import app.billing.PaymentGatewayResponse
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Actor
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect
import java.math.BigDecimal

class PaymentMapper(
    private val subCode: String,
    private val actor: Actor
) : (PaymentGatewayResponse) -> Effect {

    /**
     * A null url means no payment session: the response type is
     * passed on. Otherwise a missing currency defaults to USD and a missing amount to zero.
     */
    override fun invoke(response: PaymentGatewayResponse): Effect {
        val url = response.url
        return if (url == null) {
            Effect.SubscriptionWithoutPaymentSession(response.type)
        } else {
            val currency = response.currencyCode ?: "USD"
            val amount = response.amount ?: BigDecimal.ZERO
            Effect.PaymentSessionCreated(subCode, url, currency, amount)
        }
    }
}
