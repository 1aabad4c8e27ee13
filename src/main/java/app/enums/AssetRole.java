/*
 * Two asset roles, base and quote, each exposing its lowercase string code through CodedEnum's
 * getCode.
 */
package app.enums;

import common.CodedEnum;

public enum AssetRole implements CodedEnum {
    BASE("base"),
    QUOTE("quote");

    public final String code;

    AssetRole(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
