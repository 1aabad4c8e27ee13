/*
 * Lists four bot kinds as plain constants with no attached codes.
 */
package app.billing;

public enum BotType {
    SMART_TRADES,
    DCA_BOTS,
    GRID_BOTS,
    OPTIONS_BOTS;

    BotType() {
    }
}
