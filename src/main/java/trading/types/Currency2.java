/*
 * Four currencies, each carrying its code string for CodedEnum, plus a per-currency precision
 * value.
 */
package trading.types;

import common.CodedEnum;

public enum Currency2 implements CodedEnum {
    USD("USD"),
    BTC("BTC"),
    EUR("EUR"),
    ETH("ETH");

    public final String code;

    public static final Currency2[] allValues() {
        return new Currency2[]{USD, BTC, EUR, ETH};
    }

    private Currency2(String code) {
        this.code = code;
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }

    public final int precision() {
        // Only USD returns 2; BTC, EUR and ETH fall to the default and return 8.
        switch (this) {
            case USD:
                return 2;
            default:
                return 8;
        }
    }
}
