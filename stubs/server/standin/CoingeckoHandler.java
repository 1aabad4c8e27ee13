/*
 * Stand-in for the platform's servers: the market-data proxy the app's CoingeckoApi calls (coins/list,
 * coins/markets, global, coins/{id}, coins/{id}/tickers, coins/{id}/ohlc, coins/{id}/market_chart and
 * coins/{id}/market_chart/range). Prices now are the store's seed prices; changes, sparklines, highs and lows,
 * charts and candles are read off each coin's price path in the store (Store.usdAgo) at the times asked.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Coin;

/**
 * Serves market-data requests from the store's coins. Current prices and caps come from each
 * coin's stored USD price at today's rate. Changes over 24 hours and longer, highs and lows,
 * sparklines, charts and candles work differently: each takes the coin's price from Store.usdAgo
 * and the currency's rate from Store.rate at the same number of milliseconds before the request. A
 * past point in any currency is therefore the coin's USD value then, divided by that currency's
 * rate then.
 */
final class CoingeckoHandler {
    private static final List<String> CURRENCIES = List.of("usd", "btc", "eth", "eur");
    private static final long DAY = Store.DAY;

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
                        BigDecimal dayAgo = price(store, c, vs, DAY);
                        List<BigDecimal> lowHigh = lowHigh(store, c, vs, DAY, 0);
                        JsonObject coin = new JsonObject();
                        coin.addProperty("id", c.id());
                        coin.addProperty("symbol", c.code().toLowerCase(Locale.ROOT));
                        coin.addProperty("name", c.name());
                        coin.addProperty("current_price", price);
                        coin.addProperty("price_change_percentage_24h", change(store, c, vs, DAY));
                        coin.addProperty("price_change_24h", price.subtract(dayAgo));
                        List<String> ranges = List.of("7d", "30d", "1y");
                        for (int i = 0; i < ranges.size(); i++) {
                            coin.addProperty("price_change_percentage_" + ranges.get(i) + "_in_currency", change(store, c, vs, Store.SPANS.get(i + 1)));
                        }
                        coin.addProperty("market_cap_rank", ranked.indexOf(c) + 1);
                        coin.addProperty("market_cap", price.multiply(c.supply()));
                        coin.addProperty("market_cap_change_24h", price.subtract(dayAgo).multiply(c.supply()));
                        coin.addProperty("market_cap_change_percentage_24h", change(store, c, vs, DAY));
                        coin.addProperty("circulating_supply", c.supply());
                        coin.addProperty("high_24h", lowHigh.get(1));
                        coin.addProperty("low_24h", lowHigh.get(0));
                        if (r.bool("sparkline")) {
                            // Hourly over the last 7 days, oldest first.
                            List<BigDecimal> prices = new ArrayList<>();
                            for (long hour = 7 * 24 - 1; hour >= 0; hour--) {
                                prices.add(price(store, c, vs, hour * DAY / 24));
                            }
                            JsonObject sparkline = new JsonObject();
                            sparkline.add("price", StandInServer.GSON.toJsonTree(prices));
                            coin.add("sparkline_in_7d", sparkline);
                        }
                        return (JsonElement) coin;
                    }).toList());
        });
        server.open("GET", "global", r -> {
            BigDecimal total = store.coins.values().stream().map(c -> c.usd().multiply(c.supply())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal dayAgo = store.coins.values().stream().map(c -> store.usdAgo(c, DAY).multiply(c.supply())).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject caps = new JsonObject();
            JsonObject volumes = new JsonObject();
            for (String currency : CURRENCIES) {
                caps.addProperty(currency, in(store, total, currency));
                // Total volume here is the total market cap divided by 100, whereas the real
                // service reports what was traded over the last day. The same cap-over-100 rule
                // fills total_volume in coins/{id} and total_volumes in the charts.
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
            data.addProperty("market_cap_change_percentage_24h_usd", total.subtract(dayAgo).movePointRight(2).divide(dayAgo, 2, RoundingMode.HALF_UP));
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
                market.add("total_volume", converted(store, c.usd().multiply(c.supply()).movePointLeft(2)));
                JsonObject high = new JsonObject();
                JsonObject low = new JsonObject();
                JsonObject change = new JsonObject();
                CURRENCIES.forEach(currency -> {
                    List<BigDecimal> lowHigh = lowHigh(store, c, currency, DAY, 0);
                    high.addProperty(currency, lowHigh.get(1));
                    low.addProperty(currency, lowHigh.get(0));
                    change.addProperty(currency, change(store, c, currency, DAY));
                });
                market.add("high_24h", high);
                market.add("low_24h", low);
                market.add("price_change_percentage_24h_in_currency", change);
                market.add("market_cap_change_percentage_24h_in_currency", change);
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
            // Any page after the first comes back empty, because this stub puts every ticker on
            // page one instead of paging them.
            tickers.add("tickers", r.integer("page") != null && r.integer("page") > 1 ? new JsonArray() : kept);
            return tickers;
        });
        server.open("GET", "coins/{id}/ohlc", r -> {
            Coin c = coin(store, r);
            String vs = vs(r);
            long now = System.currentTimeMillis();
            List<Long> times = times(now, r.str("days", "1"));
            long step = times.get(1) - times.get(0);
            JsonArray candles = new JsonArray();
            // Each candle spans the step up to its time: it opens a step before and closes at its time.
            for (long time : times) {
                List<BigDecimal> lowHigh = lowHigh(store, c, vs, now - time + step, now - time);
                candles.add(StandInServer.GSON.toJsonTree(List.of(time, price(store, c, vs, now - time + step), lowHigh.get(1), lowHigh.get(0),
                        price(store, c, vs, now - time))));
            }
            return candles;
        });
        server.open("GET", "coins/{id}/market_chart", r -> {
            long now = System.currentTimeMillis();
            return chart(store, coin(store, r), vs(r), now, times(now, r.str("days", "1")));
        });
        server.open("GET", "coins/{id}/market_chart/range", r -> {
            long from = Long.parseLong(r.need("from"));
            long to = Long.parseLong(r.need("to"));
            if (from > to) {
                throw ApiError.invalid("from", "must be before to");
            }
            // The range endpoint likewise takes about 50 even steps between from and to, instead
            // of the real service's granularity that depends on the span.
            long step = Math.max((to - from) / 50, 1);
            java.util.List<Long> times = new java.util.ArrayList<>();
            for (long time = from; time <= to; time += step) {
                times.add(time * 1000);
            }
            return chart(store, coin(store, r), vs(r), System.currentTimeMillis(), times);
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
        return usd.divide(store.rate(currency.toUpperCase(Locale.ROOT), 0), 8, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** The coin's price in the currency the given milliseconds before now, both off the store's price paths. */
    private static BigDecimal price(Store store, Coin coin, String currency, long ago) {
        return store.usdAgo(coin, ago).divide(store.rate(currency.toUpperCase(Locale.ROOT), ago), MathContext.DECIMAL64).stripTrailingZeros();
    }

    /** The coin's change in percent in the currency over the span before now. */
    private static BigDecimal change(Store store, Coin coin, String currency, long span) {
        BigDecimal before = price(store, coin, currency, span);
        return price(store, coin, currency, 0).subtract(before).movePointRight(2).divide(before, 2, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /**
     * The coin's lowest and highest price in the currency between two times before now: the paths run straight
     * between their anchors, so these are at the ends or at an anchor between.
     */
    private static List<BigDecimal> lowHigh(Store store, Coin coin, String currency, long fromAgo, long toAgo) {
        List<BigDecimal> prices = new ArrayList<>(List.of(price(store, coin, currency, fromAgo), price(store, coin, currency, toAgo)));
        Store.SPANS.stream().filter(span -> span < fromAgo && span > toAgo).forEach(span -> prices.add(price(store, coin, currency, span)));
        return List.of(Collections.min(prices), Collections.max(prices));
    }

    private static JsonObject converted(Store store, BigDecimal usd) {
        JsonObject prices = new JsonObject();
        CURRENCIES.forEach(currency -> prices.addProperty(currency, in(store, usd, currency)));
        return prices;
    }

    /** Epoch milliseconds of the points of a chart over the days up to now (a part of a day too; "max" counts as a year), 50 steps. */
    private static List<Long> times(long now, String days) {
        // "max" stands for 365 days here, while the real service reaches back to the first data it
        // holds for the coin.
        long span = (long) ((days.equals("max") ? 365 : Double.parseDouble(days)) * DAY);
        java.util.List<Long> times = new java.util.ArrayList<>();
        // Every chart and candle list has 51 evenly spaced points whatever the span, while the
        // real service picks coarser spacing as the span grows.
        for (int i = 50; i >= 0; i--) {
            times.add(now - span * i / 50);
        }
        return times;
    }

    /** The coin's prices, caps and volumes at the times (epoch milliseconds). */
    private static JsonObject chart(Store store, Coin coin, String vs, long now, List<Long> times) {
        JsonArray prices = new JsonArray();
        JsonArray caps = new JsonArray();
        JsonArray volumes = new JsonArray();
        for (long time : times) {
            BigDecimal price = price(store, coin, vs, now - time);
            prices.add(StandInServer.GSON.toJsonTree(List.of(time, price)));
            caps.add(StandInServer.GSON.toJsonTree(List.of(time, price.multiply(coin.supply()))));
            volumes.add(StandInServer.GSON.toJsonTree(List.of(time, price.multiply(coin.supply()).movePointLeft(2))));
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
            // Ticker volume is a thousandth of the coin's supply and last is its seed USD price,
            // not figures from any exchange.
            ticker.addProperty("volume", coin.supply().movePointLeft(3));
            ticker.add("converted_volume", converted(store, coin.usd().multiply(coin.supply().movePointLeft(3))));
            tickers.add(ticker);
        }
        return tickers;
    }
}
