/*
 * Reports screen views and mapped analytics events to the Facebook App Events SDK, each guarded by
 * the AppConfig analytics flag. The SDK logger is created lazily from the application context on
 * the first getSdk call, so building the tracker does not touch the SDK. An AppEvent passes
 * through toAnalyticsEvent and, when mapped, goes on to logEvent(AnalyticsEvent), which flattens
 * its params into a Bundle of strings. User id, tags, plain logs and throwables are ignored.
 */
package com.evrimex.threecommas.events.impls;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.models.AppEvent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsExtensionsKt;
import app.analytics.AnalyticsParamKey;
import app.analytics.Logger;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.facebook.appevents.AppEventsLogger;

@StabilityInferred(parameters = 0)
public final class FacebookTracker implements Logger {

    public final Context context;

    public final AppConfig appConfig;

    /**
     * Kotlin lazy delegate: newLogger runs once, on the first getSdk call, and that logger is
     * reused afterwards.
     */
    public final Lazy sdk$delegate = LazyKt.lazy(new Function0() {
        public final AppEventsLogger invoke() {
            return AppEventsLogger.Companion.newLogger(FacebookTracker.this.context);
        }
    });

    @Inject
    public FacebookTracker(@ForApp Context context, AppConfig config) {
        this.context = context;
        this.appConfig = config;
    }

    @Override
    public void logMessage(String id) {
        // nothing
    }

    @Override
    public void logTagged(String name, String value) {
        // nothing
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
        // nothing
    }

    @Override
    public void logThrowable(Throwable ex) {
        // nothing
    }

    @Override
    public void logError(String screenName, String screenClass) {
        // Returning before getSdk means a disabled config never forces the SDK logger into
        // existence.
        if (!appConfig.isAnalyticsEnabled()) {
            return;
        }
        AppEventsLogger sdk = getSdk();
        Bundle params = new Bundle();
        // Keys here are camelCase, while FirebaseTracker sends screen_name and screen_class under
        // the same screen_view name.
        params.putString("screenName", screenName);
        params.putString("screenClass", screenClass);
        sdk.logEvent("screen_view", params);
    }

    public final AnalyticsEvent toAnalyticsEvent(AppEvent event) {
        // No app events are mapped for this tracker
        AnalyticsEvent ev = null;
        return ev;
    }

    public final void logEvent(AnalyticsEvent ev) {
        if (!appConfig.isAnalyticsEnabled()) {
            return;
        }
        AppEventsLogger sdk = getSdk();
        // Unlike FirebaseTracker, the event name gets the "[Android] " prefix before it is sent.
        String name = AnalyticsExtensionsKt.getPrefixAndroid(ev.getEventType().getValue());
        Bundle params = new Bundle();
        Map<AnalyticsParamKey, Object> evParams = ev.getParams();
        if (evParams != null) {
            Iterator iterator = evParams.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                AnalyticsParamKey key = (AnalyticsParamKey)entry.getKey();
                Object value = entry.getValue();
                String keyName = key.getValue();
                // Every value is stored as a string via toString, so a numeric param of 2.5
                // arrives as "2.5". Keys come from each AnalyticsParamKey value rather than the
                // constant name.
                params.putString(keyName, value.toString());
            }
        }

        sdk.logEvent(name, params);
    }

    public final AppEventsLogger getSdk() {
        // The cast is needed because the delegate field is a raw Lazy.
        return (AppEventsLogger)this.sdk$delegate.getValue();
    }

}
