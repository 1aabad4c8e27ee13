/*
 * Wraps the BigDecimal price list that Gson reads from the price key. equals, hashCode and
 * toString depend on that list alone, so two sparklines match only when their lists hold equal
 * prices in the same order, with scale counted by BigDecimal.
 */
package coingecko.model;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CoingeckoSparkline {

    @SerializedName("price")
    private List<BigDecimal> prices;

    public final List<BigDecimal> getPrices() {
        return this.prices;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CoingeckoSparkline) {
            return Intrinsics.areEqual(this.prices, ((CoingeckoSparkline) object).prices);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<BigDecimal> list = this.prices;
        // A missing price key leaves the list null, which hashes to 0, while an empty list hashes
        // to 1; equals also keeps the null and empty cases apart.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoSparklineNet(prices=" + this.prices + ")";
    }
}
