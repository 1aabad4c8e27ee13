package environment;

import android.content.Context;

/**
 * The start's environment step. The server is chosen per call (the developer options' choice in
 * UserPrefsRepoImpl, else AppConfig's, both routed by app.environment.Environment2.route), so
 * nothing is left to set at start but to check that the application context is there.
 */
public final class Environment {
    private Environment() {
    }

    public static void setup(Context context) {
        if (context == null) {
            throw new IllegalStateException("The environment is set up from the application context");
        }
    }
}
