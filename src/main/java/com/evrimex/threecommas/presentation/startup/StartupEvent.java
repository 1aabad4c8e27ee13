/*
 * Defines the two events the startup activity sends to its feature: an init signal with no data
 * and a notice that the screen is empty, which carries optional navigation data.
 * StartupEventMapper turns them into StartupResult values.
 */
package com.evrimex.threecommas.presentation.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class StartupEvent {

    /**
     * Sent on back press; equality is by identity, and the mapper matches it with instanceof.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupEventInit extends StartupEvent {
        public static final StartupEventInit INSTANCE = new StartupEventInit();

        public StartupEventInit() {
            super((DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StartupEventScreenIsEmpty extends StartupEvent {
        /**
         * May be null; the mapper passes it on, and the feature then routes to a splash screen
         * without navigation data.
         */
        public final SingleFragmentNavData navData;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartupEventScreenIsEmpty)) {
                return false;
            }
            // Equal when the navigation data are equal, two nulls included.
            return Intrinsics.areEqual((Object) this.navData, (Object) ((StartupEventScreenIsEmpty) obj).navData);
        }

        @Override
        public int hashCode() {
            SingleFragmentNavData singleFragmentNavData = this.navData;
            // A null navData hashes to 0.
            if (singleFragmentNavData == null) {
                return 0;
            }
            return singleFragmentNavData.hashCode();
        }

        @Override
        public String toString() {
            SingleFragmentNavData singleFragmentNavData = this.navData;
            return "ScreenIsEmpty(navData=" + singleFragmentNavData + ")";
        }

        public StartupEventScreenIsEmpty(SingleFragmentNavData singleFragmentNavData) {
            super((DefaultConstructorMarker) null);
            this.navData = singleFragmentNavData;
        }

        public final SingleFragmentNavData getNavData() {
            return this.navData;
        }

        /**
         * Kotlin default-argument bridge: when bit 1 of mask is set, navData becomes null whatever
         * was passed.
         */
        public /* synthetic */ StartupEventScreenIsEmpty(SingleFragmentNavData singleFragmentNavData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : singleFragmentNavData);
        }

        public StartupEventScreenIsEmpty() {
            // Builds the event with no navigation data by setting mask bit 1.
            this((SingleFragmentNavData) null, 1, (DefaultConstructorMarker) null);
        }
    }

    public StartupEvent() {
    }

    public /* synthetic */ StartupEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
