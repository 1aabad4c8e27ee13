/*
 * Closed family of immutable actions that the take-profit form emits: a new target percent, a new
 * profit currency, a new volume basis, a new trailing percent, or a new trailing switch state.
 * TakeProfitItemsMapper attaches these actions to option items, to the trailing switch and to the
 * input mappers. Each object-valued payload is checked for null at construction. Equality and
 * hashing go by payload value, so two actions built from equal inputs compare equal and hash
 * alike.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.DealVolumeBasis;
import app.bot.net.ValueUnit;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class TakeProfitAction {
    public TakeProfitAction() {
    }

    /**
     * Each subclass calls super(null), which resolves to this overload; the marker is ignored and
     * construction simply delegates to the no-arg constructor.
     */
    public TakeProfitAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Holds the take-profit target percent from the percent input; both TargetPercentMapper and
     * TargetValueMapper build it.
     */
    @StabilityInferred(parameters = 0)
    public static final class TargetProfitChangedAction extends TakeProfitAction {
        public final BigDecimal percent;

        public TargetProfitChangedAction(BigDecimal percent) {
            super(null);
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        /**
         * Intrinsics.areEqual falls through to BigDecimal.equals, which also compares scale, so
         * actions holding 1.0 and 1.00 are not equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TargetProfitChangedAction)) {
                return false;
            }
            TargetProfitChangedAction targetProfitChangedAction = (TargetProfitChangedAction) other;
            return Intrinsics.areEqual(this.percent, targetProfitChangedAction.percent);
        }

        /**
         * BigDecimal's hash also depends on scale, so it stays consistent with equals.
         */
        public int hashCode() {
            return this.percent.hashCode();
        }

        public String toString() {
            return "TargetProfitChanged(percent=" + this.percent + ")";
        }
    }

    /**
     * Holds the profit currency picked in the currency selector, which offers only BASE and QUOTE.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrencyChangedAction extends TakeProfitAction {
        public final ValueUnit currencyType;

        public CurrencyChangedAction(ValueUnit currencyType) {
            super(null);
            Intrinsics.checkNotNullParameter(currencyType, "currencyType");
            this.currencyType = currencyType;
        }

        public final ValueUnit getCurrencyType() {
            return this.currencyType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyChangedAction)) {
                return false;
            }
            CurrencyChangedAction currencyChangedAction = (CurrencyChangedAction) other;
            // ValueUnit is an enum, so identity comparison gives the same result as value
            // comparison.
            return this.currencyType == currencyChangedAction.currencyType;
        }

        public int hashCode() {
            return this.currencyType.hashCode();
        }

        public String toString() {
            // The printed label is TakeProfitCurrencyChanged rather than the class name, so
            // searches in logs must use that text.
            return "TakeProfitCurrencyChanged(currencyType=" + this.currencyType + ")";
        }
    }

    /**
     * Holds the volume basis picked in the type selector, which never offers UNKNOWN.
     */
    @StabilityInferred(parameters = 0)
    public static final class TypeChangedAction extends TakeProfitAction {
        public final DealVolumeBasis type;

        public TypeChangedAction(DealVolumeBasis type) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final DealVolumeBasis getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypeChangedAction)) {
                return false;
            }
            TypeChangedAction typeChangedAction = (TypeChangedAction) other;
            // DealVolumeBasis is an enum, so identity comparison is enough.
            return this.type == typeChangedAction.type;
        }

        public int hashCode() {
            return this.type.hashCode();
        }

        public String toString() {
            return "TakeProfitTypeChanged(type=" + this.type + ")";
        }
    }

    /**
     * Holds the trailing percent from the trailing input; both TrailingPercentMapper and
     * TrailingValueMapper build it.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingPercentChangedAction extends TakeProfitAction {
        public final BigDecimal percent;

        public TrailingPercentChangedAction(BigDecimal percent) {
            super(null);
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrailingPercentChangedAction)) {
                return false;
            }
            TrailingPercentChangedAction trailingPercentChangedAction = (TrailingPercentChangedAction) other;
            // Like the target action, this uses BigDecimal equality, so a value of 0.5 and a value
            // of 0.50 count as different actions.
            return Intrinsics.areEqual(this.percent, trailingPercentChangedAction.percent);
        }

        public int hashCode() {
            return this.percent.hashCode();
        }

        public String toString() {
            return "TrailingPercentChanged(percent=" + this.percent + ")";
        }
    }

    /**
     * Holds the state the trailing switch should move to; the mapper always builds it with the
     * negation of the current flag.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingEnabledAction extends TakeProfitAction {
        public final boolean enabled;

        public TrailingEnabledAction(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrailingEnabledAction)) {
                return false;
            }
            TrailingEnabledAction trailingEnabledAction = (TrailingEnabledAction) other;
            return this.enabled == trailingEnabledAction.enabled;
        }

        public int hashCode() {
            // Returns 1 for true and 0 for false; both branches agree, so equal actions hash
            // alike.
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "TrailingEnabled(enabled=" + this.enabled + ")";
        }
    }
}
