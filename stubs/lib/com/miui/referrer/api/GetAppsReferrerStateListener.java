package com.miui.referrer.api;

/**
 * Stand-in for the one type of Xiaomi's GetApps install-referrer library (not served by the Maven
 * registry) that the AppsFlyer SDK names in a class the JVM verifies when AppsFlyerLib.init runs.
 * AppsFlyer looks the library's client class up by name first and, finding none, never uses it,
 * so no client or referrer class is written here.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
