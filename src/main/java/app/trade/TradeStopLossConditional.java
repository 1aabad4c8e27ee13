package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TradeStopLossConditional {
    @an.a_2
    @an.c_2("price")
    private final ConditionalStepPrice price;
    @an.a_2
    @an.c_2("trailing")
    private final TrailingStep trailing;

    /**
     * trailing may be null, but price must not be, because hashCode calls price.hashCode() without
     * a null check.
     */
    public TradeStopLossConditional(ConditionalStepPrice price, TrailingStep trailing) {
        cu.t_2.i(price, "price");
        this.price = price;
        this.trailing = trailing;
    }

    public final ConditionalStepPrice getPrice() {
        return this.price;
    }


    public final TrailingStep getTrailing() {
        return this.trailing;
    }


    /**
     * Equal only when both price and trailing match; keep this in step with hashCode over the same
     * two fields.
     */
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof TradeStopLossConditional)) {
            return false;
        }

        TradeStopLossConditional o = (TradeStopLossConditional) o2;

        if (!cu.t_2.d(this.price, o.price)) {
            return false;
        }

        if (!cu.t_2.d(this.trailing, o.trailing)) {
            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // Example: price hash 4 and a null trailing give 4*31+0 = 124.
        int result = this.price.hashCode();
        result *= 31;

        return result + (this.trailing == null ? 0 : this.trailing.hashCode());
    }


    public final String toString() {
        return "TradeStopLossConditional(price=" + this.price + ", trailing=" + this.trailing + ")";
    }
}
