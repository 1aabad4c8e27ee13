/*
 * Stand-in for the platform's servers: the market-data proxy the app's CoingeckoApi calls (coins/list,
 * coins/markets, global, coins/{id}, coins/{id}/tickers, coins/{id}/ohlc, coins/{id}/market_chart and
 * coins/{id}/market_chart/range). Prices are the store's seed prices; charts are flat at that price,
 * since no market is simulated.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Coin;

final class CoingeckoHandler {
    private static final List<String> CURRENCIES = List.of("usd", "btc", "eth", "eur");
    private static final long DAY = 86_400L;

    private CoingeckoHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.open("GET", "coins/list", r -> StandInServer.array(store.coins.values().stream().map(c -> {
            JsonObject coin = new JsonObject();
            coin.addProperty("id", c.id());
            coin.addProperty("symbol", c.code().toLowerCase(Locale.ROOT));
            coin.addProperty("name", c.name());
            return (JsonElement) coin;
        }).toList()));
        server.open("GET", "coins/markets", r -> {
            String vs = vs(r);
            List<String> ids = r.str("ids") == null ? null : Arrays.asList(r.str("ids").split(","));
            Comparator<Coin> order = Comparator.comparing(c -> c.usd().multiply(c.supply()));
            if (!"market_cap_asc".equals(r.str("order"))) {
                order = order.reversed();
            }
            List<Coin> ranked = store.coins.values().stream().sorted(Comparator.comparing((Coin c) -> c.usd().multiply(c.supply())).reversed()).toList();
            int perPage = r.integer("per_page") == null ? 100 : r.integer("per_page");
            int page = r.integer("page") == null ? 1 : r.integer("page");
            return StandInServer.array(store.coins.values().stream()
                    .filter(c -> ids == null || ids.contains(c.id()))
                    .sorted(order)
                    .skip((long) Math.max(page - 1, 0) * perPage).limit(perPage)
                    .map(c -> {
                        BigDecimal price = in(store, c.usd(), vs);
                        JsonObject coin = new JsonObject();
                        coin.addProperty("id", c.id());
                        coin.addProperty("symbol", c.code().toLowerCase(Locale.ROOT));
                        coin.addProperty("name", c.name());
                        coin.addProperty("current_price", price);
                        coin.addProperty("price_change_percentage_24h", c.change24h());
                        coin.addProperty("price_change_24h", price.multiply(c.change24h()).movePointLeft(2));
                        for (String range : List.of("7d", "30d", "1y")) {
                            coin.addProperty("price_change_percentage_" + range + "_in_currency", BigDecimal.ZERO);
                        }
                        coin.addProperty("market_cap_rank", ranked.indexOf(c) + 1);
                        coin.addProperty("market_cap", price.multiply(c.supply()));
                        coin.addProperty("market_cap_change_24h", BigDecimal.ZERO);
                        coin.addProperty("market_cap_change_percentage_24h", c.change24h());
                        coin.addProperty("circulating_supply", c.supply());
                        coin.addProperty("high_24h", price);
                        coin.addProperty("low_24h", price);
                        if (r.bool("sparkline")) {
                            JsonObject sparkline = new JsonObject();
                            sparkline.add("price", StandInServer.GSON.toJsonTree(java.util.Collections.nCopies(7 * 24, price)));
                            coin.add("sparkline_in_7d", sparkline);
                        }
                        return (JsonElement) coin;
                    }).toList());
        });
        server.open("GET", "global", r -> {
            BigDecimal total = store.coins.values().stream().map(c -> c.usd().multiply(c.supply())).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject caps = new JsonObject();
            JsonObject volumes = new JsonObject();
            for (String currency : CURRENCIES) {
                caps.addProperty(currency, in(store, total, currency));
                volumes.addProperty(currency, in(store, total, currency).movePointLeft(2));
            }
            JsonObject shares = new JsonObject();
            for (Coin coin : store.coins.values()) {
                shares.addProperty(coin.code().toLowerCase(Locale.ROOT), coin.usd().multiply(coin.supply()).movePointRight(2).divide(total, 2, RoundingMode.HALF_UP));
            }
            JsonObject data = new JsonObject();
            data.add("total_market_cap", caps);
            data.add("total_volume", volumes);
            data.add("market_cap_percentage", shares);
            data.addProperty("market_cap_change_percentage_24h_usd", BigDecimal.ZERO);
            JsonObject global = new JsonObject();
            global.add("data", data);
            return global;
        });
        server.open("GET", "coins/{id}", r -> {
            Coin c = coin(store, r);
            JsonObject coin = new JsonObject();
            coin.addProperty("id", c.id());
            coin.addProperty("symbol", c.code().toLowerCase(Locale.ROOT));
            coin.addProperty("name", c.name());
            JsonObject description = new JsonObject();
            description.addProperty("en", c.name() + " (" + c.code() + ")");
            coin.add("description", description);
            if (r.str("market_data") == null || r.bool("market_data")) {
                JsonObject market = new JsonObject();
                market.addProperty("circulating_supply", c.supply());
                market.addProperty("total_supply", c.supply());
                market.add("current_price", converted(store, c.usd()));
                market.add("market_cap", converted(store, c.usd().multiply(c.supply())));
                market.add("high_24h", converted(store, c.usd()));
                market.add("low_24h", converted(store, c.usd()));
                JsonObject change = new JsonObject();
                CURRENCIES.forEach(currency -> change.addProperty(currency, c.change24h()));
                market.add("price_change_percentage_24h_in_currency", change);
                coin.add("market_data", market);
            }
            if (r.bool("tickers")) {
                coin.add("tickers", tickers(store, c));
            }
            return coin;
        });
        server.open("GET", "coins/{id}/tickers", r -> {
            Coin c = coin(store, r);
            JsonObject tickers = new JsonObject();
            tickers.addProperty("name", c.name());
            JsonArray all = tickers(store, c);
            List<String> exchanges = r.str("exchange_ids") == null ? null : Arrays.asList(r.str("exchange_ids").split(","));
            JsonArray kept = new JsonArray();
            all.forEach(t -> {
                if (exchanges == null || exchanges.contains(t.getAsJsonObject().getAsJsonObject("market").get("identifier").getAsString())) {
                    kept.add(t);
                }
            });
            tickers.add("tickers", r.integer("page") != null && r.integer("page") > 1 ? new JsonArray() : kept);
            return tickers;
        });
        server.open("GET", "coins/{id}/ohlc", r -> {
            BigDecimal price = in(store, coin(store, r).usd(), vs(r));
            JsonArray candles = new JsonArray();
            for (long time : times(r.str("days", "1"))) {
                candles.add(StandInServer.GSON.toJsonTree(List.of(time * 1000, price, price, price, price)));
            }
            return candles;
        });
        server.open("GET", "coins/{id}/market_chart", r -> chart(store, coin(store, r), vs(r), times(r.str("days", "1"))));
        server.open("GET", "coins/{id}/market_chart/range", r -> {
            long from = Long.parseLong(r.need("from"));
            long to = Long.parseLong(r.need("to"));
            if (from > to) {
                throw ApiError.invalid("from", "must be before to");
            }
            long step = Math.max((to - from) / 50, 1);
            java.util.List<Long> times = new java.util.ArrayList<>();
            for (long time = from; time <= to; time += step) {
                times.add(time);
            }
            return chart(store, coin(store, r), vs(r), times);
        });
    }

    private static Coin coin(Store store, Req r) {
        return store.coins.values().stream().filter(c -> c.id().equals(r.var("id"))).findFirst().orElseThrow(ApiError::notFound);
    }

    private static String vs(Req r) {
        String vs = r.str("vs_currency", "usd").toLowerCase(Locale.ROOT);
        if (!CURRENCIES.contains(vs)) {
            throw ApiError.invalid("vs_currency", "is not supported");
        }
        return vs;
    }

    private static BigDecimal in(Store store, BigDecimal usd, String currency) {
        BigDecimal rate = currency.equals("usd") ? BigDecimal.ONE : currency.equals("eur") ? new BigDecimal("1.08") : store.usd(currency.toUpperCase(Locale.ROOT));
        return usd.divide(rate, 8, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    private static JsonObject converted(Store store, BigDecimal usd) {
        JsonObject prices = new JsonObject();
        CURRENCIES.forEach(currency -> prices.addProperty(currency, in(store, usd, currency)));
        return prices;
    }

    /** Seconds of the points of a chart over the last days ("max" counts as a year), 50 of them. */
    private static List<Long> times(String days) {
        long span = (days.equals("max") ? 365 : Long.parseLong(days)) * DAY;
        long now = System.currentTimeMillis() / 1000;
        java.util.List<Long> times = new java.util.ArrayList<>();
        for (int i = 50; i >= 0; i--) {
            times.add(now - span * i / 50);
        }
        return times;
    }

    private static JsonObject chart(Store store, Coin coin, String vs, List<Long> times) {
        BigDecimal price = in(store, coin.usd(), vs);
        JsonArray prices = new JsonArray();
        JsonArray caps = new JsonArray();
        JsonArray volumes = new JsonArray();
        for (long time : times) {
            prices.add(StandInServer.GSON.toJsonTree(List.of(time * 1000, price)));
            caps.add(StandInServer.GSON.toJsonTree(List.of(time * 1000, price.multiply(coin.supply()))));
            volumes.add(StandInServer.GSON.toJsonTree(List.of(time * 1000, price.multiply(coin.supply()).movePointLeft(2))));
        }
        JsonObject chart = new JsonObject();
        chart.add("prices", prices);
        chart.add("market_caps", caps);
        chart.add("total_volumes", volumes);
        return chart;
    }

    /** The coin against USDT on each seed exchange. */
    private static JsonArray tickers(Store store, Coin coin) {
        JsonArray tickers = new JsonArray();
        if (coin.code().equals("USDT")) {
            return tickers;
        }
        for (Store.Market market : store.markets) {
            JsonObject exchange = new JsonObject();
            exchange.addProperty("name", market.name());
            exchange.addProperty("identifier", market.code());
            JsonObject ticker = new JsonObject();
            ticker.addProperty("coin_id", coin.id());
            ticker.addProperty("base", coin.code());
            ticker.addProperty("target", "USDT");
            ticker.addProperty("target_coin_id", "tether");
            ticker.add("market", exchange);
            ticker.addProperty("last", coin.usd());
            ticker.add("converted_last", converted(store, coin.usd()));
            ticker.addProperty("volume", coin.supply().movePointLeft(3));
            ticker.add("converted_volume", converted(store, coin.usd().multiply(coin.supply().movePointLeft(3))));
            tickers.add(ticker);
        }
        return tickers;
    }
}
