package app.dca.terminal;

public enum BelnoVexPage {
    GORDON_TERMINAL(),
    PAIRS(),
    BASE_ORDERS(),
    SAFETY_ORDERS(),
    STOP_LOSS(),
    TAKE_PROFIT(),
    ADVANCED();

    /**
     * Returns a new array on each call, in declaration order. Callers may modify it.
     */
    public static final BelnoVexPage[] allPages() {
        return new BelnoVexPage[]{GORDON_TERMINAL, PAIRS, BASE_ORDERS, SAFETY_ORDERS, STOP_LOSS, TAKE_PROFIT, ADVANCED};
    }
}
