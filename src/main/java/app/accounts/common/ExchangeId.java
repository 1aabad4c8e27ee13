/*
 * Four exchange identifiers with string codes served through CodedEnum; OKX and OKX_FUTURES use
 * okex-based codes rather than their constant names.
 */
package app.accounts.common;

public enum ExchangeId implements common.CodedEnum {
    BINANCE("binance"),
    FTX("ftx"),
    OKX("okex"),
    OKX_FUTURES("okex_futures");

    public final String code;

    ExchangeId(String code) {
        this.code = code;
    }

    public static final ExchangeId[] allValues() {
        return new ExchangeId[]{BINANCE, FTX, OKX, OKX_FUTURES};
    }

    @Override // common.CodedEnum
    public String getCode() {
        return this.code;
    }
}
