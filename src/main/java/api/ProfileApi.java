/*
 * Fetches the user's profile and read-only statistics: smart trade stats, per-bot-type account
 * overviews that share one model for DCA, option and grid bots, and two summary variants that also
 * share a model.
 */
package api;

import io.reactivex.Single;

import app.api.models.UserProfileNet;
import app.stats2.AccountOverview;
import app.stats2.SummaryStats2;
import app.stats2.TradesStats2;

import retrofit2.http.GET;

public interface ProfileApi {
    @GET("v5/profile")
    Single<UserProfileNet> getProfile();

    @GET("v5/profile/stats/smart_trade")
    Single<TradesStats2> getSmartTradeStats();

    @GET("v5/profile/stats/dca_bot")
    Single<AccountOverview> getDcaBotStats();

    @GET("v5/profile/stats/option_bot")
    Single<AccountOverview> getOptionBotStats();

    @GET("v5/profile/stats/grid_bot")
    Single<AccountOverview> getGridBotStats();

    @GET("v5/profile/stats/summary")
    Single<SummaryStats2> getSummaryStats();

    @GET("v5/profile/stats/real_summary")
    Single<SummaryStats2> getRealSummaryStats();
}
