/*
 * Turns the market tickers feature state into the screen's TickersState, which is a loading flag
 * plus an ordered list of items. buildItems maps each ticker to a row, then adds a top spacer,
 * loader rows, error items and a load-more button depending on the state's loading flags, errors
 * and allTickersLoaded. Text comes from the injected resToStr and errorMessage functions. Every
 * interactive item carries the MarketTickersEvent it fires.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.market_data.Ticker;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tickers.TickersState;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import kotlin.collections.CollectionsKt;
import app.listitems.SpaceItem;
import adapter.Identifiable;
import delegates.RoundedButtonItem;
import app.brirorix.MarketTickerItem;
@StabilityInferred(parameters = 0)
public final class StateMapper implements Function1<MarketTickersFeature.State, TickersState> {

    /**
     * Resolves a string resource id with format arguments
     * */
    public final Function2<Integer, Object[], String> resToStr;

    /**
     * Function to convert a Throwable to a String
     *  */
    public final Function1<Throwable, String> errorMessage;
    public static final Companion companion = new Companion(null);

    public StateMapper(
        Function2<? super Integer, ? super Object[], String> resToStr,
        Function1<? super Throwable, String> getErrorMessage
    ) {
        super();
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(getErrorMessage, "errorMessage");
        // The unchecked casts only drop the wildcards. Function types are erased at runtime, so
        // nothing is checked here.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorMessage = (Function1<Throwable, String>) getErrorMessage;
    }

    @Override
    public TickersState invoke(MarketTickersFeature.State domainState) {
        Intrinsics.checkNotNullParameter(domainState, "state");
        return new TickersState(isLoading(domainState), buildItems(domainState));
    }

    /**
     * The screen loads the connectable accounts first and then the tickers, so either load counts.
     * loadError is the tickers' error and error the accounts' one (its retry loads the accounts again).
     */
    public final boolean isLoading(MarketTickersFeature.State state) {
        return state.getConnectableAccountsLoading() || state.getTickersLoading();
    }

    public final List<Identifiable> buildItems(MarketTickersFeature.State state) {
        Iterable<Ticker> tickers = state.getTickers();
        // collectionSizeOrDefault presizes the list with the collection's size, or with 10 when
        // the Iterable is not a Collection.
        ArrayList<Identifiable> tickerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickers, 10));
        for (Ticker ticker : tickers) {
            tickerItems.add(this.tickerItem(ticker, state));
        }

        // The rows are copied into a mutable list so the spacer can be inserted at index 0 and the
        // other items appended after it.
        List<Identifiable> items = CollectionsKt.toMutableList(tickerItems);
        if (!tickerItems.isEmpty()) {
            // The spacer, built with dpToPx(20), leads the list only when there are ticker rows.
            items.add(0, new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
        }

        // The condition is true while accounts or tickers are loading.
        if (isLoading(state) || state.getTickersLoading()) {
            if (tickerItems.isEmpty()) {
                // Placeholder rows while nothing has been loaded yet
                for (int i = 0; i < 18; i++) {
                    // With no rows yet, 18 list-item skeletons fill the screen. Once rows exist, a
                    // single LoaderItem is appended after them instead.
                    items.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
                }
            } else {
                items.add(new LoaderItem(null, null, 3, null));
            }
        }

        if (state.getTickersLoadingError() != null) {
            // If the ticker error arrives with no rows, the whole list becomes an empty-state item
            // whose retry fires RetryClicked. If rows are already shown, an inline ErrorItem is
            // appended after them instead.
            if (tickerItems.isEmpty()) {
                items.add(this.mapEmptyErrorState(state));
            } else {
                items.add(this.mapLoadMoreError(state));
            }
        }

        // This is checked independently of the ticker error, so both error items can appear
        // together.
        if (state.getConnectableAccountsError() != null) {
            items.add(this.mapErrorState(state));
        }

        if (this.shouldShowLoadMore(state)) {
            items.add(this.loadMoreItem(state));
        }

        return items;
    }

    public final boolean shouldShowLoadMore(MarketTickersFeature.State state) {
        // For example, with 50 tickers shown, not all loaded, no ticker error and nothing loading,
        // the button is shown. Any load in progress, a ticker error or an empty list hides it, so
        // it never sits next to loader rows or the ticker error items.
        return !state.getAllTickersLoaded() && state.getTickersLoadingError() == null && !isLoading(state) && !state.getTickers().isEmpty();
    }

    public final Identifiable loadMoreItem(MarketTickersFeature.State state) {
        // load_more is the item's id. A tap sends PrevClicked, which EventMapper turns into
        // LoadTickers(false).
        return new RoundedButtonItem<>("load_more", R.string.load_more, MarketTickersEvent.PrevClicked.INSTANCE);
    }

    public final Identifiable tickerItem(Ticker ticker, MarketTickersFeature.State state) {
        // The row id is the exchange name and the raw base and quote codes joined by underscores,
        // e.g. Binance, btc and usdt give Binance_btc_usdt.
        String id = ticker.getExchangeMetadata().getName() + "_" + ticker.getBaseCode() + "_" + ticker.getQuoteCode();
        String logoUrl = ticker.getExchangeMetadata().getLogoUrl();
        String exchangeName = ticker.getExchangeMetadata().getName();
        String baseCode = ticker.getBaseCode();
        // Locale.ROOT keeps the case conversions the same on every device locale; in Turkish, for
        // example, "i" would otherwise upper-case to a dotted capital I.
        Locale locale = Locale.ROOT;
        baseCode = baseCode.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(baseCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String quoteCode = ticker.getQuoteCode().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(quoteCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Prices are looked up by the lowercased code, and a missing key falls back to ZERO. For
        // example, with vsCurrency USD and quote USDT, vsPrice is price["usd"] and quotePrice is
        // price["usdt"].
        BigDecimal vsPrice = (BigDecimal)ticker.getPrice().get(state.getVsCurrency().toLowerCase(locale));
        if (vsPrice == null) {
            vsPrice = BigDecimal.ZERO;
        }

        BigDecimal quotePrice = (BigDecimal)ticker.getPrice().get(ticker.getQuoteCode().toLowerCase(locale));
        if (quotePrice == null) {
            quotePrice = BigDecimal.ZERO;
        }

        // Volume is read in the vs currency and in the base asset, whereas the second price lookup
        // uses the quote asset.
        BigDecimal vsVolume = (BigDecimal)ticker.getVolume().get(state.getVsCurrency().toLowerCase(locale));
        if (vsVolume == null) {
            vsVolume = BigDecimal.ZERO;
        }

        BigDecimal baseVolume = (BigDecimal)ticker.getVolume().get(ticker.getBaseCode().toLowerCase(locale));
        if (baseVolume == null) {
            baseVolume = BigDecimal.ZERO;
        }

        String vsCurrency = state.getVsCurrency();
        // When tapped, the row sends its own ticker, which EventMapper turns into an OpenTicker
        // wish.
        MarketTickersEvent.TickerClicked clickEvent = new MarketTickersEvent.TickerClicked(ticker);
        Intrinsics.checkNotNullExpressionValue(vsPrice, "price[state.vsCurrency.l\u2026ase()] ?: BigDecimal.ZERO");
        Intrinsics.checkNotNullExpressionValue(quotePrice, "price[quoteCode.lowercase()] ?: BigDecimal.ZERO");
        Intrinsics.checkNotNullExpressionValue(vsVolume, "volume[state.vsCurrency.\u2026ase()] ?: BigDecimal.ZERO");
        Intrinsics.checkNotNullExpressionValue(baseVolume, "volume[baseCode.lowercase()] ?: BigDecimal.ZERO");
        return new MarketTickerItem<>(id, logoUrl, baseCode, quoteCode, exchangeName, vsPrice, quotePrice, vsVolume, baseVolume, vsCurrency, clickEvent);
    }

    public final Identifiable mapLoadMoreError(MarketTickersFeature.State state) {
        Throwable error = state.getTickersLoadingError();
        // buildItems calls this only after checking the ticker error is non-null, so this check
        // does not throw on that path.
        Intrinsics.checkNotNull(error);
        // Tapping this inline error fires PrevClicked, the same event as the load-more button.
        return new ErrorItem<>(error, MarketTickersEvent.PrevClicked.INSTANCE, null, 4, null);
    }

    public final Identifiable mapErrorState(MarketTickersFeature.State state) {
        Throwable error = state.getConnectableAccountsError();
        Intrinsics.checkNotNull(error);
        String message = errorText(error);
        String retry = getString(R.string.retry);
        // Retry fires InitWithNavData, which EventMapper maps to LoadAccounts, so this retry
        // reloads the accounts rather than the tickers.
        return new EmptyStateItem<>("error", R.drawable.ic_bot_error_state, message, retry, MarketTickersEvent.InitWithNavData.INSTANCE);
    }


    public final Identifiable mapEmptyErrorState(MarketTickersFeature.State state) {
        Throwable error = state.getTickersLoadingError();
        Intrinsics.checkNotNull(error);
        String message = errorText(error);
        String retry = getString(R.string.retry);
        // Shares the error id and artwork with the accounts error item, but its retry fires
        // RetryClicked, which leads to LoadTickers(true).
        return new EmptyStateItem<>("error", R.drawable.ic_bot_error_state, message, retry, MarketTickersEvent.RetryClicked.INSTANCE);
    }

    public final String errorText(Throwable error) {
        // The Throwable-to-text conversion is left entirely to the injected function.
        return (String)this.errorMessage.invoke(error);
    }

    public final String getString(int resId, Object... args) {
        // The resource id is boxed to Integer, and the varargs array is passed through as a single
        // argument.
        return (String)this.resToStr.invoke(resId, args);
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
