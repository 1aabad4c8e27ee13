/*
 * Two setup choices: a fast connection or entering API keys.
 */
package app.options;

public enum SetupOption {
    FAST_CONNECTION,
    API_KEYS,
}
