/*
 * Stand-in for the platform's servers: the endpoints of the app's DealApi, and the deal life cycle that
 * the bots use. A deal opens when its bot is enabled or asked to start one: its base order fills at once
 * at the seed price and moves the account's balances; adding funds buys more, a panic sell sells all at
 * the seed price, a cancel leaves the bought coins on the account.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Account;
import standin.Store.Rec;
import standin.Store.User;

/**
 * Keeps deals as JSON records in the store. openDeal builds each one from a bot's settings and the
 * seed price. While a deal is unfinished, the update endpoints edit its record in place, and close
 * ends it. Every change stamps updated_at from the store's clock.
 */
final class DealHandler {
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private DealHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v3/deals", r -> {
            Integer accountId = r.integer("account_id");
            Integer botId = r.integer("bot_id");
            String scope = r.str("scope");
            String order = r.str("order", "created_at");
            Comparator<Rec> comparator = Comparator.comparing(d -> sortKey(d.json, order), DealHandler::compareKeys);
            if (!"asc".equals(r.str("order_direction"))) {
                comparator = comparator.reversed();
            }
            return StandInServer.array(store.recs(store.deals, r.user).stream()
                    .filter(d -> accountId == null || d.json.get("account_id").getAsInt() == accountId)
                    .filter(d -> botId == null || d.json.get("bot_id").getAsInt() == botId)
                    .filter(d -> scope == null || inScope(d.json, scope))
                    .filter(d -> r.str("quote") == null || r.str("quote").equals(d.json.get("from_currency").getAsString()))
                    .filter(d -> r.str("base") == null || r.str("base").equals(d.json.get("to_currency").getAsString()))
                    .sorted(comparator)
                    .skip(r.integer("offset") == null ? 0 : r.integer("offset"))
                    .limit(r.integer("limit") == null ? 50 : r.integer("limit"))
                    .map(d -> (JsonElement) d.json).toList());
        });
        server.on("GET", "v3/deals/{deal_id}/show", r -> deal(store, r).json);
        server.on("PATCH", "v3/deals/{deal_id}/update_deal", r -> {
            JsonObject deal = open(store, r);
            for (String field : List.of("max_safety_orders", "active_safety_orders_count", "take_profit", "profit_currency", "take_profit_type",
                    "trailing_enabled", "trailing_deviation", "stop_loss_percentage", "stop_loss_type", "stop_loss_timeout_enabled",
                    "stop_loss_timeout_in_seconds", "tsl_enabled")) {
                BotHandler.copy(r, field, deal);
            }
            takeProfitPrice(deal);
            touch(store, deal);
            return deal;
        });
        server.on("POST", "v3/deals/{deal_id}/add_funds", r -> {
            JsonObject deal = open(store, r);
            BigDecimal quantity = AccountHandler.positive(r, "quantity");
            // The added quantity fills in full straight away at the given rate, or at the seed
            // price when is_market is set or no rate is given. It is booked as a completed manual
            // safety order, with no order left pending.
            BigDecimal price = r.bool("is_market") || r.dec("rate") == null ? store.price(pair(deal)) : r.dec("rate");
            Account account = store.account(r.user, deal.get("account_id").getAsInt());
            store.move(account, deal.get("from_currency").getAsString(), quantity.multiply(price).negate());
            store.move(account, deal.get("to_currency").getAsString(), quantity);
            BigDecimal amount = deal.get("bought_amount").getAsBigDecimal().add(quantity);
            BigDecimal volume = deal.get("bought_volume").getAsBigDecimal().add(quantity.multiply(price));
            deal.addProperty("bought_amount", amount);
            deal.addProperty("bought_volume", volume);
            deal.addProperty("bought_average_price", volume.divide(amount, MathContext.DECIMAL64));
            deal.addProperty("completed_manual_safety_orders_count", deal.get("completed_manual_safety_orders_count").getAsInt() + 1);
            takeProfitPrice(deal);
            touch(store, deal);
            return deal;
        });
        server.on("POST", "v3/deals/{deal_id}/panic_sell", r -> close(store, r.user, open(store, r), "panic_sold"));
        server.on("POST", "v3/deals/{deal_id}/cancel", r -> close(store, r.user, open(store, r), "cancelled"));
        server.on("POST", "v3/deals/{deal_id}/update_tp", r -> {
            JsonObject deal = open(store, r);
            deal.addProperty("take_profit", AccountHandler.positive(r, "new_take_profit_percentage"));
            takeProfitPrice(deal);
            touch(store, deal);
            return deal;
        });
        server.on("POST", "v3/deals/{deal_id}/update_max_safety_orders", r -> {
            JsonObject deal = open(store, r);
            Integer max = r.integer("max_safety_orders");
            if (max == null || max < deal.get("completed_safety_orders_count").getAsInt()) {
                throw ApiError.invalid("max_safety_orders", "must not be below the completed safety orders");
            }
            deal.addProperty("max_safety_orders", max);
            touch(store, deal);
            return deal;
        });
    }

    private static Rec deal(Store store, Req r) {
        return store.rec(store.deals, r.user, r.varInt("deal_id"));
    }

    /** A deal that is still running; a finished one is refused. */
    private static JsonObject open(Store store, Req r) {
        JsonObject deal = deal(store, r).json;
        if (deal.get("finished?").getAsBoolean()) {
            throw ApiError.of(422, "deal_is_finished");
        }
        return deal;
    }

    /** The value a deal is sorted by: profit sorts running deals by their actual profit and finished ones by their final one. */
    static String sortKey(JsonObject deal, String order) {
        boolean finished = deal.get("finished?").getAsBoolean();
        String field = switch (order) {
            case "profit" -> finished ? "usd_final_profit" : "actual_usd_profit";
            case "profit_percentage" -> finished ? "final_profit_percentage" : "actual_profit_percentage";
            default -> order;
        };
        String value = string(deal, field);
        return value == null ? "" : value;
    }

    /** Numbers compare by value, anything else (dates in one format) as text; a missing value comes first. */
    static int compareKeys(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    static boolean inScope(JsonObject deal, String scope) {
        boolean finished = deal.get("finished?").getAsBoolean();
        String status = deal.get("status").getAsString();
        return switch (scope) {
            case "active" -> !finished;
            case "finished" -> finished;
            case "completed" -> finished && status.equals("completed");
            case "cancelled", "canceled" -> status.equals("cancelled");
            case "failed" -> status.equals("failed");
            default -> true;
        };
    }

    static String pair(JsonObject deal) {
        return deal.get("from_currency").getAsString() + "_" + deal.get("to_currency").getAsString();
    }

    /** Opens a deal of the bot on the given pair: its base order fills at the seed price. */
    static Rec openDeal(Store store, User user, JsonObject bot, String pair) {
        Account account = store.account(user, bot.get("account_id").getAsInt());
        String[] sides = store.split(pair);
        BigDecimal price = store.price(pair);
        BigDecimal volume = bot.get("base_order_volume").getAsBigDecimal();
        boolean inBase = "base_currency".equals(string(bot, "base_order_volume_type"));
        BigDecimal amount = inBase ? volume : volume.divide(price, 8, RoundingMode.DOWN);
        BigDecimal cost = amount.multiply(price);
        store.move(account, sides[0], cost.negate());
        store.move(account, sides[1], amount);
        JsonObject deal = new JsonObject();
        deal.addProperty("bot_id", bot.get("id").getAsInt());
        deal.addProperty("bot_name", string(bot, "name"));
        deal.addProperty("account_id", account.id);
        deal.addProperty("account_name", account.name);
        deal.addProperty("strategy", string(bot, "strategy"));
        deal.addProperty("from_currency", sides[0]);
        deal.addProperty("to_currency", sides[1]);
        deal.addProperty("base_order_average_price", price);
        deal.addProperty("bought_average_price", price);
        deal.addProperty("bought_volume", cost);
        deal.addProperty("bought_amount", amount);
        deal.addProperty("sold_volume", BigDecimal.ZERO);
        deal.addProperty("sold_amount", BigDecimal.ZERO);
        deal.addProperty("reserved_quote_funds", BigDecimal.ZERO);
        deal.addProperty("reserved_base_funds", BigDecimal.ZERO);
        for (String field : List.of("base_order_volume", "base_order_volume_type", "safety_order_volume", "safety_order_volume_type",
                "safety_order_step_percentage", "martingale_step_coefficient", "martingale_volume_coefficient", "max_safety_orders",
                "active_safety_orders_count", "take_profit", "profit_currency", "take_profit_type", "trailing_enabled", "trailing_deviation",
                "stop_loss_percentage", "stop_loss_type", "stop_loss_timeout_in_seconds", "tsl_enabled", "leverage_type", "leverage_custom_value")) {
            if (bot.has(field)) {
                deal.add(field, bot.get(field));
            }
        }
        deal.addProperty("current_active_safety_orders", 0);
        deal.addProperty("active_manual_safety_orders", 0);
        deal.addProperty("completed_safety_orders_count", 0);
        deal.addProperty("completed_manual_safety_orders_count", 0);
        deal.add("buy_steps", new JsonArray());
        deal.addProperty("current_price", price);
        deal.addProperty("actual_usd_profit", BigDecimal.ZERO);
        deal.addProperty("actual_profit_percentage", BigDecimal.ZERO);
        deal.addProperty("cancellable?", true);
        deal.addProperty("panic_sellable?", true);
        deal.addProperty("status", "bought");
        deal.addProperty("finished?", false);
        deal.add("bot_events", new JsonArray());
        deal.addProperty("created_at", store.now());
        touch(store, deal);
        takeProfitPrice(deal);
        return store.put(store.deals, user, deal);
    }

    /** Ends a deal; a panic sell sells what it bought at the seed price. */
    static JsonObject close(Store store, User user, JsonObject deal, String status) {
        BigDecimal price = store.price(pair(deal));
        if (status.equals("panic_sold")) {
            Account account = store.account(user, deal.get("account_id").getAsInt());
            BigDecimal amount = deal.get("bought_amount").getAsBigDecimal();
            BigDecimal volume = amount.multiply(price);
            store.move(account, deal.get("to_currency").getAsString(), amount.negate());
            store.move(account, deal.get("from_currency").getAsString(), volume);
            BigDecimal profit = volume.subtract(deal.get("bought_volume").getAsBigDecimal());
            deal.addProperty("sold_amount", amount);
            deal.addProperty("sold_volume", volume);
            deal.addProperty("sold_average_price", price);
            deal.addProperty("usd_final_profit", profit.multiply(store.usd(deal.get("from_currency").getAsString())).setScale(2, RoundingMode.HALF_UP));
            deal.addProperty("final_profit_percentage", profit.multiply(HUNDRED).divide(deal.get("bought_volume").getAsBigDecimal(), 2, RoundingMode.HALF_UP));
        }
        deal.addProperty("status", status);
        deal.addProperty("finished?", true);
        deal.addProperty("cancellable?", false);
        deal.addProperty("panic_sellable?", false);
        deal.addProperty("closed_at", store.now());
        touch(store, deal);
        return deal;
    }

    private static void takeProfitPrice(JsonObject deal) {
        if (deal.has("take_profit") && deal.get("take_profit").isJsonPrimitive()) {
            BigDecimal factor = BigDecimal.ONE.add(deal.get("take_profit").getAsBigDecimal().divide(HUNDRED, MathContext.DECIMAL64));
            deal.addProperty("take_profit_price", deal.get("bought_average_price").getAsBigDecimal().multiply(factor).stripTrailingZeros());
        }
    }

    private static void touch(Store store, JsonObject deal) {
        deal.addProperty("updated_at", store.now());
    }

    static String string(JsonObject json, String field) {
        return json.has(field) && json.get(field).isJsonPrimitive() ? json.get(field).getAsString() : null;
    }
}
