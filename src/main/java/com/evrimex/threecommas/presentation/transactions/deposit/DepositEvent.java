/*
 * Defines the closed set of user and lifecycle events the deposit screen emits, which
 * DepositEventMapper turns into DepositFeature wishes. The two click events carry no data and are
 * exposed as shared INSTANCE singletons. NetworkSelected and ViewCreated are value classes whose
 * equality compares their fields. Adding a subclass also needs a matching branch in
 * DepositEventMapper, or mapping it throws.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DepositEvent {

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends DepositEvent {
        /**
         * Shared instance; the class keeps Object's identity equality, so only this same instance
         * compares equal to it.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }

    /**
     * Plain constructor; every subclass reaches it through the marker constructor below.
     */
    public DepositEvent() {
    }

    // Called by the subclasses through super(null)
    public DepositEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends DepositEvent {
        /**
         * Shared instance; like BackClicked it has no equals override, so callers should reuse it
         * rather than construct new ones.
         */
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NetworkSelected extends DepositEvent {
        /**
         * Network code of the chosen network, never null; the state mapper substitutes "" when a
         * network has no code.
         */
        public final String network;

        public NetworkSelected(String network) {
            super(null);
            // The null check runs after super(null), so a null network still fails before the
            // field is set.
            Intrinsics.checkNotNullParameter(network, "network");
            this.network = network;
        }

        public final String getNetwork() {
            return this.network;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkSelected)) {
                return false;
            }
            return Intrinsics.areEqual(this.network, ((NetworkSelected) obj).network);
        }

        public int hashCode() {
            return this.network.hashCode();
        }

        public String toString() {
            String str = this.network;
            return "NetworkSelected(network=" + str + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DepositEvent {
        public final NavigationData navData;
        /**
         * Saved instance state of the view; unlike navData it may be null and is not checked.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData navigationData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(navigationData, "navData");
            this.navData = navigationData;
            // Stored as is; equals, hashCode and toString all handle a null bundle.
            this.savedState = bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            // A null bundle contributes 0, so ViewCreated(nav, null) hashes to nav.hashCode() *
            // 31.
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            NavigationData navigationData = this.navData;
            return "ViewCreated(navData=" + navigationData + ", savedState=" + this.savedState + ")";
        }
    }
}
