/*
 * Immutable row model for one asset in a portfolio list, holding display text, price, volume and
 * share figures, and an optional click event. Its id comes from Identifiable's default buildTag
 * with tag passed as prefixOverride, and content comparison uses Identifiable's default
 * implementation. equals, hashCode and toString follow Kotlin data-class rules over all eleven
 * fields.
 */
package app.portfolio2;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PortfolioItem<UiEvent> implements Identifiable {
    /**
     * tag has no getter, but it feeds getId, equals and hashCode.
     */
    public final String tag;
    public final String code;
    public final String logoUrl;
    public final String name;
    public final BigDecimal price;
    public final BigDecimal priceChangePercent;
    public final BigDecimal volume;
    public final BigDecimal volumeUnconverted;
    public final BigDecimal sharePercentage;
    public final String vsCurrencyCode;
    /**
     * Optional event passed to the click callback when the row is tapped. When it is null, the row
     * ignores clicks.
     */
    public final UiEvent uiEvent;

    @Override
    public boolean hasSameContentAs(Identifiable that) {
        // Uses Identifiable's default implementation for content comparison.
        return Identifiable.DefaultImpls.hasSameContentAs(this, that);
    }

    public PortfolioItem(String tag, String code, String logoUrl, String name, BigDecimal price, BigDecimal priceChangePercent, BigDecimal volume, BigDecimal volumeUnconverted, BigDecimal sharePercentage, String vsCurrencyCode, UiEvent uiEvent) {
        this.tag = tag;
        this.code = code;
        this.logoUrl = logoUrl;
        this.name = name;
        this.price = price;
        this.priceChangePercent = priceChangePercent;
        this.volume = volume;
        this.volumeUnconverted = volumeUnconverted;
        this.sharePercentage = sharePercentage;
        this.vsCurrencyCode = vsCurrencyCode;
        this.uiEvent = uiEvent;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final BigDecimal getPriceChangePercent() {
        return this.priceChangePercent;
    }

    public final BigDecimal getSharePercentage() {
        return this.sharePercentage;
    }

    @Override
    public String getId() {
        // The id comes from buildTag applied to this item, with tag as the prefix override.
        return buildTag(this, this.tag);
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    public final BigDecimal getVolume() {
        return this.volume;
    }

    public final BigDecimal getVolumeUnconverted() {
        return this.volumeUnconverted;
    }

    public final String getVsCurrencyCode() {
        return this.vsCurrencyCode;
    }

    /**
     * Thin bridge that lets Identifiable's default buildTag be called as an instance method.
     */
    public <T extends Identifiable> String buildTag(T identifiable, String prefixOverride) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, prefixOverride);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit. Otherwise fields are compared one by one with null-aware
        // Intrinsics.areEqual, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof ignores the UiEvent type argument, so items with different event types are
        // still compared field by field.
        if (!(obj instanceof PortfolioItem)) {
            return false;
        }
        PortfolioItem that = (PortfolioItem) obj;
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // BigDecimal equality is scale-sensitive, so items priced 1.0 and 1.00 are unequal.
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercent, that.priceChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, that.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeUnconverted, that.volumeUnconverted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharePercentage, that.sharePercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vsCurrencyCode, that.vsCurrencyCode)) {
            return false;
        }
        // uiEvent takes part in equality, so two rows with equal data but different events are not
        // equal.
        if (!Intrinsics.areEqual(this.uiEvent, that.uiEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same eleven fields that equals compares, which
        // keeps the hashes of equal items equal. Only logoUrl and uiEvent are null-checked, with
        // null counting as 0. The other fields must be non-null, or this throws
        // NullPointerException.
        int hashCode = (this.tag.hashCode() * 31) + this.code.hashCode();
        String str = this.logoUrl;
        int result = (hashCode * 31) + (str == null ? 0 : str.hashCode());
        int result1 = (result * 31) + this.name.hashCode();
        int result2 = (((((result1 * 31) + this.price.hashCode()) * 31) + this.priceChangePercent.hashCode()) * 31) + this.volume.hashCode();
        int result3 = (((result2 * 31) + this.volumeUnconverted.hashCode()) * 31) + this.sharePercentage.hashCode();
        int result4 = (result3 * 31) + this.vsCurrencyCode.hashCode();
        UiEvent uiEvent = this.uiEvent;
        int result5 = (result4 * 31) + (uiEvent == null ? 0 : uiEvent.hashCode());
        return result5;
    }

    @Override
    public String toString() {
        // Data-class style text that lists all eleven fields in declaration order.
        return "PortfolioItem(tag=" + this.tag + ", code=" + this.code + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ", price=" + this.price + ", priceChangePercent=" + this.priceChangePercent + ", volume=" + this.volume + ", volumeUnconverted=" + this.volumeUnconverted + ", sharePercentage=" + this.sharePercentage + ", vsCurrencyCode=" + this.vsCurrencyCode + ", uiEvent=" + this.uiEvent + ')';
    }
}
