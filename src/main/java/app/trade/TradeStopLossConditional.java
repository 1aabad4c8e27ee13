/*
 * Pairs a required price condition with an optional trailing condition for a stop loss, both
 * marked for Gson. The constructor rejects a null price, and hashCode relies on this by hashing
 * price with no null check. trailing may be null and then adds 0 to the hash.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TradeStopLossConditional {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("price")
    private final TradeNetConditionalStepPrice price;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("trailing")
    private final TradeConditionalStepTrailing trailing;

    public TradeStopLossConditional(TradeNetConditionalStepPrice price, TradeConditionalStepTrailing trailing) {
        // Throws at once, naming "price", if a null price is passed, so any instance built through
        // this constructor has a price.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
        this.price = price;
        this.trailing = trailing;
    }

    public final TradeNetConditionalStepPrice getPrice() {
        return this.price;
    }


    public final TradeConditionalStepTrailing getTrailing() {
        return this.trailing;
    }


    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof TradeStopLossConditional)) {
            return false;
        }

        TradeStopLossConditional o = (TradeStopLossConditional) o2;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, o.price)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailing, o.trailing)) {
            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // For example, a price hash of 4 and a null trailing give 4*31 + 0 = 124.
        int result = this.price.hashCode();
        result *= 31;

        return result + (this.trailing == null ? 0 : this.trailing.hashCode());
    }


    public final String toString() {
        return "TradeStopLossConditional(price=" + this.price + ", trailing=" + this.trailing + ")";
    }
}
