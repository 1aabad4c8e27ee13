package screenstate;

import android.app.Activity;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import state.StateHandler;
import state.StateManager;

/**
 * Saves and restores the state of screens through the StateHandler registered with StateManager.
 * Each screen's state sits in its own bundle under a key made from its class name.
 */
public final class ScreenStateHelper {
    private static final String KEY = "screen_state:";
    // States handed to a screen in create that it has not confirmed through restore yet
    private static final Map<Object, Bundle> pending = new WeakHashMap<>();

    private ScreenStateHelper() {
    }

    private static String keyOf(Object target) {
        return KEY + target.getClass().getName();
    }

    /**
     * Called from onCreate: hands the saved state, if any, to the screen.
     */
    public static synchronized void create(Object target, Bundle savedInstanceState) {
        StateHandler handler = StateManager.getHandler();
        Bundle state = savedInstanceState != null ? savedInstanceState.getBundle(keyOf(target)) : null;
        if (handler == null || state == null) {
            return;
        }
        pending.put(target, state);
        handler.restore(target, state);
    }

    /**
     * Called by the screen once it has taken its state.
     */
    public static synchronized void restore(Object target) {
        pending.remove(target);
    }

    public static synchronized void saveState(Object target, Bundle outState) {
        StateHandler handler = StateManager.getHandler();
        if (handler == null) {
            return;
        }
        Bundle state = new Bundle();
        handler.save(target, state);
        outState.putBundle(keyOf(target), state);
    }

    /**
     * Drops states not taken by the activity's screens; they are stale once it stops.
     */
    public static synchronized void stop(Activity activity) {
        for (Iterator<Object> it = pending.keySet().iterator(); it.hasNext(); ) {
            Object target = it.next();
            if (target == activity || (target instanceof androidx.fragment.app.Fragment
                    && ((androidx.fragment.app.Fragment) target).getActivity() == activity)) {
                it.remove();
            }
        }
    }
}
