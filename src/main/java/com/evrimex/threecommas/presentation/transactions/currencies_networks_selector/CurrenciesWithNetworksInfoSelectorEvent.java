/*
 * Defines the closed set of user actions the currency-and-network selector screen can emit: going
 * back, dismissing, retrying, typing a search, choosing a currency and the view being created.
 * Each subclass is a small value type, and the mapper in this package turns each one into a
 * feature wish. Back, Dismissed and Retry carry no data and expose a shared INSTANCE, while the
 * others compare by their fields, so two events with equal payloads are equal.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.CurrencyNetworks;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class CurrenciesWithNetworksInfoSelectorEvent {

    @StabilityInferred(parameters = 0)
    public static final class Back extends CurrenciesWithNetworksInfoSelectorEvent {
        /**
         * Back does not override equals, so equality is by identity; reuse INSTANCE rather than
         * constructing new objects, or two Back events will not compare equal.
         */
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencySelected extends CurrenciesWithNetworksInfoSelectorEvent {
        /**
         * Required, since the constructor rejects null; the same object becomes the payload of the
         * navigation wish when the mapper handles this event.
         */
        public final CurrencyNetworks currency;

        public CurrencySelected(CurrencyNetworks currency) {
            super(null);
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
        }

        public final CurrencyNetworks getCurrency() {
            return this.currency;
        }

        @Override
        public int hashCode() {
            return this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencySelected(currency=" + this.currency + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CurrencySelected) && Intrinsics.areEqual(this.currency, ((CurrencySelected) other).currency);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends CurrenciesWithNetworksInfoSelectorEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends CurrenciesWithNetworksInfoSelectorEvent {
        /**
         * Used as the click event of the error row built by the state mapper, so tapping retry
         * emits this shared instance.
         */
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchInput extends CurrenciesWithNetworksInfoSelectorEvent {
        /**
         * Kept exactly as typed, including empty or whitespace-only text.
         */
        public final String searchInput;

        public SearchInput(String searchInput) {
            super(null);
            Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            this.searchInput = searchInput;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        @Override
        public int hashCode() {
            return this.searchInput.hashCode();
        }

        @Override
        public String toString() {
            return "SearchInput(searchInput=" + this.searchInput + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SearchInput) && Intrinsics.areEqual(this.searchInput, ((SearchInput) other).searchInput);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends CurrenciesWithNetworksInfoSelectorEvent {
        public final NavigationData nData;
        /**
         * Nullable, unlike nData; hashCode counts a null bundle as 0, and equals treats two null
         * bundles as equal.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData nData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            this.savedState = bundle;
        }

        public final NavigationData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Example: with a null savedState the hash is nData.hashCode() times 31 plus 0.
            int hash = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hash + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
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
            return Intrinsics.areEqual(this.nData, viewCreated.nData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }
    }

    public CurrenciesWithNetworksInfoSelectorEvent() {
    }

    /**
     * Takes a marker argument that is never used and only delegates to the no-argument
     * constructor; each subclass passes null to it.
     */
    public CurrenciesWithNetworksInfoSelectorEvent(DefaultConstructorMarker marker) {
        this();
    }
}
