/*
 * Defines the events the trade type selector screen can raise. Eight of them carry no data and
 * each has a shared INSTANCE. ViewCreated carries the navigation data and an optional saved-state
 * Bundle. The data-less events keep Object identity equality, so EventMapper tells them apart with
 * instanceof rather than equals. Every subclass constructor calls super(null), which goes through
 * the marker constructor into the no-argument one.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class Event {

    @StabilityInferred(parameters = 0)
    public static final class Close extends Event {
        /**
         * Shared instance used by ViewStateMapper rows. The constructor stays public, so other
         * Close objects can exist; they are not equal to this one, but instanceof checks treat
         * them alike.
         */
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SmartBuyClicked extends Event {
        public static final SmartBuyClicked INSTANCE = new SmartBuyClicked();

        public SmartBuyClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SmartSellClicked extends Event {
        public static final SmartSellClicked INSTANCE = new SmartSellClicked();

        public SmartSellClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SimpleBuyClicked extends Event {
        public static final SimpleBuyClicked INSTANCE = new SimpleBuyClicked();

        public SimpleBuyClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SimpleSellClicked extends Event {
        public static final SimpleSellClicked INSTANCE = new SimpleSellClicked();

        public SimpleSellClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SmartCoverClicked extends Event {
        public static final SmartCoverClicked INSTANCE = new SmartCoverClicked();

        public SmartCoverClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class ConvertClicked extends Event {
        public static final ConvertClicked INSTANCE = new ConvertClicked();

        public ConvertClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class SmartTradeClicked extends Event {
        public static final SmartTradeClicked INSTANCE = new SmartTradeClicked();

        public SmartTradeClicked() {
            super(null);
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends Event {
        /**
         * Required: the constructor rejects null through checkNotNullParameter, and hashCode
         * relies on that when it calls navData.hashCode() without its own null check.
         */
        public final TradeTypeSelectorNavData navData;
        /**
         * May be null, for example on a first creation with nothing saved; equals and hashCode
         * both handle that case.
         */
        public final Bundle savedState;

        public ViewCreated(TradeTypeSelectorNavData navData, Bundle savedState) {
            super(null);
            Intrinsics.checkNotNullParameter(navData, "nData");
            this.navData = navData;
            this.savedState = savedState;
        }

        public final TradeTypeSelectorNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        /**
         * Value equality over both fields, null-safe through Intrinsics.areEqual, so two
         * ViewCreated events with equal nav data and equal or both-null saved state compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as 31 times the navData hash plus the savedState hash,
            // with 0 for a null Bundle; for example, a navData hash of 2 and no saved state gives
            // 62.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    /**
     * The class is abstract, so this runs only while a subclass is being built, reached through
     * the marker overload.
     */
    public Event() {
    }

    // Kotlin-style constructor taking the default-constructor marker, used by the subclasses
    public Event(DefaultConstructorMarker marker) {
        this();
    }
}
