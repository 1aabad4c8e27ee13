/*
 * Sets the user id through the AppsFlyer wrapper and nothing else. The other Logger callbacks are
 * accepted and ignored, so this tracker can sit beside the others without reporting events, logs,
 * errors or screens.
 */
package com.evrimex.threecommas.events.impls;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;

import app.analytics.Logger;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class AppsFlyerTracker implements Logger {

    /**
     * Injected wrapper, used only to set the user id.
     */
    public final AppsFlyerWrapper appsFlyer;

    @Inject
    public AppsFlyerTracker(AppsFlyerWrapper appsFlyer) {
        this.appsFlyer = appsFlyer;
    }

    @Override
    public void logMessage(String id) {
        // Forwarded on every call, with no AppConfig analytics check, unlike the Crashlytics and
        // Facebook trackers.
        appsFlyer.setUserId(id);
    }

    @Override
    public void logTagged(String name, String value) {
        // nothing
    }

    @Override
    public void logEvent(AppEvent event) {
        // nothing
    }

    @Override
    public void log(String message, String tag, int level) {
        // nothing
    }

    @Override
    public void logThrowable(Throwable ex) {
        // nothing
    }

    @Override
    public void logError(String screenName, String screenClass) {
        // nothing
    }

}
