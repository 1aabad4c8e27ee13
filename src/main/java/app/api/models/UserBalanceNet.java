/*
 * Holds a balance amount and its currency code as Gson decodes them, with getters that return each
 * unchanged. equals, hashCode and toString treat the pair as a value, which lets
 * SubscriptionPlanPaymentNet compare and hash it as a field.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UserBalanceNet {
    @SerializedName("balance")
    private BigDecimal balance;
    @SerializedName("currency")
    private String currency;

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBalanceNet)) {
            return false;
        }

        UserBalanceNet o = (UserBalanceNet)obj;
        // BigDecimal equality includes scale, so balances of 5.0 and 5.00 in the same currency are
        // not equal.
        if (!Intrinsics.areEqual(this.balance, o.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, o.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int balanceHashCode;
        int currencyHashCode;

        if (this.balance == null) {
            balanceHashCode = 0;
        } else {
            balanceHashCode = this.balance.hashCode();
        }
        if (this.currency == null) {
            currencyHashCode = 0;
        } else {
            currencyHashCode = this.currency.hashCode();
        }

        // Example: a null balance with currency "USD" gives 0*31 + "USD".hashCode(), and a fully
        // null pair gives 0.
        return (balanceHashCode * 31) + currencyHashCode;
    }

    @Override
    public String toString() {
        return "UserBalanceNet(balance=" + this.balance + ", currency=" + this.currency + ")";
    }
}
