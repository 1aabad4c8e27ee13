/*
 * Maps the grid bot REST endpoints to Retrofit calls: creating and updating bots in AI or manual
 * mode, reading AI settings and required balances, listing, fetching, enabling, disabling,
 * deleting and annotating bots. Create, update, state and note calls return the server's
 * GridBotNet as a Single, while delete yields only a Completable. The bot's identity travels in
 * the {id} path segment, and all other inputs go as form fields or query parameters.
 */
package api;

import app.bot.net.GridAISettingsNet;
import app.bot.net.GridBotNet;
import app.bot.net.GridBotRequiredBalanceNet;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GridBotApi {
    @FormUrlEncoded
    @POST("v3/grid_bots/ai")
    Single<GridBotNet> createAIGridBot(
            @Field("name") String name,
            @Field("account_id") int accountId,
            @Field("pair") String pair,
            @Field("total_quantity") BigDecimal totalQuantity,
            @Field("leverage_type") String leverageType,
            @Field("leverage_custom_value") BigDecimal leverageValue,
            @Field("note") String note // optional
    );

    /**
     * Primitive int and boolean fields are always sent, even when their paired price is null. The
     * wrapper Booleans isEnabled and ignoreWarnings, and every BigDecimal, are omitted from the
     * form when null.
     */
    @FormUrlEncoded
    @POST("v3/grid_bots/manual")
    Single<GridBotNet> createManualGridBot(
            @Field("name") String name,
            @Field("account_id") int accountId,
            @Field("pair") String pair,
            @Field("upper_price") BigDecimal upperPrice,
            @Field("upper_stop_loss_enabled") boolean isUpperStopLossEnabled,
            @Field("upper_stop_loss_price") BigDecimal upperStopLossPrice,
            @Field("upper_stop_loss_action") String upperStopLossAction,
            @Field("lower_price") BigDecimal lowerPrice,
            @Field("lower_stop_loss_enabled") boolean isLowerStopLossEnabled,
            @Field("lower_stop_loss_price") BigDecimal lowerStopLossPrice,
            @Field("lower_stop_loss_action") String lowerStopLossAction,
            @Field("quantity_per_grid") BigDecimal quantityPerGrid,
            @Field("grids_quantity") int gridsQuantity,
            @Field("leverage_type") String leverageType,
            @Field("leverage_custom_value") BigDecimal leverageCustomValue,
            @Field("is_enabled") Boolean isEnabled,
            @Field("max_active_buy_lines") BigDecimal maxActiveBuyLines,
            @Field("max_active_sell_lines") BigDecimal maxActiveSellLines,
            @Field("order_currency_type") String orderCurrencyType,
            @Field("note") String note, // optional
            @Field("ignore_warnings") Boolean ignoreWarnings, // optional
            @Field("trailing_up_enabled") boolean isTrailingUpEnabled,
            @Field("grid_type") String gridType
    );

    /**
     * A null totalQuantity drops the total_quantity parameter entirely rather than sending an
     * empty value.
     */
    @GET("v3/grid_bots/ai_settings")
    Single<GridAISettingsNet> getAISettings(
            @Query("pair") String pair,
            @Query("market_code") String marketCode,
            @Query("total_quantity") BigDecimal totalQuantity // optional
    );

    @GET("v3/grid_bots/{id}/required_balances")
    Single<GridBotRequiredBalanceNet> getRequiredBalances(
            @Path("id") int gridBotId
    );

    /**
     * There is no request body, so the path id is the only input, and the reply is parsed as a
     * GridBotNet.
     */
    @POST("v3/grid_bots/{id}/disable")
    Single<GridBotNet> disableGridBot(
            @Path("id") int gridBotId
    );

    @POST("v3/grid_bots/{id}/enable")
    Single<GridBotNet> enableGridBot(
            @Path("id") int gridBotId
    );

    /**
     * Emits only completion or an error, and no response body is parsed.
     */
    @DELETE("v3/grid_bots/{id}")
    Completable deleteGridBot(
            @Path("id") int gridBotId
    );

    @FormUrlEncoded
    @PATCH("v3/grid_bots/{id}/ai")
    Single<GridBotNet> updateAIGridBot(
            @Path("id") int gridBotId,
            @Field("name") String name,
            @Field("pair") String pair,
            @Field("total_quantity") BigDecimal totalQuantity,
            @Field("leverage_type") String leverageType,
            @Field("leverage_custom_value") BigDecimal leverageValue,
            @Field("note") String note // optional
    );

    /**
     * Uses the manual create field set minus is_enabled, ignore_warnings and order_currency_type,
     * with the bot id carried in the path. Null references are omitted from the form, as on
     * create.
     */
    @FormUrlEncoded
    @PATCH("v3/grid_bots/{id}/manual")
    Single<GridBotNet> updateManualGridBot(
            @Path("id") int gridBotId,
            @Field("name") String name,
            @Field("pair") String pair,
            @Field("upper_price") BigDecimal upperPrice,
            @Field("upper_stop_loss_enabled") boolean isUpperStopLossEnabled,
            @Field("upper_stop_loss_price") BigDecimal upperStopLossPrice,
            @Field("upper_stop_loss_action") String upperStopLossAction,
            @Field("lower_price") BigDecimal lowerPrice,
            @Field("lower_stop_loss_enabled") boolean isLowerStopLossEnabled,
            @Field("lower_stop_loss_price") BigDecimal lowerStopLossPrice,
            @Field("lower_stop_loss_action") String lowerStopLossAction,
            @Field("quantity_per_grid") BigDecimal quantityPerGrid,
            @Field("grids_quantity") int gridsQuantity,
            @Field("leverage_type") String leverageType,
            @Field("leverage_custom_value") BigDecimal leverageCustomValue,
            @Field("max_active_buy_lines") BigDecimal maxActiveBuyLines,
            @Field("max_active_sell_lines") BigDecimal maxActiveSellLines,
            @Field("note") String note, // optional
            @Field("trailing_up_enabled") boolean isTrailingUpEnabled,
            @Field("grid_type") String gridType
    );

    /**
     * Each list element becomes its own repeated parameter, so account ids [1, 2] give
     * account_ids=1&account_ids=2. Null lists and strings are dropped, while limit and offset,
     * being ints, are always present.
     */
    @GET("v3/grid_bots")
    Single<List<GridBotNet>> getGridBots(
            @Query("account_ids") List<Integer> accountIds,
            @Query("account_types") List<String> accountTypes,
            @Query("state") String state,
            @Query("sort_by") String sortBy,
            @Query("sort_direction") String sortDirection,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("base") String base,
            @Query("quote") String quote
    );

    @GET("v3/grid_bots/{id}")
    Single<GridBotNet> getGridBot(
            @Path("id") int gridBotId
    );

    /**
     * The note goes as a form field, and a null note leaves the body without a note key.
     */
    @FormUrlEncoded
    @POST("v3/grid_bots/{id}/note")
    Single<GridBotNet> setGridBotNote(
            @Path("id") int gridBotId,
            @Field("note") String note
    );
}
