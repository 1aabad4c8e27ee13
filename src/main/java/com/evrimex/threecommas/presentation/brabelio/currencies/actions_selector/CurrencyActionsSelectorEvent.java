/*
 * Defines the closed set of events the currency actions selector screen sends. Two of them are
 * stateless button clicks, each with a shared instance. The third, sent when the view is created,
 * carries the navigation data and an optional saved-state bundle.
 * CurrencyActionsSelectorEventMapper turns each event into a feature wish by type, so a new
 * subclass needs a matching branch there, or the mapper throws.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class CurrencyActionsSelectorEvent {

    @StabilityInferred(parameters = 0)
    public static final class CreateTradeClicked extends CurrencyActionsSelectorEvent {
        /**
         * The mapper matches by type, not identity, so a newly constructed instance maps the same
         * way as this one.
         */
        public static final CreateTradeClicked INSTANCE = new CreateTradeClicked();

        public CreateTradeClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SeeDetailsClicked extends CurrencyActionsSelectorEvent {
        public static final SeeDetailsClicked INSTANCE = new SeeDetailsClicked();

        public SeeDetailsClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends CurrencyActionsSelectorEvent {
        public final CurrencyActionsSelectorNavData navData;
        /**
         * Nullable, unlike navData; equals compares it with a null-aware check and hashCode counts
         * a null bundle as 0.
         */
        public final Bundle savedState;

        public ViewCreated(CurrencyActionsSelectorNavData currencyActionsSelectorNavData, Bundle bundle) {
            super((DefaultConstructorMarker) null);
            // navData must be non-null; a null value fails here, and the message names the
            // parameter "nData".
            Intrinsics.checkNotNullParameter(currencyActionsSelectorNavData, "nData");
            this.navData = currencyActionsSelectorNavData;
            this.savedState = bundle;
        }

        public final CurrencyActionsSelectorNavData getNavData() {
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
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
                return false;
            }
            return Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        public int hashCode() {
            // Folds both fields as navData hash * 31 + bundle hash, with 0 standing in for a
            // missing bundle, matching the two fields equals compares.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ')';
        }
    }

    public CurrencyActionsSelectorEvent() {
    }

    /**
     * The marker is ignored; it only delegates to the no-argument constructor, which every nested
     * subclass reaches through this overload.
     */
    public CurrencyActionsSelectorEvent(DefaultConstructorMarker marker) {
        this();
    }
}
