/*
 * Stand-in for Crowdin's Android SDK (com.crowdin.platform), which is not served in full here.
 * Crowdin delivers translations over the air from its own service, which can't be had: this
 * stand-in keeps the configuration it was given and leaves every context as it is, so the app
 * shows its own bundled strings.
 */
package com.crowdin.platform;

import android.content.Context;

public final class Crowdin {
    private static CrowdinConfig config;

    private Crowdin() {
    }

    public static void init(Context context, CrowdinConfig crowdinConfig) {
        config = crowdinConfig;
    }

    public static CrowdinConfig getConfig() {
        return config;
    }

    /** With no translations fetched, the app's own resources answer. */
    public static Context wrapContext(Context context) {
        return context;
    }
}
