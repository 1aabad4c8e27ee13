/*
 * Holds one change as an absolute value and a percentage, both as BigDecimal, which Room stores in
 * the value and percent columns; those names gain a prefix wherever the class is embedded. Both
 * fields are required, and equality and hashing cover the pair.
 */
package app.data.favourite;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CoinValuePercent {
    @ColumnInfo(
            name = "value"
    )
    public final BigDecimal value;
    @ColumnInfo(
            name = "percent"
    )
    public final BigDecimal percent;

    public CoinValuePercent(BigDecimal value, BigDecimal percent) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(percent, "percent");

        this.value = value;
        this.percent = percent;
    }

    public BigDecimal getValue() {
        return this.value;
    }

    public BigDecimal getPercent() {
        return this.percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinValuePercent)) {
            return false;
        } else {
            CoinValuePercent o = (CoinValuePercent)other;
            // BigDecimal equality also compares scale, so 1.5 and 1.50 give unequal objects;
            // BigDecimal.hashCode is sensitive to scale in the same way, which keeps equals and
            // hashCode consistent.
            if (!Intrinsics.areEqual(this.value, o.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.percent, o.percent);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        return result * 31 + this.percent.hashCode();
    }

    @Override
    public String toString() {
        return "CoinValuePercentEmbedded(value=" + this.value + ", percent=" + this.percent + ")";
    }
}
