package com.evrimex.threecommas.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The back end the app is pointed at in tests: a user signs up and in, and a bot it creates is listed. */
public final class StandInServerRoundTripTest {
    private StandInServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signUpThenSignInThenCreateAndListABot() throws IOException {
        String email = "trader@example.org";
        call(post("v8/users/signup", new FormBody.Builder().add("email", email).add("password", "longenough1"), null), 200);
        assertEquals("Unauthorized. Invalid login/password pair.",
                call(post("v7/users/signin", new FormBody.Builder().add("email", email).add("password", "wrong"), null), 401).get("error").getAsString());
        String token = call(post("v7/users/signin", new FormBody.Builder().add("email", email).add("password", "longenough1"), null), 200)
                .get("auth_token").getAsString();

        JsonObject profile = call(new Request.Builder().url(server.url() + "api/v5/profile").header("Authorization", "Bearer " + token), 200);
        int accountId = profile.getAsJsonArray("accounts").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject bot = call(post("v3/bots/create_bot", new FormBody.Builder().add("name", "Steady").add("account_id", String.valueOf(accountId))
                .add("pairs[]", "USDT_BTC").add("base_order_volume", "100").add("take_profit", "1.5"), token), 200);
        call(post("v3/bots/" + bot.get("id").getAsInt() + "/enable", new FormBody.Builder(), token), 200);

        JsonArray bots = JsonParser.parseString(body(new Request.Builder().url(server.url() + "api/v3/bots?limit=10&offset=0")
                .header("Authorization", "Bearer " + token), 200)).getAsJsonArray();
        assertEquals(1, bots.size());
        assertEquals("Steady", bots.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, bots.get(0).getAsJsonObject().get("active_deals_count").getAsInt());
    }

    private Request.Builder post(String path, FormBody.Builder form, String token) {
        Request.Builder request = new Request.Builder().url(server.url() + "api/" + path).post(form.build());
        return token == null ? request : request.header("Authorization", "Bearer " + token);
    }

    private JsonObject call(Request.Builder request, int status) throws IOException {
        return JsonParser.parseString(body(request, status)).getAsJsonObject();
    }

    private String body(Request.Builder request, int status) throws IOException {
        try (Response response = http.newCall(request.build()).execute()) {
            assertEquals(status, response.code());
            return response.body().string();
        }
    }
}
