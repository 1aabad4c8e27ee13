/*
 * Enumerates three constants, each holding a fixed code string that getCode returns to satisfy
 * CodedEnum; UNKNOWN carries the code unknown.
 */
package app.bot.net;

import common.CodedEnum;

public enum DealVolumeBasis implements CodedEnum {
    /**
     * Стартовая сделка.
     */
    BASE_ORDER("base"),
    /**
     * Покупка.
     */
    TOTAL_BOUGHT("total"),
    /**
     * Неизвестно.
     */
    UNKNOWN("unknown");

    private final String code;

    DealVolumeBasis(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
