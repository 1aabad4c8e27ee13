/*
 * Wraps a transfer payload that Gson parses into two lists: the currency codes on offer and the
 * TransferAccountNet accounts. Equality and hashing delegate to the lists, so they cascade into
 * each account and its balances.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TransferDataNet {

    @SerializedName("available_currencies")
    private List<String> availableCurrencies;

    @SerializedName("accounts")
    private List<TransferAccountNet> accounts;

    public final List<TransferAccountNet> getAccounts() {
        return this.accounts;
    }

    public final List<String> getAvailableCurrencies() {
        return this.availableCurrencies;
    }

    @Override
    public String toString() {
        return "TransferDataNet(availableCurrencies=" + this.availableCurrencies + ", accounts=" + this.accounts + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDataNet)) {
            return false;
        }
        TransferDataNet transferDataNet = (TransferDataNet) obj;
        // Lists are equal when they have the same size and elements in the same order, so the same
        // accounts in a different order make two instances unequal.
        return Intrinsics.areEqual(this.availableCurrencies, transferDataNet.availableCurrencies) && Intrinsics.areEqual(this.accounts, transferDataNet.accounts);
    }

    @Override
    public int hashCode() {
        List<String> list = this.availableCurrencies;
        // Example: an empty availableCurrencies list hashes to 1 by the List contract, so with
        // accounts null the result is 1 * 31 + 0 = 31. With both lists null it is 0.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<TransferAccountNet> list2 = this.accounts;
        return iHashCode + (list2 != null ? list2.hashCode() : 0);
    }
}
