/*
 * Holds one entry of a deal's buy_steps list: a price and how much of it has been filled, both
 * decoded by Gson as exact decimals with their scale kept.
 */
package app.deals2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SafetyOrderNet {

    /**
     * Read from the JSON key "filled", not from a key matching this getter's name.
     */
    public final BigDecimal getFilledPercent() {
        return this.filledPercent;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SafetyOrderNet)) return false;
        SafetyOrderNet safetyOrderNet = (SafetyOrderNet) o;
        // Price is compared first; BigDecimal equality counts scale, so 2.0 and 2.00 differ.
        if (!Intrinsics.areEqual(this.price, safetyOrderNet.price)) return false;
        if (!Intrinsics.areEqual(this.filledPercent, safetyOrderNet.filledPercent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        BigDecimal bigDecimal = this.price;
        // Example: a price whose hash is 7 and a null filledPercent give 7 * 31 + 0 = 217, and two
        // nulls give 0.
        int iHashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        BigDecimal bigDecimal2 = this.filledPercent;
        return iHashCode + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SafetyOrderNet(price=" + this.price + ", filledPercent=" + this.filledPercent + ")";
    }

    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("filled")
    private BigDecimal filledPercent;

}
