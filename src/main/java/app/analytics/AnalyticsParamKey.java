/*
 * Contract for an analytics parameter key that exposes its string value.
 */
package app.analytics;

public interface AnalyticsParamKey {
    String getValue();
}
