/*
 * Maps each margin mode to its string code through CodedEnum.getCode; NOT_SPECIFIED uses the code
 * none.
 */
package app.market.net;

import common.CodedEnum;

public enum MarginMode implements CodedEnum {
    ISOLATED("isolated"),
    CUSTOM("custom"),
    CROSS("cross"),
    NOT_SPECIFIED("none");

    private final String code;

    MarginMode(String s) {
        code = s;
    }

    @Override
    public String getCode() {
        return code;
    }

}
