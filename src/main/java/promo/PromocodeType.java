package promo;

/** How a promo code's discount counts; code is the type the server sends. */
public enum PromocodeType {
    PERCENTS("percents"),
    AMOUNT("amount"),
    DAYS("days"),
    UNKNOWN("unknown");

    public final String code;

    PromocodeType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
