package state;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Holds the app's StateHandler (registered once at start, read by screenstate.ScreenStateHelper)
 * and restarts the app's screens from the launcher.
 */
public final class StateManager {
    private static volatile StateHandler handler;

    private StateManager() {
    }

    public static void register(Application application, StateHandler stateHandler) {
        handler = stateHandler;
    }

    public static StateHandler getHandler() {
        return handler;
    }

    /**
     * Closes every screen of the app and opens the launcher activity on a new task, so the app
     * starts over as after a fresh launch. Does nothing if the app has no launcher activity.
     */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
