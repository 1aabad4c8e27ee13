/*
 * Describes one transfer network of a currency as Gson fills it from an object in a currency's
 * network_list. It holds identifiers and display text, address and memo patterns, deposit and
 * withdrawal switches, tips and withdrawal limits. Only deserialization sets the fields, so a
 * missing key leaves its field null, including the Boolean flags, which then read as neither true
 * nor false. equals, hashCode and toString each take all seventeen fields in declaration order, so
 * two instances are equal only when every field matches.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class NetworkNet {

    /**
     * Returns the pattern only as a string; this class never compiles or applies it.
     */
    public final String getAddressRegexp() {
        return addressRegexp;
    }

    /**
     * Returns null when require_address_tag is absent, so a caller must decide how to treat a
     * missing flag before unboxing.
     */
    public final Boolean getRequireAddressTag() {
        return requireAddressTag;
    }

    public final String getDepositTip() {
        return depositTip;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Like addressRegexp, the memo pattern is carried as a raw string.
     */
    public final String getMemoRegexp() {
        return memoRegexp;
    }

    @SerializedName("network")
    private String network;
    @SerializedName("network_name")
    private String networkName;
    @SerializedName("network_url")
    private String networkUrl;
    @SerializedName("address_regexp")
    private String addressRegexp;
    @SerializedName("default")
    private Boolean isDefault;
    @SerializedName("deposit_enable")
    private Boolean isDepositEnabled;
    @SerializedName("withdraw_enable")
    private Boolean isWithdrawEnabled;
    @SerializedName("deposit_tip")
    private String depositTip;
    @SerializedName("withdraw_tip")
    private String withdrawTip;
    @SerializedName("special_tip")
    private String specialTip;
    /**
     * The fee and limits are BigDecimal, keeping the exact decimal amounts from the payload.
     */
    @SerializedName("withdraw_fee")
    private BigDecimal withdrawFee;
    @SerializedName("withdraw_min")
    private BigDecimal withdrawMin;
    /**
     * This key and withdrawMultiple are camelCase while the others are snake_case. The annotation
     * must match the server's exact spelling, so changing the case stops the value from parsing
     * and leaves the field null.
     */
    @SerializedName("withdrawMax")
    private BigDecimal withdrawMax;
    @SerializedName("withdrawMultiple")
    private BigDecimal withdrawMultiple;
    @SerializedName("memo_regexp")
    private String memoRegexp;
    @SerializedName("label")
    private String label;
    @SerializedName("require_address_tag")
    private Boolean requireAddressTag;

    public final String getNetworkName() {
        return networkName;
    }

    public final String getNetwork() {
        return network;
    }

    public final String getSpecialTip() {
        return specialTip;
    }

    public final String getNetworkUrl() {
        return networkUrl;
    }

    public final BigDecimal getWithdrawFee() {
        // Returns null when withdraw_fee is absent; no default fee is applied here.
        return withdrawFee;
    }

    public final BigDecimal getWithdrawMax() {
        return withdrawMax;
    }

    public final BigDecimal getWithdrawMin() {
        return withdrawMin;
    }

    public final BigDecimal getWithdrawMultiple() {
        return withdrawMultiple;
    }

    public final String getWithdrawTip() {
        return withdrawTip;
    }

    public final Boolean getIsDefault() {
        return isDefault;
    }

    public final Boolean getIsDepositEnabled() {
        return isDepositEnabled;
    }

    public final Boolean getIsWithdrawEnabled() {
        return isWithdrawEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkNet)) {
            return false;
        }
        NetworkNet other = (NetworkNet) o;
        // Comparison stops at the first field that differs. Each step uses Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals on the first value.
        if (!Intrinsics.areEqual(network, other.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkName, other.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkUrl, other.networkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressRegexp, other.addressRegexp)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDefault, other.isDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDepositEnabled, other.isDepositEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(isWithdrawEnabled, other.isWithdrawEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(depositTip, other.depositTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdrawTip, other.withdrawTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(specialTip, other.specialTip)) {
            return false;
        }
        // The four amounts compare with BigDecimal.equals, so a fee of 0.1 and one of 0.10 make
        // the networks unequal even though the amounts are the same.
        if (!Intrinsics.areEqual(withdrawFee, other.withdrawFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdrawMin, other.withdrawMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdrawMax, other.withdrawMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(withdrawMultiple, other.withdrawMultiple)) {
            return false;
        }
        if (!Intrinsics.areEqual(memoRegexp, other.memoRegexp)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(requireAddressTag, other.requireAddressTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, 0 for null, then multiplies by 31, and requireAddressTag
        // is added last with no multiplier. With only network set, the result is
        // network.hashCode() times 31 to the sixteenth power, wrapping in int arithmetic.
        int result = (network == null ? 0 : network.hashCode()) * 31;
        result = (result + (networkName == null ? 0 : networkName.hashCode())) * 31;
        result = (result + (networkUrl == null ? 0 : networkUrl.hashCode())) * 31;
        result = (result + (addressRegexp == null ? 0 : addressRegexp.hashCode())) * 31;
        result = (result + (isDefault == null ? 0 : isDefault.hashCode())) * 31;
        result = (result + (isDepositEnabled == null ? 0 : isDepositEnabled.hashCode())) * 31;
        result = (result + (isWithdrawEnabled == null ? 0 : isWithdrawEnabled.hashCode())) * 31;
        result = (result + (depositTip == null ? 0 : depositTip.hashCode())) * 31;
        result = (result + (withdrawTip == null ? 0 : withdrawTip.hashCode())) * 31;
        result = (result + (specialTip == null ? 0 : specialTip.hashCode())) * 31;
        result = (result + (withdrawFee == null ? 0 : withdrawFee.hashCode())) * 31;
        result = (result + (withdrawMin == null ? 0 : withdrawMin.hashCode())) * 31;
        result = (result + (withdrawMax == null ? 0 : withdrawMax.hashCode())) * 31;
        result = (result + (withdrawMultiple == null ? 0 : withdrawMultiple.hashCode())) * 31;
        result = (result + (memoRegexp == null ? 0 : memoRegexp.hashCode())) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        return result + (requireAddressTag != null ? requireAddressTag.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: name, url, addressRegex, withdrawStep,
        // memoRegex and addressTagRequired stand for networkName, networkUrl, addressRegexp,
        // withdrawMultiple, memoRegexp and requireAddressTag.
        return "NetworkNet(network=" + network + ", name=" + networkName + ", url=" + networkUrl + ", addressRegex=" + addressRegexp + ", isDefault=" + isDefault
                + ", isDepositEnabled=" + isDepositEnabled + ", isWithdrawEnabled=" + isWithdrawEnabled + ", depositTip=" + depositTip + ", withdrawTip=" + withdrawTip
                + ", specialTip=" + specialTip + ", withdrawFee=" + withdrawFee + ", withdrawMin=" + withdrawMin + ", withdrawMax=" + withdrawMax
                + ", withdrawStep=" + withdrawMultiple + ", memoRegex=" + memoRegexp + ", label=" + label + ", addressTagRequired=" + requireAddressTag + ")";
    }
}
