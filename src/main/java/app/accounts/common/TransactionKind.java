/*
 * Three transaction kinds with string codes; WITHDRAWAL's code is withdraw, not its constant name,
 * so match on getCode.
 */
package app.accounts.common;

public enum TransactionKind {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdraw"),
    TRANSFER("transfer");

    public final String code;

    TransactionKind(String code) {
        this.code = code;
    }

    public static final TransactionKind[] allValues() {
        return new TransactionKind[]{DEPOSIT, WITHDRAWAL, TRANSFER};
    }

    public final String getCode() {
        return this.code;
    }
}
