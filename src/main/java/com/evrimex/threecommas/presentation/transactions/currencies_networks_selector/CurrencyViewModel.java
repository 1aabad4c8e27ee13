/*
 * Holds what one popular-currency tile needs: the currency code, a logo URL and the
 * CurrencySelected event to emit when it is tapped. All three are required and take part in equals
 * and hashCode, so two tiles are equal only when code, URL and event payload all match.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrencyViewModel {
    public final String code;
    public final CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected event;
    /**
     * Never null; the state mapper passes an empty string when the currency has no logo.
     */
    public final String logoUrl;

    public CurrencyViewModel(String code, String logoUrl, CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected event) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(event, "event");
        this.code = code;
        this.logoUrl = logoUrl;
        this.event = event;
    }

    public final String getCode() {
        return this.code;
    }

    public final CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected getEvent() {
        return this.event;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    @Override
    public int hashCode() {
        // Combines code, then logoUrl, then event with the usual multiply-by-31 steps, matching
        // the fields equals compares.
        return (((this.code.hashCode() * 31) + this.logoUrl.hashCode()) * 31) + this.event.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyViewModel(code=" + this.code + ", logoUrl=" + this.logoUrl + ", event=" + this.event + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyViewModel)) {
            return false;
        }
        CurrencyViewModel currencyViewModel = (CurrencyViewModel) obj;
        if (!Intrinsics.areEqual(this.code, currencyViewModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, currencyViewModel.logoUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, currencyViewModel.event);
    }
}
