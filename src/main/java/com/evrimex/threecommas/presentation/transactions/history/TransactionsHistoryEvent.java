/*
 * Defines the UI events the transaction history screen emits: ViewCreated carries the navigation
 * arguments and an optional saved-state Bundle, and Refresh carries nothing.
 * TransactionsHistoryEventMapper turns each event into a feature wish, so a new subclass here also
 * needs a branch there, or the mapper throws.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class TransactionsHistoryEvent {

    public TransactionsHistoryEvent() {
    }

    /**
     * Only delegates to the no-argument constructor; subclasses call it with null so they need no
     * public super call.
     */
    public /* synthetic */ TransactionsHistoryEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryEvent {
        public final TransactionsHistoryNavData data;
        /**
         * May be null, for example when nothing was restored; equals and hashCode both handle the
         * null case.
         */
        public final Bundle savedState;

        public ViewCreated(TransactionsHistoryNavData transactionsHistoryNavData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(transactionsHistoryNavData, "data");
            this.data = transactionsHistoryNavData;
            this.savedState = bundle;
        }

        public final TransactionsHistoryNavData getData() {
            return this.data;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Combines the fields as data.hashCode() * 31 plus the Bundle's hash, using 0 for a
            // null Bundle; a data hash of 2 with no Bundle gives 62.
            int hashCode = this.data.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(data=" + this.data + ", savedState=" + this.savedState + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            return Intrinsics.areEqual(this.data, viewCreated.data) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryEvent {
        /**
         * Shared singleton. equals is not overridden, so a separately constructed Refresh only
         * equals itself, but the mapper matches by type, so any instance works there.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }
}
