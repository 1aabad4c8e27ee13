/*
 * Fixed set of three account categories; allValues returns a fresh array each call.
 */
package app.accounts.common;

public enum AccountCategory {
    EXCHANGE,
    LOOSE,
    WALLET;

    AccountCategory() {
    }

    public static final AccountCategory[] allValues() {
        return new AccountCategory[]{EXCHANGE, LOOSE, WALLET};
    }

}
