/*
 * Stand-in for the platform's servers: the endpoints of the app's AccountApi (exchange accounts and
 * their balances, portfolio, charts, deposits, withdrawals, transfers and fast connect). Balances start
 * at the store's demo values and change only by what requests do (sells, transfers, withdrawals, deals
 * and trades); no exchange is asked. The balance chart values today's balances at each day's prices of
 * the store's price paths. A deposit address comes with the path of its QR code, a PNG that
 * zxing makes of the address named in the path.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.Store.Account;
import standin.Store.User;

final class AccountHandler {
    private static final BigDecimal WITHDRAW_FEE = new BigDecimal("0.001");
    /** Wallets that may be connected by their address; they trade nothing, so they are no exchange. */
    private static final List<Store.Market> WALLETS = List.of(new Store.Market("ethereumwallet", "Ethereum Wallet"));
    private static final KeyPair KEYS = rsaKeys();

    private AccountHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("GET", "v2/accounts/{id}", r -> r.var("id").equals("summary") ? summary(store, r.user) : render(store, r.user, account(store, r)));
        server.on("POST", "v2/accounts/{id}/load_balances", r -> render(store, r.user, account(store, r)));
        server.on("POST", "v2/accounts/{id}/sell_all_to_btc", r -> sellAll(store, r, "BTC"));
        server.on("POST", "v2/accounts/{id}/sell_all_to_usd", r -> sellAll(store, r, "USDT"));
        server.on("POST", "v2/accounts/{id}/rename", r -> {
            Account account = account(store, r);
            account.name = r.need("name");
            return render(store, r.user, account);
        });
        server.on("POST", "v2/accounts/{id}/remove", r -> {
            Account account = account(store, r);
            store.accounts.remove(account.id);
            store.bots.values().removeIf(b -> b.json.get("account_id").getAsInt() == account.id);
            store.gridBots.values().removeIf(b -> b.json.get("account_id").getAsInt() == account.id);
            return null;
        });
        server.on("POST", "v2/accounts/create", r -> {
            String type = r.need("type");
            if (connectable(store).stream().noneMatch(m -> m.code().equals(type))) {
                throw ApiError.invalid("type", "is not included in the list");
            }
            String name = r.need("name");
            for (String field : requiredFields(type)) {
                r.need(field);
            }
            decryptSecret(r.str("secret"));
            Account account = store.newAccount(r.user, type, name);
            account.apiKey = r.str("api_key", r.str("address"));
            return UserHandler.profile(store, r.user);
        });
        server.on("POST", "v2/accounts/update", r -> {
            Account account = store.account(r.user, r.integer("account_id") == null ? -1 : r.integer("account_id"));
            account.name = r.str("name", account.name);
            account.apiKey = r.str("api_key", account.apiKey);
            decryptSecret(r.str("secret"));
            if (r.str("include_in_summary") != null) {
                account.includeInSummary = r.bool("include_in_summary");
            }
            return render(store, r.user, account);
        });
        server.on("GET", "v2/accounts/market_list", r -> StandInServer.array(connectable(store).stream().map(m -> {
            boolean wallet = WALLETS.contains(m);
            JsonObject market = new JsonObject();
            market.addProperty("market_name", m.name());
            market.addProperty("market_code", m.code());
            market.addProperty("market_url", "https://" + m.code() + ".example");
            market.addProperty("help_link", "https://" + m.code() + ".example/api-keys");
            if (!wallet) {
                market.addProperty("market_trust_message", "Give the key trading rights only, never withdrawals.");
                market.add("trusted_ips", StandInServer.GSON.toJsonTree(List.of("127.0.0.1")));
                market.addProperty("trusted_ips_input_type", "inline");
            }
            JsonArray required = new JsonArray();
            for (String field : requiredFields(m.code())) {
                JsonObject formField = new JsonObject();
                formField.addProperty("code", field);
                formField.addProperty("localized_name", field.equals("api_key") ? "API Key:" : field.substring(0, 1).toUpperCase() + field.substring(1) + ":");
                required.add(formField);
            }
            JsonObject formFields = new JsonObject();
            formFields.add("required", required);
            formFields.add("optional", new JsonArray());
            market.add("form_fields", formFields);
            market.add("available_connection_flows", StandInServer.GSON.toJsonTree(wallet ? List.of("form") : List.of("form", "fast_connect")));
            return market;
        }).toList()));
        server.on("POST", "v6/accounts/encryption_keys", r -> {
            JsonObject key = new JsonObject();
            key.addProperty("pubkey", "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(KEYS.getPublic().getEncoded())
                    + "\n-----END PUBLIC KEY-----");
            return key;
        });
        server.on("GET", "v6/accounts/{exchangeId}", r -> {
            market(store, r.var("exchangeId"));
            String code = store.newToken();
            String redirect = r.need("redirect_uri");
            JsonObject connect = new JsonObject();
            connect.addProperty("url", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "&state=" + r.user.id);
            return connect;
        });
        server.on("POST", "v6/accounts/{exchangeId}", r -> {
            // The platform trades the code the exchange's sign-in sent back for the account's keys: with no exchange
            // to ask here, the code stands for them. An account_id connects that account again, else a new one is added; the answer lists the account connected.
            String exchange = market(store, r.var("exchangeId"));
            String code = r.need("code");
            Account account = r.integer("account_id") != null ? store.account(r.user, r.integer("account_id"))
                    : store.newAccount(r.user, exchange, store.markets.stream().filter(m -> m.code().equals(exchange)).findFirst().orElseThrow().name());
            account.apiKey = code;
            return StandInServer.array(List.of(render(store, r.user, account)));
        });
        server.on("GET", "v3/accounts/{id}/leverage", r -> {
            account(store, r);
            leveragePair(store, r.need("pair"));
            JsonObject value = new JsonObject();
            value.addProperty("value", 1);
            JsonObject modes = new JsonObject();
            modes.add("isolated", value);
            modes.add("cross", value);
            JsonObject current = new JsonObject();
            current.add("current_leverage", modes);
            return current;
        });
        server.on("GET", "v2/accounts/{id}/leverage_data", r -> {
            account(store, r);
            leveragePair(store, r.need("pair"));
            JsonArray data = new JsonArray();
            for (String mode : List.of("isolated", "cross")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("code", mode);
                entry.addProperty("name", mode.substring(0, 1).toUpperCase() + mode.substring(1));
                entry.add("available_leverage_values", StandInServer.GSON.toJsonTree(List.of(1, 2, 5, 10)));
                entry.addProperty("can_set_leverage_value", true);
                entry.addProperty("max_leverage", 10);
                JsonObject valid = new JsonObject();
                valid.addProperty("min", 1);
                valid.addProperty("max", 10);
                entry.add("valid", valid);
                data.add(entry);
            }
            return data;
        });
        server.on("POST", "v2/accounts/{id}/account_table_data", r -> {
            List<Account> accounts = r.var("id").equals("summary") ? summed(store, r.user) : List.of(account(store, r));
            return portfolio(store, accounts);
        });
        server.on("POST", "v2/accounts/{id}/pie_chart_data", r -> {
            List<Account> accounts = r.var("id").equals("summary") ? summed(store, r.user) : List.of(account(store, r));
            JsonArray slices = new JsonArray();
            for (JsonObject entry : entries(portfolio(store, accounts))) {
                JsonObject slice = new JsonObject();
                slice.addProperty("account_id", r.var("id"));
                slice.addProperty("code", entry.get("currency_code").getAsString());
                slice.addProperty("name", entry.get("currency_name").getAsString());
                slice.addProperty("percentage", entry.get("percentage").getAsBigDecimal());
                slice.addProperty("amount", entry.get("position").getAsBigDecimal());
                slice.addProperty("btc_value", entry.get("btc_value").getAsBigDecimal());
                slice.addProperty("usd_value", entry.get("usd_value").getAsBigDecimal());
                slices.add(slice);
            }
            return slices;
        });
        server.on("GET", "v2/accounts/{id}/balance_chart_data", r -> {
            List<Account> accounts = r.var("id").equals("summary") ? summed(store, r.user) : List.of(account(store, r));
            long now = System.currentTimeMillis();
            LocalDate to = r.str("date_to") == null ? LocalDate.now() : OffsetDateTime.parse(r.str("date_to")).toLocalDate();
            LocalDate from = r.str("date_from") == null ? to.minusDays(30) : OffsetDateTime.parse(r.str("date_from")).toLocalDate();
            if (from.isAfter(to)) {
                throw ApiError.invalid("date_from", "must be before date_to");
            }
            JsonArray points = new JsonArray();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                JsonObject point = new JsonObject();
                // The app reads each point's date as epoch seconds (NetToModelConverter.toBalanceChartEntry).
                point.addProperty("date", String.valueOf(day.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()));
                // A day's point is its close: the balances at the prices of the day's end, or of now for today.
                long ago = Math.max(now - day.plusDays(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() * 1000, 0);
                BigDecimal usd = accounts.stream().map(a -> store.usdValue(a, ago)).reduce(BigDecimal.ZERO, BigDecimal::add);
                point.addProperty("usd", usd);
                point.addProperty("btc", usd.divide(store.rate("BTC", ago), 8, RoundingMode.HALF_UP));
                point.addProperty("usd_deposit_amount", BigDecimal.ZERO);
                point.addProperty("btc_deposit_amount", BigDecimal.ZERO);
                points.add(point);
            }
            return points;
        });
        server.on("GET", "v2/accounts/{id}/networks_info", r -> {
            account(store, r);
            return StandInServer.array(store.coins.values().stream().map(coin -> {
                JsonObject network = new JsonObject();
                network.addProperty("network", coin.code());
                network.addProperty("network_name", coin.name());
                network.addProperty("default", true);
                network.addProperty("deposit_enable", true);
                network.addProperty("withdraw_enable", true);
                network.addProperty("withdraw_fee", WITHDRAW_FEE);
                network.addProperty("withdraw_min", WITHDRAW_FEE.multiply(BigDecimal.TEN));
                network.addProperty("address_regexp", "^[A-Za-z0-9]{20,64}$");
                network.addProperty("require_address_tag", false);
                JsonObject currency = new JsonObject();
                currency.addProperty("currency", coin.code());
                currency.addProperty("name", coin.name());
                currency.addProperty("deposit_enable", true);
                currency.addProperty("withdraw_enable", true);
                JsonArray list = new JsonArray();
                list.add(network);
                currency.add("network_list", list);
                return currency;
            }).toList());
        });
        server.on("GET", "v2/accounts/{id}/deposit_data", r -> {
            Account account = account(store, r);
            String currency = r.need("currency");
            store.usd(currency);
            JsonObject deposit = new JsonObject();
            String address = address(account, currency, r.str("network", currency));
            deposit.addProperty("address", address);
            deposit.addProperty("qr_image_path", "qr_codes/" + address + ".png");
            deposit.addProperty("available_balance", account.balance(currency));
            deposit.addProperty("in_orders", BigDecimal.ZERO);
            deposit.addProperty("total_balance", account.balance(currency));
            return deposit;
        });
        server.open("GET", "/qr_codes/{file}", r -> qrCode(r.var("file").replaceFirst("\\.png$", "")));
        server.on("GET", "v2/accounts/{id}/deposit_history", r -> StandInServer.array(account(store, r).deposits));
        server.on("GET", "v2/accounts/{id}/withdraw_history", r -> StandInServer.array(account(store, r).withdrawals));
        server.on("GET", "v2/accounts/{id}/withdraw_data", r -> {
            Account account = account(store, r);
            String currency = r.need("currency");
            store.usd(currency);
            JsonObject data = new JsonObject();
            data.addProperty("kyc_passed", true);
            data.addProperty("kyc_enabled", false);
            data.addProperty("remaning_withdraw_limit_btc", 2);
            data.addProperty("broker_withdraw_limit_btc", 2);
            data.addProperty("total_balance", account.balance(currency));
            data.addProperty("available_balance", account.balance(currency));
            data.addProperty("in_orders", BigDecimal.ZERO);
            data.addProperty("in_smart_trades", BigDecimal.ZERO);
            data.addProperty("in_deals", BigDecimal.ZERO);
            return data;
        });
        server.on("POST", "v2/accounts/{id}/withdraw", r -> {
            Account account = account(store, r);
            String currency = r.need("currency");
            BigDecimal amount = positive(r, "amount");
            if (!r.need("address").matches("^[A-Za-z0-9]{20,64}$")) {
                throw ApiError.invalid("address", "is invalid");
            }
            store.move(account, currency, amount.add(WITHDRAW_FEE).negate());
            JsonObject request = transaction(store, account, currency, amount, r.str("address"));
            // A withdrawal waits for the two-factor code when 2FA is on, then for the e-mailed link.
            request.addProperty("state", r.user.otpEnabled ? "waiting_otp" : "waiting_email_confirmation");
            request.addProperty("displayed_status", "Awaiting confirmation");
            account.withdrawals.add(0, request);
            return request;
        });
        server.on("POST", "v2/accounts/confirm_withdraw_otp", r -> {
            Integer id = r.integer("withdraw_request_id");
            JsonObject request = store.accounts(r.user).stream().flatMap(a -> a.withdrawals.stream())
                    .filter(w -> id != null && w.get("id").getAsInt() == id).findFirst().orElseThrow(ApiError::notFound);
            if (!store.otpMatches(r.user, r.str("otp", ""))) {
                throw new ApiError(422, "wrong_two_factor_code", "The code is wrong", Map.of("otp", List.of("is invalid")));
            }
            request.addProperty("state", "waiting_email_confirmation");
            return request;
        });
        server.on("GET", "v2/accounts/transfer_data", r -> {
            JsonObject data = new JsonObject();
            data.add("available_currencies", StandInServer.GSON.toJsonTree(new ArrayList<>(store.coins.keySet())));
            data.add("accounts", StandInServer.array(store.accounts(r.user).stream().map(a -> {
                JsonObject account = new JsonObject();
                account.addProperty("id", a.id);
                account.addProperty("code", a.type);
                account.addProperty("name", a.name);
                account.add("balances", StandInServer.array(a.balances.entrySet().stream().map(e -> {
                    JsonObject balance = new JsonObject();
                    balance.addProperty("currency", e.getKey());
                    balance.addProperty("available_balance", e.getValue());
                    return balance;
                }).toList()));
                return account;
            }).toList()));
            return data;
        });
        server.on("POST", "v2/accounts/transfer", r -> {
            Account from = store.account(r.user, r.integer("from_account_id") == null ? -1 : r.integer("from_account_id"));
            Account to = store.account(r.user, r.integer("to_account_id") == null ? -1 : r.integer("to_account_id"));
            if (from == to) {
                throw ApiError.invalid("to_account_id", "must differ from the source account");
            }
            String currency = r.need("currency");
            BigDecimal amount = positive(r, "amount");
            store.move(from, currency, amount.negate());
            store.move(to, currency, amount);
            return null;
        });
    }

    /** The exchanges and wallets an account can be connected to. */
    private static List<Store.Market> connectable(Store store) {
        List<Store.Market> all = new ArrayList<>(store.markets);
        all.addAll(WALLETS);
        return all;
    }

    /** The fields a market's connection form must have: a wallet's address, an exchange's keys. */
    private static List<String> requiredFields(String code) {
        return WALLETS.stream().anyMatch(w -> w.code().equals(code)) ? List.of("address") : List.of("api_key", "secret");
    }

    private static Account account(Store store, Req r) {
        return store.account(r.user, r.varInt("id"));
    }

    /** A pair whose leverage is asked: a composite bot's pairs come as their shared coin with the other side empty ("_ETH"). */
    private static void leveragePair(Store store, String pair) {
        String coin = pair.startsWith("_") ? pair.substring(1) : pair.endsWith("_") ? pair.substring(0, pair.length() - 1) : null;
        if (coin == null) {
            store.split(pair);
        } else if (!store.coins.containsKey(coin)) {
            throw ApiError.invalid("pair", "is not supported");
        }
    }

    private static String market(Store store, String code) {
        if (store.markets.stream().noneMatch(m -> m.code().equals(code))) {
            throw ApiError.notFound();
        }
        return code;
    }

    static BigDecimal positive(Req r, String field) {
        BigDecimal value = r.dec(field);
        if (value == null || value.signum() <= 0) {
            throw ApiError.invalid(field, "must be greater than 0");
        }
        return value;
    }

    private static JsonObject sellAll(Store store, Req r, String into) {
        Account account = account(store, r);
        BigDecimal usd = store.usdValue(account);
        account.balances.clear();
        account.balances.put(into, usd.divide(store.usd(into), 8, RoundingMode.HALF_UP));
        return render(store, r.user, account);
    }

    /** The accounts that the summary adds up. */
    private static List<Account> summed(Store store, User user) {
        return store.accounts(user).stream().filter(a -> a.includeInSummary).toList();
    }

    private static JsonArray portfolio(Store store, List<Account> accounts) {
        BigDecimal total = accounts.stream().map(store::usdValue).reduce(BigDecimal.ZERO, BigDecimal::add);
        // One row a coin: a coin held on several accounts shows once, its amounts added.
        Map<String, BigDecimal> held = new LinkedHashMap<>();
        accounts.forEach(account -> account.balances.forEach((code, amount) -> held.merge(code, amount, BigDecimal::add)));
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, BigDecimal> balance : held.entrySet()) {
            Store.Coin coin = store.coins.get(balance.getKey());
            BigDecimal usd = balance.getValue().multiply(coin.usd());
            JsonObject entry = new JsonObject();
            entry.addProperty("account_id", accounts.get(0).id);
            entry.addProperty("currency_code", coin.code());
            entry.addProperty("currency_name", coin.name());
            entry.addProperty("position", balance.getValue());
            entry.addProperty("equity", balance.getValue());
            entry.addProperty("available_long", balance.getValue());
            entry.addProperty("on_orders", BigDecimal.ZERO);
            entry.addProperty("current_price", coin.usd());
            entry.addProperty("current_price_usd", coin.usd());
            entry.addProperty("day_change_percent", coin.change24h());
            entry.addProperty("day_change_percent_usd", coin.change24h());
            entry.addProperty("usd_value", usd);
            entry.addProperty("btc_value", store.toBtc(usd));
            entry.addProperty("percentage", total.signum() == 0 ? BigDecimal.ZERO : usd.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP));
            entries.add(entry);
        }
        return entries;
    }

    private static List<JsonObject> entries(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** An account as AccountNet, its amounts computed from its balances at the seed prices. */
    static JsonObject render(Store store, User user, Account account) {
        JsonObject json = amounts(store, user, store.usdValue(account));
        json.addProperty("id", account.id);
        json.addProperty("name", account.name);
        json.addProperty("market_code", account.type);
        json.addProperty("exchange_name", account.type.equals("paper_trading") ? "Paper trading" : account.loose ? "Manual portfolio"
                : connectable(store).stream().filter(m -> m.code().equals(account.type)).findFirst().map(Store.Market::name).orElse(account.type));
        json.addProperty("api_key", account.apiKey);
        json.addProperty("api_key_invalid", false);
        json.addProperty("api_keys_state", "ok");
        json.addProperty("include_in_summary", account.includeInSummary);
        json.addProperty("include_in_summary_available", true);
        // A manual portfolio is on no exchange: nothing is deposited to it or sold on it.
        boolean real = !account.type.equals("paper_trading") && !account.loose;
        json.addProperty("deposit_enabled", real);
        json.addProperty("fast_convert_available", !account.loose);
        for (String flag : List.of("smart_trading_supported", "smart_selling_supported", "stats_supported", "market_buy_supported",
                "market_sell_supported", "conditional_buy_supported", "gordon_bots_available", "bots_allowed", "multi_bots_allowed",
                "grid_bots_allowed", "bots_ttp_allowed", "bots_tsl_allowed")) {
            json.addProperty(flag, true);
        }
        json.add("supported_market_types", StandInServer.GSON.toJsonTree(List.of("spot")));
        json.addProperty("hedge_mode_available", false);
        json.addProperty("hedge_mode_enabled", false);
        return json;
    }

    private static JsonObject summary(Store store, User user) {
        BigDecimal usd = summed(store, user).stream().map(store::usdValue).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject json = amounts(store, user, usd);
        json.addProperty("id", "summary");
        json.addProperty("name", "Summary");
        json.addProperty("market_code", "summary");
        return json;
    }

    private static JsonObject amounts(Store store, User user, BigDecimal usd) {
        JsonObject json = new JsonObject();
        json.addProperty("usd_amount", usd);
        json.addProperty("btc_amount", store.toBtc(usd));
        json.add("primary_display_currency_amount", UserHandler.amount(store, usd, user.currency));
        for (String key : List.of("day_profit_btc", "day_profit_usd", "day_profit_btc_percentage", "day_profit_usd_percentage", "btc_profit",
                "usd_profit", "btc_profit_percentage", "usd_profit_percentage", "total_btc_profit", "total_usd_profit")) {
            json.addProperty(key, BigDecimal.ZERO);
        }
        for (String key : List.of("day_profit_primary_display_currency", "day_profit_primary_display_currency_percentage",
                "primary_display_currency_profit", "primary_display_currency_profit_percentage", "total_primary_display_currency_profit")) {
            json.add(key, UserHandler.amount(store, BigDecimal.ZERO, user.currency));
        }
        return json;
    }

    private static JsonObject transaction(Store store, Account account, String currency, BigDecimal amount, String address) {
        JsonObject request = new JsonObject();
        request.addProperty("id", store.nextId());
        request.addProperty("tx_id", store.newToken());
        request.addProperty("displayed_status", "Completed");
        request.addProperty("amount", amount);
        request.addProperty("usd_amount", amount.multiply(store.usd(currency)));
        request.addProperty("currency", currency);
        request.addProperty("address", address);
        request.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return request;
    }

    /** A PNG of the QR code of the text, black on white. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw ApiError.notFound();
        }
    }

    /** A deposit address of its own for each account, currency and network. */
    private static String address(Account account, String currency, String network) {
        return HexFormat.of().formatHex((account.id + ":" + currency + ":" + network).getBytes()).toUpperCase();
    }

    /** The secret comes encrypted with the key of encryption_keys, as hex; one that fails to decrypt is refused. */
    private static void decryptSecret(String hex) {
        if (hex == null || hex.isEmpty()) {
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            cipher.doFinal(HexFormat.of().parseHex(hex));
        } catch (Exception e) {
            throw ApiError.invalid("secret", "can't be decrypted");
        }
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
