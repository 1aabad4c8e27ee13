/*
 * Immutable value object holding the display-ready text, flags and chart points for one coin row
 * of the currency preview list, which the delegate's bind step reads through the getters. The
 * constructor rejects null for every reference field except logoUrl. equals and hashCode cover all
 * nine fields, so two instances with the same content compare equal and can be diffed by value.
 */
package app.currency.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class CurrencyItemPreviewCoinDetails {

    /**
     * Only nullable field; a null or blank url hides the logo view in the delegate, which still
     * passes it to bindLogo.
     */
    public final String logoUrl;
    public final String fullName;
    public final String shortName;
    /**
     * rate and rateChanges are already formatted strings that are shown as they are, with no
     * numeric parsing here.
     */
    public final String rate;
    public final String rateChanges;
    /**
     * Drives the up or down arrow, the green or red change colour and the chart gradient in the
     * delegate.
     */
    public final boolean rateIncreased;
    /**
     * Controls whether the chart frame is shown and the chart drawn; showDirectionArrows
     * separately controls the arrow icon.
     */
    public final boolean showDirectionBackground;
    public final boolean showDirectionArrows;
    /**
     * Each key becomes a chart x coordinate and each value a float y, added in map iteration
     * order; an empty map hides the chart.
     */
    public final Map<java.lang.Integer, java.math.BigDecimal> cubicLineData;

    /**
     * Throws at once if any argument other than logoUrl is null; the map is stored by reference,
     * so later changes the caller makes to it show through.
     */
    public CurrencyItemPreviewCoinDetails(String logoUrl, String fullName, String shortName, String rate, String rateChanges, boolean rateIncreased, boolean showDirectionBackground, boolean showDirectionArrows, Map<java.lang.Integer, ? extends java.math.BigDecimal> cubicLineData) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(rateChanges, "rateChanges");
        Intrinsics.checkNotNullParameter(cubicLineData, "cubicLineData");
        this.logoUrl = logoUrl;
        this.fullName = fullName;
        this.shortName = shortName;
        this.rate = rate;
        this.rateChanges = rateChanges;
        this.rateIncreased = rateIncreased;
        this.showDirectionBackground = showDirectionBackground;
        this.showDirectionArrows = showDirectionArrows;
        // The cast only narrows the wildcard element type; reads still yield BigDecimal values.
        this.cubicLineData = (Map<Integer, BigDecimal>) cubicLineData;
    }

    public final Map<java.lang.Integer, java.math.BigDecimal> getCubicLineData() {
        return this.cubicLineData;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getRateChanges() {
        return this.rateChanges;
    }

    @Override
    public boolean equals(Object other) {
        // Field-by-field comparison; areEqual tolerates the null logoUrl, and the map comparison
        // uses Map.equals, which compares entries and ignores iteration order.
        return this == other || ((other instanceof CurrencyItemPreviewCoinDetails) && Intrinsics.areEqual(this.logoUrl, ((CurrencyItemPreviewCoinDetails) other).logoUrl) && Intrinsics.areEqual(this.fullName, ((CurrencyItemPreviewCoinDetails) other).fullName) && Intrinsics.areEqual(this.shortName, ((CurrencyItemPreviewCoinDetails) other).shortName) && Intrinsics.areEqual(this.rate, ((CurrencyItemPreviewCoinDetails) other).rate) && Intrinsics.areEqual(this.rateChanges, ((CurrencyItemPreviewCoinDetails) other).rateChanges) && this.rateIncreased == ((CurrencyItemPreviewCoinDetails) other).rateIncreased && this.showDirectionBackground == ((CurrencyItemPreviewCoinDetails) other).showDirectionBackground && this.showDirectionArrows == ((CurrencyItemPreviewCoinDetails) other).showDirectionArrows && Intrinsics.areEqual(this.cubicLineData, ((CurrencyItemPreviewCoinDetails) other).cubicLineData));
    }

    public final boolean getRateIncreased() {
        return this.rateIncreased;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final boolean getShowDirectionArrows() {
        return this.showDirectionArrows;
    }

    public final boolean getShowDirectionBackground() {
        return this.showDirectionBackground;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same fields as equals; a null logoUrl adds 0 and
        // each boolean adds 1 for true or 0 for false before the next multiply.
        return ((((((((((((((((this.logoUrl == null ? 0 : this.logoUrl.hashCode()) * 31) + this.fullName.hashCode()) * 31) + this.shortName.hashCode()) * 31) + this.rate.hashCode()) * 31) + this.rateChanges.hashCode()) * 31) + (this.rateIncreased ? 1 : 0)) * 31) + (this.showDirectionBackground ? 1 : 0)) * 31) + (this.showDirectionArrows ? 1 : 0)) * 31) + this.cubicLineData.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field; the map prints through its own toString.
        return "CurrencyItemPreviewCoinDetails(logoUrl=" + this.logoUrl + ", fullName=" + this.fullName + ", shortName=" + this.shortName + ", rate=" + this.rate + ", rateChanges=" + this.rateChanges + ", rateIncreased=" + this.rateIncreased + ", showDirectionBackground=" + this.showDirectionBackground + ", showDirectionArrows=" + this.showDirectionArrows + ", cubicLineData=" + this.cubicLineData + ')';
    }
}
