/*
 * Four terminal steps; all() returns a new array in declared order.
 */
package obviren.inject;

public enum TerminalTab {
    PAIR,
    UNITS,
    STOP_LOSS,
    TAKE_PROFIT;

    public static final TerminalTab[] all() {
        return new TerminalTab[]{PAIR, UNITS, STOP_LOSS, TAKE_PROFIT};
    }
}
