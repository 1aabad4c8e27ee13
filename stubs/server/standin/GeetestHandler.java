/*
 * Stand-in for the platform's servers: the endpoints of the app's GeetestApi. Registering hands out a
 * challenge; validating accepts a challenge it handed out, once, with a non-empty answer.
 */
package standin;

import com.google.gson.JsonObject;

final class GeetestHandler {
    private GeetestHandler() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.open("POST", "v5/geetest/register", r -> {
            String challenge = store.newToken();
            store.captchas.put(challenge, "issued");
            JsonObject captcha = new JsonObject();
            captcha.addProperty("success", 1);
            captcha.addProperty("gt", "stand-in");
            captcha.addProperty("challenge", challenge);
            captcha.addProperty("new_captcha", true);
            return captcha;
        });
        server.open("POST", "v5/geetest/validate", r -> {
            if (store.captchas.remove(r.str("challenge", "")) == null || r.str("validate_code", "").isBlank() || r.str("seccode", "").isBlank()) {
                throw StandInServer.ApiError.of(422, "captcha_required");
            }
            return null;
        });
    }
}
