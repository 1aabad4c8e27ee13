/*
 * Defines the closed set of events the subscription history screen pushes into its UI event relay.
 * Events that carry data are value classes whose equals, hashCode and toString compare and print
 * their single field. Events with no fields are shared singletons compared by identity.
 * SubscriptionHistoryEventMapper turns each event into a feature wish, and the record list items
 * carry CancelSubClicked or BankCardClicked instances as their click actions.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SubscriptionHistoryEvent {

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SubscriptionHistoryEvent {
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Intrinsics.areEqual treats two null bundles as equal, so two first-launch events
            // compare equal.
            return (object instanceof ViewCreated) && Intrinsics.areEqual(this.savedState, ((ViewCreated) object).savedState);
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.savedState;
            // A null bundle hashes to 0, which matches the null-tolerant equals.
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
    public static final class LoadMore extends SubscriptionHistoryEvent {
        public static final LoadMore INSTANCE = new LoadMore();

        public LoadMore() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends SubscriptionHistoryEvent {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends SubscriptionHistoryEvent {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelSubClicked extends SubscriptionHistoryEvent {
        public final int recurringPaymentProfileId;

        public CancelSubClicked(int i) {
            super(null);
            this.recurringPaymentProfileId = i;
        }

        public final int getRecurringPaymentProfileId() {
            return this.recurringPaymentProfileId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return (object instanceof CancelSubClicked) && this.recurringPaymentProfileId == ((CancelSubClicked) object).recurringPaymentProfileId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.recurringPaymentProfileId);
        }

        @Override
        public String toString() {
            return "CancelSubClicked(recurringPaymentProfileId=" + this.recurringPaymentProfileId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BankCardClicked extends SubscriptionHistoryEvent {

        /**
         * Must be non-null, because hashCode calls statusUrl.hashCode() directly. The state mapper
         * builds this event only after checkNotNull on the condition's status URL.
         */
        public final String statusUrl;

        public BankCardClicked(String str) {
            super(null);
            this.statusUrl = str;
        }

        public final String getStatusUrl() {
            return this.statusUrl;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return (object instanceof BankCardClicked) && Intrinsics.areEqual(this.statusUrl, ((BankCardClicked) object).statusUrl);
        }

        @Override
        public int hashCode() {
            return this.statusUrl.hashCode();
        }

        @Override
        public String toString() {
            return "BankCardClicked(statusUrl=" + this.statusUrl + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends SubscriptionHistoryEvent {
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super(null);
        }
    }

    public SubscriptionHistoryEvent() {
    }

    /**
     * This is the overload the nested classes reach through super(null). The marker argument is
     * ignored, and construction falls through to the no-argument constructor.
     */
    public SubscriptionHistoryEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
