package com.evrimex.threecommas.presentation.brabelio.currencies.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Translates UI events into feature wishes. Each event subclass has exactly one branch and the
 * classes are final, so the order of the checks has no effect.
 */
@StabilityInferred(parameters = 0)
public final class CalroRelEventMapper
        implements Function1<CalroRelEvent, CalroRelFeature.Wish> {

    @Override
    public CalroRelFeature.Wish invoke(CalroRelEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CalroRelEvent.ViewCreated) {
            return new CalroRelFeature.Wish.RestoreFromBundle(
                    ((CalroRelEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof CalroRelEvent.CurrencyClicked) {
            CalroRelEvent.CurrencyClicked currencyClicked = (CalroRelEvent.CurrencyClicked)
                    event;
            return new CalroRelFeature.Wish.OpenCurrencyDetails(
                    currencyClicked.getCurrency().getCode(),
                    currencyClicked.getCurrency().getLogoUrl(),
                    currencyClicked.getCurrency().getName()
            );
        } else if (event instanceof CalroRelEvent.SeeAllClicked) {
            return CalroRelFeature.Wish.OpenCurrencies.INSTANCE;
        } else if (event instanceof CalroRelEvent.Retry) {
            return CalroRelFeature.Wish.Refresh.INSTANCE;
        } else {
            // Reached only by an event subclass with no branch above. A new subclass needs a
            // branch here, or invoke throws at runtime.
            throw new NoWhenBranchMatchedException();
        }
    }
}
