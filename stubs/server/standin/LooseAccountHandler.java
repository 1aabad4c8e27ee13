/*
 * Stand-in for the platform's servers: the endpoints of the app's LooseAccountApi: manual ("loose")
 * portfolio accounts, whose balances are the token amounts the user enters, and the currencies they
 * may hold.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Locale;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Account;

final class LooseAccountHandler {
    private LooseAccountHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("POST", "v5/loose_accounts", r -> {
            Account account = store.newAccount(r.user, "loose", name(r));
            account.loose = true;
            try {
                return apply(store, r, account);
            } catch (ApiError e) {
                store.accounts.remove(account.id);
                throw e;
            }
        });
        server.on("PUT", "v5/loose_accounts/{account_id}", r -> {
            Account account = store.account(r.user, r.varInt("account_id"));
            if (!account.loose) {
                throw ApiError.notFound();
            }
            return apply(store, r, account);
        });
        server.on("GET", "v5/loose_accounts/available_currencies", r -> {
            String contains = r.str("contains", "").toLowerCase(Locale.ROOT);
            return StandInServer.array(store.coins.values().stream()
                    .filter(c -> c.code().toLowerCase(Locale.ROOT).contains(contains) || c.name().toLowerCase(Locale.ROOT).contains(contains))
                    .skip(r.integer("offset") == null ? 0 : r.integer("offset"))
                    .limit(r.integer("limit") == null ? 50 : r.integer("limit"))
                    .map(c -> {
                        JsonObject currency = new JsonObject();
                        currency.addProperty("id", store.coins.keySet().stream().toList().indexOf(c.code()) + 1);
                        currency.addProperty("code", c.code());
                        currency.addProperty("name", c.name());
                        return (JsonElement) currency;
                    }).toList());
        });
    }

    private static String name(Req r) {
        String name = r.str("name");
        if (r.json == null || name == null || name.isBlank()) {
            throw ApiError.invalid("name", "can't be blank");
        }
        return name;
    }

    /** Sets the account's name, privacy (kept out of the summary) and balances from the request: {name, is_private, tokens: [{code, amount}]}. */
    private static JsonObject apply(Store store, Req r, Account account) {
        JsonObject body = r.json;
        account.name = name(r);
        account.isPrivate = body.has("is_private") && body.get("is_private").getAsBoolean();
        // A private portfolio stays out of the summed balances.
        account.includeInSummary = !account.isPrivate;
        account.balances.clear();
        if (body.has("tokens")) {
            for (JsonElement element : body.getAsJsonArray("tokens")) {
                JsonObject token = element.getAsJsonObject();
                String code = token.get("code").getAsString();
                BigDecimal amount = token.get("amount").getAsBigDecimal();
                store.usd(code);
                if (amount.signum() < 0) {
                    throw ApiError.invalid("tokens", "amounts must not be negative");
                }
                account.balances.merge(code, amount, BigDecimal::add);
            }
        }
        JsonObject loose = new JsonObject();
        loose.addProperty("id", account.id);
        loose.addProperty("name", account.name);
        loose.addProperty("is_private", account.isPrivate);
        return loose;
    }
}
