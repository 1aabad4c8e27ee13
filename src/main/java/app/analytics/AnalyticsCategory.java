/*
 * Contract for an analytics category that exposes its string value.
 */
package app.analytics;

public interface AnalyticsCategory {
    String getValue();
}
