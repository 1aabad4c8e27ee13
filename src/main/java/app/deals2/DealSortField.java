/*
 * Five deal sort keys, each holding a fixed snake_case string that getString returns.
 */
package app.deals2;

/**
 * The CREATED, UPDATED and CLOSED strings equal DealNet's timestamp JSON keys.
 */
public enum DealSortField {
    CREATED("created_at"),
    UPDATED("updated_at"),
    CLOSED("closed_at"),
    PROFIT("profit"),
    PROFIT_PERCENTAGE("profit_percentage");

    private final String string;

    DealSortField(String string) { this.string = string; };

    public final String getString() {
        return this.string;
    }
}
