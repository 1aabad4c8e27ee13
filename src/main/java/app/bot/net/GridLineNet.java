/*
 * One grid line from JSON, a price and a side string, compared and hashed by both fields so that
 * lists of lines in GridBotNet compare element by element.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class GridLineNet {
    @com.google.gson.annotations.SerializedName("price")
    private BigDecimal price;
    /**
     * The side is kept as raw text, and no enum is applied to it here.
     */
    @com.google.gson.annotations.SerializedName("side")
    private String side;

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getSide() {
        return this.side;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridLineNet)) {
            return false;
        }
        GridLineNet gridLineNet = (GridLineNet) obj;
        // price is compared with BigDecimal.equals, so 10.5 and 10.50 count as different lines.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, gridLineNet.price) || !kotlin.jvm.internal.Intrinsics.areEqual(this.side, gridLineNet.side)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        BigDecimal bigDecimal = this.price;
        int i = 0;
        // The hash is the price hash times 31 plus the side hash, with each null counting as 0, so
        // with both fields null the hash is 0.
        int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        String str = this.side;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "GridLineNet(price=" + this.price + ", side=" + this.side + ")";
    }
}
