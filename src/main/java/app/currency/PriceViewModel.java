/*
 * Immutable state of the price block: the absolute and percentage change, the quote currency,
 * loading and error status, and preformatted price and change strings. Every field except
 * vsCurrency may be null, and equals and hashCode handle each such field null-safely so states
 * compare by value. vsCurrency and error have no getter here, so callers read those public fields
 * directly.
 */
package app.currency;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import trading.types.Currency2;

@StabilityInferred(parameters = 0)
public final class PriceViewModel {
    /**
     * BigDecimal equality counts scale, so a change of 1.0 and one of 1.00 make two otherwise
     * identical states unequal, and their hashes differ too.
     */
    public final BigDecimal change;
    public final BigDecimal changePercent;
    public final Currency2 vsCurrency;
    public final boolean loading;
    public final Throwable error;
    public final String priceFormatted;
    public final String changeFormatted;

    /**
     * Only vsCurrency goes through Intrinsics.checkNotNullParameter.
     */
    public PriceViewModel(BigDecimal change, BigDecimal changePercent, Currency2 vsCurrency, boolean loading, Throwable error, String priceFormatted, String changeFormatted) {
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        this.change = change;
        this.changePercent = changePercent;
        this.vsCurrency = vsCurrency;
        this.loading = loading;
        this.error = error;
        this.priceFormatted = priceFormatted;
        this.changeFormatted = changeFormatted;
    }

    public final BigDecimal getChange() {
        return this.change;
    }

    public final BigDecimal getChangePercent() {
        return this.changePercent;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final String getPriceFormatted() {
        return this.priceFormatted;
    }

    public final String getChangeFormatted() {
        return this.changeFormatted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceViewModel)) {
            return false;
        }
        PriceViewModel that = (PriceViewModel) other;
        if (!Intrinsics.areEqual(this.change, that.change)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changePercent, that.changePercent)) {
            return false;
        }
        // vsCurrency is compared by reference, not through an equals call.
        if (this.vsCurrency != that.vsCurrency) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        // A Throwable compares by identity unless its class overrides equals, so two separate
        // exceptions with the same message make states unequal.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceFormatted, that.priceFormatted)) {
            return false;
        }
        return Intrinsics.areEqual(this.changeFormatted, that.changeFormatted);
    }

    /**
     * Folds the seven fields in the order equals uses, with factor 31 and 0 for each null. loading
     * true adds 31 cubed, 29791, to the result, wrapping in int.
     */
    public int hashCode() {
        int result = (this.change == null ? 0 : this.change.hashCode());
        int result2 = ((((result * 31) + (this.changePercent == null ? 0 : this.changePercent.hashCode())) * 31)
                + this.vsCurrency.hashCode()) * 31;
        boolean z = this.loading;
        int hashCode = 0;
        if (z) {
            hashCode = 1;
        }
        int result3 = ((result2 + hashCode) * 31) + (this.error == null ? 0 : this.error.hashCode());
        return (((result3 * 31) + (this.priceFormatted == null ? 0 : this.priceFormatted.hashCode())) * 31)
                + (this.changeFormatted == null ? 0 : this.changeFormatted.hashCode());
    }

    public String toString() {
        return "PriceViewModel(change=" + this.change + ", changePercent=" + this.changePercent
                + ", vsCurrency=" + this.vsCurrency + ", isLoading=" + this.loading
                + ", error=" + this.error + ", priceFormatted=" + this.priceFormatted
                + ", changeFormatted=" + this.changeFormatted + ')';
    }
}
