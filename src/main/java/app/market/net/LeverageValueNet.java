/*
 * Wraps one BigDecimal read from the value JSON key; with no equals override, comparison is by
 * identity.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class LeverageValueNet {

    public final BigDecimal getValue() {
        return value;
    }

    @SerializedName("value")
    private BigDecimal value;
}
