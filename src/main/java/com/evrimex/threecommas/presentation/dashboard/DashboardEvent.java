/*
 * Defines the closed set of user actions the dashboard screen reports. The four actions without
 * arguments are exposed as shared INSTANCE singletons, and ViewCreated carries the saved Bundle,
 * so it has value equality instead.
 */
package com.evrimex.threecommas.presentation.dashboard;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DashboardEvent {
    public DashboardEvent() {
    }

    /**
     * Delegates to the no-argument constructor; each subclass calls this one, passing null.
     */
    public /* synthetic */ DashboardEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ItemClicked extends DashboardEvent {

        /**
         * The constructors stay public, so other instances can exist. The mapper matches events by
         * instanceof, so nothing depends on reusing INSTANCE.
         */
        public static final ItemClicked INSTANCE = new ItemClicked();

        public ItemClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ProfileClicked extends DashboardEvent {

        public static final ProfileClicked INSTANCE = new ProfileClicked();

        public ProfileClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshClicked extends DashboardEvent {

        public static final RefreshClicked INSTANCE = new RefreshClicked();

        public RefreshClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LogoutClicked extends DashboardEvent {

        public static final LogoutClicked INSTANCE = new LogoutClicked();

        public LogoutClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DashboardEvent {

        /**
         * This may be null, for example when there is no saved state; equals, hashCode and
         * toString all accept null.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return savedState;
        }

        @Override
        public boolean equals(Object row) {
            if (this == row) {
                return true;
            }
            if (!(row instanceof ViewCreated)) {
                return false;
            }

            ViewCreated viewCreated = (ViewCreated) row;
            // areEqual is null-safe: two events with null savedState are equal, and otherwise the
            // result is whatever Bundle.equals returns.
            if (!Intrinsics.areEqual(savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = savedState;
            // Null hashes to 0, so equal events, including two with null state, hash alike.
            return bundle == null ? 0 : bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + savedState + ')';
        }
    }
}
