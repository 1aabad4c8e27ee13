/*
 * Order kinds buy, sell, current, open and wait, each mapped to the string code that getCode
 * returns.
 */
package app.enums;

import common.CodedEnum;

/**
 * Order type
 */
public enum OrderKind implements CodedEnum {
    BUY("buy"),
    SELL("sell"),
    CURRENT("current"),
    OPEN("open"),
    WAIT("");

    public final String code;

    OrderKind(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
