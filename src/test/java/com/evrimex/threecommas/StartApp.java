package com.evrimex.threecommas;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.StandInServer;
import standin.Store;

/**
 * The start command (mvn -q test-compile exec:exec@start [-Dshot=path.png]): starts the stand-in
 * back end on loopback, points the app at it (standin.url), and runs the app under Robolectric
 * (AppLauncher) outside surefire. Robolectric leaves threads behind, so this ends with exit.
 * The stand-in holds one user for it, whom AppLauncher signs in through the sign-in form.
 */
public final class StartApp {
    static final String EMAIL = "demo@example.org";
    static final String PASSWORD = "demo-password1";

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("shot", args[0]);
        }
        StandInServer server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
        System.out.println("START stand-in back end at " + server.url());
        seed(server);
        System.setProperty("start.email", EMAIL);
        System.setProperty("start.password", PASSWORD);
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.out.println("START " + (result.wasSuccessful() ? "ok" : "FAILED"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The start's user: a paid plan in real mode, a Binance account beside the paper account, and on the Binance
     * account a smart trade bought at the market and a running DCA bot, made through the stand-in's API as the app sends them.
     */
    static void seed(StandInServer server) throws Exception {
        Store.User user = server.store.newUser(EMAIL, PASSWORD);
        user.planCode = "advanced";
        user.mode = "real";
        int binance = server.store.newAccount(user, "binance", "Binance main").id;
        call(server, user, "v5/smart_trades", "application/json", "{\"account_id\":" + binance
                + ",\"pair\":\"USDT_ETH\",\"position\":{\"type\":\"buy\",\"order_type\":\"market\",\"units\":{\"value\":\"1.5\"}}}");
        String bot = call(server, user, "v3/bots/create_bot", "application/x-www-form-urlencoded", "account_id=" + binance
                + "&name=BTC%20long&pairs%5B%5D=USDT_BTC&base_order_volume=100&safety_order_volume=50&max_safety_orders=5"
                + "&safety_order_step_percentage=1&martingale_volume_coefficient=1&martingale_step_coefficient=1&take_profit=1.5&max_active_deals=1");
        String id = StandInServer.GSON.fromJson(bot, com.google.gson.JsonObject.class).get("id").getAsString();
        call(server, user, "v3/bots/" + id + "/enable", "application/x-www-form-urlencoded", "");
    }

    private static String call(StandInServer server, Store.User user, String path, String type, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "api/" + path))
                .header("Authorization", "Bearer " + user.token).header("Content-Type", type)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IllegalStateException(path + ": " + response.body());
        }
        return response.body();
    }
}
