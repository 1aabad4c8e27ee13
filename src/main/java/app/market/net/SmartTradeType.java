/*
 * Pairs each trade type with its string, smart_trade or bot, which getString returns.
 */
package app.market.net;

public enum SmartTradeType {
    TRADE("smart_trade"),
    BOT("bot");

    private final String string;

    SmartTradeType(String string) {
        this.string = string;
    }

    public final String getString() {
        return string;
    }
}
