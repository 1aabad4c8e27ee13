/*
 * Holds the global market summary shown by RowBinder: market capitalization, volume and BTC
 * dominance as BigDecimal, plus a loading flag that drives the rows' shimmer views. The id comes
 * from the tag through Identifiable's buildTag. equals and hashCode cover all five fields, so a
 * change in any value or in the loading state makes the item unequal.
 */
package market.info;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GlobalMarketInfoItem implements Identifiable {
    public final String tag;
    public final BigDecimal marketCap;
    public final BigDecimal volume;
    public final BigDecimal dominanceBtc;
    /**
     * Even while this is true, RowBinder still writes the formatted text but marks each value view
     * as loading.
     */
    public final boolean isLoading;

    public GlobalMarketInfoItem(String tag, BigDecimal marketCap, BigDecimal volume, BigDecimal dominanceBtc,
            boolean isLoading) {
        this.tag = tag;
        this.marketCap = marketCap;
        this.volume = volume;
        this.dominanceBtc = dominanceBtc;
        this.isLoading = isLoading;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final BigDecimal getDominanceBtc() {
        return dominanceBtc;
    }

    public final BigDecimal getMarketCap() {
        return marketCap;
    }

    public final BigDecimal getVolume() {
        return volume;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalMarketInfoItem)) {
            return false;
        }
        GlobalMarketInfoItem other = (GlobalMarketInfoItem) o;
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        // BigDecimal equality also compares scale, so values 1.0 and 1.00 make two items unequal.
        if (!Intrinsics.areEqual(marketCap, other.marketCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(volume, other.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(dominanceBtc, other.dominanceBtc)) {
            return false;
        }
        return isLoading == other.isLoading;
    }

    public <T extends Identifiable> String createId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        return createId(this, tag);
    }

    @Override
    public int hashCode() {
        // Every BigDecimal field and the tag must be non-null; BigDecimal hashes also depend on
        // scale, which keeps them consistent with equals.
        int result = (((tag.hashCode() * 31 + marketCap.hashCode()) * 31 + volume.hashCode()) * 31
                + dominanceBtc.hashCode()) * 31;
        return result + (isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GlobalMarketInfoItem(tag=" + tag + ", marketCap=" + marketCap + ", volume=" + volume
                + ", dominanceBtc=" + dominanceBtc + ", isLoading=" + isLoading + ")";
    }
}
