/*
 * Turns a CurrenciesFeature.State into a CurrenciesState: an ordered list of Identifiable rows
 * plus the coin-loading flag, sort parameter, sort direction and interval. contentItems decides
 * the layout. It shows either a single full-screen error or, in order, the portfolio or
 * real-account section, a spacer, the global market card, favourites, and then the other coins or
 * search results. Rows carry CurrenciesEvent objects that the screen sends back when the user acts
 * on them. Strings, dimensions and error text come from injected functions, so the mapper itself
 * reads no resources.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import binding.HeaderItem;

import app.ui.buttons.ButtonWithImageParams;

import app.carousel.BaseCarouselParams;
import app.carousel.CarouselList;
import app.carousel.PortfolioCarouselParams;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import brabelio.currencies.CurrenciesState;

import currencylist.CurrencyItem;

import app.format.PriceFormatter;

import app.ui.fullscreen.FullScreenErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import app.ui.group.GroupPositions;
import app.ui.group.UiGroupItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.listitems.ButtonWithImageItem;
import app.listitems.ButtonWithImageValues;
import app.listitems.LoadingReminderItem;
import app.listitems.SpaceItem;

import market.info.GlobalMarketInfoItem;

import numbers.NumberFormatter;

@StabilityInferred(parameters = 0)
public final class CurrenciesStateMapper implements Function1<CurrenciesFeature.State, CurrenciesState> {

    /**
     * Called with a string resource id and its format arguments, and returns the formatted text;
     * resToString wraps it.
     */
    public final Function2<Integer, Object[], String> resToStr;

    /**
     * Maps a dimension resource id to an int size; toDp unboxes the result.
     */
    public final Function1<Integer, Integer> resToDp;

    public final Function1<Throwable, String> errorToStr;

    /**
     * The casts only drop the wildcard bounds. Each function is only invoked with an Integer or
     * Throwable argument and returns the declared type.
     */
    public CurrenciesStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Integer, Integer> resToDp, Function1<? super Throwable, String> errorToStr) {
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.resToDp = (Function1<Integer, Integer>) resToDp;
        this.errorToStr = (Function1<Throwable, String>) errorToStr;
    }

    @Override
    public CurrenciesState invoke(CurrenciesFeature.State state) {
        return new CurrenciesState(contentItems(state), state.getCoins().isLoading(), state.getSortParameter(), state.isSortingUp(), state.getInterval());
    }

    public final List<Identifiable> contentItems(CurrenciesFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // The error row replaces every other row, so nothing else is built in that case.
        boolean isErrorState = isErrorState(state);
        if (isErrorState) {
            items.add(errorItem(state));
        } else {
            // A non-blank query skips the portfolio section, the market card and favourites. Only
            // otherCurrenciesItems runs, and it then lists the search result.
            if (StringsKt.isBlank(state.getSearchInput())) {
                // A null realAcc shows neither section. true shows the portfolio block, and false
                // shows the reminder to go back to the real account.
                if (state.getPortfolioState().getRealAcc() != null) {
                    if (state.getPortfolioState().getRealAcc().booleanValue()) {
                        items.addAll(portfolioItems(state));
                    } else {
                        items.addAll(realAccountItems(state));
                    }
                }
                items.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
                items.add(globalMarketItem(state));
                // Favourites are added only when non-empty, so an empty favourites header is never
                // shown.
                if (hasCurrencies(state)) {
                    items.addAll(currencyItems(state));
                }
            }
            items.addAll(otherCurrenciesItems(state));
        }
        return items;
    }

    public final List<Identifiable> otherCurrenciesItems(CurrenciesFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        boolean showTitle = shouldShowOtherTitle(state);
        int i = 0;
        // The "other" header appears only under a favourites block. Otherwise a 20 dp spacer keeps
        // the gap.
        if (showTitle) {
            items.add(new HeaderItem(resToString(com.evrimex.threecommas.R.string.currencies_other_title, new Object[0]), null, false, null, null, null, null, null, 254, null));
        } else {
            items.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
        }
        // Fourteen placeholder rows appear only when coins are loading and none are held yet. A
        // reload with coins already present keeps showing them. With a query typed during the
        // first load, placeholders are shown instead of search results.
        if (state.getCoins().isLoading() && state.getCoins().getOther().isEmpty()) {
            // Placeholder rows while the first page is loading
            for (; i < 14; i++) {
                items.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else {
            Iterable currencies;
            if (!StringsKt.isBlank(state.getSearchInput())) {
                currencies = state.getSearchResult();
            } else {
                currencies = state.getCoins().getOther();
            }
            ArrayList currencyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
            for (Currency currency : (Iterable<Currency>) currencies) {
                currencyItems.add(currencyItem(currency, state, false));
            }
            // The rows go through GroupPositions.assignPositions as one list, just as favourites
            // do in currencyItems.
            items.addAll(GroupPositions.assignPositions(currencyItems));
        }
        return items;
    }

    public final boolean shouldShowOtherTitle(CurrenciesFeature.State state) {
        return !state.getCoins().getFavourite().isEmpty() && StringsKt.isBlank(state.getSearchInput());
    }

    public final List<Identifiable> portfolioItems(CurrenciesFeature.State state) {
        // Unknown portfolios (null) yield no rows at all, not even the leading spacer.
        if (state.getPortfolioState().getPortfolios() == null) {
            return CollectionsKt.emptyList();
        }
        List<Identifiable> items = new ArrayList<>();
        int spacingSmall = ExtensionsKt.dpToPx(24);
        items.add(new SpaceItem(0, spacingSmall, 1, null));
        // No portfolios gives one full-width add button. Otherwise a carousel shows one card per
        // portfolio, then an add card at the end.
        if (state.getPortfolioState().getPortfolios().isEmpty()) {
            CurrenciesEvent.AddToPortfolioClicked event = CurrenciesEvent.AddToPortfolioClicked.INSTANCE;
            ButtonWithImageValues values = new ButtonWithImageValues<>(com.evrimex.threecommas.R.string.currencies_add_to_portfolio, com.evrimex.threecommas.R.attr.green, com.evrimex.threecommas.R.drawable.ic_plus_circle_green, com.evrimex.threecommas.R.attr.green_soft, 0.0f, 0, event, 48, null);
            items.add(new ButtonWithImageItem("add_coin_to_portfolio", values));
        } else {
            List carouselItems = new ArrayList<>();
            carouselItems.addAll(portfolioCarouselItems(state.getPortfolioState().getPortfolios()));
            carouselItems.add(addToPortfolioItem());
            Unit unit = Unit.INSTANCE;
            items.add(new CarouselList("portfolio_carousel", carouselItems));
        }
        return items;
    }

    public final BaseCarouselParams<CurrenciesEvent> addToPortfolioItem() {
        // Card width and height come through resToDp from dimension resources, not from a fixed dp
        // value.
        int width = toDp(com.evrimex.threecommas.R.dimen.currencies_carousel_portfolio_width);
        int height = toDp(com.evrimex.threecommas.R.dimen.currencies_carousel_portfolio_heigth);
        CurrenciesEvent.AddToPortfolioClicked event = CurrenciesEvent.AddToPortfolioClicked.INSTANCE;
        ButtonWithImageValues values = new ButtonWithImageValues<>(com.evrimex.threecommas.R.string.currencies_add_to_portfolio, com.evrimex.threecommas.R.color.green, com.evrimex.threecommas.R.drawable.ic_plus_circle_green, com.evrimex.threecommas.R.color.green_soft, 16.0f, com.evrimex.threecommas.R.font.open_sans_semibold, event);
        return new ButtonWithImageParams<>(width, height, values);
    }

    public final List<BaseCarouselParams<CurrenciesEvent>> portfolioCarouselItems(List<PortfolioItemData> data) {
        List items;
        // A null list gives an empty card list instead of failing.
        if (data != null) {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (PortfolioItemData item : data) {
                // Each card carries its own item, so a tap on it opens that exact portfolio.
                CurrenciesEvent.OpenPortfolioClicked event = new CurrenciesEvent.OpenPortfolioClicked(item);
                items.add(new PortfolioCarouselParams<>(item, event));
            }
        } else {
            items = CollectionsKt.emptyList();
        }
        return items;
    }

    public final List<Identifiable> currencyItems(CurrenciesFeature.State state) {
        Iterable favourites = state.getCoins().getFavourite();
        ArrayList favouriteItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favourites, 10));
        for (Currency currency : (Iterable<Currency>) favourites) {
            favouriteItems.add(currencyItem(currency, state, true));
        }
        List<UiGroupItem> data = GroupPositions.assignPositions(favouriteItems);
        List<Identifiable> items = new ArrayList<>();
        items.add(new HeaderItem(resToString(com.evrimex.threecommas.R.string.currencies_favourite_title, new Object[0]), null, false, null, null, null, null, null, 254, null));
        items.addAll(data);
        return items;
    }

    /**
     * Builds one coin row. inFavourites is true only for rows built in currencyItems.
     */
    public final CurrencyItem<CurrenciesEvent> currencyItem(Currency currency, CurrenciesFeature.State state, boolean inFavourites) {
        // The code is passed twice, in two separate argument positions of CurrencyItem.
        String code = currency.getCode();
        String code2 = currency.getCode();
        String currencyCode = currency.getPrice().getCurrency();
        String name = currency.getName();
        int rank = currency.getRank();
        String logoUrl = currency.getLogoUrl();
        // The row needs a non-null logo, so a missing one becomes "". The click event still
        // receives the original, possibly null, URL.
        String logoUrl2 = logoUrl == null ? "" : logoUrl;
        String priceFormatted = PriceFormatter.formatAmount$default(currency.getPrice().getAmount(), false, 0, false, false, '\0', '\0', currency.getPrice().getCurrency(), false, 191, null);
        // Percent and absolute change both follow the interval selected in state, and each is
        // rounded by NumberFormatter.roundForDisplay.
        BigDecimal changePercent = NumberFormatter.roundForDisplay(currency.changePercentFor(state.getInterval()));
        BigDecimal roundForDisplay = NumberFormatter.roundForDisplay(currency.changeAmountFor(state.getInterval()));
        // A tap sends CurrencyClicked and a swipe sends CurrencySwiped, which CurrencyEventMapper
        // turns into ToggleFavourite.
        CurrenciesEvent.CurrencyClicked event = new CurrenciesEvent.CurrencyClicked(currency.getCode(), currency.getName(), currency.getLogoUrl());
        CurrenciesEvent.CurrencySwiped intent = new CurrenciesEvent.CurrencySwiped(currency.getCode());
        return new CurrencyItem<>(code, rank, currencyCode, logoUrl2, name, code2, priceFormatted, changePercent, roundForDisplay, inFavourites, intent, event, null, 4096, null);
    }

    public final List<Identifiable> realAccountItems(CurrenciesFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
        CurrenciesEvent.RealAccountClicked event = CurrenciesEvent.RealAccountClicked.INSTANCE;
        // The reminder's loading indicator follows the portfolio request in progress.
        boolean loading = state.getPortfolioState().isInProgress();
        items.add(new LoadingReminderItem("to_real_acc", com.evrimex.threecommas.R.string.reminder_back_to_real_account, loading, event));
        return items;
    }

    public final Identifiable errorItem(CurrenciesFeature.State state) {
        Throwable error = state.getCoins().getError();
        // Reached only through isErrorState, which already checked that the coin error is
        // non-null. A call from any other path with no error throws here.
        Objects.requireNonNull(error);
        String message = errorMessage(error);
        String description = resToString(com.evrimex.threecommas.R.string.try_again_later_message);
        String buttonText = resToString(com.evrimex.threecommas.R.string.try_again_button);
        CurrenciesEvent.RetryClicked event = CurrenciesEvent.RetryClicked.INSTANCE;
        return new FullScreenErrorItem<>("error_loading_state", message, description, buttonText, event);
    }

    public final Identifiable globalMarketItem(CurrenciesFeature.State state) {
        GlobalMarketInfoItem item;
        item = new GlobalMarketInfoItem("global_market", state.getGlobalMarketState().getTotalMarketCapUsd(), state.getGlobalMarketState().getTotalVolumeUsd(), state.getGlobalMarketState().getDominancePercentBtc(),
                state.getGlobalMarketState().isLoading() && state.getCoins().getOther().isEmpty());
        return item;
    }

    public final boolean hasCurrencies(CurrenciesFeature.State state) {
        return !state.getCoins().getFavourite().isEmpty();
    }

    public final boolean isErrorState(CurrenciesFeature.State state) {
        // All three must hold: no other coins, a coin error and a market error. For example, a
        // failed coin load with good market data still renders the normal list and market card.
        return state.getCoins().getOther().isEmpty() && state.getCoins().getError() != null && state.getGlobalMarketState().getError() != null;
    }

    public final String errorMessage(Throwable error) {
        return this.errorToStr.invoke(error);
    }

    public final String resToString(int resId, Object... args) {
        return this.resToStr.invoke(resId, args);
    }

    public final int toDp(int resId) {
        // The result is unboxed through Number, so any Number returned is truncated by intValue.
        return ((Number) this.resToDp.invoke(resId)).intValue();
    }
}
