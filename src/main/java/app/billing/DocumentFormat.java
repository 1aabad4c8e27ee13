/*
 * Two document formats, each bound to a fixed lowercase code returned through CodedEnum.getCode.
 */
package app.billing;

import common.CodedEnum;

public enum DocumentFormat implements CodedEnum {
    REAL("real"),
    PAPER("paper");

    private DocumentFormat(String str) {
        this.code = str;
    }

    @Override
    public String getCode() {
        return this.code;
    }
    public final String code;
}
