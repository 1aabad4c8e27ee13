/*
 * Wraps the single liquidation price found in a deal's last_known_position_info object; equals,
 * hashCode and toString all rest on that one nullable exact decimal.
 */
package app.deals2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class LastKnownPositionInfo {

    public final BigDecimal getLiquidationPrice() {
        return this.liquidationPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastKnownPositionInfo)) return false;
        LastKnownPositionInfo lastKnownPositionInfo = (LastKnownPositionInfo) o;
        // BigDecimal equality counts scale, so 10.5 and 10.50 are unequal here, and two null
        // prices are equal.
        if (!Intrinsics.areEqual(this.liquidationPrice, lastKnownPositionInfo.liquidationPrice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        BigDecimal bigDecimal = this.liquidationPrice;
        // A null price hashes to 0, which matches two null prices being equal.
        return bigDecimal == null ? 0 : bigDecimal.hashCode();
    }

    @Override
    public String toString() {
        return "LastKnownPositionInfo(liquidationPrice=" + this.liquidationPrice + ")";
    }

    @SerializedName("liquidation_price")
    private BigDecimal liquidationPrice;

}
