/*
 * Pairs each deal status filter with the lowercase string that getString returns.
 */
package app.deals2;

public enum DealStatusFilter {
    ACTIVE("active"),
    FINISHED("finished"),
    CANCELED("canceled"),
    COMPLETED("completed"),
    /**
     * Carries null, so getString returns null for ALL; callers must handle it.
     */
    ALL(null);

    private final String string;

    DealStatusFilter(String string) { this.string = string; };

    public final String getString() {
        return this.string;
    }

}
