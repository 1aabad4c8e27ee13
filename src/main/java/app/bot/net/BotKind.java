/*
 * Lists the bot kinds, simple and composite, each with the code string that getCode returns for
 * CodedEnum, plus UNKNOWN.
 */
package app.bot.net;

import common.CodedEnum;

public enum BotKind implements CodedEnum {
    /**
     * Обычный бот.
     */
    SIMPLE("Bot::SingleBot"),
    /**
     * Составной бот.
     */
    COMPOSITE("Bot::MultiBot"),
    /**
     * Неизвестно.
     */
    UNKNOWN("unknown");

    private final String code;

    BotKind(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
