package app.market.net;

import an.c_2;
import androidx.compose.runtime.internal.StabilityInferred;
import cu.t_2;

import java.math.BigDecimal;

/**
 * kycPassed and kycEnabled are Boolean, not boolean, so each has three states: true, false and
 * null. Code that unboxes them directly throws when a value is null.
 */
@StabilityInferred(parameters = 0)
public final class WithdrawDataNet {

    @c_2("kyc_passed")
    private Boolean kycPassed;

    @c_2("kyc_enabled")
    private Boolean kycEnabled;

    @c_2("synaps_key")
    private String synapsKey;

    /**
     * All six amounts below are nullable BigDecimal values. Comparisons and arithmetic on them
     * must handle null first, and scale counts in hashCode.
     */
    @c_2("remaning_withdraw_limit_btc")
    private BigDecimal remainingWithdrawLimitBtc;

    @c_2("broker_withdraw_limit_btc")
    private BigDecimal brokerWithdrawLimitBtc;

    @c_2("total_balance")
    private BigDecimal totalBalance;

    @c_2("available_balance")
    private BigDecimal availableBalance;

    @c_2("in_orders")
    private BigDecimal inOrders;

    @c_2("in_smart_trades")
    private BigDecimal inTrades;

    @c_2("in_deals")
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
        return t_2.d(this.kycPassed, withdrawDataNet.kycPassed) && t_2.d(this.kycEnabled, withdrawDataNet.kycEnabled) && t_2.d(this.synapsKey, withdrawDataNet.synapsKey) && t_2.d(this.remainingWithdrawLimitBtc, withdrawDataNet.remainingWithdrawLimitBtc) && t_2.d(this.brokerWithdrawLimitBtc, withdrawDataNet.brokerWithdrawLimitBtc) && t_2.d(this.totalBalance, withdrawDataNet.totalBalance) && t_2.d(this.availableBalance, withdrawDataNet.availableBalance) && t_2.d(this.inOrders, withdrawDataNet.inOrders) && t_2.d(this.inTrades, withdrawDataNet.inTrades) && t_2.d(this.inDeals, withdrawDataNet.inDeals);
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, and null adds 0 here, so the three
        // states fold to different values. For example, kycPassed true with every other field null
        // gives 1231 multiplied by 31 nine times, wrapped to int.
        Boolean bool = this.kycPassed;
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
