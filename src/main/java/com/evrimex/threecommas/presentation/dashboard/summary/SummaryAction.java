/*
 * Describes the events the dashboard summary screen can report. Events with no data are single
 * shared instances, while the interval, quote and view-creation events carry one value each. The
 * interval and quote events are built by the selector callbacks in SummaryViewStateMapper, which
 * pass the chosen range code and the resolved CoinSelection. Events that carry a value compare by
 * that value, so two events with equal payloads are equal and hash alike.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.accounts.common.CoinSelection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SummaryAction {
    public SummaryAction() {
    }

    /**
     * Delegates to the no-argument constructor; every subclass passes null here, so the marker
     * carries nothing.
     */
    public SummaryAction(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class BackPressed extends SummaryAction {
        /**
         * BackPressed does not override equals, so instances compare by identity; because the
         * constructor is public, matching against INSTANCE works only when senders reuse it.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IntervalSelected extends SummaryAction {

        /**
         * Holds a ChartRange code, as produced by getCode in the mapper's interval selector;
         * SummaryStateHelper.findIntervalByCode turns such a code back into a ChartRange, using D1
         * when nothing matches.
         */
        public final String interval;

        public IntervalSelected(String interval) {
            super(null);
            // Null is rejected here with an exception naming the parameter, which is why hashCode
            // can call interval.hashCode without a null check.
            Intrinsics.checkNotNullParameter(interval, "interval");
            this.interval = interval;
        }

        public final String getInterval() {
            return this.interval;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntervalSelected)) {
                return false;
            }
            IntervalSelected intervalSelected = (IntervalSelected) other;
            if (!Intrinsics.areEqual(this.interval, intervalSelected.interval)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.interval.hashCode();
        }

        @Override
        public String toString() {
            return "IntervalSelected(interval=" + this.interval + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SummaryAction {

        /**
         * Nullable, unlike the other payloads: the constructor does no null check, and hashCode
         * maps null to 0.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.savedState;
            return bundle == null ? 0 : bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryRequested extends SummaryAction {
        /**
         * Uses the same identity-based equality as BackPressed.
         */
        public static final RetryRequested INSTANCE = new RetryRequested();

        public RetryRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshRequested extends SummaryAction {
        /**
         * Also compares by identity, like BackPressed.
         */
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class QuoteSelected extends SummaryAction {

        public final CoinSelection type;

        public QuoteSelected(CoinSelection type) {
            super(null);
            // Null is rejected up front, and hashCode relies on type being non-null.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final CoinSelection getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuoteSelected)) {
                return false;
            }
            // CoinSelection is an enum, as the mapper's switch over it shows, so comparing
            // references here is the same as comparing values.
            return this.type == ((QuoteSelected) other).type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "QuoteSelected(type=" + this.type + ")";
        }
    }
}
