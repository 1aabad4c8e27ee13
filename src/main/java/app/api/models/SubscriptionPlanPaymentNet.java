/*
 * Carries the payment breakdown for a plan purchase as Gson decodes it. It holds the user's
 * balance as a nested UserBalanceNet, plus the payment amount, balance charge, VAT rate, VAT and
 * total as BigDecimal. No arithmetic happens here: each amount is returned exactly as decoded,
 * null when missing. equals, hashCode and toString treat all six fields as values and handle the
 * nested balance through UserBalanceNet's own methods.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubscriptionPlanPaymentNet {
    /**
     * The JSON key "user" is decoded as a UserBalanceNet, so the balance and its currency sit
     * nested under that object.
     */
    @SerializedName("user")
    private UserBalanceNet userBalance;
    @SerializedName("payment_amount")
    private BigDecimal paymentAmount;
    @SerializedName("balance_charge_amount")
    private BigDecimal balanceChargeAmount;
    /**
     * Each amount is stored on its own, and no code here relates vat to vatRate, paymentAmount or
     * total.
     */
    @SerializedName("vat_rate")
    private BigDecimal vatRate;
    @SerializedName("vat")
    private BigDecimal vat;
    @SerializedName("total")
    private BigDecimal total;

    public final BigDecimal getBalanceChargeAmount() {
        return this.balanceChargeAmount;
    }

    public final BigDecimal getPaymentAmount() {
        return this.paymentAmount;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final UserBalanceNet getUserBalance() {
        return this.userBalance;
    }

    public final BigDecimal getVat() {
        return this.vat;
    }

    public final BigDecimal getVatRate() {
        return this.vatRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPlanPaymentNet)) {
            return false;
        }

        SubscriptionPlanPaymentNet otherSubscriptionPaymentNet = (SubscriptionPlanPaymentNet)other;
        // Comparison is null-safe and scale-sensitive for the BigDecimal fields: a total of 10.0
        // does not equal a total of 10.00.
        if (!Intrinsics.areEqual(this.userBalance, otherSubscriptionPaymentNet.userBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentAmount, otherSubscriptionPaymentNet.paymentAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceChargeAmount, otherSubscriptionPaymentNet.balanceChargeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vatRate, otherSubscriptionPaymentNet.vatRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vat, otherSubscriptionPaymentNet.vat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, otherSubscriptionPaymentNet.total)) {
            return false;
        }
        return true;
    }

    /**
     * Nulls count as 0, and the six hashes fold in field order as result*31 + part. Example: if
     * only vat is set, with hash v, the steps give 0 up to vat, then v, then v*31 + 0 for the null
     * total, so the result is 31v.
     */
    @Override
    public int hashCode() {
        int userBalanceHashCode;
        int paymentAmountHashCode;
        int balanceChargeAmountHashCode;
        int vatRateHashCode;
        int vatHashCode;
        int totalHashCode;

        if (this.userBalance == null) {
            userBalanceHashCode = 0;
        } else {
            userBalanceHashCode = this.userBalance.hashCode();
        }
        if (this.paymentAmount == null) {
            paymentAmountHashCode = 0;
        } else {
            paymentAmountHashCode = this.paymentAmount.hashCode();
        }
        if (this.balanceChargeAmount == null) {
            balanceChargeAmountHashCode = 0;
        } else {
            balanceChargeAmountHashCode = this.balanceChargeAmount.hashCode();
        }
        if (this.vatRate == null) {
            vatRateHashCode = 0;
        } else {
            vatRateHashCode = this.vatRate.hashCode();
        }
        if (this.vat == null) {
            vatHashCode = 0;
        } else {
            vatHashCode = this.vat.hashCode();
        }
        if (this.total == null) {
            totalHashCode = 0;
        } else {
            totalHashCode = this.total.hashCode();
        }

        int result = userBalanceHashCode;
        result = result * 31 + paymentAmountHashCode;
        result = result * 31 + balanceChargeAmountHashCode;
        result = result * 31 + vatRateHashCode;
        result = result * 31 + vatHashCode;
        result = result * 31 + totalHashCode;
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with the nested balance shown through UserBalanceNet.toString.
        return "SubscriptionPlanPaymentNet(userBalance=" +
            this.userBalance +
            ", paymentAmount=" +
            this.paymentAmount +
            ", balanceChargeAmount=" +
            this.balanceChargeAmount +
            ", vatRate=" +
            this.vatRate +
            ", vat=" +
            this.vat +
            ", total=" +
            this.total +
            ")";
    }
}
