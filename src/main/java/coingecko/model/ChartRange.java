/*
 * Enumerates chart time spans, each holding a short text code, such as "7d" for D7.
 */
package coingecko.model;

public enum ChartRange {
    H1("1h"),
    D1("24h"),
    D7("7d"),
    D14("14d"),
    D30("30d"),
    D200("200d"),
            Y1("1y");

    public final String value;

    /**
     * Builds a new array on every call, so callers may change it freely; the order runs from H1
     * first to Y1 last.
     */
    public static final ChartRange[] all() {
        return new ChartRange[]{H1, D1, D7, D14, D30, D200, Y1};
    }

    ChartRange(String value) {
        this.value = value;
    }

    
    public final String getValue() {
        return this.value;
    }
}
