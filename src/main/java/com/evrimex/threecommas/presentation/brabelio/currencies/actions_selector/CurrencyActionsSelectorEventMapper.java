/*
 * Maps each screen event to the wish the feature acts on. A view-created event becomes an init
 * wish that carries its nav data and saved state. A see-details click becomes the load-currency
 * wish, and a create-trade click becomes the open-trade-type wish.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class CurrencyActionsSelectorEventMapper implements Function1<CurrencyActionsSelectorEvent, CurrencyActionsSelectorFeature.Wish> {
    public CurrencyActionsSelectorFeature.Wish invoke(CurrencyActionsSelectorEvent currencyActionsSelectorEvent) {
        Intrinsics.checkNotNullParameter(currencyActionsSelectorEvent, "event");
        if (currencyActionsSelectorEvent instanceof CurrencyActionsSelectorEvent.ViewCreated) {
            CurrencyActionsSelectorEvent.ViewCreated viewCreated = (CurrencyActionsSelectorEvent.ViewCreated) currencyActionsSelectorEvent;
            // The bundle is passed through as is, including null.
            return new CurrencyActionsSelectorFeature.Wish.InitWish(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (currencyActionsSelectorEvent instanceof CurrencyActionsSelectorEvent.SeeDetailsClicked) {
            return CurrencyActionsSelectorFeature.Wish.LoadCurrencyWish.INSTANCE;
        } else {
            if (currencyActionsSelectorEvent instanceof CurrencyActionsSelectorEvent.CreateTradeClicked) {
                return CurrencyActionsSelectorFeature.Wish.OpenTradeTypeWish.INSTANCE;
            }
            // Reached only for an event subclass with no branch above; a null event is already
            // rejected by the parameter check.
            throw new NoWhenBranchMatchedException();
        }
    }
}
