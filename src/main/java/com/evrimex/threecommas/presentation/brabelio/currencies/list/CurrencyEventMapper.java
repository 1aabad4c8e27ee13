/*
 * Translates each CurrenciesEvent from the screen into the CurrenciesFeature.Wish it requests,
 * using one instanceof branch per event subclass. Branches that carry data copy the event's fields
 * into the wish. The no-data wishes reuse their shared INSTANCE. An event of any other subclass
 * throws NoWhenBranchMatchedException, so a new event type needs its own branch here.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class CurrencyEventMapper implements Function1<CurrenciesEvent, CurrenciesFeature.Wish> {

    @Override
    public CurrenciesFeature.Wish invoke(CurrenciesEvent event) {
        CurrenciesFeature.Wish wish;
        if (event instanceof CurrenciesEvent.ViewCreated) {
            wish = new CurrenciesFeature.Wish.RestoreState(((CurrenciesEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof CurrenciesEvent.RetryClicked) {
            wish = CurrenciesFeature.Wish.LoadData.INSTANCE;
        } else if (event instanceof CurrenciesEvent.SearchInput) {
            wish = new CurrenciesFeature.Wish.Search(((CurrenciesEvent.SearchInput) event).getSearchInput());
        } else if (event instanceof CurrenciesEvent.IntervalChanged) {
            wish = new CurrenciesFeature.Wish.ChangeInterval(((CurrenciesEvent.IntervalChanged) event).getInterval());
        } else if (event instanceof CurrenciesEvent.SortParameterChanged) {
            wish = new CurrenciesFeature.Wish.ChangeSortParameter(((CurrenciesEvent.SortParameterChanged) event).getParameter());
        } else if (event instanceof CurrenciesEvent.CurrencyClicked) {
            CurrenciesEvent.CurrencyClicked clicked = (CurrenciesEvent.CurrencyClicked) event;
            String code = clicked.getCode();
            String name = clicked.getName();
            String logoUrl = clicked.getLogoUrl();
            // OpenCurrencyDetails takes name before code, the reverse of the order in
            // CurrencyClicked.
            wish = new CurrenciesFeature.Wish.OpenCurrencyDetails(name, code, logoUrl);
        } else if (event instanceof CurrenciesEvent.CurrencySwiped) {
            wish = new CurrenciesFeature.Wish.ToggleFavourite(((CurrenciesEvent.CurrencySwiped) event).getCode());
        } else if (event instanceof CurrenciesEvent.RefreshRequested) {
            wish = CurrenciesFeature.Wish.CheckCoins.INSTANCE;
        } else if (event instanceof CurrenciesEvent.AddToPortfolioClicked) {
            // The add-to-portfolio tap opens search, not a portfolio screen.
            wish = CurrenciesFeature.Wish.OpenSearch.INSTANCE;
        } else if (event instanceof CurrenciesEvent.OpenPortfolioClicked) {
            wish = new CurrenciesFeature.Wish.OpenPortfolio(((CurrenciesEvent.OpenPortfolioClicked) event).getItem());
        } else {
            // Reached only when every branch above failed to match. A RealAccountClicked maps to
            // SwitchToReal, and any other type throws.
            if (!(event instanceof CurrenciesEvent.RealAccountClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = CurrenciesFeature.Wish.SwitchToReal.INSTANCE;
        }
        return wish;
    }
}
