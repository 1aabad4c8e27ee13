/*
 * Two position directions, LONG and SHORT, each returning its lower-case code from getCode, such
 * as "short".
 */
package app.bot.net;

import common.CodedEnum;

public enum PositionDirection implements CodedEnum {
    LONG("long"),
    SHORT("short");
    
    private final String code;

    private PositionDirection(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
