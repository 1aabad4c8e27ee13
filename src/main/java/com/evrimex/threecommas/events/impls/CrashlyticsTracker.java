/*
 * Sends the user id, custom keys, log lines and exceptions to Firebase Crashlytics, each only
 * while AppConfig reports analytics as enabled. Screen errors and mapped events become single text
 * lines, routed through the Logger default log helper with the tags "SCREEN" and "EVENT". Because
 * toAnalyticsEvent returns null for every event, logEvent(AppEvent) sends nothing at present.
 */
package com.evrimex.threecommas.events.impls;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.models.AppEvent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsExtensionsKt;
import app.analytics.Logger;

import javax.inject.Inject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

@StabilityInferred(parameters = 0)
public final class CrashlyticsTracker implements Logger {

    public final AppConfig config;

    /**
     * Fetched during construction, so the Crashlytics singleton is obtained as soon as the tracker
     * is built.
     */
    public final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    @Inject
    public CrashlyticsTracker(AppConfig conf) {
        config = conf;
    }

    @Override
    public void logMessage(String id) {
        // The flag is read on each call, so a change in AppConfig takes effect without rebuilding
        // the tracker.
        if (config.isAnalyticsEnabled()) {
            crashlytics.setUserId(id);
        }
    }

    @Override
    public void logTagged(String name, String value) {
        if (config.isAnalyticsEnabled()) {
            crashlytics.setCustomKey(name, value);
        }
    }

    @Override
    public void logEvent(AppEvent event) {
        AnalyticsEvent ev = toAnalyticsEvent(event);
        if (ev != null) {
            logEvent(ev);
        }
    }

    @Override
    public void log(String message, String tag, int level) {
        if (config.isAnalyticsEnabled()) {
            // Only the message reaches Crashlytics; the tag and level are dropped.
            crashlytics.log(message);
        }
    }

    @Override
    public void logThrowable(Throwable ex) {
        if (config.isAnalyticsEnabled()) {
            crashlytics.recordException(ex);
        }
    }

    /**
     * For example, screenName "Bots" and screenClass "BotsFragment" become the line "screenName :
     * Bots, screenClass : BotsFragment" under the tag SCREEN.
     */
    @Override
    public void logError(String screenName, String screenClass) {
        // mask 4 leaves the level at its default value
        Logger.DefaultImpls.log(
                this,
                "screenName : " + screenName + ", screenClass : " + screenClass,
                "SCREEN",
                0,
                4,
                null
        );
    }

    public final AnalyticsEvent toAnalyticsEvent(AppEvent event) {
        // No app events are mapped for this tracker
        AnalyticsEvent ev = null;
        return ev;
    }

    public final void logEvent(AnalyticsEvent ev) {
        Logger.DefaultImpls.log(
                this,
                ev.getCategory() + " : " + AnalyticsExtensionsKt.getPrefixAndroid(ev.getEventType().getValue()) + " : " + ev.getParams(),
                "EVENT",
                0,
                4,
                null
        );
    }

}
