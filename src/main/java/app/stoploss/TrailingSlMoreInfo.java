/*
 * Single-constant enum; $values builds a fresh one-element array on each call.
 */
package app.stoploss;

public enum TrailingSlMoreInfo {
    TRAILING_SL_MORE_INFO;

    private TrailingSlMoreInfo() {
    }

    public static final TrailingSlMoreInfo[] $values() {
        return new TrailingSlMoreInfo[]{TRAILING_SL_MORE_INFO};
    }
}
