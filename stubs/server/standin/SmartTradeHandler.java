/*
 * Stand-in for the platform's servers: the endpoints of the app's SmartTradeApi. A trade is created from
 * the JSON the app sends (account_id, pair, position, take_profit, stop_loss, leverage); its position
 * fills at the seed price when it is a market order or a limit order the seed price reaches, and waits
 * otherwise until it is force-started. Filling, adding and reducing funds and closing move the account's
 * balances.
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
 * Keeps each trade as the JSON the app sent, grown in place: create copies the body and adds
 * account, data and orders, then fill, order, funds and setStatus edit that same object, and
 * render adds flags, prices and profit before it is returned. Prices never move and nothing fills
 * over time here. A take-profit step becomes an active order that fills only when the app closes
 * it by market, and the stop loss is stored but never triggers. The platform's servers act on both
 * when the price reaches them.
 */
final class SmartTradeHandler {
    private static final List<String> FINAL = List.of("finished", "cancelled", "panic_sold", "failed");

    private SmartTradeHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v5/smart_trades", r -> {
            Integer accountId = r.integer("account_id");
            String status = r.str("status");
            String orderBy = r.str("order_by", "created_at");
            Comparator<Rec> comparator = Comparator.comparing(t -> orderBy.equals("created_at")
                    ? t.json.getAsJsonObject("data").get("created_at").getAsString() : String.valueOf(DealHandler.string(t.json, orderBy)));
            if (!"asc".equals(r.str("order_direction"))) {
                comparator = comparator.reversed();
            }
            int perPage = r.integer("per_page") == null ? 20 : r.integer("per_page");
            int page = r.integer("page") == null ? 1 : r.integer("page");
            return StandInServer.array(store.recs(store.trades, r.user).stream()
                    .filter(t -> accountId == null || t.json.getAsJsonObject("account").get("id").getAsInt() == accountId)
                    .filter(t -> r.str("type") == null || r.str("type").equals(t.json.getAsJsonObject("data").get("type").getAsString()))
                    .filter(t -> r.str("pair") == null || t.json.get("pair").getAsString().contains(r.str("pair")))
                    .filter(t -> status == null || status.equals("all") || status.equals("finished") == isFinal(t.json))
                    .filter(t -> r.str("quote") == null || store.split(t.json.get("pair").getAsString())[0].equals(r.str("quote")))
                    .filter(t -> r.str("base") == null || store.split(t.json.get("pair").getAsString())[1].equals(r.str("base")))
                    .sorted(comparator)
                    .skip((long) Math.max(page - 1, 0) * perPage)
                    .limit(perPage)
                    .map(t -> (JsonElement) t.json).toList());
        });
        server.on("POST", "v5/smart_trades", r -> create(store, r));
        server.on("GET", "v5/smart_trades/{id}", r -> trade(store, r).json);
        server.on("PATCH", "v5/smart_trades/{id}", r -> {
            JsonObject trade = open(store, r);
            JsonObject body = r.json == null ? new JsonObject() : r.json;
            for (String part : List.of("take_profit", "stop_loss", "leverage")) {
                if (body.has(part)) {
                    trade.add(part, body.get(part));
                }
            }
            if (body.has("position") && status(trade).equals("waiting_position")) {
                trade.add("position", body.get("position"));
                units(trade);
            }
            return render(store, trade);
        });
        server.on("DELETE", "v5/smart_trades/{id}", r -> {
            JsonObject trade = open(store, r);
            setStatus(store, trade, "cancelled");
            return render(store, trade);
        });
        server.on("POST", "v5/smart_trades/{id}/force_start", r -> {
            JsonObject trade = open(store, r);
            if (!status(trade).equals("waiting_position")) {
                throw ApiError.of(422, "position_already_filled");
            }
            fill(store, r.user, trade, store.price(trade.get("pair").getAsString()));
            return render(store, trade);
        });
        server.on("POST", "v5/smart_trades/{id}/close_by_market", r -> {
            JsonObject trade = open(store, r);
            if (status(trade).equals("waiting_position")) {
                setStatus(store, trade, "cancelled");
            } else {
                BigDecimal units = trade.getAsJsonObject("position").getAsJsonObject("units").get("value").getAsBigDecimal();
                order(store, r.user, trade, opposite(trade), units, store.price(trade.get("pair").getAsString()), "close");
                setStatus(store, trade, "panic_sold");
            }
            return render(store, trade);
        });
        server.on("GET", "v5/smart_trades/{id}/reduce_funds_info", r -> {
            JsonObject trade = filled(store, r);
            JsonObject info = new JsonObject();
            info.addProperty("max_reduce_funds_amount", trade.getAsJsonObject("position").getAsJsonObject("units").get("value").getAsBigDecimal());
            return info;
        });
        server.on("POST", "v5/smart_trades/{id}/add_funds", r -> funds(store, r, 1));
        server.on("POST", "v5/smart_trades/{id}/reduce_funds", r -> funds(store, r, -1));
        server.on("GET", "v5/smart_trades/{id}/trades", r -> trade(store, r).json.getAsJsonArray("orders"));
        server.on("POST", "v5/smart_trades/{id}/set_note", r -> {
            JsonObject trade = trade(store, r).json;
            trade.addProperty("note", r.str("note", ""));
            return render(store, trade);
        });
        server.on("DELETE", "v5/smart_trades/{trade_id}/trades/{order_id}", r -> {
            orderOf(store, r).addProperty("status", "cancelled");
            return null;
        });
        server.on("POST", "v5/smart_trades/{trade_id}/trades/{order_id}/close_by_market", r -> {
            JsonObject trade = store.rec(store.trades, r.user, r.varInt("trade_id")).json;
            JsonObject pending = orderOf(store, r);
            JsonObject units = trade.getAsJsonObject("position").getAsJsonObject("units");
            BigDecimal amount = pending.get("initial_amount").getAsBigDecimal().min(units.get("value").getAsBigDecimal());
            order(store, r.user, trade, pending.get("order_side").getAsString(), amount, store.price(trade.get("pair").getAsString()), "take_profit");
            pending.addProperty("status", "finished");
            units.addProperty("value", units.get("value").getAsBigDecimal().subtract(amount));
            if (units.get("value").getAsBigDecimal().signum() == 0) {
                setStatus(store, trade, "finished");
            }
            return null;
        });
    }

    private static JsonObject create(Store store, Req r) {
        JsonObject body = r.json;
        if (body == null || !body.has("position") || !body.has("pair") || !body.has("account_id")) {
            throw ApiError.invalid("position", "can't be blank");
        }
        Account account = store.account(r.user, body.get("account_id").getAsInt());
        String pair = body.get("pair").getAsString();
        BigDecimal price = store.price(pair);
        JsonObject trade = body.deepCopy();
        trade.remove("account_id");
        JsonObject owner = new JsonObject();
        owner.addProperty("id", account.id);
        owner.addProperty("market", account.type);
        owner.addProperty("name", account.name);
        owner.addProperty("type", account.type);
        trade.add("account", owner);
        JsonObject data = new JsonObject();
        data.addProperty("type", body.has("type") ? body.get("type").getAsString() : type(body));
        data.addProperty("created_at", store.now());
        trade.add("data", data);
        trade.add("orders", new JsonArray());
        units(trade);
        setStatus(store, trade, "waiting_position");
        Rec rec = store.put(store.trades, r.user, trade);
        JsonObject position = trade.getAsJsonObject("position");
        String orderType = position.has("order_type") ? position.get("order_type").getAsString() : "market";
        BigDecimal limit = position.has("price") && position.getAsJsonObject("price").has("value")
                ? position.getAsJsonObject("price").get("value").getAsBigDecimal() : null;
        boolean buy = side(trade).equals("buy");
        boolean reached = limit != null && (buy ? limit.compareTo(price) >= 0 : limit.compareTo(price) <= 0);
        if (orderType.equals("market") || (orderType.equals("limit") && reached)) {
            try {
                fill(store, r.user, trade, orderType.equals("market") ? price : limit);
            } catch (ApiError e) {
                store.trades.remove(rec.id);
                throw e;
            }
        }
        return render(store, trade);
    }

    /**
     * The kind of trade the app asked for: an instant trade is a simple buy or sell, one that skips
     * its enter step starts from coins already held (smart sell, smart buy), and the others are a
     * smart trade (buying first) or a smart cover (selling first).
     */
    private static String type(JsonObject body) {
        JsonObject position = body.getAsJsonObject("position");
        boolean sell = position.has("type") && position.get("type").getAsString().equals("sell");
        if (body.has("instant") && body.get("instant").getAsBoolean()) {
            return sell ? "simple_sell" : "simple_buy";
        }
        if (body.has("skip_enter_step") && !body.get("skip_enter_step").isJsonNull() && body.get("skip_enter_step").getAsBoolean()) {
            return sell ? "smart_buy" : "smart_sell";
        }
        return sell ? "smart_cover" : "smart_trade";
    }

    /** The position's units, from its units or from its total at its price. */
    private static void units(JsonObject trade) {
        JsonObject position = trade.getAsJsonObject("position");
        if (position.has("units") && position.getAsJsonObject("units").has("value")) {
            if (position.getAsJsonObject("units").get("value").getAsBigDecimal().signum() > 0) {
                return;
            }
        } else if (position.has("total") && position.has("price") && position.getAsJsonObject("price").has("value")) {
            BigDecimal units = position.getAsJsonObject("total").get("value").getAsBigDecimal()
                    .divide(position.getAsJsonObject("price").get("value").getAsBigDecimal(), 8, RoundingMode.DOWN);
            JsonObject value = new JsonObject();
            value.addProperty("value", units);
            position.add("units", value);
            if (units.signum() > 0) {
                return;
            }
        }
        throw ApiError.invalid("units", "must be greater than 0");
    }

    private static void fill(Store store, User user, JsonObject trade, BigDecimal price) {
        BigDecimal units = trade.getAsJsonObject("position").getAsJsonObject("units").get("value").getAsBigDecimal();
        order(store, user, trade, side(trade), units, price, "position");
        JsonObject position = trade.getAsJsonObject("position");
        if (!position.has("price") || !position.get("price").isJsonObject()) {
            position.add("price", new JsonObject());
        }
        position.getAsJsonObject("price").addProperty("value", price);
        trade.getAsJsonObject("data").addProperty("average_enter_price", price);
        trade.getAsJsonObject("data").addProperty("average_enter_price_without_commission", price);
        setStatus(store, trade, "waiting_targets");
        JsonObject takeProfit = trade.has("take_profit") ? trade.getAsJsonObject("take_profit") : new JsonObject();
        if (takeProfit.has("enabled") && takeProfit.get("enabled").getAsBoolean() && takeProfit.has("steps")) {
            for (JsonElement element : takeProfit.getAsJsonArray("steps")) {
                JsonObject step = element.getAsJsonObject();
                BigDecimal share = step.has("volume") ? step.get("volume").getAsBigDecimal() : BigDecimal.valueOf(100);
                JsonObject target = new JsonObject();
                target.addProperty("id", store.nextId());
                target.addProperty("pair", trade.get("pair").getAsString());
                target.addProperty("order_side", opposite(trade));
                target.addProperty("order_type", step.has("order_type") ? step.get("order_type").getAsString() : "limit");
                target.addProperty("trade_purpose", "take_profit");
                target.addProperty("status", "active");
                target.addProperty("initial_amount", units.multiply(share).divide(BigDecimal.valueOf(100), 8, RoundingMode.DOWN));
                if (step.has("price") && step.getAsJsonObject("price").has("value")) {
                    target.addProperty("initial_price", step.getAsJsonObject("price").get("value").getAsBigDecimal());
                }
                target.addProperty("cancelable", true);
                target.addProperty("force_processable", true);
                target.addProperty("created_at", store.now());
                trade.getAsJsonArray("orders").add(target);
            }
        }
    }

    private static JsonObject funds(Store store, Req r, int sign) {
        JsonObject trade = filled(store, r);
        BigDecimal units = r.dec("units[value]");
        if (units == null || units.signum() <= 0) {
            throw ApiError.invalid("units", "must be greater than 0");
        }
        JsonObject position = trade.getAsJsonObject("position");
        BigDecimal held = position.getAsJsonObject("units").get("value").getAsBigDecimal();
        if (sign < 0 && units.compareTo(held) > 0) {
            throw ApiError.invalid("units", "must not exceed " + held.toPlainString());
        }
        BigDecimal price = "market".equals(r.str("order_type")) || r.dec("price[value]") == null
                ? store.price(trade.get("pair").getAsString()) : r.dec("price[value]");
        order(store, r.user, trade, sign > 0 ? side(trade) : opposite(trade), units, price, sign > 0 ? "add_funds" : "reduce_funds");
        BigDecimal enter = trade.getAsJsonObject("data").get("average_enter_price").getAsBigDecimal();
        BigDecimal next = held.add(units.multiply(BigDecimal.valueOf(sign)));
        if (sign > 0) {
            trade.getAsJsonObject("data").addProperty("average_enter_price",
                    enter.multiply(held).add(price.multiply(units)).divide(next, MathContext.DECIMAL64).stripTrailingZeros());
        }
        position.getAsJsonObject("units").addProperty("value", next);
        if (next.signum() == 0) {
            setStatus(store, trade, "finished");
        }
        return render(store, trade);
    }

    /** Fills one order at once and moves the account's balances. */
    private static void order(Store store, User user, JsonObject trade, String side, BigDecimal units, BigDecimal price, String purpose) {
        String[] sides = store.split(trade.get("pair").getAsString());
        Account account = store.account(user, trade.getAsJsonObject("account").get("id").getAsInt());
        // The balances move by exactly units times price and no fee is taken. So the enter and
        // close prices "without commission" always equal the plain ones, unlike real fills, which
        // pay the exchange's fee.
        BigDecimal total = units.multiply(price);
        boolean buy = side.equals("buy");
        store.move(account, buy ? sides[0] : sides[1], (buy ? total : units).negate());
        store.move(account, buy ? sides[1] : sides[0], buy ? units : total);
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextId());
        order.addProperty("pair", trade.get("pair").getAsString());
        order.addProperty("order_side", side);
        order.addProperty("order_type", "market");
        order.addProperty("trade_purpose", purpose);
        order.addProperty("status", "finished");
        order.addProperty("initial_amount", units);
        order.addProperty("initial_price", price);
        order.addProperty("initial_total", total);
        order.addProperty("realised_amount", units);
        order.addProperty("realised_price", price);
        order.addProperty("realised_total", total);
        order.addProperty("average_price", price);
        order.addProperty("cancelable", false);
        order.addProperty("force_processable", false);
        order.addProperty("created_at", store.now());
        order.addProperty("updated_at", store.now());
        trade.getAsJsonArray("orders").add(order);
    }

    private static Rec trade(Store store, Req r) {
        return store.rec(store.trades, r.user, r.varInt("id"));
    }

    private static JsonObject open(Store store, Req r) {
        JsonObject trade = trade(store, r).json;
        if (isFinal(trade)) {
            throw ApiError.of(422, "trade_is_finished");
        }
        return trade;
    }

    private static JsonObject filled(Store store, Req r) {
        JsonObject trade = open(store, r);
        if (status(trade).equals("waiting_position")) {
            throw ApiError.of(422, "position_not_filled");
        }
        return trade;
    }

    private static JsonObject orderOf(Store store, Req r) {
        JsonObject trade = store.rec(store.trades, r.user, r.varInt("trade_id")).json;
        int id = r.varInt("order_id");
        for (JsonElement element : trade.getAsJsonArray("orders")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                if (!element.getAsJsonObject().get("status").getAsString().equals("active")) {
                    throw ApiError.of(422, "order_is_finished");
                }
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound();
    }

    private static String side(JsonObject trade) {
        JsonObject position = trade.getAsJsonObject("position");
        return position.has("type") ? position.get("type").getAsString() : "buy";
    }

    private static String opposite(JsonObject trade) {
        return side(trade).equals("buy") ? "sell" : "buy";
    }

    private static String status(JsonObject trade) {
        return trade.getAsJsonObject("status").get("type").getAsString();
    }

    private static boolean isFinal(JsonObject trade) {
        return FINAL.contains(status(trade));
    }

    private static void setStatus(Store store, JsonObject trade, String type) {
        JsonObject status = new JsonObject();
        status.addProperty("type", type);
        status.addProperty("title", type.replace('_', ' '));
        trade.add("status", status);
        JsonObject data = trade.getAsJsonObject("data");
        data.addProperty("updated_at", store.now());
        if (FINAL.contains(type)) {
            data.addProperty("closed_at", store.now());
        }
    }

    /** The trade with its availability flags, seed price and profit at that price. */
    private static JsonObject render(Store store, JsonObject trade) {
        String pair = trade.get("pair").getAsString();
        BigDecimal price = store.price(pair);
        JsonObject data = trade.getAsJsonObject("data");
        boolean waiting = status(trade).equals("waiting_position");
        boolean done = isFinal(trade);
        data.addProperty("editable", !done);
        data.addProperty("cancel_available", !done);
        data.addProperty("panic_sell_available", !done && !waiting);
        data.addProperty("add_funds_available", !done && !waiting);
        data.addProperty("reduce_funds_available", !done && !waiting);
        data.addProperty("force_start_available", waiting);
        data.addProperty("base_order_finished", !waiting);
        JsonObject position = trade.getAsJsonObject("position");
        position.addProperty("editable", waiting);
        boolean filled = data.has("average_enter_price");
        JsonObject positionStatus = new JsonObject();
        positionStatus.addProperty("type", filled ? "finished" : waiting ? "order_placed" : "cancelled");
        position.add("status", positionStatus);
        JsonObject current = new JsonObject();
        current.addProperty("bid", price);
        current.addProperty("ask", price);
        current.addProperty("last", price);
        data.add("current_price", current);
        JsonObject profit = new JsonObject();
        BigDecimal units = position.getAsJsonObject("units").get("value").getAsBigDecimal();
        // The position's total at the price it was entered at (or is to be); a closed trade's profit is what its closing orders made.
        BigDecimal at = filled ? data.get("average_enter_price").getAsBigDecimal()
                : position.has("price") && position.getAsJsonObject("price").has("value") ? position.getAsJsonObject("price").get("value").getAsBigDecimal() : null;
        if (at != null) {
            JsonObject total = new JsonObject();
            total.addProperty("value", units.multiply(at));
            position.add("total", total);
        }
        BigDecimal closedUnits = BigDecimal.ZERO;
        BigDecimal closedTotal = BigDecimal.ZERO;
        for (JsonElement element : trade.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.has("realised_amount") && order.get("order_side").getAsString().equals(opposite(trade))) {
                closedUnits = closedUnits.add(order.get("realised_amount").getAsBigDecimal());
                closedTotal = closedTotal.add(order.get("realised_total").getAsBigDecimal());
            }
        }
        if (closedUnits.signum() > 0) {
            BigDecimal close = closedTotal.divide(closedUnits, MathContext.DECIMAL64).stripTrailingZeros();
            data.addProperty("average_close_price", close);
            data.addProperty("average_close_price_without_commission", close);
        }
        if (filled && (!done || closedUnits.signum() > 0)) {
            BigDecimal enter = data.get("average_enter_price").getAsBigDecimal();
            BigDecimal exit = done ? data.get("average_close_price").getAsBigDecimal() : price;
            BigDecimal diff = side(trade).equals("buy") ? exit.subtract(enter) : enter.subtract(exit);
            BigDecimal volume = diff.multiply(done ? closedUnits : units);
            profit.addProperty("volume", volume);
            profit.addProperty("usd", volume.multiply(store.usd(store.split(pair)[0])).setScale(2, RoundingMode.HALF_UP));
            profit.addProperty("percent", diff.multiply(BigDecimal.valueOf(100)).divide(enter, 2, RoundingMode.HALF_UP));
        }
        trade.add("profit", profit);
        JsonObject margin = new JsonObject();
        margin.addProperty("amount", units);
        margin.addProperty("total", units.multiply(price));
        trade.add("margin", margin);
        return trade;
    }
}
