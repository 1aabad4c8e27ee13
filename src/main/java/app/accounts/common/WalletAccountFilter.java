package app.accounts.common;

public final class WalletAccountFilter {
    /**
     * An account with a null name is never a wallet account. Otherwise the result depends only on
     * the name and the text "wallet".
     */
    public static final boolean isWalletAccount(com.evrimex.threecommas.models.accounts.ConnectableAccount connectableAccount) {
        cu.t_2.i(connectableAccount, "<this>");
        String name = connectableAccount.getName();
        return name != null ? vw.t_2.K(name, "wallet", true) : false;
    }
}
