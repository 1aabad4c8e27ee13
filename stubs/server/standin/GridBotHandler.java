/*
 * Stand-in for the platform's servers: the endpoints of the app's GridBotApi. A grid bot's lines are
 * spread evenly between its lower and upper price and marked buy or sell against the seed price; while
 * it is enabled, the funds its lines need are held from the account's balances.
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

final class GridBotHandler {
    private static final int AI_GRIDS = 10;
    private static final BigDecimal AI_RANGE = new BigDecimal("0.1");

    private GridBotHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v3/grid_bots", r -> {
            List<String> accountIds = r.list("account_ids");
            List<String> accountTypes = r.list("account_types");
            String state = r.str("state");
            String sortBy = r.str("sort_by", "created_at");
            Comparator<Rec> comparator = Comparator.comparing(b -> DealHandler.string(b.json, sortBy) == null ? "" : DealHandler.string(b.json, sortBy));
            if ("desc".equals(r.str("sort_direction"))) {
                comparator = comparator.reversed();
            }
            return StandInServer.array(store.recs(store.gridBots, r.user).stream()
                    .filter(b -> accountIds.isEmpty() || accountIds.contains(b.json.get("account_id").getAsString()))
                    .filter(b -> accountTypes.isEmpty() || accountTypes.contains(accountOf(store, b.json).type))
                    .filter(b -> state == null || state.equals("enabled") == b.json.get("is_enabled").getAsBoolean())
                    .filter(b -> r.str("quote") == null || store.split(b.json.get("pair").getAsString())[0].equals(r.str("quote")))
                    .filter(b -> r.str("base") == null || store.split(b.json.get("pair").getAsString())[1].equals(r.str("base")))
                    .sorted(comparator)
                    .skip(r.integer("offset") == null ? 0 : r.integer("offset"))
                    .limit(r.integer("limit") == null ? 50 : r.integer("limit"))
                    .map(b -> (JsonElement) b.json).toList());
        });
        server.on("GET", "v3/grid_bots/ai_settings", r -> {
            String pair = r.need("pair");
            BigDecimal price = store.price(pair);
            BigDecimal total = r.dec("total_quantity");
            JsonObject settings = new JsonObject();
            settings.addProperty("ai_supported", true);
            settings.addProperty("grids_quantity", AI_GRIDS);
            settings.addProperty("lower_price", price.multiply(BigDecimal.ONE.subtract(AI_RANGE)).stripTrailingZeros());
            settings.addProperty("upper_price", price.multiply(BigDecimal.ONE.add(AI_RANGE)).stripTrailingZeros());
            if (total != null) {
                settings.addProperty("quantity_per_grid", total.divide(price.multiply(BigDecimal.valueOf(AI_GRIDS)), 8, RoundingMode.DOWN));
            }
            return settings;
        });
        server.on("POST", "v3/grid_bots/ai", r -> {
            JsonObject bot = newBot(store, r);
            ai(store, r, bot);
            return create(store, r.user, bot, true);
        });
        server.on("POST", "v3/grid_bots/manual", r -> {
            JsonObject bot = newBot(store, r);
            manual(store, r, bot);
            bot.addProperty("order_currency_type", r.str("order_currency_type", "base"));
            return create(store, r.user, bot, r.str("is_enabled") == null || r.bool("is_enabled"));
        });
        server.on("GET", "v3/grid_bots/{id}", r -> bot(store, r).json);
        server.on("GET", "v3/grid_bots/{id}/required_balances", r -> {
            JsonObject bot = bot(store, r).json;
            BigDecimal base = need(store, bot)[1];
            String baseCode = store.split(bot.get("pair").getAsString())[1];
            JsonObject quantity = new JsonObject();
            quantity.addProperty("currency", baseCode);
            quantity.addProperty("quantity", base);
            JsonObject required = new JsonObject();
            required.add("necessary_quantities", quantity);
            required.addProperty("need_balancing", !bot.get("is_enabled").getAsBoolean() && accountOf(store, bot).balance(baseCode).compareTo(base) < 0);
            return required;
        });
        server.on("POST", "v3/grid_bots/{id}/enable", r -> {
            JsonObject bot = bot(store, r).json;
            if (!bot.get("is_enabled").getAsBoolean()) {
                hold(store, bot, -1);
                bot.addProperty("is_enabled", true);
            }
            return bot;
        });
        server.on("POST", "v3/grid_bots/{id}/disable", r -> {
            JsonObject bot = bot(store, r).json;
            if (bot.get("is_enabled").getAsBoolean()) {
                hold(store, bot, 1);
                bot.addProperty("is_enabled", false);
            }
            return bot;
        });
        server.on("DELETE", "v3/grid_bots/{id}", r -> {
            Rec bot = bot(store, r);
            if (bot.json.get("is_enabled").getAsBoolean()) {
                hold(store, bot.json, 1);
            }
            store.gridBots.remove(bot.id);
            return null;
        });
        server.on("PATCH", "v3/grid_bots/{id}/ai", r -> update(store, r, bot -> ai(store, r, bot)));
        server.on("PATCH", "v3/grid_bots/{id}/manual", r -> update(store, r, bot -> manual(store, r, bot)));
        server.on("POST", "v3/grid_bots/{id}/note", r -> {
            JsonObject bot = bot(store, r).json;
            bot.addProperty("note", r.str("note", ""));
            return bot;
        });
    }

    private static Rec bot(Store store, Req r) {
        return store.rec(store.gridBots, r.user, r.varInt("id"));
    }

    private static Account accountOf(Store store, JsonObject bot) {
        return store.accounts.get(bot.get("account_id").getAsInt());
    }

    private static JsonObject newBot(Store store, Req r) {
        Account account = store.account(r.user, r.integer("account_id") == null ? -1 : r.integer("account_id"));
        JsonObject bot = new JsonObject();
        bot.addProperty("account_id", account.id);
        bot.addProperty("account_name", account.name);
        bot.addProperty("created_at", store.now());
        bot.addProperty("is_enabled", false);
        bot.addProperty("editable", true);
        bot.addProperty("total_profits_count", 0);
        bot.addProperty("current_profit", BigDecimal.ZERO);
        bot.addProperty("current_profit_usd", BigDecimal.ZERO);
        bot.addProperty("profit_percentage", BigDecimal.ZERO);
        return bot;
    }

    private static JsonObject create(Store store, User user, JsonObject bot, boolean enable) {
        store.put(store.gridBots, user, bot);
        if (enable) {
            hold(store, bot, -1);
            bot.addProperty("is_enabled", true);
        }
        return bot;
    }

    private static JsonObject update(Store store, Req r, java.util.function.Consumer<JsonObject> apply) {
        JsonObject bot = bot(store, r).json;
        boolean enabled = bot.get("is_enabled").getAsBoolean();
        if (enabled) {
            hold(store, bot, 1);
        }
        apply.accept(bot);
        if (enabled) {
            hold(store, bot, -1);
        }
        return bot;
    }

    /** The AI variant: a range of 10 % either side of the seed price, its quantity from the total. */
    private static void ai(Store store, Req r, JsonObject bot) {
        String pair = r.need("pair");
        BigDecimal price = store.price(pair);
        BigDecimal total = AccountHandler.positive(r, "total_quantity");
        bot.addProperty("name", r.need("name"));
        bot.addProperty("pair", pair);
        bot.addProperty("strategy_type", "ai");
        bot.addProperty("lower_price", price.multiply(BigDecimal.ONE.subtract(AI_RANGE)).stripTrailingZeros());
        bot.addProperty("upper_price", price.multiply(BigDecimal.ONE.add(AI_RANGE)).stripTrailingZeros());
        bot.addProperty("grids_quantity", AI_GRIDS);
        bot.addProperty("quantity_per_grid", total.divide(price.multiply(BigDecimal.valueOf(AI_GRIDS)), 8, RoundingMode.DOWN));
        common(store, r, bot);
    }

    private static void manual(Store store, Req r, JsonObject bot) {
        String pair = r.need("pair");
        store.split(pair);
        BigDecimal lower = AccountHandler.positive(r, "lower_price");
        BigDecimal upper = AccountHandler.positive(r, "upper_price");
        if (upper.compareTo(lower) <= 0) {
            throw ApiError.invalid("upper_price", "must be greater than the lower price");
        }
        Integer grids = r.integer("grids_quantity");
        if (grids == null || grids < 2) {
            throw ApiError.invalid("grids_quantity", "must be at least 2");
        }
        bot.addProperty("name", r.need("name"));
        bot.addProperty("pair", pair);
        bot.addProperty("strategy_type", "manual");
        bot.addProperty("lower_price", lower);
        bot.addProperty("upper_price", upper);
        bot.addProperty("grids_quantity", grids);
        bot.addProperty("quantity_per_grid", AccountHandler.positive(r, "quantity_per_grid"));
        for (String field : List.of("upper_stop_loss_enabled", "upper_stop_loss_price", "upper_stop_loss_action", "lower_stop_loss_enabled",
                "lower_stop_loss_price", "lower_stop_loss_action", "max_active_buy_lines", "max_active_sell_lines", "trailing_up_enabled", "grid_type")) {
            BotHandler.copy(r, field, bot);
        }
        common(store, r, bot);
    }

    /** The lines, the seed price and the investment, from the range and the quantity. */
    private static void common(Store store, Req r, JsonObject bot) {
        BotHandler.copy(r, "leverage_type", bot);
        BotHandler.copy(r, "leverage_custom_value", bot);
        if (r.str("note") != null) {
            bot.addProperty("note", r.str("note"));
        }
        String pair = bot.get("pair").getAsString();
        BigDecimal price = store.price(pair);
        BigDecimal lower = bot.get("lower_price").getAsBigDecimal();
        BigDecimal upper = bot.get("upper_price").getAsBigDecimal();
        int grids = bot.get("grids_quantity").getAsInt();
        BigDecimal step = upper.subtract(lower).divide(BigDecimal.valueOf(grids - 1), MathContext.DECIMAL64);
        JsonArray lines = new JsonArray();
        for (int i = 0; i < grids; i++) {
            BigDecimal linePrice = lower.add(step.multiply(BigDecimal.valueOf(i))).stripTrailingZeros();
            JsonObject line = new JsonObject();
            line.addProperty("price", linePrice);
            line.addProperty("side", linePrice.compareTo(price) < 0 ? "buy" : "sell");
            lines.add(line);
        }
        bot.add("grid_lines", lines);
        // With fixed decimals, as the client divides by the prices keeping the step's scale.
        bot.addProperty("grid_price_step", step.setScale(8, RoundingMode.HALF_UP));
        bot.addProperty("current_price", price);
        bot.addProperty("start_price", price);
        bot.addProperty("updated_at", store.now());
        BigDecimal[] need = need(store, bot);
        bot.addProperty("investment_quote_currency", need[0]);
        bot.addProperty("investment_base_currency", need[1]);
    }

    /** [quote, base] the lines need: the buy lines' cost and the sell lines' quantity. */
    private static BigDecimal[] need(Store store, JsonObject bot) {
        BigDecimal quantity = bot.get("quantity_per_grid").getAsBigDecimal();
        BigDecimal quote = BigDecimal.ZERO;
        BigDecimal base = BigDecimal.ZERO;
        for (JsonElement element : bot.getAsJsonArray("grid_lines")) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("side").getAsString().equals("buy")) {
                quote = quote.add(quantity.multiply(line.get("price").getAsBigDecimal()));
            } else {
                base = base.add(quantity);
            }
        }
        return new BigDecimal[]{quote.setScale(8, RoundingMode.UP).stripTrailingZeros(), base};
    }

    /** Holds (sign -1) or gives back (sign 1) the funds the lines need. */
    private static void hold(Store store, JsonObject bot, int sign) {
        String[] sides = store.split(bot.get("pair").getAsString());
        BigDecimal[] need = need(store, bot);
        Account account = accountOf(store, bot);
        BigDecimal factor = BigDecimal.valueOf(sign);
        for (int i = 0; i < 2 && sign < 0; i++) {
            if (account.balance(sides[i]).compareTo(need[i]) < 0) {
                throw new ApiError(422, "not_enough_funds", "Not enough " + sides[i] + " on " + account.name, null);
            }
        }
        store.move(account, sides[1], need[1].multiply(factor));
        store.move(account, sides[0], need[0].multiply(factor));
    }
}
