package app.interactors;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import commas.api.monolith.models.user.UserSubscription;

import is.r_2;
import is.x_2;

import java.util.List;
import java.util.Map;

public interface BillingInteractor {
    /**
     * Plans are grouped by SubscriptionPeriod, and each period maps to a list of plans.
     */
    r_2<Map<SubscriptionPeriod, List<SubscriptionPlan>>> observeSubscriptionPlans();

    /**
     * This returns the same map shape as observeSubscriptionPlans, and skipLoadCache is passed in
     * by the caller.
     */
    x_2<Map<SubscriptionPeriod, List<SubscriptionPlan>>> fetchSubscriptionPlans(boolean skipLoadCache);

    x_2<UserSubscription> getUserSubscription(String userId, String email);

    void reconnect();

    void disconnect();

    boolean isReady();

    x_2<List<Purchase>> getPurchases();

    r_2<List<Purchase>> observePurchases();

    /**
     * This returns nothing, so the outcome has to be read through observePurchases or
     * getPurchases.
     */
    void purchasePlan(String userId, Activity activity, CountryCodeGetter countryCode, SubscriptionPlan plan);
}
