/*
 * Enumerates three result kinds; all() returns a fresh array on every call.
 */
package app.sharing;

public enum ResultType {
    TRADE,
    DEAL,
    BOT;

    public static final ResultType[] all() {
        return new ResultType[]{TRADE, DEAL, BOT};
    }
}
