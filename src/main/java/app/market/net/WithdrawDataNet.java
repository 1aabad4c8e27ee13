/*
 * Holds withdrawal-related account data parsed from JSON by Gson: KYC flags, the synapsKey string,
 * two BTC withdraw limits and a set of balance figures. Fields are filled by reflection and
 * exposed only through getters, so every value, including the Boolean flags, can be null when its
 * key is missing. equals and hashCode include all ten fields.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class WithdrawDataNet {

    /**
     * The flags are boxed Boolean, so absent keys give null, a third state beside true and false.
     * Unboxing getKycPassed or getKycEnabled straight into a boolean throws NullPointerException
     * when the key was missing.
     */
    @SerializedName("kyc_passed")
    private Boolean kycPassed;

    @SerializedName("kyc_enabled")
    private Boolean kycEnabled;

    @SerializedName("synaps_key")
    private String synapsKey;

    /**
     * Gson matches the key string exactly, so the spelling here must match the payload character
     * for character or the field stays null.
     */
    @SerializedName("remaning_withdraw_limit_btc")
    private BigDecimal remainingWithdrawLimitBtc;

    @SerializedName("broker_withdraw_limit_btc")
    private BigDecimal brokerWithdrawLimitBtc;

    /**
     * The balance figures are stored as sent; this class computes no sum or relation between
     * total, available and the in-order, in-trade and in-deal amounts.
     */
    @SerializedName("total_balance")
    private BigDecimal totalBalance;

    @SerializedName("available_balance")
    private BigDecimal availableBalance;

    @SerializedName("in_orders")
    private BigDecimal inOrders;

    /**
     * The key in_smart_trades lands in inTrades; match the payload by key, not by field name.
     */
    @SerializedName("in_smart_trades")
    private BigDecimal inTrades;

    @SerializedName("in_deals")
    private BigDecimal inDeals;

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final BigDecimal getBrokerWithdrawLimitBtc() {
        return this.brokerWithdrawLimitBtc;
    }

    public final BigDecimal getInDeals() {
        return this.inDeals;
    }

    public final BigDecimal getInOrders() {
        return this.inOrders;
    }

    public final BigDecimal getInTrades() {
        return this.inTrades;
    }

    public final Boolean getKycEnabled() {
        return this.kycEnabled;
    }

    public final Boolean getKycPassed() {
        return this.kycPassed;
    }

    public final BigDecimal getRemainingWithdrawLimitBtc() {
        return this.remainingWithdrawLimitBtc;
    }

    public final String getSynapsKey() {
        return this.synapsKey;
    }

    public final BigDecimal getTotalBalance() {
        return this.totalBalance;
    }

    @Override
    public String toString() {
        return "WithdrawDataNet(kycPassed=" + this.kycPassed + ", kycEnabled=" + this.kycEnabled + ", synapsKey="
                + this.synapsKey + ", remainingWithdrawLimitBtc=" + this.remainingWithdrawLimitBtc
                + ", brokerWithdrawLimitBtc=" + this.brokerWithdrawLimitBtc + ", totalBalance=" + this.totalBalance
                + ", availableBalance=" + this.availableBalance + ", inOrders=" + this.inOrders + ", inTrades="
                + this.inTrades + ", inDeals=" + this.inDeals + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawDataNet)) {
            return false;
        }
        WithdrawDataNet withdrawDataNet = (WithdrawDataNet) obj;
        // Boolean, String and BigDecimal values all compare through areEqual, so null equals only
        // null, and BigDecimal amounts must match in scale as well as in value.
        return Intrinsics.areEqual(this.kycPassed, withdrawDataNet.kycPassed) && Intrinsics.areEqual(this.kycEnabled, withdrawDataNet.kycEnabled) && Intrinsics.areEqual(this.synapsKey, withdrawDataNet.synapsKey) && Intrinsics.areEqual(this.remainingWithdrawLimitBtc, withdrawDataNet.remainingWithdrawLimitBtc) && Intrinsics.areEqual(this.brokerWithdrawLimitBtc, withdrawDataNet.brokerWithdrawLimitBtc) && Intrinsics.areEqual(this.totalBalance, withdrawDataNet.totalBalance) && Intrinsics.areEqual(this.availableBalance, withdrawDataNet.availableBalance) && Intrinsics.areEqual(this.inOrders, withdrawDataNet.inOrders) && Intrinsics.areEqual(this.inTrades, withdrawDataNet.inTrades) && Intrinsics.areEqual(this.inDeals, withdrawDataNet.inDeals);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.kycPassed;
        // Boolean.hashCode is 1231 for true and 1237 for false, so kycPassed true starts the chain
        // at 1231 * 31 = 38161, while null starts it at 0. Each later field adds its hash and
        // multiplies by 31, wrapping on overflow.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.kycEnabled;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.synapsKey;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        BigDecimal bigDecimal = this.remainingWithdrawLimitBtc;
        int iHashCode4 = (iHashCode3 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.brokerWithdrawLimitBtc;
        int iHashCode5 = (iHashCode4 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.totalBalance;
        int iHashCode6 = (iHashCode5 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.availableBalance;
        int iHashCode7 = (iHashCode6 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.inOrders;
        int iHashCode8 = (iHashCode7 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.inTrades;
        int iHashCode9 = (iHashCode8 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.inDeals;
        return iHashCode9 + (bigDecimal7 != null ? bigDecimal7.hashCode() : 0);
    }
}
