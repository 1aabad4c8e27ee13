// Stand-in for the app's Google Play Billing connection: no store can be reached here, so billing is
// never available, no subscription products are offered, nothing is bought and a purchase flow ends
// cancelled. Only a test's own call of setPurchases gives it purchases.
package com.evrimex.threecommas.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BillingClientWrapper(private val context: Context) {

    private val purchases = BehaviorSubject.createDefault(emptyList<Purchase>())
    private val productDetails = BehaviorSubject.createDefault(emptyList<ProductDetails>())

    fun isBillingAvailable(): Boolean = false

    fun startBillingConnection() {}

    fun endBillingConnection() {}

    fun getProductDetails(skipLoadCache: Boolean = false): List<ProductDetails> = productDetails.value!!

    fun observeProductDetails(): Observable<List<ProductDetails>> = productDetails

    fun getPurchases(): List<Purchase> = purchases.value!!

    fun observePurchases(): Observable<List<Purchase>> = purchases

    /**
     * The flow ends as the user cancelling it: the purchases stay as they were.
     */
    fun launchBillingWhenReady(activity: Activity, params: BillingFlowParams) {
        purchases.onNext(purchases.value!!)
    }

    fun setPurchases(list: List<Purchase>) = purchases.onNext(list)
}
