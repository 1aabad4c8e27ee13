/*
 * Defines a family of small value objects, each a subclass of one abstract base, that carry a
 * single user input from the take-profit screen: a BigDecimal percent or price, a TradeStep, an
 * OrderType, a boolean flag, or nothing at all. Subclasses with an object payload reject a null
 * argument at construction. Their equals, hashCode and toString depend only on that one field, so
 * two events with the same payload compare equal and can be matched by value. The two payload-free
 * events expose a shared INSTANCE and keep Object's identity equality. Nothing here reacts to an
 * event; the code that receives them decides what each one changes.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradeStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Base type for every event below; it holds no state, so each subclass's behaviour lies wholly in
 * its own payload and equality methods.
 */
@StabilityInferred(parameters = 0)
public abstract class TakeProfitAction {

    /**
     * Carries a new percentage for the step amount as a BigDecimal that is never null once
     * constructed.
     */
    @StabilityInferred(parameters = 0)
    public static final class AmountPercentChanged extends TakeProfitAction {
        public final BigDecimal percent;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AmountPercentChanged)) {
                return false;
            }
            // Equality follows BigDecimal.equals, which also compares scale: an event holding 5 is
            // not equal to one holding 5.0, although compareTo would treat the two values as the
            // same.
            return Intrinsics.areEqual(this.percent, ((AmountPercentChanged) obj).percent);
        }

        @Override
        public int hashCode() {
            // Hashes the BigDecimal itself, so 5 and 5.0 hash differently, which keeps hashCode
            // consistent with the scale-sensitive equals above.
            return this.percent.hashCode();
        }

        @Override
        public String toString() {
            return "AmountPercentChanged(percent=" + this.percent + ")";
        }

        public AmountPercentChanged(BigDecimal bigDecimal) {
            super(null);
            // Throws before the field is assigned if given null, which is why hashCode and
            // toString can dereference percent without a check.
            Intrinsics.checkNotNullParameter(bigDecimal, "percent");
            this.percent = bigDecimal;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }
    }

    /**
     * Payload-free event that keeps Object's equals and hashCode, so only the same instance
     * compares equal; a BackClicked built through the public constructor is not equal to INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends TakeProfitAction {
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }

    /**
     * Same shape as BackClicked: identity equality, with INSTANCE as the shared value.
     */
    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends TakeProfitAction {
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super(null);
        }
    }

    /**
     * Carries a percentage for the condition, with the same null check and scale-sensitive
     * BigDecimal equality as AmountPercentChanged.
     */
    @StabilityInferred(parameters = 0)
    public static final class CondPercentChanged extends TakeProfitAction {
        public final BigDecimal percent;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CondPercentChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.percent, ((CondPercentChanged) obj).percent);
        }

        @Override
        public int hashCode() {
            return this.percent.hashCode();
        }

        @Override
        public String toString() {
            return "CondPercentChanged(percent=" + this.percent + ")";
        }

        public CondPercentChanged(BigDecimal bigDecimal) {
            super(null);
            Intrinsics.checkNotNullParameter(bigDecimal, "percent");
            this.percent = bigDecimal;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }
    }

    /**
     * Carries a condition price; two events are equal only when price matches in both value and
     * scale, so 10.5 and 10.50 differ.
     */
    @StabilityInferred(parameters = 0)
    public static final class CondPriceChanged extends TakeProfitAction {
        public final BigDecimal price;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CondPriceChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.price, ((CondPriceChanged) obj).price);
        }

        @Override
        public int hashCode() {
            return this.price.hashCode();
        }

        @Override
        public String toString() {
            return "CondPriceChanged(price=" + this.price + ")";
        }

        public CondPriceChanged(BigDecimal bigDecimal) {
            super(null);
            Intrinsics.checkNotNullParameter(bigDecimal, "price");
            this.price = bigDecimal;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }
    }

    /**
     * Carries the step to delete. Equality and hashing defer to TradeStep's own equals and
     * hashCode, so whether two events match depends on how TradeStep defines them.
     */
    @StabilityInferred(parameters = 0)
    public static final class DeleteStepClicked extends TakeProfitAction {
        public final TradeStep step;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteStepClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.step, ((DeleteStepClicked) obj).step);
        }

        @Override
        public int hashCode() {
            return this.step.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteStepClicked(step=" + this.step + ")";
        }

        public DeleteStepClicked(TradeStep tradeStep) {
            super(null);
            Intrinsics.checkNotNullParameter(tradeStep, "step");
            this.step = tradeStep;
        }

        public final TradeStep getStep() {
            return this.step;
        }
    }

    /**
     * Carries an order price. Unlike the other payload fields, price is not final, and equals and
     * hashCode read whatever value it holds at the moment they are called.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderPriceChanged extends TakeProfitAction {
        public BigDecimal price;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderPriceChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.price, ((OrderPriceChanged) obj).price);
        }

        @Override
        public int hashCode() {
            return this.price.hashCode();
        }

        @Override
        public String toString() {
            return "OrderPriceChanged(price=" + this.price + ")";
        }

        public OrderPriceChanged(BigDecimal bigDecimal) {
            super(null);
            Intrinsics.checkNotNullParameter(bigDecimal, "price");
            this.price = bigDecimal;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderTypeChanged extends TakeProfitAction {
        public final OrderType orderType;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderTypeChanged)) {
                return false;
            }
            // Compares by reference rather than through equals, so two events match only when they
            // hold the very same OrderType object.
            return this.orderType == ((OrderTypeChanged) obj).orderType;
        }

        @Override
        public int hashCode() {
            return this.orderType.hashCode();
        }

        @Override
        public String toString() {
            return "OrderTypeChanged(orderType=" + this.orderType + ")";
        }

        public OrderTypeChanged(OrderType orderType) {
            super(null);
            Intrinsics.checkNotNullParameter(orderType, "orderType");
            this.orderType = orderType;
        }

        public final OrderType getOrderType() {
            return this.orderType;
        }
    }

    /**
     * Carries a boolean toggle; equals compares the primitive directly, and no null check is
     * needed.
     */
    @StabilityInferred(parameters = 0)
    public static final class SplitTargetsEnabled extends TakeProfitAction {
        public final boolean enabled;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SplitTargetsEnabled)) {
                return false;
            }
            return this.enabled == ((SplitTargetsEnabled) obj).enabled;
        }

        /**
         * Maps true to 1 and false to 0, so equal events always share a hash.
         */
        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "SplitTargetsEnabled(enabled=" + this.enabled + ")";
        }

        public SplitTargetsEnabled(boolean isEnabled) {
            super(null);
            this.enabled = isEnabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    /**
     * Same boolean payload, equality and 1/0 hash as SplitTargetsEnabled.
     */
    @StabilityInferred(parameters = 0)
    public static final class TakeProfitEnabled extends TakeProfitAction {
        public final boolean enabled;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TakeProfitEnabled)) {
                return false;
            }
            return this.enabled == ((TakeProfitEnabled) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TakeProfitEnabled(enabled=" + this.enabled + ")";
        }

        public TakeProfitEnabled(boolean isEnabled) {
            super(null);
            this.enabled = isEnabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    /**
     * Same boolean payload, equality and 1/0 hash as SplitTargetsEnabled.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingEnabled extends TakeProfitAction {
        public final boolean enabled;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrailingEnabled)) {
                return false;
            }
            return this.enabled == ((TrailingEnabled) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TrailingEnabled(enabled=" + this.enabled + ")";
        }

        public TrailingEnabled(boolean isEnabled) {
            super(null);
            this.enabled = isEnabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    /**
     * Carries the trailing percentage; null is rejected at construction and equality is
     * scale-sensitive, as with the other BigDecimal events.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingPercentChanged extends TakeProfitAction {
        public final BigDecimal percent;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrailingPercentChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.percent, ((TrailingPercentChanged) obj).percent);
        }

        @Override
        public int hashCode() {
            return this.percent.hashCode();
        }

        @Override
        public String toString() {
            return "TrailingPercentChanged(percent=" + this.percent + ")";
        }

        public TrailingPercentChanged(BigDecimal bigDecimal) {
            super(null);
            Intrinsics.checkNotNullParameter(bigDecimal, "percent");
            this.percent = bigDecimal;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }
    }

    /**
     * Performs the base initialisation; there are no fields to set.
     */
    public TakeProfitAction() {
    }

    /**
     * Ignores its marker argument and delegates to the no-argument constructor; every subclass
     * reaches the base through this one by passing null.
     */
    public TakeProfitAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
