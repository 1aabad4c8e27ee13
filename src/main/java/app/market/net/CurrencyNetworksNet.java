/*
 * Holds one currency's entry as Gson reads it from JSON. The keys named in @SerializedName fill
 * the private fields, the getters expose them, and the nested network_list objects become
 * NetworkNet instances. Only deserialization sets the fields, so any key missing from the payload
 * leaves its field null. That includes the two boxed Boolean flags, which stay null rather than
 * false. equals, hashCode and toString all cover the same five fields, so two parsed copies with
 * identical content compare equal and hash alike.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class CurrencyNetworksNet {

    public final String getCurrency() {
        return currency;
    }

    public final String getName() {
        return name;
    }

    public final List<NetworkNet> getNetworks() {
        return networks;
    }

    /**
     * Returns null, not false, when deposit_enable is missing, so a caller that unboxes this to
     * boolean must check for null first.
     */
    public final Boolean getDepositEnable() {
        return depositEnable;
    }

    public final Boolean getWithdrawEnable() {
        return withdrawEnable;
    }

    @SerializedName("currency")
    private String currency;
    @SerializedName("name")
    private String name;
    @SerializedName("deposit_enable")
    private Boolean depositEnable;
    @SerializedName("withdraw_enable")
    private Boolean withdrawEnable;
    @SerializedName("network_list")
    private List<NetworkNet> networks;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyNetworksNet)) {
            return false;
        }
        CurrencyNetworksNet other = (CurrencyNetworksNet) o;
        if (!Intrinsics.areEqual(currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(depositEnable, other.depositEnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdrawEnable, other.withdrawEnable)) {
            return false;
        }
        if (!Intrinsics.areEqual(networks, other.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 and counts null as 0, so
        // the result is 0 when every field is null.
        int result = (currency == null ? 0 : currency.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (depositEnable == null ? 0 : depositEnable.hashCode())) * 31;
        result = (result + (withdrawEnable == null ? 0 : withdrawEnable.hashCode())) * 31;
        return result + (networks != null ? networks.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CurrencyNetworksNet(currencyCode=" + currency + ", currencyName=" + name + ", isDepositEnabled=" + depositEnable
                + ", isWithdrawEnabled=" + withdrawEnable + ", networks=" + networks + ")";
    }
}
