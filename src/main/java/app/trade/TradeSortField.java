/*
 * Sort keys for trade lists, each constant mapped to the field code returned by getCode, such as
 * "created_at" for CREATED.
 */
package app.trade;

import common.CodedEnum;

public enum TradeSortField implements CodedEnum {

    CREATED("created_at"),
    UPDATED("updated_at"),
    CLOSED("closed_at"),
    PROFIT("profit"),
    PROFIT_PERCENTAGE("profit_percentage");

    private final String code;

    TradeSortField(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
