/*
 * Handles subscription billing calls: listing plans grouped by key, reading the current plan and
 * paged history, previewing a new subscription, and listing promo codes. It also creates or
 * cancels subscriptions and acknowledges a Google Play purchase.
 */
package api;

import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import app.api.models.PaymentGatewayResponseNet;
import app.api.models.PromocodeNet;
import app.api.models.SubRecordsNet;
import app.api.models.SubscriptionPlanNet;
import app.api.models.SubscriptionPlanPaymentNet;
import app.billing.PlanTier;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubscriptionApi {
    /**
     * The response is a map from a string key to a plan list, and a null promoCode omits the
     * promo_code parameter.
     */
    @GET("v2/subscriptions/plans")
    Single<Map<String, List<SubscriptionPlanNet>>> getSubscriptionPlans(@Query("promo_code") String promoCode);

    @GET("v2/subscriptions/current")
    Single<UserSubscriptionNet> getCurrentSubscription();

    @GET("v2/subscriptions/history")
    Single<SubRecordsNet> getSubscriptionHistory(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("order_by") String orderBy,
            @Query("order_direction") String orderDirection,
            @Query("by_type") String subscriptionType);

    @GET("v2/subscriptions/new")
    Single<SubscriptionPlanPaymentNet> getNewSubscription(
            @Query("subscription_type") String subscriptionType,
            @Query("subscription_plan_id") int planId,
            @Query("promo_code") String promoCode,
            @Query("bill_immediately") boolean billImmediately);

    @GET("v2/subscriptions/available_promo_codes")
    Single<List<PromocodeNet>> getAvailablePromoCodes();

    @FormUrlEncoded
    @POST("v2/subscriptions")
    Single<PaymentGatewayResponseNet> createSubscription(
            @Field("subscription_plan_code") String subscriptionPlanCode,
            @Field("subscription_type") String subscriptionType,
            @Field("promo_code") String promoCode);

    /**
     * Posts to the same endpoint as createSubscription but returns a Completable, so any gateway
     * response is discarded. The two-argument default below fills the plan code from
     * PlanTier.FREE.
     */
    @FormUrlEncoded
    @POST("v2/subscriptions")
    Completable activateFreeSubscription(
            @Field("subscription_type") String subscriptionType,
            @Field("promo_code") String promoCode,
            @Field("subscription_plan_code") String subscriptionPlanCode);

    // Defaults the plan code to the free plan
    default Completable activateFreeSubscription(String subscriptionType, String promoCode) {
        return activateFreeSubscription(subscriptionType, promoCode, PlanTier.FREE.getCode());
    }

    /**
     * The type is a wrapper Integer, so a null profileId removes the recurring_payment_profile_id
     * parameter.
     */
    @DELETE("v2/subscriptions/cancel")
    Completable cancelSubscription(@Query("recurring_payment_profile_id") Integer profileId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path. The token and offer tag go in the query string, not a form body.
     */
    @POST("/api/v6/google_play/acknowledge")
    Single<UserSubscriptionNet> acknowledgeGooglePlayPurchase(
            @Query("purchase_token") String purchaseToken,
            @Query("offer_tag") String offerTag);
}
