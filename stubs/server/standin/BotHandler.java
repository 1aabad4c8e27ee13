/*
 * Stand-in for the platform's servers: the endpoints of the app's BotApi (DCA bots, their stats and
 * deal start conditions, and preset "gordon" bots). A bot keeps the settings it was created or updated
 * with; enabling it or asking it for a new deal opens a deal (DealHandler).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Rec;

final class BotHandler {
    /** The form fields of create_bot and update that the bot keeps under the same names. */
    private static final List<String> SETTINGS = List.of("name", "base_order_volume", "base_order_volume_type", "start_order_type",
            "max_active_deals", "safety_order_volume", "safety_order_volume_type", "martingale_volume_coefficient",
            "martingale_step_coefficient", "safety_order_step_percentage", "max_safety_orders", "active_safety_orders_count",
            "take_profit", "take_profit_type", "profit_currency", "trailing_enabled", "trailing_deviation", "stop_loss_percentage",
            "stop_loss_type", "stop_loss_timeout_enabled", "stop_loss_timeout_in_seconds", "tsl_enabled", "cooldown",
            "deal_start_delay_seconds", "leverage_type", "leverage_custom_value", "min_price", "max_price", "min_volume_btc_24h",
            "allowed_deals_on_same_pair", "disable_after_deals_count", "close_deals_timeout");
    private static final Set<String> TEXT_FIELDS = Set.of("name", "note", "currency", "strategy", "profit_currency");

    private BotHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v3/bots", r -> {
            Integer accountId = r.integer("account_id");
            String scope = r.str("scope");
            String sortBy = r.str("sort_by", "created_at");
            Comparator<Rec> comparator = Comparator.comparing(b -> DealHandler.string(b.json, sortBy) == null ? "" : DealHandler.string(b.json, sortBy));
            if ("desc".equals(r.str("sort_direction"))) {
                comparator = comparator.reversed();
            }
            return StandInServer.array(store.recs(store.bots, r.user).stream()
                    .filter(b -> accountId == null || b.json.get("account_id").getAsInt() == accountId)
                    .filter(b -> scope == null || scope.equals("enabled") == b.json.get("is_enabled").getAsBoolean())
                    .filter(b -> r.str("strategy") == null || r.str("strategy").equals(DealHandler.string(b.json, "strategy")))
                    .filter(b -> r.str("quote") == null || b.json.get("pairs").toString().contains("\"" + r.str("quote") + "_"))
                    .filter(b -> r.str("from") == null || !OffsetDateTime.parse(b.json.get("created_at").getAsString()).isBefore(OffsetDateTime.parse(r.str("from"))))
                    .sorted(comparator)
                    .skip(r.integer("offset") == null ? 0 : r.integer("offset"))
                    .limit(r.integer("limit") == null ? 50 : r.integer("limit"))
                    .map(b -> (JsonElement) render(store, b)).toList());
        });
        server.on("GET", "v4/bots/stats", r -> {
            Integer accountId = r.integer("account_id");
            Integer botId = r.integer("bot_id");
            String today = store.now().substring(0, 10);
            BigDecimal overall = BigDecimal.ZERO;
            BigDecimal todays = BigDecimal.ZERO;
            for (Rec deal : store.recs(store.deals, r.user)) {
                if ((accountId != null && deal.json.get("account_id").getAsInt() != accountId)
                        || (botId != null && deal.json.get("bot_id").getAsInt() != botId) || !deal.json.has("usd_final_profit")) {
                    continue;
                }
                BigDecimal profit = deal.json.get("usd_final_profit").getAsBigDecimal();
                overall = overall.add(profit);
                todays = deal.json.get("closed_at").getAsString().startsWith(today) ? todays.add(profit) : todays;
            }
            JsonObject stats = new JsonObject();
            stats.add("overall_stats", usdAndBtc(store, overall));
            stats.add("today_stats", usdAndBtc(store, todays));
            return stats;
        });
        server.on("GET", "v3/bots/strategy_list", r -> {
            JsonObject list = new JsonObject();
            list.add("nonstop", template("Open new trade asap", "manual", new JsonObject()));
            JsonObject rsi = new JsonObject();
            JsonObject time = new JsonObject();
            time.addProperty("1h", "1 hour");
            time.addProperty("4h", "4 hours");
            rsi.add("time_period", time);
            list.add("rsi", template("RSI-7", "indicator", rsi));
            return list;
        });
        server.on("POST", "v3/bots/create_bot", r -> {
            JsonObject bot = new JsonObject();
            int accountId = r.integer("account_id") == null ? -1 : r.integer("account_id");
            store.account(r.user, accountId);
            bot.addProperty("account_id", accountId);
            bot.addProperty("strategy", r.str("strategy", "long"));
            bot.addProperty("is_enabled", false);
            bot.addProperty("created_at", store.now());
            bot.add("bot_events", new JsonArray());
            settings(store, r, bot);
            return render(store, store.put(store.bots, r.user, bot));
        });
        server.on("PATCH", "v3/bots/{bot_id}/update", r -> {
            Rec bot = bot(store, r);
            settings(store, r, bot.json);
            event(store, bot.json, "Bot settings were updated");
            return render(store, bot);
        });
        server.on("GET", "v3/bots/{bot_id}/show", r -> {
            JsonObject bot = render(store, bot(store, r)).deepCopy();
            if (!r.bool("include_events")) {
                bot.add("bot_events", new JsonArray());
            }
            return bot;
        });
        server.on("POST", "v3/bots/{bot_id}/enable", r -> {
            Rec bot = bot(store, r);
            if (!bot.json.get("is_enabled").getAsBoolean()) {
                bot.json.addProperty("is_enabled", true);
                event(store, bot.json, "Bot was enabled");
                startDeal(store, r, bot);
            }
            return render(store, bot);
        });
        server.on("POST", "v3/bots/{bot_id}/disable", r -> {
            Rec bot = bot(store, r);
            bot.json.addProperty("is_enabled", false);
            event(store, bot.json, "Bot was disabled");
            return render(store, bot);
        });
        server.on("POST", "v3/bots/{bot_id}/delete", r -> {
            Rec bot = bot(store, r);
            if (activeDeals(store, bot).findAny().isPresent()) {
                throw ApiError.of(422, "bot_has_active_deals");
            }
            store.bots.remove(bot.id);
            return null;
        });
        server.on("POST", "v3/bots/{bot_id}/panic_sell_all_deals", r -> {
            activeDeals(store, bot(store, r)).toList().forEach(d -> DealHandler.close(store, r.user, d.json, "panic_sold"));
            return null;
        });
        server.on("POST", "v3/bots/{bot_id}/cancel_all_deals", r -> {
            activeDeals(store, bot(store, r)).toList().forEach(d -> DealHandler.close(store, r.user, d.json, "cancelled"));
            return null;
        });
        server.on("POST", "v3/bots/{bot_id}/start_new_deal", r -> {
            Rec bot = bot(store, r);
            if (!r.bool("skip_open_deals_checks") && bot.json.has("max_active_deals")
                    && activeDeals(store, bot).count() >= bot.json.get("max_active_deals").getAsInt()) {
                throw ApiError.of(422, "max_active_deals_reached");
            }
            startDeal(store, r, bot);
            return null;
        });
        server.on("POST", "v3/gordon_bots", r -> {
            store.account(r.user, r.integer("account_id") == null ? -1 : r.integer("account_id"));
            JsonObject bot = new JsonObject();
            bot.addProperty("account_id", r.integer("account_id"));
            gordon(store, r, bot);
            return store.put(store.gordonBots, r.user, bot).json;
        });
        server.on("GET", "v3/gordon_bots/{id}", r -> store.rec(store.gordonBots, r.user, r.varInt("id")).json);
        server.on("PATCH", "v3/gordon_bots/{bot_id}", r -> {
            JsonObject bot = store.rec(store.gordonBots, r.user, r.varInt("bot_id")).json;
            gordon(store, r, bot);
            return bot;
        });
    }

    private static Rec bot(Store store, Req r) {
        return store.rec(store.bots, r.user, r.varInt("bot_id"));
    }

    private static java.util.stream.Stream<Rec> activeDeals(Store store, Rec bot) {
        return store.deals.values().stream().filter(d -> d.json.get("bot_id").getAsInt() == bot.id && !d.json.get("finished?").getAsBoolean());
    }

    /** Opens a deal on the bot's pair with the fewest active deals. */
    private static void startDeal(Store store, Req r, Rec bot) {
        String pair = null;
        long fewest = Long.MAX_VALUE;
        for (JsonElement element : bot.json.getAsJsonArray("pairs")) {
            long active = activeDeals(store, bot).filter(d -> DealHandler.pair(d.json).equals(element.getAsString())).count();
            if (active < fewest) {
                fewest = active;
                pair = element.getAsString();
            }
        }
        Rec deal = DealHandler.openDeal(store, r.user, bot.json, pair);
        event(store, bot.json, "Deal " + deal.id + " was started on " + pair);
    }

    private static void settings(Store store, Req r, JsonObject bot) {
        for (String field : SETTINGS) {
            copy(r, field, bot);
        }
        List<String> pairs = r.list("pairs[]");
        if (!pairs.isEmpty() || !bot.has("pairs")) {
            if (pairs.isEmpty()) {
                throw ApiError.invalid("pairs", "can't be blank");
            }
            pairs.forEach(store::split);
            bot.add("pairs", StandInServer.GSON.toJsonTree(pairs));
        }
        if (r.str("strategy_list") != null) {
            JsonElement list = JsonParser.parseString(r.str("strategy_list"));
            bot.add("strategy_list", list.isJsonArray() ? list : new JsonArray());
        }
        if (DealHandler.string(bot, "name") == null || bot.get("name").getAsString().isBlank()) {
            throw ApiError.invalid("name", "can't be blank");
        }
        for (String field : List.of("base_order_volume", "take_profit")) {
            if (!bot.has(field) || !bot.getAsJsonPrimitive(field).isNumber() || bot.get(field).getAsBigDecimal().signum() <= 0) {
                throw ApiError.invalid(field, "must be greater than 0");
            }
        }
        bot.addProperty("type", bot.getAsJsonArray("pairs").size() > 1 ? "Bot::MultiBot" : "Bot::SingleBot");
        bot.addProperty("updated_at", store.now());
    }

    /** Copies one sent field onto the JSON: numbers and flags as such, the rest as text. */
    static void copy(Req r, String field, JsonObject into) {
        String value = r.str(field);
        if (value == null) {
            return;
        }
        if (value.equals("true") || value.equals("false")) {
            into.addProperty(field, Boolean.parseBoolean(value));
        } else if (!TEXT_FIELDS.contains(field) && value.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?")) {
            into.addProperty(field, new BigDecimal(value));
        } else {
            into.addProperty(field, value);
        }
    }

    private static void gordon(Store store, Req r, JsonObject bot) {
        String currency = r.need("currency");
        store.usd(currency);
        bot.addProperty("currency", currency);
        bot.addProperty("amount", AccountHandler.positive(r, "amount"));
        bot.addProperty("strategy", r.need("strategy"));
    }

    private static void event(Store store, JsonObject bot, String message) {
        JsonObject event = new JsonObject();
        event.addProperty("message", message);
        event.addProperty("created_at", store.now());
        bot.getAsJsonArray("bot_events").add(event);
    }

    /** The bot with the counts and profit of its deals. */
    static JsonObject render(Store store, Rec bot) {
        long active = activeDeals(store, bot).count();
        List<Rec> finished = store.deals.values().stream().filter(d -> d.json.get("bot_id").getAsInt() == bot.id && d.json.get("finished?").getAsBoolean()).toList();
        bot.json.addProperty("active_deals_count", active);
        bot.json.addProperty("finished_deals_count", finished.size());
        bot.json.addProperty("finished_deals_profit_usd", finished.stream().filter(d -> d.json.has("usd_final_profit"))
                .map(d -> d.json.get("usd_final_profit").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add));
        bot.json.addProperty("deletable?", active == 0);
        bot.json.addProperty("easy_form_supported", true);
        bot.json.addProperty("account_name", store.accounts.containsKey(bot.json.get("account_id").getAsInt())
                ? store.accounts.get(bot.json.get("account_id").getAsInt()).name : null);
        return bot.json;
    }

    private static JsonObject template(String name, String type, JsonObject options) {
        JsonObject template = new JsonObject();
        template.addProperty("name", name);
        template.addProperty("strategy_type", type);
        template.add("options", options);
        return template;
    }

    private static JsonObject usdAndBtc(Store store, BigDecimal usd) {
        JsonObject stats = new JsonObject();
        stats.addProperty("USD", usd);
        stats.addProperty("BTC", store.toBtc(usd));
        return stats;
    }
}
