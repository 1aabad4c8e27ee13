/*
 * Stand-in for the platform's servers: the endpoints of the app's SubscriptionApi. The plans and one
 * promo code are seed data. Billing is a plain stand-in that answers unpaid: a paid plan answers with
 * a payment page address and stays unpaid, a Google Play purchase can't be verified and is refused;
 * only the free plan is activated.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Plan;
import standin.Store.User;

/**
 * Registers the subscription endpoints on the server; each reads or changes the shared Store and
 * the request's user. A price is a plan's monthly price times the period's months (month 1, annual
 * 12), less the percent that the only accepted promo code takes off, rounded half-up to two
 * places. For example, a monthly price of 10, annual and WELCOME10 give 120 × 90 / 100 = 108.00,
 * and a plan card shows that as 9.00 a month. A purchase that comes to zero sets the user's plan
 * and puts a history record first in the list; any other total answers a redirect and leaves the
 * plan as it is.
 */
final class SubscriptionHandler {
    static final String PROMO_CODE = "WELCOME10";
    private static final BigDecimal PROMO_DISCOUNT = BigDecimal.TEN;
    /** Period code and its length in months. */
    private static final Map<String, Integer> PERIODS = Map.of("month", 1, "annual", 12);

    private SubscriptionHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v2/subscriptions/plans", r -> {
            BigDecimal discount = discount(r.str("promo_code"));
            JsonObject plans = new JsonObject();
            for (String period : List.of("month", "annual")) {
                plans.add(period, StandInServer.array(store.plans.stream().map(p -> {
                    JsonObject plan = new JsonObject();
                    plan.addProperty("id", p.id());
                    plan.addProperty("code", p.code());
                    plan.addProperty("name", p.name());
                    plan.addProperty("google_sku", p.code() + "_" + period);
                    plan.add("description", StandInServer.GSON.toJsonTree(List.of(p.name() + " plan")));
                    plan.addProperty("list_price", perMonth(p, period, BigDecimal.ZERO));
                    plan.addProperty("final_price", perMonth(p, period, discount));
                    plan.addProperty("currency", "USD");
                    plan.add("available_action", action(store, r.user, p));
                    return (JsonElement) plan;
                }).toList()));
            }
            return plans;
        });
        server.on("GET", "v2/subscriptions/current", r -> current(store, r.user));
        server.on("GET", "v2/subscriptions/history", r -> {
            int perPage = r.integer("per_page") == null ? 20 : r.integer("per_page");
            int page = r.integer("page") == null ? 1 : r.integer("page");
            JsonObject history = new JsonObject();
            history.add("records", StandInServer.array(r.user.subscriptionHistory.stream()
                    .filter(h -> r.str("by_type") == null || r.str("by_type").equals(h.get("resource_type").getAsString()))
                    .sorted(historyOrder(r.str("order_by"), "asc".equals(r.str("order_direction"))))
                    .skip((long) Math.max(page - 1, 0) * perPage).limit(perPage).toList()));
            history.addProperty("total", r.user.subscriptionHistory.size());
            return history;
        });
        server.on("GET", "v2/subscriptions/new", r -> {
            Integer planId = r.integer("subscription_plan_id");
            Plan plan = store.plans.stream().filter(p -> planId != null && p.id() == planId).findFirst().orElseThrow(ApiError::notFound);
            BigDecimal total = price(plan, period(r), discount(r.str("promo_code")));
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", BigDecimal.ZERO);
            balance.addProperty("currency", "USD");
            JsonObject payment = new JsonObject();
            payment.add("user", balance);
            payment.addProperty("payment_amount", total);
            payment.addProperty("balance_charge_amount", BigDecimal.ZERO);
            payment.addProperty("vat_rate", BigDecimal.ZERO);
            payment.addProperty("vat", BigDecimal.ZERO);
            payment.addProperty("total", total);
            return payment;
        });
        server.on("GET", "v2/subscriptions/available_promo_codes", r -> {
            JsonObject promo = new JsonObject();
            promo.addProperty("code", PROMO_CODE);
            promo.addProperty("type", "percents");
            promo.addProperty("purpose_scope", "subscription");
            promo.addProperty("max_activations_count", 1);
            promo.addProperty("active_from", "2024-01-01T00:00:00Z");
            // The same percent off each period's plans; the app reads a discount's period from target_type.
            JsonArray discounts = new JsonArray();
            for (String period : List.of("month", "annual")) {
                JsonObject discount = new JsonObject();
                discount.addProperty("target_type", period);
                discount.addProperty("size", PROMO_DISCOUNT);
                discounts.add(discount);
            }
            promo.add("promo_code_discounts", discounts);
            JsonArray codes = new JsonArray();
            codes.add(promo);
            return codes;
        });
        server.on("POST", "v2/subscriptions", r -> {
            String code = r.need("subscription_plan_code");
            Plan plan = store.plans.stream().filter(p -> p.code().equals(code)).findFirst()
                    .orElseThrow(() -> ApiError.invalid("subscription_plan_code", "is not included in the list"));
            String period = plan.monthly().signum() == 0 ? "month" : period(r);
            BigDecimal total = price(plan, period, discount(r.str("promo_code")));
            JsonObject answer = new JsonObject();
            answer.addProperty("amount", total);
            answer.addProperty("currency_code", "USD");
            if (total.signum() == 0) {
                r.user.planCode = plan.code();
                record(store, r.user, plan, period);
                answer.addProperty("type", "OK");
            } else {
                answer.addProperty("url", "about:blank#unpaid-" + plan.code());
                answer.addProperty("type", "redirect");
            }
            return answer;
        });
        server.on("DELETE", "v2/subscriptions/cancel", r -> {
            if (r.user.planCode.equals("free")) {
                throw ApiError.of(422, "no_active_subscription");
            }
            r.user.planCode = "free";
            r.user.recurrent = false;
            return null;
        });
        server.on("POST", "v6/google_play/acknowledge", r -> {
            r.need("purchase_token");
            throw new ApiError(422, "purchase_not_found", "The purchase could not be verified", null);
        });
    }

    private static String period(Req r) {
        String period = r.str("subscription_type", "month");
        if (!PERIODS.containsKey(period)) {
            throw ApiError.invalid("subscription_type", "is not included in the list");
        }
        return period;
    }

    private static BigDecimal discount(String promoCode) {
        if (promoCode == null || promoCode.isEmpty()) {
            return BigDecimal.ZERO;
        }
        if (!promoCode.equalsIgnoreCase(PROMO_CODE)) {
            throw ApiError.invalid("promo_code", "is invalid");
        }
        return PROMO_DISCOUNT;
    }

    /** The plan's price for the period, less the discount in percent. */
    private static BigDecimal price(Plan plan, String period, BigDecimal discount) {
        BigDecimal full = plan.monthly().multiply(BigDecimal.valueOf(PERIODS.get(period)));
        return full.multiply(BigDecimal.valueOf(100).subtract(discount)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** The plan's price for the period a month, as the app's plan cards show it (the checkout asks the period's total). */
    private static BigDecimal perMonth(Plan plan, String period, BigDecimal discount) {
        return price(plan, period, discount).divide(BigDecimal.valueOf(PERIODS.get(period)), 2, RoundingMode.HALF_UP);
    }

    private static void record(Store store, User user, Plan plan, String period) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(store.nextId()));
        record.addProperty("subscription_id", plan.id());
        record.addProperty("resource_type", "subscription");
        record.addProperty("resource_id", plan.id());
        record.addProperty("subscription_name", plan.name());
        record.addProperty("gateway", "balance");
        record.addProperty("date_start", now);
        record.addProperty("date_end", now + PERIODS.get(period) * 30L * 86400);
        user.subscriptionHistory.add(0, record);
    }

    /**
     * What the user may do with a plan, in the app's terms: the plan they have is active (nothing to buy), a
     * dearer one is an upgrade and a cheaper one a downgrade, any plan is new to a user with none; status
     * "active" makes its button usable.
     */
    private static JsonObject action(Store store, User user, Plan plan) {
        Plan current = store.plans.stream().filter(p -> p.code().equals(user.planCode)).findFirst().orElse(null);
        int dearer = current == null ? 0 : plan.monthly().compareTo(current.monthly());
        JsonObject action = new JsonObject();
        action.addProperty("name", current == null ? "new" : plan == current ? "active" : dearer > 0 ? "upgrade" : "downgrade");
        action.addProperty("status", plan == current ? "inactive" : "active");
        return action;
    }

    /** The user's plan as UserSubscriptionNet. */
    static JsonElement current(Store store, User user) {
        Plan plan = store.plans.stream().filter(p -> p.code().equals(user.planCode)).findFirst().orElse(null);
        if (plan == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", plan.id());
        subscription.addProperty("subscription_plan_code", plan.code());
        subscription.addProperty("name", plan.name());
        subscription.add("description", StandInServer.GSON.toJsonTree(List.of(plan.name() + " plan")));
        subscription.addProperty("is_active?", true);
        subscription.addProperty("recurrent", user.recurrent);
        subscription.addProperty("gateway", user.gateway);
        subscription.addProperty("trial", false);
        subscription.addProperty("valid_thru", OffsetDateTime.now(ZoneOffset.UTC).plusYears(1).withNano(0).toString());
        subscription.add("offer_tags", new JsonArray());
        return subscription;
    }

    /** Orders history records by the asked field (date_start unless another is named), newest first unless asc. */
    private static java.util.Comparator<JsonObject> historyOrder(String field, boolean ascending) {
        String key = field == null ? "date_start" : field;
        java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(
                h -> h.has(key) && !h.get(key).isJsonNull() ? h.get(key).getAsString() : "");
        return ascending ? order : order.reversed();
    }
}
