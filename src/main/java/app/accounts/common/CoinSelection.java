/*
 * Two coin choices, each with a lowercase string code exposed through CodedEnum; allValues returns
 * a new array per call.
 */
package app.accounts.common;

public enum CoinSelection implements common.CodedEnum {
    PRIMARY_COIN("primary"),
    BTC("btc");

    public final String code;

    CoinSelection(String code) {
        this.code = code;
    }

    public static final CoinSelection[] allValues() {
        return new CoinSelection[]{PRIMARY_COIN, BTC};
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }
}
