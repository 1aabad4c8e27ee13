/*
 * Trade status enum whose getCode returns the lowercase text active or finished for each constant.
 */
package app.trade;

import common.CodedEnum;

public enum TradeStatus implements CodedEnum {

    ACTIVE("active"),

    FINISHED("finished");

    private final String code;

    TradeStatus(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
