/*
 * Stand-in for the platform's servers: the endpoints of the app's AccountTradeInfoApi: an account's
 * balances available to trade or sell and the tickers of its pairs, at the seed prices.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import standin.StandInServer.Req;
import standin.Store.Account;

final class AccountTradeInfoHandler {
    private AccountTradeInfoHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v3/bots/account_trade_info", r -> info(store, r, "available_for_trade_balances"));
        server.on("GET", "v3/smart_trades/account_trade_info", r -> info(store, r, "available_for_trade_balances"));
        server.on("GET", "v3/bots/account_trade_info_smart_sell", r -> info(store, r, "available_for_sell_balances"));
        server.on("GET", "v3/smart_trades/account_trade_info_smart_sell", r -> info(store, r, "available_for_sell_balances"));
        server.on("GET", "v2/accounts/currency_rates", r -> ticker(store, r.need("pair")));
    }

    private static JsonObject info(Store store, Req r, String balancesKey) {
        Account account = store.account(r.user, r.integer("account_id") == null ? -1 : r.integer("account_id"));
        JsonObject balances = new JsonObject();
        for (Map.Entry<String, BigDecimal> balance : account.balances.entrySet()) {
            balances.addProperty(balance.getKey(), balance.getValue());
        }
        JsonObject tickers = new JsonObject();
        for (String quote : Store.QUOTES) {
            for (String base : store.coins.keySet()) {
                if (store.coins.containsKey(quote) && !base.equals(quote) && store.split(quote + "_" + base)[0].equals(quote)) {
                    tickers.add(quote + "_" + base, ticker(store, quote + "_" + base));
                }
            }
        }
        JsonObject info = new JsonObject();
        info.add(balancesKey, balances);
        info.add("ticker", tickers);
        return info;
    }

    /** A pair's ticker: every price at the seed price, with the pair's order limits. */
    static JsonObject ticker(Store store, String pair) {
        BigDecimal price = store.price(pair);
        JsonObject ticker = new JsonObject();
        // All six prices are the one seed price, so bid and ask never differ here, unlike a live
        // market's order book, where they move apart and change over time.
        for (String key : new String[]{"last", "bid", "ask", "orderbook_last", "orderbook_bid", "orderbook_ask"}) {
            ticker.addProperty(key, price);
        }
        ticker.addProperty("orderbook_price_currency", store.split(pair)[0]);
        ticker.addProperty("strategy_name", "orderbook_price");
        ticker.addProperty("name", pair);
        ticker.addProperty("minPrice", price.movePointLeft(3).stripTrailingZeros());
        ticker.addProperty("maxPrice", price.movePointRight(3).stripTrailingZeros());
        ticker.addProperty("priceStep", new BigDecimal("0.00000001"));
        ticker.addProperty("minLotSize", new BigDecimal("0.0001"));
        ticker.addProperty("maxLotSize", new BigDecimal("100000"));
        ticker.addProperty("lotStep", new BigDecimal("0.0001"));
        // The least total of an order is worth a dollar, in the pair's quote coin (1 USDT, 0.00001667 BTC).
        ticker.addProperty("minTotal", BigDecimal.ONE.divide(store.usd(store.split(pair)[0]), 8, RoundingMode.UP).stripTrailingZeros());
        return ticker;
    }
}
