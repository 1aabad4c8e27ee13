package app.trade;

import enums.CodedEnum;

public enum OrderSide implements CodedEnum {
    @an.c_2("buy")
    BUY("buy"),
    @an.c_2("sell")
    SELL("sell"),
    UNKNOWN("unknown");

    private final String code;

    /**
     * Returns the lowercase code passed in, not the uppercase name().
     */
    @Override
    public String getCode() {
        return this.code;
    }

    OrderSide(String code) {
        this.code = code;
    }
}
