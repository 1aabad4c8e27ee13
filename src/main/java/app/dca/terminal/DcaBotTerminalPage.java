/*
 * The DCA terminal's pages in declaration order; allPages returns a new array of all seven on each
 * call, in that same order.
 */
package app.dca.terminal;

public enum DcaBotTerminalPage {
    GORDON_TERMINAL(),
    PAIRS(),
    BASE_ORDERS(),
    SAFETY_ORDERS(),
    STOP_LOSS(),
    TAKE_PROFIT(),
    ADVANCED();

    public static final DcaBotTerminalPage[] allPages() {
        return new DcaBotTerminalPage[]{GORDON_TERMINAL, PAIRS, BASE_ORDERS, SAFETY_ORDERS, STOP_LOSS, TAKE_PROFIT, ADVANCED};
    }
}
