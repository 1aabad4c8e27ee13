/*
 * Stand-in for the platform's servers: the endpoints of the app's ProfileApi: the profile and the
 * stats of the user's bots, deals, trades and accounts, computed from what the user created; the summary's
 * day, week and month profits are its accounts' balances valued now less valued at the period's start.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import standin.Store.Rec;
import standin.Store.User;

final class ProfileHandler {
    private ProfileHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v5/profile", r -> UserHandler.profile(store, r.user));
        server.on("GET", "v5/profile/stats/smart_trade", r -> {
            JsonObject stats = new JsonObject();
            stats.add("count", tradeCount(store, r.user));
            stats.add("profits", tradeProfits(store, r.user));
            return stats;
        });
        // Each kind of bot counts its own bots and its own deals: the deals are the DCA bots'; a grid bot opens none,
        // and its lines, at the seed prices, never fill to a profit; no options bot is made here.
        server.on("GET", "v5/profile/stats/dca_bot", r -> overview(store, r.user, store.recs(store.bots, r.user), store.recs(store.deals, r.user), "is_enabled"));
        server.on("GET", "v5/profile/stats/grid_bot", r -> overview(store, r.user, store.recs(store.gridBots, r.user), List.of(), "is_enabled"));
        server.on("GET", "v5/profile/stats/option_bot", r -> overview(store, r.user, List.of(), List.of(), "is_enabled"));
        server.on("GET", "v5/profile/stats/summary", r -> summary(store, r.user, true));
        server.on("GET", "v5/profile/stats/real_summary", r -> summary(store, r.user, false));
    }

    /** {active, total}: how many of the records have the flag set, of how many. */
    static JsonObject count(List<Rec> recs, String flag) {
        JsonObject count = new JsonObject();
        count.addProperty("active", recs.stream().filter(b -> b.json.get(flag).getAsBoolean()).count());
        count.addProperty("total", recs.size());
        return count;
    }

    static JsonObject tradeCount(Store store, User user) {
        List<Rec> trades = store.recs(store.trades, user);
        JsonObject count = new JsonObject();
        count.addProperty("active", trades.stream().filter(t -> !List.of("finished", "cancelled", "panic_sold", "failed")
                .contains(t.json.getAsJsonObject("status").get("type").getAsString())).count());
        count.addProperty("total", trades.size());
        return count;
    }

    /** Profits of the finished deals, in USD, BTC and the display currency. */
    static JsonObject botProfits(Store store, User user, List<Rec> deals) {
        BigDecimal total = deals.stream().filter(d -> d.json.has("usd_final_profit"))
                .map(d -> d.json.get("usd_final_profit").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
        String today = store.now().substring(0, 10);
        BigDecimal todays = deals.stream().filter(d -> d.json.has("usd_final_profit")
                        && d.json.get("closed_at").getAsString().startsWith(today))
                .map(d -> d.json.get("usd_final_profit").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject profits = new JsonObject();
        profits.addProperty("total_profit_usd", total);
        profits.addProperty("total_profit_btc", store.toBtc(total));
        profits.add("total_profit_primary_display_currency", UserHandler.amount(store, total, user.currency));
        profits.addProperty("today_profit_usd", todays);
        profits.addProperty("today_profit_btc", store.toBtc(todays));
        profits.add("today_profit_primary_display_currency", UserHandler.amount(store, todays, user.currency));
        return profits;
    }

    /** Profits of the user's smart trades; trades closed by market count with their last profit. */
    static JsonObject tradeProfits(Store store, User user) {
        BigDecimal total = BigDecimal.ZERO;
        for (Rec trade : store.recs(store.trades, user)) {
            JsonObject profit = trade.json.getAsJsonObject("profit");
            if (profit != null && profit.has("usd")) {
                total = total.add(profit.get("usd").getAsBigDecimal());
            }
        }
        JsonObject profits = new JsonObject();
        for (String when : List.of("completed", "today", "total")) {
            profits.addProperty(when + "_trades_usd_profit", total);
            profits.addProperty(when + "_trades_btc_profit", store.toBtc(total));
            profits.add(when + "_trades_primary_display_currency_profit", UserHandler.amount(store, total, user.currency));
        }
        return profits;
    }

    private static JsonObject overview(Store store, User user, List<Rec> bots, List<Rec> deals, String flag) {
        JsonObject overview = new JsonObject();
        overview.add("count", count(bots, flag));
        overview.add("profits", botProfits(store, user, deals));
        BigDecimal locked = deals.stream().filter(d -> !d.json.get("finished?").getAsBoolean())
                .map(d -> d.json.get("bought_volume").getAsBigDecimal().multiply(store.usd(d.json.get("from_currency").getAsString())))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        overview.addProperty("funds_locked_in_active_deals", locked);
        overview.add("funds_locked_in_active_deals_primary_display_currency", UserHandler.amount(store, locked, user.currency));
        overview.addProperty("active_deals_usd_profit", BigDecimal.ZERO);
        overview.add("active_deals_primary_display_currency_profit", UserHandler.amount(store, BigDecimal.ZERO, user.currency));
        overview.add("reserved", new JsonArray());
        overview.add("deals_profit", new JsonArray());
        return overview;
    }

    /** Totals over the user's accounts in the summary: all of them, or the real (not paper) ones. */
    private static JsonObject summary(Store store, User user, boolean withPaper) {
        List<Store.Account> summed = store.accounts(user).stream().filter(a -> a.includeInSummary && (withPaper || !a.type.equals("paper_trading")))
                .toList();
        BigDecimal usd = summed.stream().map(store::usdValue).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject summary = new JsonObject();
        summary.addProperty("usd_amount", usd);
        summary.addProperty("btc_amount", store.toBtc(usd));
        summary.addProperty("eth_amount", usd.divide(store.usd("ETH"), 8, java.math.RoundingMode.HALF_UP));
        summary.addProperty("eur_amount", UserHandler.amount(store, usd, "EUR").get("amount").getAsBigDecimal());
        // A period's profit is what the accounts' balances gained in value since its start, at the store's price paths.
        List<String> periods = List.of("day", "week", "month");
        for (int i = 0; i < periods.size(); i++) {
            String period = periods.get(i);
            long ago = Store.SPANS.get(i);
            BigDecimal before = summed.stream().map(a -> store.usdValue(a, ago)).reduce(BigDecimal.ZERO, BigDecimal::add);
            for (String coin : List.of("btc", "usd", "eth", "eur")) {
                BigDecimal then = before.divide(store.rate(coin.toUpperCase(Locale.ROOT), ago), MathContext.DECIMAL64);
                BigDecimal profit = usd.divide(store.rate(coin.toUpperCase(Locale.ROOT), 0), MathContext.DECIMAL64).subtract(then);
                summary.addProperty(period + "_profit_" + coin, profit.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros());
                summary.addProperty(period + "_profit_" + coin + "_percentage",
                        then.signum() == 0 ? BigDecimal.ZERO : profit.movePointRight(2).divide(then, 2, RoundingMode.HALF_UP));
            }
        }
        summary.addProperty("btc_price", store.usd("BTC"));
        summary.addProperty("eth_price", store.usd("ETH"));
        summary.addProperty("day_change_percent_btc", store.coins.get("BTC").change24h());
        summary.addProperty("day_change_percent_eth", store.coins.get("ETH").change24h());
        Store.Coin top = store.coins.values().stream().max(java.util.Comparator.comparing(Store.Coin::change24h)).orElseThrow();
        JsonObject gain = new JsonObject();
        gain.addProperty("currency", top.code());
        gain.addProperty("marketname", "USDT_" + top.code());
        gain.addProperty("day_change_percent", top.change24h());
        gain.addProperty("last", top.usd());
        gain.addProperty("bid", top.usd());
        gain.addProperty("ask", top.usd());
        summary.add("top_gain_currency", gain);
        return summary;
    }
}
