/*
 * Bot or deal mode, each with a lowercase string value; allValues returns a fresh array of both.
 */
package app.modes;

public enum BotOrDeal {
    BOT("bot"),
    DEAL("deal");

    public final String value;

    BotOrDeal(String value) {
        this.value = value;
    }

    public static final BotOrDeal[] allValues() {
        return new BotOrDeal[] {BOT, DEAL};
    }
}
