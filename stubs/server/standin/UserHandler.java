/*
 * Stand-in for the platform's servers: the endpoints of the app's UserApi (sign-up, sign-in, social
 * sign-in, the profile, settings, two-factor authentication, verifications and agreements). The e-mail a
 * sign-up sends is its verificationCode, kept on the user.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.User;

/**
 * Registers the account endpoints on the server: the sign-up, sign-in, social-login and
 * deprecation routes through open, and the rest through on, which work on the request's User in
 * the shared Store. From the third wrong password onward, each sign-in attempt uses up one of the
 * store's shared captcha passes. A social login whose e-mail belongs to a password account stores
 * an {email, provider} pair under a new merge token. merge_omniauth_providers removes that entry
 * and adds the provider only when the e-mail matches the user's. The profile adds up the USD value
 * of the accounts included in the summary and converts it to the display currency. EUR uses a
 * fixed rate of 1.08, so 27 USD shows as 25, and other currencies use store.usd.
 */
final class UserHandler {
    static final List<String> DISPLAY_CURRENCIES = List.of("USD", "EUR", "BTC", "ETH");

    private UserHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.open("POST", "v8/users/signup", r -> signUp(store, r));
        server.open("POST", "v7/users/signin", r -> signIn(store, r));
        server.open("POST", "v7/users/google_login", r -> socialLogin(store, r, "google"));
        server.open("POST", "v7/users/facebook_login", r -> socialLogin(store, r, "facebook"));
        server.open("GET", "v6/settings/deprecations", r -> {
            JsonObject info = new JsonObject();
            info.addProperty("deprecated", store.appDeprecated || store.forceUpdate);
            info.addProperty("force_update", store.forceUpdate);
            return info;
        });
        server.on("GET", "v7/users/current_user", r -> {
            JsonObject flags = new JsonObject();
            flags.addProperty("privacy_policy_accepted", r.user.agreementsAccepted);
            flags.addProperty("terms_of_use_accepted", r.user.agreementsAccepted);
            JsonObject agreements = new JsonObject();
            agreements.add("agreements", flags);
            JsonObject current = new JsonObject();
            current.add("current_user", agreements);
            return current;
        });
        server.on("POST", "v6/profile/agreements", r -> {
            r.need("code");
            r.user.agreementsAccepted = true;
            return null;
        });
        server.on("POST", "v6/decryption/bindings", r -> {
            r.user.publicKey = r.need("public_key");
            return null;
        });
        server.on("POST", "v2/users/save_android_token", r -> {
            r.user.androidToken = r.need("token");
            return null;
        });
        server.on("POST", "v2/users/user_info", r -> profile(store, r.user));
        server.on("GET", "v2/users/intercom_android", r -> {
            JsonObject hash = new JsonObject();
            hash.addProperty("hash", sha256(r.user.email));
            hash.addProperty("status", "ok");
            return hash;
        });
        server.on("PUT", "v2/users/locale", r -> {
            r.user.locale = r.need("locale");
            return null;
        });
        server.on("PATCH", "v2/users/settings", r -> {
            JsonObject settings = r.json != null && r.json.has("settings") ? r.json.getAsJsonObject("settings") : new JsonObject();
            if (settings.has("primary_display_currency_code")) {
                String code = settings.get("primary_display_currency_code").getAsString();
                if (!DISPLAY_CURRENCIES.contains(code)) {
                    throw ApiError.invalid("primary_display_currency_code", "is not supported");
                }
                r.user.currency = code;
            }
            return profile(store, r.user);
        });
        server.on("GET", "v5/primary_display_currencies", r -> {
            JsonObject codes = new JsonObject();
            codes.add("primary_display_currency_codes", StandInServer.GSON.toJsonTree(DISPLAY_CURRENCIES));
            return codes;
        });
        server.on("POST", "v2/users/otp_enable", r -> {
            r.user.otpSecret = store.newOtpSecret();
            JsonObject key = new JsonObject();
            key.addProperty("otp_secret", r.user.otpSecret);
            key.addProperty("qr_url", "otpauth://totp/" + r.user.email + "?secret=" + r.user.otpSecret);
            return key;
        });
        server.on("POST", "v2/users/otp_confirm", r -> {
            checkOtp(store, r);
            r.user.otpEnabled = true;
            return null;
        });
        server.on("POST", "v2/users/otp_disable", r -> {
            checkOtp(store, r);
            r.user.otpEnabled = false;
            r.user.otpSecret = null;
            return null;
        });
        server.on("POST", "v2/users/otp_submit", r -> {
            checkOtp(store, r);
            return null;
        });
        server.on("POST", "v2/users/logout", r -> {
            r.user.token = null;
            return null;
        });
        server.on("POST", "v7/users/verifications/{target}/requests", r -> {
            r.user.verificationCode = store.sixDigits();
            return null;
        });
        server.on("POST", "v7/users/verifications/{target}/confirmations", r -> {
            if (r.user.verificationCode == null || !r.user.verificationCode.equals(r.str("code"))) {
                throw new ApiError(422, "invalid_code", "The code is wrong", Map.of("code", List.of("is invalid")));
            }
            r.user.verificationCode = null;
            if ("email".equals(r.vars.get("target"))) {
                r.user.emailConfirmed = true;
            }
            return null;
        });
        server.on("POST", "v7/users/merge_omniauth_providers", r -> {
            String[] refused = store.mergeTokens.remove(r.need("merge_token"));
            if (refused == null || !refused[0].equalsIgnoreCase(r.user.email)) {
                throw ApiError.of(422, "invalid_merge_token");
            }
            r.user.providers.add(refused[1]);
            return null;
        });
        server.on("POST", "v2/users/change_mode", r -> {
            String mode = r.need("mode");
            if (!mode.equals("paper") && !mode.equals("real")) {
                throw ApiError.invalid("mode", "is not included in the list");
            }
            r.user.mode = mode;
            return profile(store, r.user);
        });
    }

    /**
     * A new account waits for the code sent to its e-mail (verifications/email/confirmations). An e-mail
     * that only social sign-ins use answers their providers.
     */
    private static JsonObject signUp(Store store, Req r) {
        String email = r.need("email");
        String password = r.need("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.invalid("email", "is invalid");
        }
        if (password.length() < 8) {
            throw ApiError.invalid("password", "is too short (minimum is 8 characters)");
        }
        User existing = store.userByEmail(email);
        if (existing != null) {
            throw existing.password == null ? providersOnly(existing) : ApiError.invalid("email", "has already been taken");
        }
        User user = store.newUser(email, password);
        user.emailConfirmed = false;
        user.verificationCode = store.sixDigits();
        return session(user);
    }

    /**
     * After three wrong passwords for an e-mail, each further try needs a solved captcha.
     */
    private static JsonObject signIn(Store store, Req r) {
        User user = store.userByEmail(r.str("email", ""));
        if (user != null && user.password == null) {
            throw providersOnly(user);
        }
        if (user != null && user.failedSignIns >= 3) {
            if (store.captchaPasses == 0) {
                throw ApiError.of(422, "captcha_required");
            }
            store.captchaPasses--;
        }
        if (user == null || !user.password.equals(r.str("password"))) {
            if (user != null) {
                user.failedSignIns++;
            }
            throw new ApiError(401, "Unauthorized. Invalid login/password pair.", "Invalid email or password", null);
        }
        user.failedSignIns = 0;
        user.token = store.newToken();
        return session(user);
    }

    /**
     * Signs in the account the provider is joined to, or signs one up. A password account of the same
     * e-mail answers a merge token, which merge_omniauth_providers takes after a password sign-in; an
     * account of other providers answers them.
     */
    private static JsonObject socialLogin(Store store, Req r, String provider) {
        r.need("provider_id");
        if (r.str("provider_token", "").isBlank()) {
            throw ApiError.of(422, "invalid_provider_token_or_id");
        }
        String email = r.need("email");
        User user = store.userByEmail(email);
        if (user == null) {
            user = store.newUser(email, null);
            user.providers.add(provider);
        } else if (!user.providers.contains(provider)) {
            if (user.password == null) {
                throw providersOnly(user);
            }
            String mergeToken = store.newToken();
            store.mergeTokens.put(mergeToken, new String[]{user.email, provider});
            throw new ApiError(422, "user_with_current_email_already_exist", "Sign in with the password to join this account",
                    Map.of("merge_token", List.of(mergeToken), "email", List.of(user.email)));
        }
        user.token = store.newToken();
        return session(user);
    }

    private static ApiError providersOnly(User user) {
        return new ApiError(422, "provider_with_current_email_already_exist", "Sign in with " + String.join(", ", user.providers),
                Map.of("providers", List.copyOf(user.providers), "email", List.of(user.email)));
    }

    private static JsonObject session(User user) {
        JsonObject session = new JsonObject();
        session.addProperty("id", user.id);
        session.addProperty("email", user.email);
        session.addProperty("auth_token", user.token);
        session.addProperty("email_confirmed", user.emailConfirmed);
        session.addProperty("device_confirmed", true);
        session.addProperty("otp_required_for_login", user.otpEnabled);
        return session;
    }

    private static void checkOtp(Store store, Req r) {
        if (!store.otpMatches(r.user, r.str("code", ""))) {
            throw new ApiError(422, "wrong_two_factor_code", "The code is wrong", Map.of("code", List.of("is invalid")));
        }
    }

    /** The user's profile: totals over its accounts, bots and trades. */
    static JsonObject profile(Store store, User user) {
        BigDecimal usd = BigDecimal.ZERO;
        for (Store.Account account : store.accounts(user)) {
            if (account.includeInSummary) {
                usd = usd.add(store.usdValue(account));
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("email", user.email);
        profile.addProperty("auth_token", user.token);
        profile.addProperty("email_confirmed", user.emailConfirmed);
        profile.addProperty("locale", user.locale);
        profile.addProperty("current_mode", user.mode);
        profile.addProperty("has_paper_account", true);
        profile.addProperty("otp_required_for_login", user.otpEnabled);
        profile.addProperty("tracking_code", "u" + user.id);
        profile.addProperty("wert_payment_supported", true);
        profile.addProperty("primary_display_currency_code", user.currency);
        profile.add("accounts", StandInServer.array(store.accounts(user).stream().map(a -> AccountHandler.render(store, user, a)).toList()));
        profile.addProperty("usd_amount", usd);
        profile.addProperty("usd_balance", usd);
        profile.addProperty("btc_amount", store.toBtc(usd));
        profile.addProperty("btc_price", store.usd("BTC"));
        profile.addProperty("eth_price", store.usd("ETH"));
        profile.add("primary_display_currency_amount", amount(store, usd, user.currency));
        for (String key : List.of("btc_profit", "usd_profit", "day_profit_btc", "day_profit_usd", "day_profit_btc_percentage", "day_profit_usd_percentage")) {
            profile.addProperty(key, BigDecimal.ZERO);
        }
        profile.add("day_profit_primary_display_currency", amount(store, BigDecimal.ZERO, user.currency));
        profile.add("day_profit_primary_display_currency_percentage", amount(store, BigDecimal.ZERO, user.currency));
        profile.add("primary_display_currency_profit", amount(store, BigDecimal.ZERO, user.currency));
        profile.add("bots_profits", ProfileHandler.botProfits(store, user, store.recs(store.deals, user)));
        profile.add("bots_count", ProfileHandler.count(store.recs(store.bots, user), "is_enabled"));
        profile.add("smart_trades_profits", ProfileHandler.tradeProfits(store, user));
        profile.add("smart_trades_count", ProfileHandler.tradeCount(store, user));
        JsonObject trial = new JsonObject();
        trial.addProperty("payment_trial_subscription_days", 7);
        profile.add("settings", trial);
        JsonObject extras = new JsonObject();
        extras.addProperty("payment_trial_available", user.subscriptionHistory.isEmpty());
        profile.add("extras", extras);
        JsonObject toggles = new JsonObject();
        toggles.addProperty("primary_display_currency_enabled", true);
        profile.add("feature_toggles", toggles);
        profile.add("experiments", new JsonObject());
        profile.add("current_subscription", SubscriptionHandler.current(store, user));
        return profile;
    }

    /** {amount, currency}: a USD value in the given currency. */
    static JsonObject amount(Store store, BigDecimal usd, String currency) {
        JsonObject amount = new JsonObject();
        BigDecimal rate = currency.equals("USD") ? BigDecimal.ONE : currency.equals("EUR") ? new BigDecimal("1.08") : store.usd(currency);
        amount.addProperty("amount", usd.divide(rate, 8, RoundingMode.HALF_UP).stripTrailingZeros());
        amount.addProperty("currency", currency);
        return amount;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
