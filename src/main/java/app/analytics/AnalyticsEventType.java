/*
 * Contract for an analytics event type that exposes its string value.
 */
package app.analytics;

public interface AnalyticsEventType {
    String getValue();
}
