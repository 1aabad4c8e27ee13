/*
 * Maps each currencies-preview event to the feature wish it stands for, unpacking payloads along
 * the way. The fragment binds it from its event stream to the feature.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class CurrenciesPreviewEventMapper
        implements Function1<CurrenciesPreviewEvent, CurrenciesPreviewFeature.Wish> {

    @Override
    public CurrenciesPreviewFeature.Wish invoke(CurrenciesPreviewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CurrenciesPreviewEvent.ViewCreated) {
            // The saved Bundle passes through as it is, which is null on a fresh start.
            return new CurrenciesPreviewFeature.Wish.RestoreFromBundle(
                    ((CurrenciesPreviewEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof CurrenciesPreviewEvent.CurrencyClicked) {
            CurrenciesPreviewEvent.CurrencyClicked currencyClicked = (CurrenciesPreviewEvent.CurrencyClicked)
                    event;
            // Code, logo URL and name are unpacked from the one CurrencyInfo, in that order, as
            // separate wish arguments.
            return new CurrenciesPreviewFeature.Wish.OpenCurrencyDetails(
                    currencyClicked.getCurrency().getCode(),
                    currencyClicked.getCurrency().getLogoUrl(),
                    currencyClicked.getCurrency().getName()
            );
        } else if (event instanceof CurrenciesPreviewEvent.SeeAllClicked) {
            return CurrenciesPreviewFeature.Wish.OpenCurrencies.INSTANCE;
        } else if (event instanceof CurrenciesPreviewEvent.Retry) {
            return CurrenciesPreviewFeature.Wish.Refresh.INSTANCE;
        } else {
            // Reached only by a subclass this chain does not name, so a new event type needs its
            // own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
