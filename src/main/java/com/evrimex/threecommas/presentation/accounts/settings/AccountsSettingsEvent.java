/*
 * Closed set of event values for the accounts settings code. Only ViewCreated and NameChanged
 * carry data, and they compare by value. Every other subclass is stateless, exposes a shared
 * INSTANCE and falls back to identity equality.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountsSettingsEvent {
    public AccountsSettingsEvent() {
    }

    /**
     * Only delegates to the no-argument constructor. Each subclass calls super(null), and null
     * selects this overload.
     */
    public AccountsSettingsEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends AccountsSettingsEvent {
        /**
         * May be null, because the constructor leaves it unchecked.
         */
        public final Bundle savedState;
        public final NavigationData navData;

        public ViewCreated(NavigationData nData, Bundle savedState) {
            super(null);
            // Throws at once on a null nData, so navData can be dereferenced without a check. A
            // null savedState is accepted.
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navData = nData;
            this.savedState = savedState;
        }

        public final NavigationData getNavData() {
            return this.navData;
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
            // areEqual tolerates null, so two events with equal nav data and null bundles compare
            // equal.
            return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 * hash(navData) + hash(savedState), with a null bundle
            // counting as 0. For example, a nav data hash of 2 and a null bundle give 62.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends AccountsSettingsEvent {
        /**
         * Callers are meant to share this instance. There is no equals override, so a separately
         * constructed Dismissed does not equal INSTANCE.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ToggleClicked extends AccountsSettingsEvent {
        public static final ToggleClicked INSTANCE = new ToggleClicked();

        public ToggleClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ApiKeyClicked extends AccountsSettingsEvent {
        public static final ApiKeyClicked INSTANCE = new ApiKeyClicked();

        public ApiKeyClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends AccountsSettingsEvent {
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NameChanged extends AccountsSettingsEvent {
        public final String name;

        public NameChanged(String value) {
            super(null);
            // Rejects null but accepts any string, including an empty one.
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = value;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NameChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ((NameChanged) other).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            // The label reads "value", the constructor parameter's name, not the field's name.
            return "NameChanged(value=" + this.name + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetClicked extends AccountsSettingsEvent {
        public static final ResetClicked INSTANCE = new ResetClicked();

        public ResetClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DeleteClicked extends AccountsSettingsEvent {
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        public DeleteClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SaveClicked extends AccountsSettingsEvent {
        public static final SaveClicked INSTANCE = new SaveClicked();

        public SaveClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends AccountsSettingsEvent {
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }
}
