/*
 * Enum of candle intervals, each holding a short code string; getAll returns a new array on every
 * call.
 */
package app.candles;

public enum CandleInterval {
    D1("1d"),
    H1("1h"),
    M1("1m");

    public final String code;

    CandleInterval(String code) {
        this.code = code;
    }

    public static final CandleInterval[] getAll() {
        return new CandleInterval[]{D1, H1, M1};
    }
}
