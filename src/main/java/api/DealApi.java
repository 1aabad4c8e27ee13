/*
 * Declares the deal endpoints: a paged, filterable list, a read by id, and mutations that each
 * return the DealNet parsed from the response. Deal ids are long, while bot and account ids in the
 * other interfaces are int.
 */
package api;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import app.deals2.DealNet;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DealApi {
    /**
     * limit and offset are always sent; the remaining filters are omitted when null. sortBy is
     * sent as order and direction as order_direction.
     */
    @GET("v3/deals")
    Single<List<DealNet>> getDeals(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("account_id") Integer accountId,
        @Query("bot_id") Integer botId,
        @Query("scope") String scope,
        @Query("order") String sortBy,
        @Query("order_direction") String direction,
        @Query("base") String base,
        @Query("quote") String quote
    );

    @GET("v3/deals/{deal_id}/show")
    Single<DealNet> getDeal(@Path("deal_id") long id);

    /**
     * PATCH where the int and boolean fields are always sent, and the boxed, BigDecimal and String
     * fields are dropped when null.
     */
    @FormUrlEncoded
    @PATCH("v3/deals/{deal_id}/update_deal")
    Single<DealNet> updateDeal(
        @Path ("deal_id") long dealId,
        @Field ("max_safety_orders") int maxSafetyOrders,
        @Field ("active_safety_orders_count") int activeSafetyOrdersCount,
        @Field ("take_profit") BigDecimal takeProfit,
        @Field ("profit_currency") String profitCurrency,
        @Field ("take_profit_type") String takeProfitType,
        @Field ("trailing_enabled") boolean trailingEnabled,
        @Field ("trailing_deviation") BigDecimal trailingDeviation,
        @Field ("stop_loss_percentage") BigDecimal stopLossPercentage,
        @Field ("stop_loss_type") String stop_loss_type,
        @Field ("stop_loss_timeout_enabled") boolean stopLossTimeoutEnabled,
        @Field ("stop_loss_timeout_in_seconds") Integer stop_loss_timeout_in_seconds,
        @Field ("tsl_enabled") Boolean tslEnabled
    );

    /**
     * is_market is always sent; a null rate or response_type is left out of the form.
     */
    @FormUrlEncoded
    @POST("v3/deals/{deal_id}/add_funds")
    Single<DealNet> addFunds(
        @Path ("deal_id") long dealId,
        @Field ("quantity") BigDecimal quantity,
        @Field ("is_market") boolean isMarket,
        @Field ("rate") BigDecimal rate,
        @Field("response_type") String response_type
    );

    @POST("v3/deals/{deal_id}/panic_sell")
    Single<DealNet> panicSellDeal(@Path("deal_id") long dealId);

    @POST("v3/deals/{deal_id}/cancel")
    Single<DealNet> cancelDeal(@Path("deal_id") long dealId);

    /**
     * The parameter newTakeProfitPrice is sent under the key new_take_profit_percentage.
     */
    @FormUrlEncoded
    @POST("v3/deals/{deal_id}/update_tp")
    Single<DealNet> updateTakeProfit(
        @Path ("deal_id") long dealId,
        @Field ("new_take_profit_percentage") BigDecimal newTakeProfitPrice
    );

    @FormUrlEncoded
    @POST("v3/deals/{deal_id}/update_max_safety_orders")
    Single<DealNet> updateMaxSafetyOrders(
        @Path ("deal_id") long dealId,
        @Field ("max_safety_orders") int maxSafetyOrders
    );
}
