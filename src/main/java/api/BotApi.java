/*
 * Declares the bot endpoints of the Retrofit client: reads for listing and stats, creation and
 * update with a long deal-configuration form, lifecycle actions, and a separate family under
 * v3/gordon_bots. Reads pass optional filters as boxed or String query values, so a null drops
 * that filter. Writes post form fields, and actions with no result return Completable.
 * BotApiDefaults lets callers leave out the last two getBots filters by mask.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import app.bot.net.BotNet;
import app.bot.net.BotsStatsNet;
import app.bot.net.DealStartConditionTemplateNet;
import app.bot.net.PresetBotNet;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BotApi {

    /**
     * Paged by limit and offset, which are primitives and so are always sent; accountId and the
     * String filters are optional. The parameter filter is sent as scope, and layout is sent as
     * form_type.
     */
    @GET("v3/bots")
    Single<List<BotNet>> getBots(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("account_id") Integer accountId,
        @Query("scope") String filter,
        @Query("strategy") String strategy,
        @Query("sort_by") String sortBy,
        @Query("sort_direction") String sortDirection,
        @Query("quote") String quote,
        @Query("from") OffsetDateTime from,
        @Query("form_type") String layout
    );

    /**
     * Both ids are boxed, so either or both may be null, and the query then omits them.
     */
    @GET("v4/bots/stats")
    Single<BotsStatsNet> getBotStats(
        @Query("account_id") Integer accountId,
        @Query("bot_id") Integer botId
    );

    /**
     * The reply is a JSON object parsed into a map keyed by string, not a list.
     */
    @GET("v3/bots/strategy_list")
    Single<Map<String, DealStartConditionTemplateNet>> getStrategyList(
        @Query("account_id") Integer accountId,
        @Query("type") String type,
        @Query("strategy") String strategy
    );

    /**
     * PATCH with the bot addressed by path. Because pairs is a List, each element becomes its own
     * pairs[] field: a list of a and b sends pairs[]=a&pairs[]=b. Primitive int and boolean fields
     * are always sent, while boxed, BigDecimal and String ones are omitted when null.
     * minQuoteVolume is sent as min_volume_btc_24h.
     */
    @FormUrlEncoded
    @PATCH("v3/bots/{bot_id}/update")
    Single<BotNet> updateBot(
        @Path("bot_id") int id,
        @Field("name") String name,
        @Field("pairs[]") List<String> pairs,
        @Field("strategy_list") String strategyList,
        @Field("base_order_volume") BigDecimal baseOrderVolume,
        @Field("base_order_volume_type") String baseOrderVolumeType,
        @Field("start_order_type") String startOrderType,
        @Field("max_active_deals") Integer maxActiveDeals,
        @Field("safety_order_volume") BigDecimal safetyOrderVolume,
        @Field("safety_order_volume_type") String safetyOrderVolumeType,
        @Field("martingale_volume_coefficient") BigDecimal martingaleVolumeCoefficient,
        @Field("martingale_step_coefficient") BigDecimal martingaleStepCoefficient,
        @Field("safety_order_step_percentage") BigDecimal safetyOrderStepPercentage,
        @Field("max_safety_orders") int maxSafetyOrders,
        @Field("active_safety_orders_count") int activeSafetyOrdersCount,
        @Field("take_profit") BigDecimal takeProfit,
        @Field("take_profit_type") String takeProfitType,
        @Field("profit_currency") String profitCurrency,
        @Field("trailing_enabled") boolean trailingEnabled,
        @Field("trailing_deviation") BigDecimal trailingDeviation,
        @Field ("stop_loss_percentage") BigDecimal stopPercentage,
        @Field ("stop_loss_type") String stop_loss_type,
        @Field ("stop_loss_timeout_enabled") boolean stopLossTimeoutEnabled,
        @Field ("stop_loss_timeout_in_seconds") Integer stop_loss_timeout_in_seconds,
        @Field ("tsl_enabled") Boolean tslEnabled,
        @Field ("cooldown") Integer cooldown,
        @Field ("deal_start_delay_seconds") Integer dealStartDelaySeconds,
        @Field ("leverage_type") String leverageType,
        @Field ("leverage_custom_value") BigDecimal leverageCustomValue,
        @Field ("min_price") String minPrice,
        @Field ("max_price") String maxPrice,
        @Field ("min_volume_btc_24h") String minQuoteVolume,
        @Field ("allowed_deals_on_same_pair") Integer allowedDealsOnSamePair,
        @Field ("disable_after_deals_count") Integer disableAfterDealsCount,
        @Field("close_deals_timeout") BigDecimal closeDealsTimeout
    );

    /**
     * Apart from the added account_id and strategy, and pairs being an array instead of a List,
     * the field keys and their order match updateBot. The array expands into repeated pairs[]
     * fields the same way the List does.
     */
    @FormUrlEncoded
    @POST("v3/bots/create_bot")
    Single<BotNet> createBot(
        @Field("name") String name,
        @Field("account_id") int accountId,
        @Field("pairs[]") String[] pairs,
        @Field("strategy") String strategy,
        @Field("strategy_list") String strategyList,
        @Field("base_order_volume") BigDecimal baseOrderVolume,
        @Field("base_order_volume_type") String baseOrderVolumeType,
        @Field("start_order_type") String startOrderType,
        @Field("max_active_deals") Integer maxActiveDeals,
        @Field("safety_order_volume") BigDecimal safetyOrderVolume,
        @Field("safety_order_volume_type") String safetyOrderVolumeType,
        @Field("martingale_volume_coefficient") BigDecimal martingaleVolumeCoefficient,
        @Field("martingale_step_coefficient") BigDecimal martingaleStepCoefficient,
        @Field("safety_order_step_percentage") BigDecimal safetyOrderStepPercentage,
        @Field("max_safety_orders") int maxSafetyOrders,
        @Field("active_safety_orders_count") int activeSafetyOrdersCount,
        @Field("take_profit") BigDecimal takeProfit,
        @Field("take_profit_type") String takeProfitType,
        @Field("profit_currency") String profitCurrency,
        @Field("trailing_enabled") boolean trailingEnabled,
        @Field("trailing_deviation") BigDecimal trailingDeviation,
        @Field ("stop_loss_percentage") BigDecimal stopPercentage,
        @Field ("stop_loss_type") String stop_loss_type,
        @Field ("stop_loss_timeout_enabled") boolean stopLossTimeoutEnabled,
        @Field ("stop_loss_timeout_in_seconds") Integer stop_loss_timeout_in_seconds,
        @Field ("tsl_enabled") Boolean tslEnabled,
        @Field ("cooldown") Integer cooldown,
        @Field ("deal_start_delay_seconds") Integer dealStartDelaySeconds,
        @Field ("leverage_type") String leverageType,
        @Field ("leverage_custom_value") BigDecimal leverageCustomValue,
        @Field ("min_price") String minPrice,
        @Field ("max_price") String maxPrice,
        @Field ("min_volume_btc_24h") String minQuoteVolume,
        @Field ("allowed_deals_on_same_pair") Integer allowedDealsOnSamePair,
        @Field ("disable_after_deals_count") Integer disableAfterDealsCount,
        @Field("close_deals_timeout") BigDecimal closeDealsTimeout
    );

    /**
     * POST with no body; the reply is the BotNet parsed from the response.
     */
    @POST("v3/bots/{bot_id}/enable")
    Single<BotNet> enableBot(@Path("bot_id") int id);

    @POST("v3/bots/{bot_id}/disable")
    Single<BotNet> disableBot(@Path("bot_id") int id);

    /**
     * include_events is a primitive, so it is always sent as true or false.
     */
    @GET("v3/bots/{bot_id}/show")
    Single<BotNet> getBot(@Path("bot_id") int id, @Query("include_events") boolean includeEvents);

    /**
     * Completable: success yields no BotNet, so callers must update their own lists.
     */
    @POST("v3/bots/{bot_id}/delete")
    Completable deleteBot(@Path("bot_id") int id);

    @POST("v3/bots/{bot_id}/panic_sell_all_deals")
    Completable panicSellAllDeals(@Path("bot_id") int botId);

    @POST("v3/bots/{bot_id}/cancel_all_deals")
    Completable cancelAllDeals(@Path("bot_id") int botId);

    /**
     * Both flags are primitives and are always sent as true or false in the form.
     */
    @FormUrlEncoded
    @POST("v3/bots/{bot_id}/start_new_deal")
    Completable startNewDeal(
        @Path("bot_id") int botId,
        @Field("skip_signal_checks") boolean skipSignalChecks,
        @Field("skip_open_deals_checks") boolean skipOpenDealsChecks
    );

    /**
     * account_id is a primitive and is always sent; amount goes out via the string converter,
     * toString() by default.
     */
    @FormUrlEncoded
    @POST("v3/gordon_bots")
    Single<PresetBotNet> createGordonBot(
        @Field("account_id") int account_id,
        @Field("currency") String currency,
        @Field("amount") BigDecimal amount,
        @Field("strategy") String strategy
    );

    @GET("v3/gordon_bots/{id}")
    Single<PresetBotNet> getGordonBot(@Path ("id") int botId);

    /**
     * PATCH with the bot id in the path; it takes the same three fields as createGordonBot but no
     * account_id.
     */
    @FormUrlEncoded
    @PATCH("v3/gordon_bots/{bot_id}")
    Single<PresetBotNet> updateGordonBot(
        @Path ("bot_id") int botId,
        @Field("currency") String currency,
        @Field("amount") BigDecimal amount,
        @Field("strategy") String strategy
    );

    /**
     * Stateless holder for the getBots mask helper; the API instance is passed in explicitly.
     */
    final class BotApiDefaults {

        /**
         * Positions count from limit as 0. Bit 256 nulls from and bit 512 nulls layout
         * (form_type); all other bits are ignored. Example: mask = 768 drops both.
         */
        public static Single getBots$default(
            BotApi botApi,
            int limit,
            int offset,
            Integer accountId,
            String filter,
            String strategy,
            String sortBy,
            String sortDirection,
            String quote,
            OffsetDateTime from,
            String layout,
            int mask, Object marker) {
            // A non-null marker always throws, so callers must pass null.
            if (marker == null) {
                // Bits below 256 are not tested, so limit through quote always pass as given.
                // Example: mask = 256 sends null for from even when a value was supplied, dropping
                // that key, while form_type keeps layout.
                return botApi.getBots(
                    limit,
                    offset,
                    accountId,
                    filter,
                    strategy,
                    sortBy,
                    sortDirection,
                    quote,
                    ((mask & 256) != 0) ? null : from,
                    ((mask & 512) != 0) ? null : layout
                );
            }
            throw new UnsupportedOperationException ("Super calls with default arguments not supported in"
                + " this target, function: getBots");
        }
    }
}
