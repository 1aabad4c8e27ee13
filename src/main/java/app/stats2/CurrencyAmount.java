/*
 * Pairs a BigDecimal amount with a currency string, read by Gson from the amount and currency
 * keys; either one is null when its key is absent.
 */
package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CurrencyAmount {
    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("currency")
    private String currency;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

}
