package app.bot.net;

import common.CodedEnum;

/**
 * Codes are longer than the constant names. QUOTE gives "quote_currency" and BASE gives
 * "base_currency".
 */
public enum ValueUnit implements CodedEnum {
    /**
     * Размерность относится к пространству котировок.
     */
    QUOTE("quote_currency"),
    /**
     * Размерность относится к пространству активов.
     */
    BASE("base_currency"),
    PERCENT("percent"),
    /**
     * Неизвестно.
     */
    UNKNOWN("unknown");

    private final String code;

    ValueUnit(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
