/*
 * Names three filter keys, each holding the fixed lowercase string returned by getKey.
 */
package app.billing;

public enum FilterKey {
    RESOURCE_TYPE("resource_type"),
    DATE_START("date_start"),
    DATE_END("date_end");

    private FilterKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
    public final String key;
}
