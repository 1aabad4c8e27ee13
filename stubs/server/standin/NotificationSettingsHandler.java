/*
 * Stand-in for the platform's servers: the endpoints of the app's NotificationSettingsApi: the user's
 * notification switches, each enabled when it is in the last list sent.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class NotificationSettingsHandler {
    private NotificationSettingsHandler() {
    }

    static void register(StandInServer server) {
        server.on("GET", "v5/notification_settings", r -> StandInServer.array(r.user.notifications.entrySet().stream().map(e -> {
            JsonObject setting = new JsonObject();
            setting.addProperty("key", e.getKey());
            setting.addProperty("enabled", e.getValue());
            return setting;
        }).toList()));
        server.on("PUT", "v5/notification_settings/enable", r -> {
            List<String> enabled = r.list("settings[]");
            for (String key : enabled) {
                if (!r.user.notifications.containsKey(key)) {
                    throw StandInServer.ApiError.invalid("settings", key + " is not a notification");
                }
            }
            for (Map.Entry<String, Boolean> setting : r.user.notifications.entrySet()) {
                setting.setValue(enabled.contains(setting.getKey()));
            }
            return null;
        });
    }
}
