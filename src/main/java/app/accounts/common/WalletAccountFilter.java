/*
 * Treats a connectable account as a wallet when its name contains wallet in any letter case; a
 * null name yields false.
 */
package app.accounts.common;

public final class WalletAccountFilter {
    public static final boolean isWalletAccount(com.evrimex.threecommas.models.accounts.ConnectableAccount connectableAccount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectableAccount, "<this>");
        String name = connectableAccount.getName();
        return name != null ? kotlin.text.StringsKt.contains(name, "wallet", true) : false;
    }
}
