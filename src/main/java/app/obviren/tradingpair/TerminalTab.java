/*
 * Two terminal tabs, ACCOUNT and PAIR. allTabs returns a new array holding both in declaration
 * order on each call, so callers may change it freely.
 */
package app.obviren.tradingpair;

public enum TerminalTab{


    ACCOUNT, PAIR;
    public static final TerminalTab[] allTabs()
    {
        return new TerminalTab[] {
            ACCOUNT, PAIR
        };
    }
}
