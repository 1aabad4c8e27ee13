/*
 * Defines the events the actions selector screen emits: three parameterless button events, each
 * with a shared INSTANCE, and ViewCreated, which carries navigation data and an optional saved
 * state. ActionsStateMapper attaches the singletons to its buttons, and EventToActionMapper turns
 * each event into a feature wish. The subclasses above and below are matched by instanceof, not by
 * identity.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SelectorEvent {

    @StabilityInferred(parameters = 0)
    public static final class CreateTrade extends SelectorEvent {
        /**
         * The constructor stays public, so other instances can exist, but EventToActionMapper
         * treats them like INSTANCE because it matches by type.
         */
        public static final CreateTrade INSTANCE = new CreateTrade();

        public CreateTrade() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConnectExchange extends SelectorEvent {
        public static final ConnectExchange INSTANCE = new ConnectExchange();

        public ConnectExchange() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SeeDetails extends SelectorEvent {
        public static final SeeDetails INSTANCE = new SeeDetails();

        public SeeDetails() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SelectorEvent {

        /**
         * Required; the constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * May be null.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData navData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(navData, "nData");
            this.navData = navData;
            this.savedState = bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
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
            // Both fields are compared with a null-safe check, so two events with null saved state
            // are equal when their nav data is equal.
            return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public int hashCode() {
            // A null saved state adds 0, which keeps the hash consistent with equals.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    public SelectorEvent() {
    }

    /**
     * Lets subclasses call super(null); the marker argument is ignored and the call falls through
     * to the no-argument constructor.
     */
    public SelectorEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
