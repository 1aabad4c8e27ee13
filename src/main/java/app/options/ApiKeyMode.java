/*
 * Two modes for an API key flow: create, or update an existing key.
 */
package app.options;

public enum ApiKeyMode {
    CREATE,
    UPDATE_API_KEY,
}
