/*
 * Stand-in for the platform's servers: the shared in-memory store of the stand-in server. It holds the
 * users, accounts, bots, deals and trades that requests create, and the fixed seed data loaded at start
 * (coins and their prices, exchanges, plans, news items, help-center articles). No exchange is traded
 * with: a coin's price now is its seed price, and an order fills at once at it. Each coin's past prices
 * follow one path through its seed changes over a day, 7 days, 30 days and a year (usdAgo).
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Store {
    public record Coin(String code, String id, String name, BigDecimal usd, BigDecimal change24h, BigDecimal change7d, BigDecimal change30d,
            BigDecimal change1y, BigDecimal supply) {
    }

    public record Market(String code, String name) {
    }

    public record Plan(int id, String code, String name, BigDecimal monthly) {
    }

    public record Article(int id, int collection, int section, String title, String summary, String body) {
    }

    public static final class User {
        public int id;
        public String email;
        public String password;
        public String token;
        public String mode = "paper";
        public String locale = "en";
        public String currency = "USD";
        public String planCode = "free";
        /** How the plan is paid and whether it renews: billing here never pays, so only a test's own call sets them. */
        public boolean recurrent;
        public String gateway;
        public boolean agreementsAccepted;
        public String otpSecret;
        public boolean otpEnabled;
        public String verificationCode;
        public String androidToken;
        public String publicKey;
        /** The sign-in providers (google, facebook) joined to the account; a social-only account has no password. */
        public final java.util.Set<String> providers = new java.util.LinkedHashSet<>();
        /** A sign-up leaves the e-mail unconfirmed until the code sent to it comes back. */
        public boolean emailConfirmed = true;
        public int failedSignIns;
        public final Map<String, Boolean> notifications = new LinkedHashMap<>();
        public final List<JsonObject> subscriptionHistory = new ArrayList<>();
    }

    public static final class Account {
        public int id;
        public int userId;
        public String type;
        public String name;
        public String apiKey;
        public boolean includeInSummary = true;
        public boolean loose;
        public boolean isPrivate;
        public final Map<String, BigDecimal> balances = new LinkedHashMap<>();
        public final List<JsonObject> deposits = new ArrayList<>();
        public final List<JsonObject> withdrawals = new ArrayList<>();

        public BigDecimal balance(String code) {
            return balances.getOrDefault(code, BigDecimal.ZERO);
        }
    }

    /** A bot, grid bot, deal or trade: its owner and its JSON as answered. */
    public static final class Rec {
        public final int id;
        public final int userId;
        public final JsonObject json;

        Rec(int id, int userId, JsonObject json) {
            this.id = id;
            this.userId = userId;
            this.json = json;
        }
    }

    /** The sides a pair is read with: the first of these found in a pair is its quote. */
    static final List<String> QUOTES = List.of("USDT", "USD", "BTC", "ETH", "BNB");
    public static final long DAY = 86_400_000L;
    /** The spans, in milliseconds before now, of a coin's changes: a day, 7 days, 30 days and a year. */
    public static final List<Long> SPANS = List.of(DAY, 7 * DAY, 30 * DAY, 365 * DAY);

    public final Map<String, Coin> coins = new LinkedHashMap<>();
    public final List<Market> markets = List.of(new Market("binance", "Binance"), new Market("kraken", "Kraken"));
    public final List<Plan> plans = List.of(
            new Plan(1, "free", "Free", BigDecimal.ZERO),
            new Plan(2, "basic", "Starter", new BigDecimal("20")),
            new Plan(3, "advanced", "Advanced", new BigDecimal("40")),
            new Plan(4, "professional", "Pro", new BigDecimal("80")));
    public final List<String[]> news = List.of(
            new String[]{"Bitcoin holds above its weekly range", "Traders watch the range as volumes fall."},
            new String[]{"Ethereum fees drop after the upgrade", "Average fees fell over the week."},
            new String[]{"Stablecoin supply grows again", "The supply of stablecoins rose for a third month."});
    public final List<String[]> collections = List.of(
            new String[]{"Getting started", "Connect an exchange and place a first trade"},
            new String[]{"Bots", "DCA and grid bots"});
    public final List<String[]> sections = List.of(new String[]{"1", "Accounts"}, new String[]{"2", "DCA bots"});
    public final List<Article> articles = List.of(
            new Article(1, 1, 1, "How to connect an exchange", "Add an API key", "Open Accounts, pick the exchange and paste the API key and secret."),
            new Article(2, 1, 0, "Paper trading", "Practise without funds", "Every new user gets a paper account with demo balances."),
            new Article(3, 2, 2, "How a DCA bot works", "Base and safety orders", "A DCA bot opens a deal with a base order and averages it with safety orders."));

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<Integer, Rec> bots = new LinkedHashMap<>();
    public final Map<Integer, Rec> gordonBots = new LinkedHashMap<>();
    public final Map<Integer, Rec> gridBots = new LinkedHashMap<>();
    public final Map<Integer, Rec> deals = new LinkedHashMap<>();
    public final Map<Integer, Rec> trades = new LinkedHashMap<>();
    public final Map<String, String> captchas = new LinkedHashMap<>();
    /** Solved captchas not yet spent on a sign-in. */
    public int captchaPasses;
    /** The platform's word on the app's version (settings/deprecations): an older one, and one that must be updated. */
    public boolean appDeprecated;
    public boolean forceUpdate;
    /** merge_token -> {e-mail, provider} of a social sign-in refused for a password account. */
    public final Map<String, String[]> mergeTokens = new LinkedHashMap<>();
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    Store() {
        coin("BTC", "bitcoin", "Bitcoin", "60000", "2.1", "5.2", "-3.8", "112", "19700000");
        coin("ETH", "ethereum", "Ethereum", "3000", "-1.4", "-4.6", "8.5", "41", "120000000");
        coin("USDT", "tether", "Tether", "1", "0", "0.1", "-0.2", "0.3", "110000000000");
        coin("BNB", "binancecoin", "BNB", "500", "0.8", "2.4", "12.3", "65", "150000000");
        coin("SOL", "solana", "Solana", "150", "3.5", "-7.9", "21.7", "480", "440000000");
        coin("XRP", "ripple", "XRP", "0.6", "-0.5", "11.6", "-9.1", "-12", "54000000000");
    }

    private void coin(String code, String id, String name, String usd, String day, String week, String month, String year, String supply) {
        coins.put(code, new Coin(code, id, name, new BigDecimal(usd), new BigDecimal(day), new BigDecimal(week), new BigDecimal(month),
                new BigDecimal(year), new BigDecimal(supply)));
    }

    /**
     * The coin's USD price the given milliseconds before now: its seed price now and, each span before now, the
     * price that its change over the span started from; straight between these, and held before a year ago.
     */
    public BigDecimal usdAgo(Coin coin, long ago) {
        List<BigDecimal> changes = List.of(coin.change24h(), coin.change7d(), coin.change30d(), coin.change1y());
        BigDecimal later = coin.usd();
        long laterAgo = 0;
        for (int i = 0; i < SPANS.size(); i++) {
            BigDecimal earlier = coin.usd().divide(BigDecimal.ONE.add(changes.get(i).movePointLeft(2)), MathContext.DECIMAL64);
            if (ago < SPANS.get(i)) {
                BigDecimal share = BigDecimal.valueOf(Math.max(ago - laterAgo, 0)).divide(BigDecimal.valueOf(SPANS.get(i) - laterAgo), MathContext.DECIMAL64);
                return later.add(earlier.subtract(later).multiply(share), MathContext.DECIMAL64);
            }
            later = earlier;
            laterAgo = SPANS.get(i);
        }
        return later;
    }

    /** What one unit of a currency (USD, EUR or a coin) was worth in USD the given milliseconds before now. */
    public BigDecimal rate(String code, long ago) {
        return code.equals("USD") ? BigDecimal.ONE : code.equals("EUR") ? new BigDecimal("1.08") : usdAgo(coins.get(code), ago);
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        return users.values().stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    public User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** A new user with a fresh token and its paper account holding the demo balances. */
    public User newUser(String email, String password) {
        User user = new User();
        user.id = nextId();
        user.email = email;
        user.password = password;
        user.token = newToken();
        // Signing up accepts the terms and the privacy policy (the sign-up form says so).
        user.agreementsAccepted = true;
        for (String key : List.of("deal_finisheds", "signal_processing_error", "grid_bot_enabled", "step_failed")) {
            user.notifications.put(key, true);
        }
        users.put(user.id, user);
        newAccount(user, "paper_trading", "Paper Account");
        return user;
    }

    /** A new account of the given exchange with the demo balances every account starts with. */
    public Account newAccount(User user, String type, String name) {
        Account account = new Account();
        account.id = nextId();
        account.userId = user.id;
        account.type = type;
        account.name = name;
        account.balances.put("USDT", new BigDecimal("10000"));
        account.balances.put("BTC", new BigDecimal("0.5"));
        account.balances.put("ETH", new BigDecimal("5"));
        accounts.put(account.id, account);
        return account;
    }

    public List<Account> accounts(User user) {
        return accounts.values().stream().filter(a -> a.userId == user.id).toList();
    }

    public Account account(User user, int id) {
        Account account = accounts.get(id);
        if (account == null || account.userId != user.id) {
            throw StandInServer.ApiError.notFound();
        }
        return account;
    }

    public Rec rec(Map<Integer, Rec> map, User user, int id) {
        Rec rec = map.get(id);
        if (rec == null || rec.userId != user.id) {
            throw StandInServer.ApiError.notFound();
        }
        return rec;
    }

    public List<Rec> recs(Map<Integer, Rec> map, User user) {
        return map.values().stream().filter(r -> r.userId == user.id).toList();
    }

    public Rec put(Map<Integer, Rec> map, User user, JsonObject json) {
        Rec rec = new Rec(nextId(), user.id, json);
        json.addProperty("id", rec.id);
        map.put(rec.id, rec);
        return rec;
    }

    public BigDecimal usd(String code) {
        Coin coin = coins.get(code);
        if (coin == null) {
            throw StandInServer.ApiError.invalid("currency", "is not supported");
        }
        return coin.usd();
    }

    /** [quote, base] of a pair such as USDT_BTC or BTC_USDT. */
    public String[] split(String pair) {
        String[] sides = pair == null ? new String[0] : pair.split("_");
        if (sides.length != 2 || !coins.containsKey(sides[0]) || !coins.containsKey(sides[1])) {
            throw StandInServer.ApiError.invalid("pair", "is not supported");
        }
        int first = QUOTES.indexOf(sides[0]);
        int second = QUOTES.indexOf(sides[1]);
        boolean firstIsQuote = first >= 0 && (second < 0 || first < second);
        return firstIsQuote ? sides : new String[]{sides[1], sides[0]};
    }

    /** The price of a pair's base in its quote. */
    public BigDecimal price(String pair) {
        String[] sides = split(pair);
        return usd(sides[1]).divide(usd(sides[0]), MathContext.DECIMAL64).stripTrailingZeros();
    }

    public BigDecimal usdValue(Account account) {
        return usdValue(account, 0);
    }

    /** The account's balances at the prices of the given milliseconds before now. */
    public BigDecimal usdValue(Account account, long ago) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> entry : account.balances.entrySet()) {
            sum = sum.add(entry.getValue().multiply(usdAgo(coins.get(entry.getKey()), ago)));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal toBtc(BigDecimal usd) {
        return usd.divide(usd("BTC"), 8, RoundingMode.HALF_UP);
    }

    /** Adds delta to a balance; a balance that would fall below zero is refused. */
    public void move(Account account, String code, BigDecimal delta) {
        BigDecimal next = account.balance(code).add(delta);
        if (next.signum() < 0) {
            throw new StandInServer.ApiError(422, "not_enough_funds", "Not enough " + code + " on " + account.name, null);
        }
        account.balances.put(code, next);
    }

    public String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    public String newOtpSecret() {
        byte[] bytes = new byte[10];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length * 8; i += 5) {
            int chunk = 0;
            for (int b = 0; b < 5; b++) {
                int bit = i + b;
                chunk = chunk << 1 | (bit < bytes.length * 8 ? (bytes[bit / 8] >> (7 - bit % 8)) & 1 : 0);
            }
            out.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(chunk));
        }
        return out.toString();
    }

    /** The six-digit time-based one-time password (RFC 6238, 30 s steps) of a base-32 secret. */
    public static String totp(String secret, long epochSeconds) {
        byte[] key = new byte[secret.length() * 5 / 8];
        long buffer = 0;
        int bits = 0;
        int n = 0;
        for (char c : secret.toCharArray()) {
            buffer = buffer << 5 | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                key[n++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
            int offset = hash[hash.length - 1] & 0xf;
            int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1_000_000;
            return String.format("%06d", code);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether code is the user's one-time password now or one step either side. */
    public boolean otpMatches(User user, String code) {
        long now = System.currentTimeMillis() / 1000;
        for (long step = -1; step <= 1; step++) {
            if (user.otpSecret != null && totp(user.otpSecret, now + step * 30).equals(code)) {
                return true;
            }
        }
        return false;
    }

    public String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }
}
