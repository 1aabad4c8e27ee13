/*
 * Choices for what a filter selects: nothing, an account, or a bot.
 */
package app.jalreren;

public enum SelectionMode {
    NOTHING,
    ACCOUNT,
    BOT,
}
