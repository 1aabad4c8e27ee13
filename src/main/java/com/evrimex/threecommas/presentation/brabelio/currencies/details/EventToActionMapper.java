/*
 * Translates each UI event from the currency details screen into the feature Intent it triggers by
 * testing the event's subtype in turn. Each branch builds the matching intent, copying any payload
 * such as navigation data, saved state, quote, ticker, currency fields or chart type. Only the
 * interval event needs conversion: its string code is turned into a ChartInterval, with D1 as the
 * fallback.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import androidx.compose.runtime.internal.StabilityInferred;

import currency.chart.interval.ChartInterval;

import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<CurrencyViewAction, CurrencyViewFeature.Intent> {

    @Override
    public CurrencyViewFeature.Intent invoke(CurrencyViewAction event) {
        CurrencyViewFeature.Intent intent;
        if (event instanceof CurrencyViewAction.ViewCreated) {
            CurrencyViewAction.ViewCreated viewCreated = (CurrencyViewAction.ViewCreated) event;
            intent = new CurrencyViewFeature.Intent.InitFeature(
                    viewCreated.getNavData(),
                    viewCreated.getSavedState()
            );
        } else if (event instanceof CurrencyViewAction.QuoteCurrencyChanged) {
            intent = new CurrencyViewFeature.Intent.ChangeQuote(
                    ((CurrencyViewAction.QuoteCurrencyChanged) event).getQuote()
            );
        } else if (event instanceof CurrencyViewAction.IntervalChanged) {
            String code = ((CurrencyViewAction.IntervalChanged) event).getInterval();
            // D1 stays in place when the code is null or matches no ChartInterval.
            ChartInterval interval = ChartInterval.D1;
            if (code != null) {
                try {
                    ChartInterval match = null;
                    // A linear search compares each constant's code with the event's string. For
                    // example, a string that no constant's getCode() returns leaves match null, so
                    // the NoSuchElementException below is thrown and caught and interval remains
                    // D1.
                    for (ChartInterval candidate : ChartInterval.values()) {
                        if (Objects.equals(candidate.getCode(), code)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    interval = match;
                } catch (Exception e) {
                    // Unknown interval codes fall back to D1
                }
            }
            intent = new CurrencyViewFeature.Intent.ChangeInterval(interval);
        } else if (event instanceof CurrencyViewAction.ListScrolled) {
            // Payload-free intents reuse their singleton INSTANCE instead of being allocated per
            // event.
            intent = CurrencyViewFeature.Intent.LoadData.INSTANCE;
        } else if (event instanceof CurrencyViewAction.BackClicked) {
            intent = CurrencyViewFeature.Intent.Retry.INSTANCE;
        } else if (event instanceof CurrencyViewAction.TickerClicked) {
            intent = new CurrencyViewFeature.Intent.OpenTickerActions(
                    ((CurrencyViewAction.TickerClicked) event).getTicker()
            );
        } else if (event instanceof CurrencyViewAction.CurrencyClicked) {
            CurrencyViewAction.CurrencyClicked currencyClicked = (CurrencyViewAction.CurrencyClicked) event;
            // The clicked currency's code, name and logo URL are passed as three separate values,
            // the same fields CurrencyViewNavData carries.
            intent = new CurrencyViewFeature.Intent.OpenCurrencyDetails(
                    currencyClicked.getCurrency().getCode(),
                    currencyClicked.getCurrency().getName(),
                    currencyClicked.getCurrency().getLogoUrl()
            );
        } else if (event instanceof CurrencyViewAction.ShareClicked) {
            intent = CurrencyViewFeature.Intent.OpenConfigUrl.INSTANCE;
        } else if (event instanceof CurrencyViewAction.FavoriteClicked) {
            intent = CurrencyViewFeature.Intent.OpenConvert.INSTANCE;
        } else if (event instanceof CurrencyViewAction.SearchCleared) {
            intent = CurrencyViewFeature.Intent.OpenTradeTypeSelector.INSTANCE;
        } else if (event instanceof CurrencyViewAction.ChartTypeSelected) {
            intent = new CurrencyViewFeature.Intent.ChangeChartType(
                    ((CurrencyViewAction.ChartTypeSelected) event).getType()
            );
        } else if (event instanceof CurrencyViewAction.Refresh) {
            intent = CurrencyViewFeature.Intent.OpenMarketTickers.INSTANCE;
        } else {
            // ChartTapped is the last subtype handled; anything else fails here.
            if (!(event instanceof CurrencyViewAction.ChartTapped)) {
                throw new NoWhenBranchMatchedException();
            }
            intent = CurrencyViewFeature.Intent.ToggleFavourite.INSTANCE;
        }
        return intent;
    }
}
