package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;
import java.math.BigDecimal;

import an.c_2;

/**
 * All seventeen fields are nullable, and no constructor or setter here assigns them. The Boolean
 * flags have three states: true, false and null.
 */
@StabilityInferred(parameters = 0)
public final class NetworkNet {

    public final String getAddressRegexp() {
        return addressRegexp;
    }

    public final Boolean getRequireAddressTag() {
        return requireAddressTag;
    }

    public final String getDepositTip() {
        return depositTip;
    }

    public final String getLabel() {
        return label;
    }

    public final String getMemoRegexp() {
        return memoRegexp;
    }

    @c_2("network")
    private String network;
    @c_2("network_name")
    private String networkName;
    @c_2("network_url")
    private String networkUrl;
    /**
     * addressRegexp and memoRegexp are plain strings. Nothing here compiles or validates them as
     * patterns.
     */
    @c_2("address_regexp")
    private String addressRegexp;
    @c_2("default")
    private Boolean isDefault;
    @c_2("deposit_enable")
    private Boolean isDepositEnabled;
    @c_2("withdraw_enable")
    private Boolean isWithdrawEnabled;
    @c_2("deposit_tip")
    private String depositTip;
    @c_2("withdraw_tip")
    private String withdrawTip;
    @c_2("special_tip")
    private String specialTip;
    /**
     * Nothing here checks that withdrawMin <= withdrawMax, or that the fee or multiple is
     * positive. BigDecimal scale affects equality, so 0.1 and 0.10 differ.
     */
    @c_2("withdraw_fee")
    private BigDecimal withdrawFee;
    @c_2("withdraw_min")
    private BigDecimal withdrawMin;
    @c_2("withdrawMax")
    private BigDecimal withdrawMax;
    @c_2("withdrawMultiple")
    private BigDecimal withdrawMultiple;
    @c_2("memo_regexp")
    private String memoRegexp;
    @c_2("label")
    private String label;
    /**
     * Nothing here ties a required tag to a non-null memoRegexp.
     */
    @c_2("require_address_tag")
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
        // The comparison order matches the mixing order in hashCode. A new field has to be added
        // to equals, hashCode and toString together.
        if (!t_2.d(network, other.network)) {
            return false;
        }
        if (!t_2.d(networkName, other.networkName)) {
            return false;
        }
        if (!t_2.d(networkUrl, other.networkUrl)) {
            return false;
        }
        if (!t_2.d(addressRegexp, other.addressRegexp)) {
            return false;
        }
        if (!t_2.d(isDefault, other.isDefault)) {
            return false;
        }
        if (!t_2.d(isDepositEnabled, other.isDepositEnabled)) {
            return false;
        }
        if (!t_2.d(isWithdrawEnabled, other.isWithdrawEnabled)) {
            return false;
        }
        if (!t_2.d(depositTip, other.depositTip)) {
            return false;
        }
        if (!t_2.d(withdrawTip, other.withdrawTip)) {
            return false;
        }
        if (!t_2.d(specialTip, other.specialTip)) {
            return false;
        }
        if (!t_2.d(withdrawFee, other.withdrawFee)) {
            return false;
        }
        if (!t_2.d(withdrawMin, other.withdrawMin)) {
            return false;
        }
        if (!t_2.d(withdrawMax, other.withdrawMax)) {
            return false;
        }
        if (!t_2.d(withdrawMultiple, other.withdrawMultiple)) {
            return false;
        }
        if (!t_2.d(memoRegexp, other.memoRegexp)) {
            return false;
        }
        if (!t_2.d(label, other.label)) {
            return false;
        }
        if (!t_2.d(requireAddressTag, other.requireAddressTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // network ends up multiplied by 31^16, with int overflow wrapping. All fields null gives
        // 0.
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
        // networkName prints as name, networkUrl as url, withdrawMultiple as withdrawStep and
        // requireAddressTag as addressTagRequired.
        return "NetworkNet(network=" + network + ", name=" + networkName + ", url=" + networkUrl + ", addressRegex=" + addressRegexp + ", isDefault=" + isDefault
                + ", isDepositEnabled=" + isDepositEnabled + ", isWithdrawEnabled=" + isWithdrawEnabled + ", depositTip=" + depositTip + ", withdrawTip=" + withdrawTip
                + ", specialTip=" + specialTip + ", withdrawFee=" + withdrawFee + ", withdrawMin=" + withdrawMin + ", withdrawMax=" + withdrawMax
                + ", withdrawStep=" + withdrawMultiple + ", memoRegex=" + memoRegexp + ", label=" + label + ", addressTagRequired=" + requireAddressTag + ")";
    }
}
