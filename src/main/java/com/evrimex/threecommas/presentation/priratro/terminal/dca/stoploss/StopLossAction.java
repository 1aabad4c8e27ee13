/*
 * Defines the actions the stop-loss form emits when the user flips a switch, edits a number, picks
 * an option or taps a tooltip link. Each nested class is an immutable holder of one value, with
 * equals and hashCode based on that value, so two actions carrying the same value compare equal.
 * The rows built by StopLossMapper carry instances of these classes, and the mapper singletons
 * build them from raw input values. Each toString prints its own label plus the held value.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.stoploss.TrailingSlMoreInfo;

@StabilityInferred(parameters = 0)
public abstract class StopLossAction {
    public StopLossAction() {}

    /**
     * Carries the state the stop-loss switch should move to, not the state it shows.
     * StopLossMapper builds it from the negation of the current flag, so with stop loss on, a tap
     * sends enabled=false.
     */
    @StabilityInferred(parameters = 0)
    public static final class StopLossEnabledAction extends StopLossAction {
        public final boolean enabled;

        public StopLossEnabledAction(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StopLossEnabledAction)) {
                return false;
            }
            StopLossEnabledAction other = (StopLossEnabledAction) o;
            return enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            // Booleans hash to 1 or 0, which matches equals, since equals compares only the flag.
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "StopLossEnabled(enabled=" + enabled + ")";
        }
    }

    /**
     * Holds the stop-loss condition percentage as a BigDecimal; both the changed and the edited
     * percent mappers produce it.
     */
    @StabilityInferred(parameters = 0)
    public static final class PercentChangedAction extends StopLossAction {
        public final BigDecimal percent;

        public PercentChangedAction(BigDecimal percent) {
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return percent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PercentChangedAction)) {
                return false;
            }
            PercentChangedAction other = (PercentChangedAction) o;
            // areEqual delegates to BigDecimal.equals, which also compares scale, so 1.0 and 1.00
            // make different actions.
            return Intrinsics.areEqual(percent, other.percent);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences percent, so a null percent throws here; the mappers
            // reject null before construction.
            return percent.hashCode();
        }

        @Override
        public String toString() {
            // Uses the label CondPercentChanged, e.g. CondPercentChanged(percent=2.5).
            return "CondPercentChanged(percent=" + percent + ")";
        }
    }

    /**
     * Carries the stop-loss type chosen in the type dialog; StopLossMapper creates one per offered
     * option, each holding that option's value.
     */
    @StabilityInferred(parameters = 0)
    public static final class StopLossTypeAction extends StopLossAction {
        /**
         * Fully qualified because the enum in app.bot.net shares the simple name StopLossAction
         * with the enclosing class.
         */
        public final app.bot.net.StopLossAction type;

        public StopLossTypeAction(app.bot.net.StopLossAction type) {
            this.type = type;
        }

        public final app.bot.net.StopLossAction getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StopLossTypeAction)) {
                return false;
            }
            StopLossTypeAction other = (StopLossTypeAction) o;
            // Identity comparison is enough because the value is an enum constant, and each
            // constant has exactly one instance.
            return type == other.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "StopLossTypeChanged(type=" + type + ")";
        }
    }

    /**
     * Emitted when a link inside a tooltip is tapped; StopLossMapper maps the trailing more-info
     * link text to an instance holding TRAILING_SL_MORE_INFO.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClickedAction extends StopLossAction {
        public final TrailingSlMoreInfo link;

        public LinkClickedAction(TrailingSlMoreInfo link) {
            this.link = link;
        }

        public final TrailingSlMoreInfo getLink() {
            return link;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LinkClickedAction)) {
                return false;
            }
            LinkClickedAction other = (LinkClickedAction) o;
            return link == other.link;
        }

        @Override
        public int hashCode() {
            return link.hashCode();
        }

        @Override
        public String toString() {
            return "LinkClicked(link=" + link + ")";
        }
    }

    /**
     * Like the stop-loss switch action, this holds the target state of the timeout switch, built
     * from the negated current timeout flag.
     */
    @StabilityInferred(parameters = 0)
    public static final class TimeoutEnabledAction extends StopLossAction {
        public final boolean enabled;

        public TimeoutEnabledAction(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeoutEnabledAction)) {
                return false;
            }
            TimeoutEnabledAction other = (TimeoutEnabledAction) o;
            return enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TimeoutEnabled(enabled=" + enabled + ")";
        }
    }

    /**
     * Holds the timeout amount as entered; the unit it is counted in travels separately in
     * TimeoutUnitAction.
     */
    @StabilityInferred(parameters = 0)
    public static final class TimeoutChangedAction extends StopLossAction {
        public final BigDecimal value;

        public TimeoutChangedAction(BigDecimal value) {
            this.value = value;
        }

        public final BigDecimal getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeoutChangedAction)) {
                return false;
            }
            TimeoutChangedAction other = (TimeoutChangedAction) o;
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            // Throws on a null value, while equals accepts null through areEqual.
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "TimeoutChanged(value=" + value + ")";
        }
    }

    /**
     * Carries the TimeUnit picked for the timeout; StopLossMapper offers only SECONDS through
     * DAYS, though the constructor accepts any unit.
     */
    @StabilityInferred(parameters = 0)
    public static final class TimeoutUnitAction extends StopLossAction {
        public final TimeUnit type;

        public TimeoutUnitAction(TimeUnit type) {
            this.type = type;
        }

        public final TimeUnit getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeoutUnitAction)) {
                return false;
            }
            TimeoutUnitAction other = (TimeoutUnitAction) o;
            return type == other.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "TimeoutUnitTypeSelected(type=" + type + ")";
        }
    }

    /**
     * Target state of the trailing switch, again the negation of the current trailing flag. The
     * switch row exists only when the selected account supports trailing.
     */
    @StabilityInferred(parameters = 0)
    public static final class TrailingEnabledAction extends StopLossAction {
        public final boolean enabled;

        public TrailingEnabledAction(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrailingEnabledAction)) {
                return false;
            }
            TrailingEnabledAction other = (TrailingEnabledAction) o;
            return enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TrailingEnabled(enabled=" + enabled + ")";
        }
    }
}
