/*
 * Maps an order side between JSON and code; "buy" and "sell" come from the Gson annotations, and
 * getCode returns the same strings.
 */
package app.trade;

import common.CodedEnum;

public enum OrderSide implements CodedEnum {
    @com.google.gson.annotations.SerializedName("buy")
    BUY("buy"),
    @com.google.gson.annotations.SerializedName("sell")
    SELL("sell"),
    /**
     * UNKNOWN has no annotation, so Gson's default enum adapter reads it only from the literal
     * text "UNKNOWN".
     */
    UNKNOWN("unknown");

    private final String code;

    @Override
    public String getCode() {
        return this.code;
    }

    OrderSide(String code) {
        this.code = code;
    }
}
