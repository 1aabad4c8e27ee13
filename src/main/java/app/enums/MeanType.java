/*
 * Two kinds of mean, arithmetic and geometric, each exposing its lowercase string code through
 * CodedEnum's getCode.
 */
package app.enums;

import common.CodedEnum;

public enum MeanType implements CodedEnum {
    ARITHMETIC("arithmetic"),
    GEOMETRIC("geometric");

    public final String code;

    MeanType(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
