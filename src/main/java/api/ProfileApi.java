package api;

import is.x_2;

import app.api.models.UserProfileNet;
import app.stats2.AccountOverview;
import app.stats2.SummaryStats2;
import app.stats2.TradesStats2;

import retrofit2.http.GET;

public interface ProfileApi {
    @GET("v5/profile")
    x_2<UserProfileNet> getProfile();

    @GET("v5/profile/stats/smart_trade")
    x_2<TradesStats2> getSmartTradeStats();

    /**
     * The dca, option and grid bot stats share one response type, and summary and real_summary
     * share another.
     */
    @GET("v5/profile/stats/dca_bot")
    x_2<AccountOverview> getDcaBotStats();

    @GET("v5/profile/stats/option_bot")
    x_2<AccountOverview> getOptionBotStats();

    @GET("v5/profile/stats/grid_bot")
    x_2<AccountOverview> getGridBotStats();

    @GET("v5/profile/stats/summary")
    x_2<SummaryStats2> getSummaryStats();

    @GET("v5/profile/stats/real_summary")
    x_2<SummaryStats2> getRealSummaryStats();
}
