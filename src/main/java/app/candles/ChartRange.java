/*
 * Enum of chart ranges, each holding a short code string that getCode returns to CodedEnum users;
 * getAll builds a new array per call.
 */
package app.candles;

import common.CodedEnum;

public enum ChartRange implements CodedEnum {
    D1("1d"),
    D7("7d"),
    D30("30d"),
    Y1("1y");

    public final String code;

    ChartRange(String code) {
        this.code = code;
    }

    public static final ChartRange[] getAll() {
        return new ChartRange[]{D1, D7, D30, Y1};
    }

    @Override
    public String getCode() {
        return code;
    }
}
