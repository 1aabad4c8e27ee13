/*
 * Stand-in for the platform's servers: the REST API, the market-data proxy, the news RSS sites and the
 * help center. None of them can be had here, so the tests and the start command run this one server on
 * loopback and point the app's environment setting at it. It answers from what it holds in memory
 * (Store, with fixed seed data loaded at start) and what each request sends.
 *
 * Paths:
 *   /api/...          the platform REST API (one handler file per Retrofit interface of the app) and the
 *                     market-data proxy (CoingeckoHandler: coins/..., global)
 *   /helpcenter/...   the help-center data that the Intercom stand-in reads:
 *                       GET collections                  [{id, name, description, article_count}]
 *                       GET collections/{id}             {id, name, description, sections: [{id, name}],
 *                                                         articles: [{id, title, summary}]}
 *                       GET sections/{id}                {id, name, collection_id, articles: [...]}
 *                       GET articles/{id}                {id, title, summary, body, collection_id, section_id}
 *                       GET search?phrase=text           [{id, title, summary}], the articles whose title or
 *                                                         body holds the phrase (any case)
 *   /qr_codes/...     the QR code (PNG) of a deposit address (AccountHandler)
 *   any other GET     a news feed (NewsHandler): RSS 2.0, or an Atom feed under /r/
 *
 * Signed-in calls send "Authorization: Bearer <auth_token>" (the token that sign-up and sign-in answer).
 * Errors answer with the body the app's ServerError reads: {"error", "error_description",
 * "error_attributes": {field: [messages]}} and a 4xx or 5xx status.
 *
 * Start: StandInServer.start(port) (0 picks a free port), or `java standin.StandInServer [port]`. The app
 * reaches it when the system property standin.url holds url(): app.environment.Environment2.route then
 * points every outside base URL (platform API, market-data proxy, news sites) here, keeping its path;
 * the Intercom stand-in reads the help center at standin.url + "helpcenter/".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers one request: a JsonElement (JSON), a Text (other content types), a byte[] (a PNG) or null (an empty object). */
    public interface Handler {
        Object handle(Req req);
    }

    /** A non-JSON answer. */
    public record Text(String contentType, String body) {
    }

    /** An error answer in the platform's error body. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String error;
        final String description;
        final Map<String, List<String>> attributes;

        public ApiError(int status, String error, String description, Map<String, List<String>> attributes) {
            super(error);
            this.status = status;
            this.error = error;
            this.description = description;
            this.attributes = attributes;
        }

        public static ApiError notFound() {
            return new ApiError(404, "not_found", "Not found", null);
        }

        /** A 422 record_invalid with one message for one field. */
        public static ApiError invalid(String field, String message) {
            return new ApiError(422, "record_invalid", "Invalid parameters", Map.of(field, List.of(message)));
        }

        public static ApiError of(int status, String error) {
            return new ApiError(status, error, error, null);
        }
    }

    /** One request: its path variables, its query and form or JSON fields, and the signed-in user. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params;
        public final JsonObject json;
        public final Map<String, String> vars = new HashMap<>();
        public Store.User user;
        final String token;

        Req(String method, String path, Map<String, List<String>> params, JsonObject json, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.json = json;
            this.token = token;
        }

        public String var(String name) {
            return vars.get(name);
        }

        public int varInt(String name) {
            try {
                return Integer.parseInt(vars.get(name));
            } catch (NumberFormatException e) {
                throw ApiError.notFound();
            }
        }

        public String str(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
            JsonElement element = json != null ? json.get(name) : null;
            return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
        }

        public String str(String name, String orElse) {
            String value = str(name);
            return value == null || value.isEmpty() ? orElse : value;
        }

        /** A required field: a 422 naming the field when it is missing or empty. */
        public String need(String name) {
            String value = str(name);
            if (value == null || value.isBlank()) {
                throw ApiError.invalid(name, "can't be blank");
            }
            return value;
        }

        public Integer integer(String name) {
            String value = str(name);
            try {
                return value == null || value.isEmpty() ? null : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name, "is not a number");
            }
        }

        public BigDecimal dec(String name) {
            String value = str(name);
            try {
                return value == null || value.isEmpty() ? null : new BigDecimal(value);
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name, "is not a number");
            }
        }

        public boolean bool(String name) {
            return "true".equalsIgnoreCase(str(name));
        }

        public List<String> list(String name) {
            List<String> values = params.get(name);
            return values != null ? values : List.of();
        }
    }

    private record Route(String method, String[] parts, boolean signedIn, Handler handler) {
    }

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        UserHandler.register(this);
        AccountHandler.register(this);
        AccountTradeInfoHandler.register(this);
        BotHandler.register(this);
        GridBotHandler.register(this);
        DealHandler.register(this);
        SmartTradeHandler.register(this);
        SubscriptionHandler.register(this);
        ProfileHandler.register(this);
        NotificationSettingsHandler.register(this);
        GeetestHandler.register(this);
        LooseAccountHandler.register(this);
        CoingeckoHandler.register(this);
        HelpCenterHandler.register(this);
        // A fixed segment wins over a path variable: v2/accounts/market_list before v2/accounts/{id}.
        routes.sort(java.util.Comparator.comparingLong(r -> java.util.Arrays.stream(r.parts).filter(p -> p.startsWith("{")).count()));
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The origin the app's environment setting points at, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
    }

    /** Registers a route that needs a signed-in user; pattern is relative to /api/ or, for help-center, absolute. */
    public void on(String method, String pattern, Handler handler) {
        add(method, pattern, true, handler);
    }

    /** Registers a route open to anyone. */
    public void open(String method, String pattern, Handler handler) {
        add(method, pattern, false, handler);
    }

    private void add(String method, String pattern, boolean signedIn, Handler handler) {
        String full = pattern.startsWith("/") ? pattern : "/api/" + pattern;
        routes.add(new Route(method, full.substring(1).split("/"), signedIn, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        String body;
        byte[] png = null;
        try {
            Req req = parse(exchange);
            Object answer = dispatch(req);
            if (answer instanceof byte[] picture) {
                contentType = "image/png";
                png = picture;
                body = "";
            } else if (answer instanceof Text text) {
                contentType = text.contentType();
                body = text.body();
            } else {
                body = GSON.toJson(plain(answer == null ? new JsonObject() : (JsonElement) answer));
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.error);
            error.addProperty("error_description", e.description);
            error.add("error_attributes", e.attributes == null ? JsonNull.INSTANCE : GSON.toJsonTree(e.attributes));
            body = GSON.toJson(error);
        } catch (RuntimeException e) {
            status = 500;
            body = "{\"error\":\"internal_error\",\"error_description\":" + GSON.toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = png != null ? png : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = null;
        if (type != null && type.contains("json") && !text.isBlank()) {
            JsonElement element = JsonParser.parseString(text);
            json = element.isJsonObject() ? element.getAsJsonObject() : null;
        } else {
            parseForm(text, params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        return new Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, json, token);
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private Object dispatch(Req req) {
        String[] parts = req.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.parts, parts, req.vars)) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            if (route.signedIn) {
                req.user = store.userByToken(req.token);
                if (req.user == null) {
                    throw new ApiError(401, "Unauthorized. Invalid or expired token.", "Invalid or expired token", null);
                }
            }
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        if (pathKnown) {
            throw ApiError.of(405, "method_not_allowed");
        }
        // No other pictures are served (coin icons, the feeds' item images): answered as a feed, a test's
        // image decoder would make a picture of the text.
        if (req.path.startsWith("/api/") || req.path.startsWith("/helpcenter/") || !"GET".equals(req.method)
                || req.path.startsWith("/currency/icon/") || req.path.matches(".*\\.(png|jpe?g|gif|svg|webp)")) {
            throw ApiError.notFound();
        }
        return NewsHandler.feed(this, req);
    }

    private static boolean matches(String[] pattern, String[] parts, Map<String, String> vars) {
        if (pattern.length != parts.length) {
            return false;
        }
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                found.put(p.substring(1, p.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
            } else if (!p.equals(parts[i])) {
                return false;
            }
        }
        vars.clear();
        vars.putAll(found);
        return true;
    }

    /** Numbers as plain decimals (60000, not 6E+4), as the platform writes them. */
    private static JsonElement plain(JsonElement element) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> e.setValue(plain(e.getValue())));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, plain(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()
                && element.getAsNumber() instanceof BigDecimal decimal && decimal.scale() < 0) {
            return new JsonPrimitive(decimal.setScale(0));
        }
        return element;
    }

    /** A JSON array of the given elements. */
    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
