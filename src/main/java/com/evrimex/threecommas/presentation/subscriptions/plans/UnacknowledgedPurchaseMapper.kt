/*
 * Picks the purchase action. An empty list, or one where every purchase is acknowledged, gives
 * PurchasesUpdated. Otherwise the first unacknowledged purchase gives ConfirmPurchase, and the
 * full list goes with either action.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.android.billingclient.api.Purchase
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action

object UnacknowledgedPurchaseMapper: (List<Purchase>) -> Action {

    override fun invoke(purchases: List<Purchase>): Action {
        return if (purchases.isEmpty()) {
            Action.PurchasesUpdated(purchases)
        } else {
            // Only the first unacknowledged purchase is confirmed: for [acknowledged, A, B], A is
            // confirmed and B waits for a later call.
            val targetPurchase = purchases.find { !it.isAcknowledged }
            if (targetPurchase != null) {
                val purchaseToken = targetPurchase.purchaseToken
                // A null order id or null account identifiers become empty strings, so
                // ConfirmPurchase always gets non-null values.
                val orderId = targetPurchase.orderId ?: ""
                val obfuscatedAccountId = targetPurchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                Action.ConfirmPurchase(purchaseToken, orderId, obfuscatedAccountId, purchases)
            } else {
                Action.PurchasesUpdated(purchases)
            }
        }
    }

}
