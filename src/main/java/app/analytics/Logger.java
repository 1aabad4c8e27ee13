/*
 * Logging contract with methods for messages, tags, errors, throwables and app events.
 * DefaultImpls supplies the defaults for the tagged log call when arguments are omitted.
 */
package app.analytics;

import com.evrimex.threecommas.models.AppEvent;

public interface Logger {
    final class DefaultImpls {
        // Fills in the default tag and priority for the arguments flagged in the mask.
        public static void log(Logger logger, String message, String tag, int priority, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
            }
            // Mask 2 replaces the tag with TRACKER and mask 4 replaces the priority with 4, so
            // mask 6 replaces both and mask 0 keeps the values passed in.
            logger.log(message, (mask & 2) != 0 ? "TRACKER" : tag, (mask & 4) != 0 ? 4 : priority);
        }
    }

    void log(String message, String tag, int priority);

    void logError(String tag, String message);

    void logEvent(AppEvent event);

    void logMessage(String message);

    void logTagged(String tag, String message);

    void logThrowable(Throwable throwable);
}
