/*
 * Models each stop-loss screen input as an immutable value. The abstract base has one nested
 * subclass per kind of edit, and each subclass holds one final payload (a toggle flag, a
 * BigDecimal amount, an OrderType or a TradeOutcome) or, for Empty, none. Subclasses define
 * equals, hashCode and toString from their payload, so two events built from equal inputs compare
 * equal and print the same. Every subclass constructor passes null to the base, which selects the
 * DefaultConstructorMarker overload and delegates to the no-argument constructor; the base stores
 * nothing. Reference-typed payloads are null-checked at construction, so no event carries a null
 * value.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.TradeOutcome;

/**
 * Holds no state of its own; every concrete kind is one of the nested static final classes below,
 * so a consumer can tell them apart with instanceof checks.
 */
@StabilityInferred(parameters = 0)
public abstract class StopLossEvent {

    /**
     * Toggle event for breakeven; equality looks only at the flag, so any two
     * BreakevenEnabled(true) values are interchangeable.
     */
    @StabilityInferred(parameters = 0)
    public static final class BreakevenEnabled extends StopLossEvent {
        public final boolean enabled;

        public BreakevenEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BreakevenEnabled)) {
                return false;
            }
            return this.enabled == ((BreakevenEnabled) other).enabled;
        }

        @Override
        public int hashCode() {
            // Maps the flag to 1 for true and 0 for false; the second step leaves that value as it
            // is (1 stays 1, 0 stays 0), so equal events always share a hash code.
            int result = this.enabled ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "BreakevenEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Carries a new condition percent. Equality goes through Intrinsics.areEqual to
     * BigDecimal.equals, which is scale-sensitive: an event holding 1.0 is not equal to one
     * holding 1.00, and their hash codes differ as well.
     */
    @StabilityInferred(parameters = 0)
    public static final class CondPercentChanged extends StopLossEvent {
        public final BigDecimal percent;

        public CondPercentChanged(BigDecimal percent) {
            super(null);
            // Throws before the field is assigned when percent is null, so getPercent never
            // returns null and hashCode cannot fail on a missing value.
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CondPercentChanged)) {
                return false;
            }
            CondPercentChanged condPercentChanged = (CondPercentChanged) other;
            if (!Intrinsics.areEqual(percent, condPercentChanged.percent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return percent.hashCode();
        }

        @Override
        public String toString() {
            return "CondPercentChanged(percent=" + percent + ')';
        }
    }

    /**
     * Carries a new condition price with the same scale-sensitive comparison: events holding 100
     * and 100.0 are not equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class CondPriceChanged extends StopLossEvent {
        public final BigDecimal price;

        public CondPriceChanged(BigDecimal price) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CondPriceChanged)) {
                return false;
            }
            CondPriceChanged condPriceChanged = (CondPriceChanged) other;
            if (!Intrinsics.areEqual(price, condPriceChanged.price)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return price.hashCode();
        }

        @Override
        public String toString() {
            return "CondPriceChanged(price=" + price + ')';
        }
    }

    /**
     * Carries no data and keeps Object's identity equality, so compare against INSTANCE; a second
     * Empty made with the public constructor is not equal to it.
     */
    @StabilityInferred(parameters = 0)
    public static final class Empty extends StopLossEvent {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    /**
     * Holds a TradeOutcome and compares it with ==, so two events are equal only when they hold
     * the very same link object; hashCode delegates to the link.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends StopLossEvent {
        public final TradeOutcome link;

        public LinkClicked(TradeOutcome link) {
            super(null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final TradeOutcome getLink() {
            return this.link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkClicked)) {
                return false;
            }
            LinkClicked linkClicked = (LinkClicked) other;
            return link == linkClicked.link;
        }

        @Override
        public int hashCode() {
            return link.hashCode();
        }

        @Override
        public String toString() {
            return "LinkClicked(link=" + link + ')';
        }
    }

    /**
     * Carries an order price rather than a condition price; the comparison rules match
     * CondPriceChanged, but the two never equal each other because equals first requires the exact
     * subclass.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderPriceChanged extends StopLossEvent {
        public final BigDecimal price;

        public OrderPriceChanged(BigDecimal price) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderPriceChanged)) {
                return false;
            }
            OrderPriceChanged orderPriceChanged = (OrderPriceChanged) other;
            if (!Intrinsics.areEqual(price, orderPriceChanged.price)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return price.hashCode();
        }

        @Override
        public String toString() {
            return "OrderPriceChanged(price=" + price + ')';
        }
    }

    /**
     * Compares order types with ==, so equality needs the same OrderType instance; hashCode comes
     * from that instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderTypeChanged extends StopLossEvent {
        public final OrderType orderType;

        public OrderTypeChanged(OrderType orderType) {
            super(null);
            Intrinsics.checkNotNullParameter(orderType, "orderType");
            this.orderType = orderType;
        }

        public final OrderType getOrderType() {
            return this.orderType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderTypeChanged)) {
                return false;
            }
            OrderTypeChanged orderTypeChanged = (OrderTypeChanged) other;
            return orderType == orderTypeChanged.orderType;
        }

        @Override
        public int hashCode() {
            return orderType.hashCode();
        }

        @Override
        public String toString() {
            return "OrderTypeChanged(orderType=" + orderType + ')';
        }
    }

    /**
     * Same flag-only equality and 1/0 hash as the other toggles; StopLossEnabled(true) is never
     * equal to TrailingEnabled(true), because the class check comes first.
     */
    @StabilityInferred(parameters = 0)
    public static final class StopLossEnabled extends StopLossEvent {
        public final boolean enabled;

        public StopLossEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StopLossEnabled)) {
                return false;
            }
            return this.enabled == ((StopLossEnabled) other).enabled;
        }

        @Override
        public int hashCode() {
            int result = this.enabled ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "StopLossEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Toggle event for the timeout, with the same flag-only equality and 1/0 hash.
     */
    @StabilityInferred(parameters = 0)
    public static final class TimeoutEnabled extends StopLossEvent {
        public final boolean enabled;

        public TimeoutEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeoutEnabled)) {
                return false;
            }
            return this.enabled == ((TimeoutEnabled) other).enabled;
        }

        @Override
        public int hashCode() {
            int result = this.enabled ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "TimeoutEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Minutes are held as a BigDecimal rather than an integer, so fractional values such as 1.5
     * pass through unchanged; equality is scale-sensitive like the other BigDecimal events.
     */
    @StabilityInferred(parameters = 0)
    public static final class TimeoutMinutesChanged extends StopLossEvent {
        public final BigDecimal minutes;

        public TimeoutMinutesChanged(BigDecimal minutes) {
            super(null);
            Intrinsics.checkNotNullParameter(minutes, "minutes");
            this.minutes = minutes;
        }

        public final BigDecimal getMinutes() {
            return this.minutes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeoutMinutesChanged)) {
                return false;
            }
            TimeoutMinutesChanged timeoutMinutesChanged = (TimeoutMinutesChanged) other;
            if (!Intrinsics.areEqual(minutes, timeoutMinutesChanged.minutes)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return minutes.hashCode();
        }

        @Override
        public String toString() {
            return "TimeoutMinutesChanged(minutes=" + minutes + ')';
        }
    }

    /**
     * Toggle event for trailing, following the same equality and hashing rules as the other flag
     * events.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingEnabled extends StopLossEvent {
        public final boolean enabled;

        public TrailingEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrailingEnabled)) {
                return false;
            }
            return this.enabled == ((TrailingEnabled) other).enabled;
        }

        @Override
        public int hashCode() {
            int result = this.enabled ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "TrailingEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Reached only through the marker overload below; subclasses never call it directly.
     */
    public StopLossEvent() {
    }

    /**
     * Accepts a marker argument it ignores, so subclasses can reach the base with super(null), the
     * only one-argument base constructor; it simply delegates to the no-argument one.
     */
    public StopLossEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
