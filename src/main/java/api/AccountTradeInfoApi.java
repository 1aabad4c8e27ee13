/*
 * Declares Retrofit calls that fetch per-account trade information for bots and smart trades, in
 * buy and smart-sell variants, plus a currency-rate lookup. Each call returns an RxJava Single
 * that emits one parsed response or an error.
 */
package api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.trade.AccountBuyInfo;
import app.trade.AccountSellInfo;
import app.trade.Ticker2;

public interface AccountTradeInfoApi {

    @GET("v3/bots/account_trade_info")
    Single<AccountBuyInfo> getBotTradeInfo(@Query("account_id") int accountId);

    @GET("v3/smart_trades/account_trade_info_smart_sell")
    Single<AccountSellInfo> getSmartTradeSmartSellInfo(@Query("account_id") int accountId);

    @GET("v3/smart_trades/account_trade_info")
    Single<AccountBuyInfo> getSmartTradeInfo(@Query("account_id") int accountId);

    @GET("v3/bots/account_trade_info_smart_sell")
    Single<AccountSellInfo> getBotSmartSellTradeInfo(@Query("account_id") int accountId);

    @GET("v2/accounts/currency_rates")
    Single<Ticker2> getCurrencyRates(
            @Query("limit_type") String limit,
            @Query("pair") String pair,
            @Query("market_code") String marketCode
    );
}
