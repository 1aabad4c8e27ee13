/*
 * Defines the closed set of events a view sends to the amount-entry logic: a view-created event
 * carrying navigation data and an optional saved-state Bundle, cancel and confirm signals, and an
 * amount change carrying a BigDecimal. The events that carry data compare by value, so two events
 * with equal fields are interchangeable. The two signals carry no fields and are reached through
 * their shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public abstract class AmountEvent {

    public AmountEvent() {
    }

    /**
     * Every subclass calls this with null; the marker is ignored and construction simply delegates
     * to the no-argument constructor.
     */
    public AmountEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends AmountEvent {

        public final NavigationData navData;
        /**
         * May be null, for example on a first creation with no saved state; equals, hashCode and
         * toString all tolerate that.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData nData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navData = nData;
            this.savedState = bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Combines the fields as 31 * navData hash + savedState hash, with a null Bundle
            // contributing 0, so it covers the same fields equals compares.
            int result = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            int hashCode;
            if (bundle == null) {
                hashCode = 0;
            } else {
                hashCode = bundle.hashCode();
            }
            return result + hashCode;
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
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
                return false;
            }
            return Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Cancel extends AmountEvent {
        /**
         * Cancel does not override equals, so only the same object matches; INSTANCE provides that
         * one shared object, and Confirm below works the same way.
         */
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Confirm extends AmountEvent {
        public static final Confirm INSTANCE = new Confirm();

        public Confirm() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends AmountEvent {

        /**
         * BigDecimal equality is scale-sensitive, so AmountChanged(1.0) and AmountChanged(1.00)
         * are not equal and usually hash differently.
         */
        public final BigDecimal amount;

        public AmountChanged(BigDecimal amount) {
            super(null);
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        @Override
        public int hashCode() {
            return this.amount.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.amount, ((AmountChanged) other).amount);
        }

        @Override
        public String toString() {
            return "AmountChanged(amount=" + this.amount + ")";
        }
    }
}
