/*
 * Stand-in for the platform's servers: the endpoints of the app's GeetestApi. Registering hands out a
 * challenge; validating accepts a challenge it handed out, once, with the answer the captcha stand-in makes
 * from it (its hash in hex), and lets one sign-in past the captcha check.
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
            String challenge = r.str("challenge", "");
            String answer = Integer.toHexString(challenge.hashCode());
            if (store.captchas.remove(challenge) == null || !r.str("validate_code", "").equals(answer) || !r.str("seccode", "").startsWith(answer)) {
                throw StandInServer.ApiError.of(422, "captcha_required");
            }
            store.captchaPasses++;
            return null;
        });
    }
}
