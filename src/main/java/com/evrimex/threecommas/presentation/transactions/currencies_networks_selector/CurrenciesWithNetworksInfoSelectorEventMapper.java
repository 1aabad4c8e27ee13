/*
 * Translates each selector event into the feature wish that drives the selector's state.
 * ViewCreated becomes an init wish with the navigation data and saved state, CurrencySelected
 * becomes a navigation wish toward the deposit screen, Dismissed closes, SearchInput starts a
 * search, and both Back and Retry ask for the networks to be loaded again.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class CurrenciesWithNetworksInfoSelectorEventMapper implements Function1<CurrenciesWithNetworksInfoSelectorEvent, CurrenciesWithNetworksInfoSelectorFeature.FeatureWish> {
    @Override // kotlin.jvm.functions.Function1
    public CurrenciesWithNetworksInfoSelectorFeature.FeatureWish invoke(CurrenciesWithNetworksInfoSelectorEvent event) {
        CurrenciesWithNetworksInfoSelectorFeature.FeatureWish wish;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CurrenciesWithNetworksInfoSelectorEvent.ViewCreated) {
            CurrenciesWithNetworksInfoSelectorEvent.ViewCreated viewCreated = (CurrenciesWithNetworksInfoSelectorEvent.ViewCreated) event;
            return new CurrenciesWithNetworksInfoSelectorFeature.InitWish(viewCreated.getNData(), viewCreated.getSavedState());
        }
        if (event instanceof CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected) {
            // The chosen CurrencyNetworks travels with the navigation wish, so the deposit screen
            // target and the currency arrive together.
            return new CurrenciesWithNetworksInfoSelectorFeature.NavigateToWish(new Screens.DepositScreen(null, 1, null), ((CurrenciesWithNetworksInfoSelectorEvent.CurrencySelected) event).getCurrency());
        }
        if (event instanceof CurrenciesWithNetworksInfoSelectorEvent.Dismissed) {
            wish = CurrenciesWithNetworksInfoSelectorFeature.CloseWish.INSTANCE;
        } else if (event instanceof CurrenciesWithNetworksInfoSelectorEvent.SearchInput) {
            wish = new CurrenciesWithNetworksInfoSelectorFeature.SearchWish(((CurrenciesWithNetworksInfoSelectorEvent.SearchInput) event).getSearchInput());
        } else if (event instanceof CurrenciesWithNetworksInfoSelectorEvent.Back) {
            // Back yields the same wish as Retry, reloading the networks rather than closing.
            wish = CurrenciesWithNetworksInfoSelectorFeature.LoadNetworksWish.INSTANCE;
        } else {
            // Any event type not handled above throws NoWhenBranchMatchedException, so a new
            // subclass of the event class needs its own branch here.
            if (!(event instanceof CurrenciesWithNetworksInfoSelectorEvent.Retry)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = CurrenciesWithNetworksInfoSelectorFeature.LoadNetworksWish.INSTANCE;
        }
        return wish;
    }
}
