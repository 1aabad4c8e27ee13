/*
 * Pairs a currency string with its available balance, bound by Gson from the "currency" and
 * "available_balance" keys and returned as stored.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CurrencyBalanceNet {
    @SerializedName("currency") private String currency;
    @SerializedName("available_balance") private BigDecimal availableBalance;

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final String getCurrency() {
        return currency;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurrencyBalanceNet)) {
            return false;
        }
        CurrencyBalanceNet other = (CurrencyBalanceNet) object;
        // Null-safe comparison: two records with a null currency are equal on that field, and
        // balances must match in scale.
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableBalance, other.availableBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Example: with currency "a" (hash 97) and a null balance, the result is 97 × 31 + 0 =
        // 3007; with both fields null it is 0.
        int hashCode = (this.currency == null ? 0 : this.currency.hashCode()) * 31;
        BigDecimal bigDecimal = this.availableBalance;
        if (bigDecimal != null) {
            i = bigDecimal.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrencyBalanceNet(");
        // The labels "currencyCode" and "balance" differ from both the field names and the JSON
        // keys.
        stringBuilder.append("currencyCode=");
        stringBuilder.append(this.currency);
        stringBuilder.append(", ");
        stringBuilder.append("balance=");
        stringBuilder.append(this.availableBalance);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
