/*
 * Covers the smart trade lifecycle over Retrofit: paged, filtered listing; fetching one trade and
 * its orders; adding or reducing funds; notes; cancelling or market-closing single orders;
 * closing, force-starting and deleting; and creating or updating a trade from a prebuilt JSON
 * body. Most calls return the resulting TradeNet as a Single, while order-level cancel and close
 * return only a Completable.
 */
package api;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

import app.trade.MaxReduceFunds;
import app.trade.TradeNet;
import app.trade.TradeStepExtended;

import retrofit2.http.DELETE;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SmartTradeApi {

    // Leaves the from/to date range unset
    default Single<List<TradeNet>> trades(
            int page,
            int perPage,
            Integer accountId,
            String type,
            String query,
            String status,
            String orderBy,
            String orderDir,
            String base,
            String quote) {
        // Retrofit omits null @Query values, so passing null for from and to sends no date filter
        // at all.
        return trades(page, perPage, accountId, type, query, status, orderBy, orderDir, base, quote, null, null);
    }

    /**
     * The query argument is sent under the pair key, and the from and to timestamps go through
     * Retrofit's string conversion of OffsetDateTime.
     */
    @GET("v5/smart_trades")
    Single<List<TradeNet>> trades(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("account_id") Integer accountId,
            @Query("type") String type,
            @Query("pair") String query,
            @Query("status") String status,
            @Query("order_by") String orderBy,
            @Query("order_direction") String orderDir,
            @Query("base") String base,
            @Query("quote") String quote,
            @Query("from") OffsetDateTime from,
            @Query("to") OffsetDateTime to);

    @GET("v5/smart_trades/{id}")
    Single<TradeNet> getSmartTrade(@Path("id") int tradeId);

    @GET("v5/smart_trades/{id}/reduce_funds_info")
    Single<MaxReduceFunds> getReduceFundsInfo(@Path("id") int tradeId);

    /**
     * Bracketed keys such as units[value] are literal form names, and a null price drops
     * price[value] from the body.
     */
    @FormUrlEncoded
    @POST("v5/smart_trades/{id}/reduce_funds")
    Single<TradeNet> reduceSmartTradeFunds(
            @Path("id") int tradeId,
            @Field("order_type") String type,
            @Field("units[value]") BigDecimal units,
            @Field("price[value]") BigDecimal price);

    @FormUrlEncoded
    @POST("v5/smart_trades/{id}/add_funds")
    Single<TradeNet> addSmartTradeFunds(
            @Path("id") int tradeId,
            @Field("order_type") String type,
            @Field("units[value]") BigDecimal units,
            @Field("price[value]") BigDecimal price);

    @GET("v5/smart_trades/{id}/trades")
    Single<List<TradeStepExtended>> getSmartTradeOrders(@Path("id") int tradeId);

    @FormUrlEncoded
    @POST("v5/smart_trades/{id}/set_note")
    Single<TradeNet> setSmartTradeNote(@Path("id") int tradeId, @Field("note") String note);

    @DELETE("v5/smart_trades/{id}")
    Single<TradeNet> deleteSmartTrade(@Path("id") int bId);

    /**
     * The path names decide the mapping: bId fills {trade_id}, and the second argument, named
     * tradeId, fills {order_id}.
     */
    @DELETE("v5/smart_trades/{trade_id}/trades/{order_id}")
    Completable cancelSmartTradeOrder(@Path("trade_id") int bId, @Path("order_id") int tradeId);

    @POST("v5/smart_trades/{trade_id}/trades/{order_id}/close_by_market")
    Completable closeSmartTradeOrderByMarket(@Path("trade_id") int bId, @Path("order_id") int tradeId);

    @POST("v5/smart_trades/{id}/close_by_market")
    Single<TradeNet> closeSmartTradeByMarket(@Path("id") int bId);

    @POST("v5/smart_trades/{id}/force_start")
    Single<TradeNet> forceStartSmartTrade(@Path("id") int bId);

    /**
     * The configured converter writes the JsonObject as the raw request body, so its shape must
     * match what the endpoint expects. updateSmartTrade below sends the same kind of body against
     * an existing id.
     */
    @POST("v5/smart_trades")
    Single<TradeNet> createSmartTrade(@Body JsonObject tradeData);

    @PATCH("v5/smart_trades/{id}")
    Single<TradeNet> updateSmartTrade(@Path("id") int bId, @Body JsonObject tradeData);
}
