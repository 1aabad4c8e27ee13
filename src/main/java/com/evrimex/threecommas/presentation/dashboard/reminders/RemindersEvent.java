/*
 * Defines the closed set of events the reminders dashboard can emit. One event carries the
 * saved-state Bundle when the view is created, and the others are argument-free events for clicks,
 * refresh and dismissal. Each subclass passes null to the marker constructor, which only delegates
 * to the no-argument one, so construction has no side effects.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class RemindersEvent {
    /**
     * Ignores its marker argument and only forwards to the no-argument constructor, which lets the
     * nested subclasses call super(null).
     */
    public RemindersEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public RemindersEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends RemindersEvent {
        /**
         * May be null; equals treats two null states as equal, and hashCode returns 0 for it.
         */
        public final Bundle savedState;

        /**
         * Stores the reference as given with no copy, so later changes to that Bundle show through
         * this event.
         */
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
            // Bundle does not override equals, so two events match only when both hold the same
            // Bundle object or both hold null.
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.savedState;
            if (bundle == null) {
                return 0;
            }
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionClicked extends RemindersEvent {
        /**
         * None of these singleton classes overrides equals, so equality is identity. A freshly
         * constructed instance never equals INSTANCE, so matching by equals works only when
         * INSTANCE is reused.
         */
        public static final SubscriptionClicked INSTANCE = new SubscriptionClicked();

        public SubscriptionClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmailClicked extends RemindersEvent {
        public static final EmailClicked INSTANCE = new EmailClicked();

        public EmailClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountClicked extends RemindersEvent {
        public static final AccountClicked INSTANCE = new AccountClicked();

        public AccountClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PaymentClicked extends RemindersEvent {
        public static final PaymentClicked INSTANCE = new PaymentClicked();

        public PaymentClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends RemindersEvent {
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends RemindersEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PaperAccountClicked extends RemindersEvent {
        public static final PaperAccountClicked INSTANCE = new PaperAccountClicked();

        public PaperAccountClicked() {
            super(null);
        }
    }
}
