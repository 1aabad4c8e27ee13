/*
 * Enumerates indicator parameters, each carrying the string code used as its key in parameter
 * maps.
 */
package indicator;

import common.CodedEnum;

public enum IndicatorParameter implements CodedEnum {
    TIME("time"),
    POINTS("points"),
    PERCENT("percent"),
    DEVIATION("deviation"),
    TIME_PERIOD("time_period"),
    TRIGGER_CONDITION("trigger_condition");

    public final String code;

    IndicatorParameter(String code) {
        this.code = code;
    }

    /**
     * Builds a new array in declaration order on every call, so a caller may change it freely.
     */
    public static final IndicatorParameter[] allValues() {
        return new IndicatorParameter[]{
            TIME,
            POINTS,
            PERCENT,
            DEVIATION,
            TIME_PERIOD,
            TRIGGER_CONDITION
        };
    }

    @Override
    public String getCode() {
        return code;
    }
}
