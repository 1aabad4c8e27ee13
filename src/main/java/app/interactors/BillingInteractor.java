/*
 * Declares the billing contract. It covers observing or fetching subscription plans grouped by
 * period and reading a user's subscription. It also covers managing the billing connection through
 * reconnect, disconnect and isReady, and reading or observing purchases before starting one from
 * an Activity.
 */
package app.interactors;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import commas.api.monolith.models.user.UserSubscription;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface BillingInteractor {
    Observable<Map<SubscriptionPeriod, List<SubscriptionPlan>>> observeSubscriptionPlans();

    Single<Map<SubscriptionPeriod, List<SubscriptionPlan>>> fetchSubscriptionPlans(boolean skipLoadCache);

    Single<UserSubscription> getUserSubscription(String userId, String email);

    void reconnect();

    void disconnect();

    boolean isReady();

    Single<List<Purchase>> getPurchases();

    Observable<List<Purchase>> observePurchases();

    /**
     * Returns void, so callers get no result from this call itself; observePurchases is the
     * interface's stream for watching purchases.
     */
    void purchasePlan(String userId, Activity activity, CountryCodeGetter countryCode, SubscriptionPlan plan);
}
