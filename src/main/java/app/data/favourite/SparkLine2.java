/*
 * Pairs a list of timestamps with a list of prices, both as strings, which Room stores in
 * spark_line_timestamps and spark_line_prices, or in prefixed columns when the class is embedded.
 * The constructor only rejects null lists and does not check that the two lists have the same
 * length.
 */
package app.data.favourite;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SparkLine2 {
    @ColumnInfo(
            name = "spark_line_timestamps"
    )
    public final List<String> timestamps;
    @ColumnInfo(name = "spark_line_prices")
    public final List<String> prices;

    public SparkLine2(List<String> timestamps, List<String> prices) {
        Intrinsics.checkNotNullParameter(timestamps, "timestamps");
        Intrinsics.checkNotNullParameter(prices, "prices");

        this.timestamps = timestamps;
        this.prices = prices;
    }

    public List<String> getTimestamps() {
        return this.timestamps;
    }

    public List<String> getPrices() {
        return this.prices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SparkLine2)) {
            return false;
        } else {
            SparkLine2 o = (SparkLine2)other;
            // List equality goes element by element and order matters, so the same prices in
            // another order make a different SparkLine2; hashCode follows the same List contract.
            if (!Intrinsics.areEqual(this.timestamps, o.timestamps)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.prices, o.prices);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.timestamps.hashCode();
        return result * 31 + this.prices.hashCode();
    }

    @Override
    public String toString() {
        return "SparkLineEmbedded(timestamps=" + this.timestamps + ", prices=" + this.prices + ")";
    }
}
