/*
 * Defines a family of immutable change events for a trading terminal, each a nested final subclass
 * of one abstract base. Ten variants carry a single payload field: a BigDecimal amount, total,
 * price, leverage or percent, an OrderType, a MarginMode, or a boolean. Their equals, hashCode and
 * toString depend on that field alone, so two events of the same class with equal payloads compare
 * equal. The other three variants carry nothing, expose a shared INSTANCE and keep the identity
 * equality inherited from Object.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units;

import androidx.compose.runtime.internal.StabilityInferred;

import app.market.net.MarginMode;

import com.evrimex.threecommas.models.trades.OrderType;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class TerminalChange {
    /**
     * No-arg constructor that all subclass construction ends up in, through the overload below.
     */
    public TerminalChange() {
    }

    /**
     * The argument is never read. Every subclass calls super(null), which picks this one-argument
     * overload, and it just delegates to the no-arg constructor.
     */
    public TerminalChange(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends TerminalChange {
        /**
         * Never null once constructed, because the constructor checks it first.
         */
        public final BigDecimal amount;

        public AmountChanged(BigDecimal amount) {
            super(null);
            // Rejects a null amount with an exception before the field is assigned, so equals and
            // hashCode below can dereference amount without a null check.
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return amount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // The instanceof test is against this exact class, so a different change type holding
            // an equal value is never equal to this one.
            if (!(obj instanceof AmountChanged)) return false;
            AmountChanged other = (AmountChanged) obj;
            // BigDecimal equality counts scale: an event holding 1.0 is not equal to one holding
            // 1.00, even though compareTo would call the two numbers equal.
            if (!Intrinsics.areEqual(amount, other.amount)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, so it is also scale-sensitive. 1.0 and 1.00 may hash
            // differently.
            return amount.hashCode();
        }

        @Override
        public String toString() {
            return "AmountChanged(amount=" + amount + ")";
        }
    }
    /**
     * Has no payload and no equals override, so two instances are equal only if they are the same
     * object. Code that compares against INSTANCE relies on callers reusing INSTANCE rather than
     * calling the public constructor.
     */
    @StabilityInferred(parameters = 0)
    public static final class CancelChange extends TerminalChange {
        /**
         * Shared instance. Any other instance made through the public constructor is not equal to
         * this one.
         */
        public static final CancelChange INSTANCE = new CancelChange();

        public CancelChange() {
            super(null);
        }
    }
    /**
     * Payload-free like CancelChange, with identity equality and a shared INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class ClosePositionChange extends TerminalChange {
        public static final ClosePositionChange INSTANCE = new ClosePositionChange();

        public ClosePositionChange() {
            super(null);
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class CondOrderPriceChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final BigDecimal price;

        public CondOrderPriceChanged(BigDecimal price) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return price;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // A PositionPriceChanged with the same price never equals this event, because only
            // this exact class passes the instanceof test.
            if (!(obj instanceof CondOrderPriceChanged)) return false;
            CondOrderPriceChanged other = (CondOrderPriceChanged) obj;
            if (!Intrinsics.areEqual(price, other.price)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return price.hashCode();
        }

        @Override
        public String toString() {
            return "CondOrderPriceChanged(price=" + price + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class CondOrderTypeChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final OrderType orderType;

        public CondOrderTypeChanged(OrderType orderType) {
            super(null);
            Intrinsics.checkNotNullParameter(orderType, "orderType");
            this.orderType = orderType;
        }

        public final OrderType getOrderType() {
            return orderType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CondOrderTypeChanged)) return false;
            CondOrderTypeChanged other = (CondOrderTypeChanged) obj;
            // Compares orderType by reference with != rather than equals, so only the identical
            // OrderType object matches.
            if (orderType != other.orderType) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return orderType.hashCode();
        }

        @Override
        public String toString() {
            return "CondOrderTypeChanged(orderType=" + orderType + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class LeverageTypeChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final MarginMode type;

        public LeverageTypeChanged(MarginMode type) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final MarginMode getType() {
            return type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof LeverageTypeChanged)) return false;
            LeverageTypeChanged other = (LeverageTypeChanged) obj;
            // The MarginMode values are compared by reference, not with equals.
            if (type != other.type) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "LeverageTypeChanged(type=" + type + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class LeverageValueChanged extends TerminalChange {
        /**
         * Non-null and scale-sensitive in equals, like the other BigDecimal payloads.
         */
        public final BigDecimal leverage;

        public LeverageValueChanged(BigDecimal leverage) {
            super(null);
            Intrinsics.checkNotNullParameter(leverage, "leverage");
            this.leverage = leverage;
        }

        public final BigDecimal getLeverage() {
            return leverage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof LeverageValueChanged)) return false;
            LeverageValueChanged other = (LeverageValueChanged) obj;
            if (!Intrinsics.areEqual(leverage, other.leverage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return leverage.hashCode();
        }

        @Override
        public String toString() {
            return "LeverageValueChanged(leverage=" + leverage + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class PositionOrderTypeChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final OrderType orderType;

        public PositionOrderTypeChanged(OrderType orderType) {
            super(null);
            Intrinsics.checkNotNullParameter(orderType, "orderType");
            this.orderType = orderType;
        }

        public final OrderType getOrderType() {
            return orderType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PositionOrderTypeChanged)) return false;
            PositionOrderTypeChanged other = (PositionOrderTypeChanged) obj;
            // Reference comparison, as in CondOrderTypeChanged.
            if (orderType != other.orderType) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return orderType.hashCode();
        }

        @Override
        public String toString() {
            return "PositionOrderTypeChanged(orderType=" + orderType + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class PositionPriceChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final BigDecimal price;

        public PositionPriceChanged(BigDecimal price) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return price;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PositionPriceChanged)) return false;
            PositionPriceChanged other = (PositionPriceChanged) obj;
            if (!Intrinsics.areEqual(price, other.price)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return price.hashCode();
        }

        @Override
        public String toString() {
            return "PositionPriceChanged(price=" + price + ")";
        }
    }
    /**
     * Payload-free with identity equality, like CancelChange and ClosePositionChange.
     */
    @StabilityInferred(parameters = 0)
    public static final class ResetChange extends TerminalChange {
        public static final ResetChange INSTANCE = new ResetChange();

        public ResetChange() {
            super(null);
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class TotalChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor.
         */
        public final BigDecimal total;

        public TotalChanged(BigDecimal total) {
            super(null);
            Intrinsics.checkNotNullParameter(total, "total");
            this.total = total;
        }

        public final BigDecimal getTotal() {
            return total;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TotalChanged)) return false;
            TotalChanged other = (TotalChanged) obj;
            if (!Intrinsics.areEqual(total, other.total)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return total.hashCode();
        }

        @Override
        public String toString() {
            return "TotalChanged(total=" + total + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class TrailingEnabledChange extends TerminalChange {
        /**
         * A primitive boolean, so unlike the other payloads there is no null check.
         */
        public final boolean enabled;

        public TrailingEnabledChange(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TrailingEnabledChange)) return false;
            TrailingEnabledChange other = (TrailingEnabledChange) obj;
            if (enabled != other.enabled) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is 1 for true and 0 for false, which matches the equality test on enabled.
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            // The printed label is TrailingEnabled, which differs from the class name.
            return "TrailingEnabled(enabled=" + enabled + ")";
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class TrailingPercentChanged extends TerminalChange {
        /**
         * Non-null, enforced by the constructor, and compared with scale-sensitive BigDecimal
         * equality.
         */
        public final BigDecimal percent;

        public TrailingPercentChanged(BigDecimal percent) {
            super(null);
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return percent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TrailingPercentChanged)) return false;
            TrailingPercentChanged other = (TrailingPercentChanged) obj;
            if (!Intrinsics.areEqual(percent, other.percent)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return percent.hashCode();
        }

        @Override
        public String toString() {
            return "TrailingPercentChanged(percent=" + percent + ")";
        }
    }
}
