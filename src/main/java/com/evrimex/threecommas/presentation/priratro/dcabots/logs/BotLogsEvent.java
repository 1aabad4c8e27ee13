/*
 * Events the logs screen sends toward BotLogsFeature, each turned into a wish by
 * BotLogsEventMapper. ViewCreated carries the navigation data and the saved bundle, which is null
 * on a first start. RefreshRequested and NavigationClicked carry nothing and are used through
 * their shared instances.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class BotLogsEvent {

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends BotLogsEvent {
        public final BotLogsNavData nData;
        public final Bundle savedState;

        public ViewCreated(BotLogsNavData nData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            // Only nData is checked; the bundle may be null.
            this.savedState = bundle;
        }

        public final BotLogsNavData getNData() {
            return this.nData;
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
            if (!Intrinsics.areEqual(this.nData, viewCreated.nData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null bundle adds 0, so two events with equal nData and no bundle hash the same.
            int hash = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hash + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshRequested extends BotLogsEvent {
        /**
         * Without an equals override, separately built instances are not equal. The mapper tests
         * with instanceof, so any instance maps the same way.
         */
        public static final RefreshRequested INSTANCE = new RefreshRequested();
        public RefreshRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigationClicked extends BotLogsEvent {
        public static final NavigationClicked INSTANCE = new NavigationClicked();
        public NavigationClicked() {
            super(null);
        }
    }

    public BotLogsEvent() {
    }

    /**
     * Subclasses pass a null marker here; it simply delegates to the no-argument constructor.
     */
    public BotLogsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
