/*
 * Three risk levels, each holding a fixed code string that getCode returns; for example,
 * AGGRESSIVE gives "fast".
 */
package app.bot.net;

import common.CodedEnum;

public enum BotRiskLevel implements CodedEnum {
    CONSERVATIVE("safe"),
    MODERATE("moderate"),
    AGGRESSIVE("fast");
    
    private final String code;

    private BotRiskLevel(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
