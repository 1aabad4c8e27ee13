/*
 * Defines the events a connectable-accounts screen can receive, as subclasses of one abstract
 * base. Events with a payload (view creation with navigation data and saved state, coin, wallet
 * and exchange selection, search text) implement equals, hashCode and toString by value in the
 * style of Kotlin data classes, so two events with equal payloads are equal. Events without a
 * payload (refresh, retry, clear, dismiss, close, back) each expose a static INSTANCE and keep
 * Object's identity equality.
 */
package com.evrimex.threecommas.presentation.accounts.connectable_accounts;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the hierarchy; it holds no state, so subclasses differ only by their type and payload.
 */
@StabilityInferred(parameters = 0)
public abstract class ConnectableAccountsEvent {
    /**
     * Receives a marker that the explicit subclass constructors pass as null via super(null),
     * ignores it and delegates to the no-argument constructor; WalletSelected reaches that
     * no-argument constructor through its implicit default constructor instead.
     */
    public ConnectableAccountsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ConnectableAccountsEvent() {
    }

    /**
     * Carries the screen's start-up inputs: required navigation data plus a saved-state Bundle
     * that may be null.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends ConnectableAccountsEvent {
        public final NavigationData navData;
        public final Bundle savedState;

        public ViewCreated(NavigationData navData, Bundle bundle) {
            super(null);
            // Only navData is null-checked, and the check runs before either field is assigned, so
            // a rejected call never leaves a half-built event.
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            // Intrinsics.areEqual is null-safe, so two events whose savedState is null are equal
            // whenever their navData are equal.
            if (Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Follows the data-class formula of navData hash times 31 plus the Bundle hash, using
            // 0 for a null Bundle; for example, a navData hash of 2 with no Bundle gives 62.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    /**
     * Selects a coin by its code; a null code is rejected at construction, so hashCode can call
     * the string directly.
     */
    @StabilityInferred(parameters = 0)
    public static final class CoinSelected extends ConnectableAccountsEvent {
        public final String coinCode;

        public CoinSelected(String coinCode) {
            super(null);
            Intrinsics.checkNotNullParameter(coinCode, "coinCode");
            this.coinCode = coinCode;
        }

        public final String getCoinCode() {
            return this.coinCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CoinSelected)) {
                return false;
            }
            if (Intrinsics.areEqual(this.coinCode, ((CoinSelected) obj).coinCode)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.coinCode.hashCode();
        }

        public String toString() {
            return "CoinSelected(coinCode=" + this.coinCode + ")";
        }
    }

    /**
     * Has no constructor that takes the code: walletCode is a public mutable field that starts as
     * null and must be assigned after construction.
     */
    @StabilityInferred(parameters = 0)
    public static final class WalletSelected extends ConnectableAccountsEvent {
        public String walletCode;

        public final String getWalletCode() {
            return this.walletCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WalletSelected)) {
                return false;
            }
            // Compares through the getter with a null-safe check, so two instances that still hold
            // null are equal.
            if (Intrinsics.areEqual(getWalletCode(), ((WalletSelected) obj).getWalletCode())) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Throws NullPointerException while walletCode is null, so the field must be set
            // before the event is hashed, for example before it is used as a map key.
            return getWalletCode().hashCode();
        }

        public String toString() {
            return "WalletSelected(walletCode=" + getWalletCode() + ")";
        }
    }

    /**
     * Selects an exchange by its code, which is validated as non-null at construction in the same
     * way as CoinSelected.
     */
    @StabilityInferred(parameters = 0)
    public static final class ExchangeSelected extends ConnectableAccountsEvent {
        public final String exchangeCode;

        public ExchangeSelected(String exchangeCode) {
            super(null);
            Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
            this.exchangeCode = exchangeCode;
        }

        public final String getExchangeCode() {
            return this.exchangeCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExchangeSelected)) {
                return false;
            }
            if (Intrinsics.areEqual(this.exchangeCode, ((ExchangeSelected) obj).exchangeCode)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.exchangeCode.hashCode();
        }

        public String toString() {
            return "ExchangeSelected(exchangeCode=" + this.exchangeCode + ")";
        }
    }

    /**
     * Holds the search text exactly as given; an empty string is accepted and only null is
     * rejected.
     */
    @StabilityInferred(parameters = 0)
    public static final class SearchInput extends ConnectableAccountsEvent {
        public final String searchInput;

        public SearchInput(String searchInput) {
            super(null);
            Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            this.searchInput = searchInput;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchInput)) {
                return false;
            }
            if (Intrinsics.areEqual(this.searchInput, ((SearchInput) obj).searchInput)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.searchInput.hashCode();
        }

        public String toString() {
            return "SearchInput(searchInput=" + this.searchInput + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends ConnectableAccountsEvent {
        /**
         * Shared instance; because equals is not overridden, another Refresh built with the public
         * constructor never equals this one, and toString falls back to Object's class name and
         * hash.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends ConnectableAccountsEvent {
        /**
         * Follows the same pattern as Refresh: match on this instance or on the class, since
         * equality is by identity.
         */
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Clear extends ConnectableAccountsEvent {
        /**
         * Carries no data, so the meaning of the event rests entirely on its class.
         */
        public static final Clear INSTANCE = new Clear();

        public Clear() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends ConnectableAccountsEvent {
        /**
         * An identity-equal singleton, like the other events that carry no payload.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Close extends ConnectableAccountsEvent {
        /**
         * Shared instance; there is no payload to compare or print.
         */
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends ConnectableAccountsEvent {
        /**
         * Shared instance; a new Back() compares unequal to it.
         */
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }
}
