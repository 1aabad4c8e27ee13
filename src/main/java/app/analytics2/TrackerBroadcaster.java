/*
 * Acts as a single Logger that fans each call out to every tracker in the set it was built with.
 * Each method first null-checks its arguments, then walks the set in its iteration order and
 * forwards the same arguments. An exception from one tracker ends the loop, so trackers later in
 * the order do not receive that call. An empty set turns every call into a no-op.
 */
package app.analytics2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.analytics.Logger;

import com.evrimex.threecommas.models.AppEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

// Forwards every call to all registered trackers.
@StabilityInferred(parameters = 0)
public class TrackerBroadcaster implements Logger {

    /**
     * Stored as passed, not copied, so later changes to the caller's set change who receives
     * calls.
     */
    public final Set<Logger> trackers;

    public TrackerBroadcaster(Set<? extends Logger> trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // The cast only drops the wildcard; every element is still a Logger, so iteration works
        // unchanged.
        this.trackers = (Set<Logger>) trackers;
    }

    @Override
    public void logMessage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Logger logger : trackers) {
            logger.logMessage(id);
        }
    }

    @Override
    public void logTagged(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        for (Logger logger : trackers) {
            logger.logTagged(name, value);
        }
    }

    @Override
    public void logEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (Logger logger : trackers) {
            logger.logEvent(event);
        }
    }

    @Override
    public void log(String message, String tag, int type) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (Logger logger : trackers) {
            logger.log(message, tag, type);
        }
    }

    @Override
    public void logThrowable(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        for (Logger logger : trackers) {
            logger.logThrowable(ex);
        }
    }

    @Override
    public void logError(String screenName, String screenClass) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(screenClass, "screenClass");
        for (Logger logger : trackers) {
            logger.logError(screenName, screenClass);
        }
    }
}
