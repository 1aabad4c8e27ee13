/*
 * Wraps one amount that Gson reads from the "max_reduce_funds_amount" key; the getter returns null
 * when the key is missing.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class MaxReduceFunds {
    @com.google.gson.annotations.SerializedName("max_reduce_funds_amount")
    private BigDecimal maxReduceFundsAmount;

    public final BigDecimal getMaxReduceFundsAmount() {
        return this.maxReduceFundsAmount;
    }

}
