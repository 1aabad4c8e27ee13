/*
 * Three sort keys, each with a string code; allValues returns a new array per call.
 */
package app.accounts.common;

public enum SortOption {
    NAME("name"),
    ACCOUNT("account"),
    BALANCE("balance");

    public final String code;

    SortOption(String code) {
        this.code = code;
    }

    public static final SortOption[] allValues() {
        return new SortOption[]{NAME, ACCOUNT, BALANCE};
    }

}
