/*
 * Drives a coin detail screen as an MVICore feature: each wish becomes an Execute action, the
 * Actor turns actions into Effect streams from the market, account and favourite repositories or
 * into router calls, StateReducer folds each Effect into an immutable Parcelable State,
 * EffectMapper chains follow-up actions and OutputReducer publishes one-off outputs. InitFeature
 * either restores a State saved in a Bundle or applies navigation data, and only the latter
 * triggers the merged load of chart, coin data, other coins, favourite state and tickers. Interval
 * and quote changes re-run just the chart load, and a new load cancels the previous one through
 * the Actor's stored subscription.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.CurrencyViewFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.market_data.CandleOhlc;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.market_data.PricesTotalsChart;
import com.evrimex.threecommas.models.market_data.Ticker;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorNavData;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.models.CoinInfoBlock;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase;
import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersNavData;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData;
import com.evrimex.threecommas.presentation.brisalio.feature.models.SwapNavData;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.analytics.AppScreen;
import app.format.PriceFormatter;
import app.nav.ScreenRouter;
import app.trade.TradeStrategy;

import currency.chart.interval.ChartInterval;

import market.coingecko.CoingeckoCoinFullData;

import trading.types.Currency2;

import ui.chart.ChartType;

import rx.ext.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
/**
 * Type parameters on BaseFeature are, in order, wish, action, effect, state and news. The scope
 * annotation ties one instance, and with it one Actor and its stored subscription, to the
 * component of that scope.
 */
@CurrencyViewFeatureScope
@StabilityInferred(parameters = 0)
public final class CurrencyViewFeature extends com.badoo.mvicore.feature.BaseFeature<CurrencyViewFeature.Intent, CurrencyViewFeature.Action, CurrencyViewFeature.Effect, CurrencyViewFeature.State, CurrencyViewFeature.Output> {
    /**
     * Gives static access to restoreState, which the Actor calls during initialisation.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Quote used when no other has been chosen; the State default-filling constructor reads it
     * through getDefaultQuote when mask bit 0x10 is set, and it heads QUOTE_CURRENCIES.
     */
    public static final Currency2 DEFAULT_QUOTE = Currency2.USD;
    /**
     * Quotes offered by default, in the order USD, BTC, ETH; the State default-filling constructor
     * uses this list for availableQuoteCurrencies when mask bit 0x20 is set.
     */
    public static final List<Currency2> QUOTE_CURRENCIES = CollectionsKt.listOf(new Currency2[]{CurrencyViewFeature.DEFAULT_QUOTE, Currency2.BTC, Currency2.ETH});

    /**
     * Wires the MVICore pipeline: the initial State, no bootstrapper, Execute::new as the
     * wish-to-action mapper, then the Actor, StateReducer, EffectMapper as post-processor and
     * OutputReducer as news publisher. With no bootstrapper nothing loads until an InitFeature
     * wish arrives.
     */
    @Inject
    public CurrencyViewFeature(ScreenRouter router, MarketDataRepo marketDataRepo, UserPrefsRepoImpl userPrefsRepo, FavouriteCoinsRepo favouriteCoinsRepo, AccountsRepo accountsRepo, ChangeCoinFavouriteStateUseCase changeCoinFavouriteState, EventsInteractor eventsInteractor, AppConfig appConfig) {
        // Mask 786415 is 0xFFFFF without bits 0x10 and 0x40000, so every field takes its default
        // except vsCurrency, passed as USD, and wertPaymentAvailable, read once from
        // userPrefsRepo. The result has empty code, name and logo, interval D1, a LINEAR chart,
        // all intervals offered, no tickers, no chart data and inFavourites false.
        super(new State(null, null, null, null, Currency2.USD, null, null, null, null, null, null, null, null, false, null, null, false, null, userPrefsRepo.isWertPaymentSupported(), false, 786415, null), null, Action.Execute::new, new Actor(marketDataRepo, accountsRepo, userPrefsRepo, favouriteCoinsRepo, changeCoinFavouriteState, router, eventsInteractor, appConfig), new StateReducer(), new EffectMapper(), new OutputReducer());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteCoinsRepo, "favouriteCoinsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeCoinFavouriteState, "changeCoinFavouriteState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "appConfig");
    }

    /**
     * Static accessor the State default-filling constructor uses for vsCurrency.
     */
    public static final Currency2 getDefaultQuote() {
        return DEFAULT_QUOTE;
    }

    /**
     * Static accessor the State default-filling constructor uses for availableQuoteCurrencies.
     */
    public static final List getQuoteCurrencies() {
        return QUOTE_CURRENCIES;
    }

    /**
     * Actions the Actor handles: wishes wrapped in Execute, plus RefreshChart, which only
     * EffectMapper produces after an interval or quote change.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {
        public Action() {
        }

        public Action(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Carries one wish unchanged; equality and hash come from the wish alone, so two Execute
         * actions for equal wishes compare equal.
         */
        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Intent wish;

            public Execute(Intent wish) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Intent getWish() {
                return this.wish;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Action.Execute)) {
                    return false;
                }
                Action.Execute execute = (Action.Execute) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wish, execute.wish)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ")";
            }
        }

        /**
         * Stateless signal with a shared INSTANCE; the Actor answers it by reloading only the
         * chart, using the State as it is when the action arrives.
         */
        @StabilityInferred(parameters = 0)
        public static final class RefreshChart extends Action {
            public static final Action.RefreshChart INSTANCE = new Action.RefreshChart();

            public RefreshChart() {
                super(null);
            }
        }
    }

    /**
     * Maps each State and Action pair to an Observable of Effects. Navigation handlers call the
     * router and return an empty stream, so they never change State, while loading handlers return
     * streams that may emit several Effects over time. The State argument is the one current when
     * the action is dispatched, before any Effect the action produces has been reduced.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements kotlin.jvm.functions.Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Subscription of the most recent loadData stream; it is set on subscribe and disposed
         * when loadData runs again, so loads begun for an earlier coin stop emitting.
         */
        public io.reactivex.disposables.Disposable disposable;
        public final MarketDataRepo marketDataRepo;
        public final AccountsRepo accountsRepo;
        public final UserPrefsRepoImpl userPrefsRepo;
        public final FavouriteCoinsRepo favouriteCoinsRepo;
        public final ChangeCoinFavouriteStateUseCase changeCoinFavouriteState;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;
        public final AppConfig appConfig;

        public Actor(MarketDataRepo marketDataRepo, AccountsRepo accountsRepo, UserPrefsRepoImpl userPrefsRepo, FavouriteCoinsRepo favouriteCoinsRepo, ChangeCoinFavouriteStateUseCase changeCoinFavouriteState, ScreenRouter router, EventsInteractor events, AppConfig appConfig) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteCoinsRepo, "favouriteCoinsRepo");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeCoinFavouriteState, "changeCoinFavouriteState");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "appConfig");
            this.marketDataRepo = marketDataRepo;
            this.accountsRepo = accountsRepo;
            this.userPrefsRepo = userPrefsRepo;
            this.favouriteCoinsRepo = favouriteCoinsRepo;
            this.changeCoinFavouriteState = changeCoinFavouriteState;
            this.router = router;
            this.eventsInteractor = events;
            this.appConfig = appConfig;
        }

        /**
         * Persists the quote as the user's primary coin, then emits QuoteChanged; the reducer sets
         * vsCurrency and clears chart data, and EffectMapper follows with RefreshChart, so the
         * chart reloads in the new quote.
         */
        public final Observable<Effect> changeQuote(String quote) {
            this.userPrefsRepo.updateUserPrimaryCoin(quote);
            return new Effect.QuoteChanged(quote).toObservable();
        }

        /**
         * Reads the favourite flag for the currency currently selected in MarketDataRepo, not for
         * State.code; when no currency is selected an empty string is passed as the id. The
         * repository result becomes FavouriteStateLoaded, which updates inFavourites without any
         * Output.
         */
        public final Observable<Effect> observeFavouriteState() {
            FavouriteCoinsRepo favouriteCoinsRepo = this.favouriteCoinsRepo;
            Currency selectedCurrency = this.marketDataRepo.getSelectedCurrency();
            String id;
            if (selectedCurrency != null) {
                id = selectedCurrency.getId();
            } else {
                id = null;
            }
            Observable favourite = favouriteCoinsRepo.isFavourite(id == null ? "" : id).toObservable();
            Observable mapped = favourite.map(inFavourites -> new Effect.FavouriteStateLoaded((Boolean) inFavourites));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "favouriteCoinsRepo.hasIt\u2026vouriteStateChecked(it) }");
            return RxExtensionsKt.observeObservableOnMain(mapped);
        }

        /**
         * Converts an interval into the day count string passed as the days argument of the chart
         * requests. Whole-day intervals print as integers, e.g. D7 gives "7" and Y1 gives "365",
         * while H1 prints as the float string "0.041666668". Any interval outside the five cases
         * throws NoWhenBranchMatchedException.
         */
        public final String intervalToDays(ChartInterval interval) {
            Number numberOfDays;
            switch (interval) {
                case H1:
                    // one hour expressed in days
                    numberOfDays = 0.041666668F;
                    break;
                case D1:
                    numberOfDays = 1;
                    break;
                case D7:
                    numberOfDays = 7;
                    break;
                case D30:
                    numberOfDays = 30;
                    break;
                case Y1:
                    numberOfDays = 365;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Integer and Float boxes print differently through toString, so D1 yields "1" rather
            // than "1.0".
            return numberOfDays.toString();
        }

        /**
         * Chooses the start path: a State found in the saved Bundle is emitted as StateRestored,
         * which replaces the whole State and triggers no load; otherwise StartParamsApplied
         * carries the navigation data, and EffectMapper turns that into LoadData.
         */
        public final Observable<Effect> initialize(Intent.InitFeature initFeature) {
            State state = CurrencyViewFeature.Companion.restoreState(initFeature.getSavedState());
            Observable<Effect> observable;
            if (state != null) {
                observable = new Effect.StateRestored(state).toObservable();
                if (observable != null) {
                    return observable;
                }
            }
            observable = new Effect.StartParamsApplied(initFeature.getData()).toObservable();
            return observable;
        }

        /**
         * Routes each action to one handler. An Intent or Action subclass with no branch here
         * throws NoWhenBranchMatchedException, so adding a wish means adding its branch in this
         * chain.
         */
        @Override
        public Observable<Effect> invoke(State state, Action action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            Observable<Effect> observable;
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute) action;
                Intent wish = execute.getWish();
                if (wish instanceof Intent.InitFeature) {
                    observable = initialize((Intent.InitFeature) execute.getWish());
                } else if (wish instanceof Intent.ChangeInterval) {
                    observable = intervalChanged(((Intent.ChangeInterval) execute.getWish()).getInterval());
                } else if (wish instanceof Intent.ChangeQuote) {
                    observable = changeQuote(((Intent.ChangeQuote) execute.getWish()).getQuote());
                } else if (wish instanceof Intent.LoadData) {
                    observable = loadData(state);
                } else if (wish instanceof Intent.NavigateToUrl) {
                    observable = navigateToUrl(((Intent.NavigateToUrl) execute.getWish()).getUrl());
                } else if (wish instanceof Intent.Retry) {
                    // Retry is served by goBack, which opens the home screen and emits nothing.
                    observable = goBack();
                } else if (wish instanceof Intent.OpenTickerActions) {
                    observable = openTickerActions(((Intent.OpenTickerActions) execute.getWish()).getTicker(), state);
                } else if (wish instanceof Intent.OpenCurrencyDetails) {
                    observable = openCurrencyDetails((Intent.OpenCurrencyDetails) execute.getWish(), state);
                } else if (wish instanceof Intent.OpenTradeTypeSelector) {
                    observable = openTradeTypeSelector();
                } else if (wish instanceof Intent.OpenConvert) {
                    observable = openConvert(state);
                } else if (wish instanceof Intent.ChangeChartType) {
                    observable = changeChartType(state, ((Intent.ChangeChartType) execute.getWish()).getType());
                } else if (wish instanceof Intent.OpenMarketTickers) {
                    // Market tickers open with the code and name already held in State, since this
                    // wish carries no data of its own.
                    observable = openMarketTickers(state.getCode(), state.getName());
                } else if (wish instanceof Intent.ToggleFavourite) {
                    observable = toggleFavourite();
                } else {
                    if (!(wish instanceof Intent.OpenConfigUrl)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = openConfigUrl();
                }
            } else {
                // RefreshChart reaches here after the preceding IntervalChanged or QuoteChanged
                // has been reduced, so the State passed to loadChart already holds the new
                // interval or quote.
                if (!(action instanceof Action.RefreshChart)) {
                    throw new NoWhenBranchMatchedException();
                }
                observable = loadChart(state);
            }
            return observable;
        }

        /**
         * Requests candles for the current code, name and quote, with days from intervalToDays.
         * ChartLoading is emitted first through startWith, then CandleChartLoaded, and any failure
         * becomes a single ChartLoadingError that completes the stream instead of signalling an
         * error.
         */
        public final Observable<Effect> loadCandleChart(State state) {
            ChartInterval interval = state.getInterval();
            // H1 falls back to D1 for candles
            String days = intervalToDays(interval == ChartInterval.H1 ? ChartInterval.D1 : interval);
            MarketDataRepo marketDataRepo = this.marketDataRepo;
            String code = state.getCode();
            String name = state.getName();
            // The quote code is lowercased with Locale.ROOT, e.g. USD becomes usd, so the result
            // does not depend on the device locale.
            String vsCurrency = state.getVsCurrency().getCode().toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vsCurrency, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            Observable candles = marketDataRepo.getCandles(code, name, vsCurrency, days).toObservable();
            // The loaded Effect records the interval and quote from the State given to this call,
            // not those in force when the response arrives.
            Observable mapped = candles.map(list -> new Effect.CandleChartLoaded(state.getInterval(), state.getVsCurrency().getCode(), (List<CandleOhlc>) list)).startWith(Effect.ChartLoading.INSTANCE.toObservable());
            Observable observable = mapped.onErrorReturn(error -> new Effect.ChartLoadingError((Throwable) error));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "state: State): Observabl\u2026{ ChartLoadingError(it) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Selects the loader from State.chartType; both loaders emit ChartLoading first, so
         * chartDataLoading turns true before each request and the loaded or error Effect sets it
         * back to false.
         */
        public final Observable<Effect> loadChart(State state) {
            ChartType chartType = state.getChartType();
            Observable<Effect> observable;
            switch (chartType) {
                case LINEAR:
                    observable = loadLinearChart(state);
                    break;
                case CANDLESTICK:
                    observable = loadCandleChart(state);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return observable;
        }

        /**
         * Disposing the previous subscription first keeps effects of an older load, such as one
         * started for another coin before OpenCurrencyDetails, from landing in the new State.
         */
        public final Observable<Effect> loadData(State state) {
            io.reactivex.disposables.Disposable disposable = this.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // Five loads are merged into one stream: chart, full coin data, other coins, favourite
            // state and tickers. Only the chart load turns failures into an Effect type. Coin data,
            // other coins and tickers retry their request after a delay (RetryAfterDelay*).
            Observable merged = Observable.mergeArray(new Observable[]{loadChart(state), loadFullCoinData(state), loadOtherCoins(state), observeFavouriteState(), loadTicker(state)});
            // The disposable is captured when MVICore subscribes, not when the Observable is
            // built, so it always refers to the live subscription.
            Observable observable = merged.doOnSubscribe(subscription -> this.disposable = (io.reactivex.disposables.Disposable) subscription);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "private fun loadData(sta\u2026sposable = it }\n        }");
            return observable;
        }

        /**
         * Fetches the full coin record for the current code and name with fixed boolean options
         * and wraps it as FullCoinDataLoaded. Errors go to retryWhen: each time the handler's
         * returned Observable emits, the request is made again, and if that Observable errors or
         * completes the stream ends the same way.
         */
        public final Observable<Effect> loadFullCoinData(State state) {
            Observable coinDetails = this.marketDataRepo.getCoinDetails(state.getCode(), state.getName(), false, false, true, false, false, false).toObservable();
            Observable mapped = coinDetails.map(data -> new Effect.FullCoinDataLoaded((CoingeckoCoinFullData) data));
            Observable observable = mapped.retryWhen(errors -> RetryAfterDelay.INSTANCE.invoke((Observable<Throwable>) errors));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "marketDataRepo.getCurren\u2026ELAY, TimeUnit.SECONDS) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Unlike the candle loader, the quote code goes to getPricesTotalsChart without
         * lowercasing, and every interval is requested as is, so H1 asks for "0.041666668" days.
         * Loading, success and failure effects follow the same order as in loadCandleChart.
         */
        public final Observable<Effect> loadLinearChart(State state) {
            Observable chart = this.marketDataRepo.getPricesTotalsChart(state.getCode(), state.getName(), state.getVsCurrency().getCode(), intervalToDays(state.getInterval())).toObservable();
            Observable mapped = chart.map(pricesTotalsChart -> new Effect.LinearChartLoaded(state.getInterval(), state.getVsCurrency().getCode(), (PricesTotalsChart) pricesTotalsChart)).startWith(Effect.ChartLoading.INSTANCE.toObservable());
            Observable observable = mapped.onErrorReturn(error -> new Effect.ChartLoadingError((Throwable) error));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "state: State): Observabl\u2026{ ChartLoadingError(it) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Uses the currency list from network or cache and maps it with an OtherCurrenciesMapper
         * built from the State at call time, so the mapping sees that State's values even if State
         * changes before the list arrives. Failures are retried through retryWhen like
         * loadFullCoinData.
         */
        public final Observable<Effect> loadOtherCoins(State state) {
            Observable currencies = this.marketDataRepo.getCurrenciesNetOrCache().toObservable();
            Observable mapped = currencies.map(items -> new OtherCurrenciesMapper(state).invoke((List<Currency>) items));
            Observable observable = mapped.retryWhen(errors -> RetryAfterDelayAlt.INSTANCE.invoke((Observable<Throwable>) errors));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "state: State): Observabl\u2026ELAY, TimeUnit.SECONDS) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Requests tickers for the current coin and wraps the list as TickersLoaded, of which the
         * reducer keeps only the first four. Failures are retried through retryWhen with their own
         * handler.
         */
        public final Observable<Effect> loadTicker(State state) {
            Single tickers = this.marketDataRepo.getTickers(state.getCode(), state.getName(), null, 1);
            Observable mapped = tickers.map(list -> new Effect.TickersLoaded((List<Ticker>) list)).toObservable();
            Observable observable = mapped.retryWhen(errors -> RetryAfterDelayOther.INSTANCE.invoke((Observable<Throwable>) errors));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "marketDataRepo.getTicker\u2026ELAY, TimeUnit.SECONDS) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Opens the market tickers screen for the given coin and returns an empty stream, so State
         * is unchanged.
         */
        public final Observable<Effect> openMarketTickers(String code, String name) {
            this.router.openScreen(new Screens.MarketTickersScreen(new MarketTickersNavData(code, name)));
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * Opens the CoinGecko URL from AppConfig through the router, with the same false flag
         * navigateToUrl passes, and emits nothing.
         */
        public final Observable<Effect> openConfigUrl() {
            this.router.toUrl(this.appConfig.getCoinGeckoUrl(), false);
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * Derives the coin from the part of the code before the first underscore, e.g. BTC_USDT
         * gives BTC, and a code with no underscore is used whole. Then one value of cached account
         * ids decides: an empty list dispatches AccountRequired and stays on this screen, a
         * non-empty list dispatches SwapOpen and opens the swap screen. Either way the stream
         * emits no Effect.
         */
        public final Observable<Effect> openConvert(State state) {
            String coin = kotlin.text.StringsKt.substringBefore(state.getCode(), "_", state.getCode());
            SwapNavData swapNavData = new SwapNavData(null, coin, "", 1, null);
            // take(1) uses only the first cached value, so the check runs once per OpenConvert
            // rather than following later account changes.
            Observable<List<Integer>> accountIds = this.accountsRepo.getCachedAccountIds().take(1L).toObservable();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accountIds, "accountsRepo.accountIds(\u2026          .toObservable()");
            Observable accountIdsOnMain = RxExtensionsKt.observeObservableOnMain(accountIds);
            // The router and event calls sit inside flatMap, so nothing happens until the returned
            // Observable is subscribed when MVICore processes the action.
            Observable observable = accountIdsOnMain.flatMap(ids -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "it");
                if (!((List<?>) ids).isEmpty()) {
                    this.eventsInteractor.dispatchEvent(AppEvent.SwapOpen.INSTANCE);
                    this.router.openScreen(new Screens.SwapScreen(swapNavData));
                } else {
                    this.eventsInteractor.dispatchEvent(AppEvent.AccountRequired.DEFAULT);
                }
                return Observable.empty();
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "private fun openConvert(\u2026              }\n        }");
            return observable;
        }

        /**
         * Switches the screen to another coin in place. After logging the open, it makes the
         * matching otherCoins key MarketDataRepo's selected currency, which the favourite calls
         * read, then emits StartParamsApplied, which resets code, name and logo and leads to a
         * fresh LoadData, and Ready, which becomes ReadyOutput.
         */
        public final Observable<Effect> openCurrencyDetails(Intent.OpenCurrencyDetails openCurrencyDetails, State state) {
            this.eventsInteractor.dispatchEvent(new AppEvent.CurrencyViewOpened(AppScreen.CURRENCY_DETAILS, openCurrencyDetails.getCode()));
            Map<Currency, Map<Integer, BigDecimal>> otherCoins = state.getOtherCoins();
            // If otherCoins has not been loaded, or no key matches, the selected currency in
            // MarketDataRepo stays as it was.
            if (otherCoins != null) {
                Iterable currencies = otherCoins.keySet();
                if (currencies != null) {
                    Iterator iterator = currencies.iterator();
                    Object next;
                    // Linear search over the keys; with duplicate codes the first in the map's
                    // iteration order wins, and an exhausted iterator leaves next as null.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Currency) next).getCode(), openCurrencyDetails.getCode()));
                    Currency currency = (Currency) next;
                    if (currency != null) {
                        this.marketDataRepo.setSelectedCurrency(currency);
                    }
                }
            }
            // Both sources are single-item just() streams, so on subscription StartParamsApplied
            // is emitted and reduced before Ready.
            Observable observableMerge = Observable.mergeArray(new Observable[]{new Effect.StartParamsApplied(new CurrencyViewNavData(openCurrencyDetails.getCode(), openCurrencyDetails.getName(), openCurrencyDetails.getLogoUrl())).toObservable(), Effect.Ready.INSTANCE.toObservable()});
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableMerge, "merge(sources)");
            return observableMerge;
        }

        /**
         * Opens the ticker action sheet with the tapped ticker and the current quote code; emits
         * nothing.
         */
        public final Observable<Effect> openTickerActions(Ticker ticker, State state) {
            TickerActionsSelectorNavData data = new TickerActionsSelectorNavData(ticker, state.getVsCurrency().getCode());
            this.router.openScreen(new Screens.TickerActionsScreen(data));
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * Dispatches an app event for opening a smart trade terminal from the currency details
         * trade entry, then opens the trade type sheet tagged with the currency details screen;
         * emits nothing.
         */
        public final Observable<Effect> openTradeTypeSelector() {
            this.eventsInteractor.dispatchEvent(new AppEvent.TerminalForTradeCreatingOpened(TradeStrategy.SMART_TRADE, AppScreen.CURRENCY_DETAILS_TRADE));
            this.router.openScreen(new Screens.TradeTypeSelectorSheetScreen(new TradeTypeSelectorNavData(null, null, AppScreen.CURRENCY_DETAILS, 3, null)));
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * A null url is skipped, and the returned stream is empty in both cases.
         */
        public final Observable<Effect> navigateToUrl(String url) {
            if (url != null) {
                this.router.toUrl(url, false);
            }
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * Sends the router to the home screen and returns an empty stream; invoke uses it for the
         * Retry wish.
         */
        public final Observable<Effect> goBack() {
            this.router.openHome();
            Observable<Effect> observableEmpty = Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * Emits ChartTypeChanged and reloads the chart in one merged stream, after dispatching the
         * app event. The load gets a copy of State with only chartType replaced (mask 1044479 is
         * 0xFFFFF minus 0x1000), because the State passed here predates the ChartTypeChanged
         * reduction and would still name the old chart type. An H1 interval left in the copy still
         * works for candles because loadCandleChart maps it to D1.
         */
        public final Observable<Effect> changeChartType(State state, ChartType type) {
            this.eventsInteractor.dispatchEvent(new AppEvent.ChartTypeChanged(type));
            Observable<Effect> observable = new Effect.ChartTypeChanged(type).toObservable().mergeWith(loadChart(State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, type, false, null, null, false, null, false, false, 1044479, null)));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "ChartTypeChanged(type).t\u2026.copy(chartType = type)))");
            return observable;
        }

        /**
         * Flips the favourite state of MarketDataRepo's selected currency through the use case,
         * passing an empty string when none is selected. The result becomes FavouriteStateChanged,
         * which sets inFavourites and yields a FavouriteSnack; any error becomes GeneralError,
         * which yields ShowGenericError and sets inFavourites to false.
         */
        public final Observable<Effect> toggleFavourite() {
            ChangeCoinFavouriteStateUseCase changeCoinFavouriteStateUseCase = this.changeCoinFavouriteState;
            Currency selectedCurrency = this.marketDataRepo.getSelectedCurrency();
            String id;
            if (selectedCurrency != null) {
                id = selectedCurrency.getId();
            } else {
                id = null;
            }
            Observable favourite = changeCoinFavouriteStateUseCase.invoke(id == null ? "" : id).toObservable();
            Observable mapped = favourite.map(inFavourites -> new Effect.FavouriteStateChanged((Boolean) inFavourites));
            Observable observable = mapped.onErrorReturn(error -> new Effect.GeneralError((Throwable) error));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "changeCoinFavouriteState\u2026vouriteLimitReached(it) }");
            return RxExtensionsKt.observeObservableOnMain(observable);
        }

        /**
         * Emits IntervalChanged only; the reducer clears both chart data sets and EffectMapper
         * then issues RefreshChart to load the chosen interval.
         */
        public final Observable<Effect> intervalChanged(ChartInterval interval) {
            return new Effect.IntervalChanged(interval).toObservable();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the State parcelable stored under the feature's canonical class name. A null
         * Bundle, or one without that key, gives null, which sends initialize down the
         * navigation-data path, so whatever saves the State must use the same key.
         */
        public final State restoreState(Bundle savedState) {
            return savedState != null ? (State) savedState.getParcelable(CurrencyViewFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Results the Actor emits; each one is reduced into State, may lead to a follow-up action in
     * EffectMapper and may become an Output in OutputReducer.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {
        }

        public Effect(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this Effect in a one-item Observable that then completes, the return form used by
         * handlers that emit a single result.
         */
        public final Observable<Effect> toObservable() {
            Observable observableJust = Observable.just(this);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableJust, "just(this)");
            return observableJust;
        }

        /**
         * Candles for the candlestick chart; the interval and quote it records take part in
         * equals, but StateReducer reads only the candle list.
         */
        @StabilityInferred(parameters = 0)
        public static final class CandleChartLoaded extends Effect {
            public final ChartInterval interval;
            public final String vsCurrency;
            public final List<CandleOhlc> candles;

            public CandleChartLoaded(ChartInterval interval, String vsCurrency, List<CandleOhlc> candles) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(candles, "candles");
                this.interval = interval;
                this.vsCurrency = vsCurrency;
                this.candles = candles;
            }

            public final List<CandleOhlc> getCandles() {
                return this.candles;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.CandleChartLoaded)) {
                    return false;
                }
                Effect.CandleChartLoaded candleChartLoaded = (Effect.CandleChartLoaded) other;
                if (this.interval != candleChartLoaded.interval) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vsCurrency, candleChartLoaded.vsCurrency)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.candles, candleChartLoaded.candles)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Standard 31-based combination of the three fields, consistent with equals.
                return (this.interval.hashCode() * 31 + this.vsCurrency.hashCode()) * 31 + this.candles.hashCode();
            }

            @Override
            public String toString() {
                return "CandleChartLoaded(interval=" + this.interval + ", vsCurrency=" + this.vsCurrency + ", candles=" + this.candles + ")";
            }
        }

        /**
         * Shared marker emitted first by both chart loaders; it is reduced to chartDataLoading
         * true with any earlier chart error cleared.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChartLoading extends Effect {
            public static final Effect.ChartLoading INSTANCE = new Effect.ChartLoading();

            public ChartLoading() {
                super(null);
            }
        }

        /**
         * Chart failure turned into a value by onErrorReturn; reduced into chartDataLoadingError
         * with loading false, and published as ErrorOutput only under OutputReducer's condition.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChartLoadingError extends Effect {
            public final Throwable error;

            public ChartLoadingError(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.ChartLoadingError)) {
                    return false;
                }
                Effect.ChartLoadingError chartLoadingError = (Effect.ChartLoadingError) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, chartLoadingError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "ChartLoadingError(ex=" + this.error + ")";
            }
        }

        /**
         * New chart type; applyChartType also adjusts the interval and the list of offered
         * intervals when it reduces this.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChartTypeChanged extends Effect {
            public final ChartType type;

            public ChartTypeChanged(ChartType type) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            public final ChartType getType() {
                return this.type;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.ChartTypeChanged)) {
                    return false;
                }
                Effect.ChartTypeChanged chartTypeChanged = (Effect.ChartTypeChanged) other;
                return this.type == chartTypeChanged.type;
            }

            @Override
            public int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public String toString() {
                return "ChartTypeChanged(type=" + this.type + ")";
            }
        }

        /**
         * Produced when toggling the favourite fails; reduced by setting inFavourites to false and
         * published as ShowGenericError.
         */
        @StabilityInferred(parameters = 0)
        public static final class GeneralError extends Effect {
            public final Throwable error;

            public GeneralError(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }
        }

        /**
         * Favourite flag read during loadData; it sets inFavourites with no Output.
         */
        @StabilityInferred(parameters = 0)
        public static final class FavouriteStateLoaded extends Effect {
            public final boolean inFavourites;

            public FavouriteStateLoaded(boolean inFavourites) {
                super(null);
                this.inFavourites = inFavourites;
            }

            public final boolean getInFavourites() {
                return this.inFavourites;
            }
        }

        /**
         * Favourite flag returned by a toggle; it sets inFavourites and, unlike
         * FavouriteStateLoaded, produces a FavouriteSnack naming the coin.
         */
        @StabilityInferred(parameters = 0)
        public static final class FavouriteStateChanged extends Effect {
            public final boolean inFavourites;

            public FavouriteStateChanged(boolean inFavourites) {
                super(null);
                this.inFavourites = inFavourites;
            }

            public final boolean getInFavourites() {
                return this.inFavourites;
            }
        }

        /**
         * Full coin record; applyFullCoinData formats its market figures into the info block in
         * the current quote.
         */
        @StabilityInferred(parameters = 0)
        public static final class FullCoinDataLoaded extends Effect {
            public final CoingeckoCoinFullData data;

            public FullCoinDataLoaded(CoingeckoCoinFullData data) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final CoingeckoCoinFullData getData() {
                return this.data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.FullCoinDataLoaded)) {
                    return false;
                }
                Effect.FullCoinDataLoaded fullCoinDataLoaded = (Effect.FullCoinDataLoaded) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, fullCoinDataLoaded.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public String toString() {
                return "FullCoinDataLoaded(data=" + this.data + ")";
            }
        }

        /**
         * Chosen chart interval; EffectMapper follows it with RefreshChart.
         */
        @StabilityInferred(parameters = 0)
        public static final class IntervalChanged extends Effect {
            public final ChartInterval interval;

            public IntervalChanged(ChartInterval interval) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
                this.interval = interval;
            }

            public final ChartInterval getInterval() {
                return this.interval;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.IntervalChanged)) {
                    return false;
                }
                Effect.IntervalChanged intervalChanged = (Effect.IntervalChanged) other;
                return this.interval == intervalChanged.interval;
            }

            @Override
            public int hashCode() {
                return this.interval.hashCode();
            }

            @Override
            public String toString() {
                return "IntervalChanged(interval=" + this.interval + ")";
            }
        }

        /**
         * Price series for the linear chart; the reducer stores the chart and derives latestPrice
         * from its last point, ignoring the interval and quote recorded here.
         */
        @StabilityInferred(parameters = 0)
        public static final class LinearChartLoaded extends Effect {
            public final ChartInterval interval;
            public final String vsCurrency;
            public final PricesTotalsChart chart;

            public LinearChartLoaded(ChartInterval interval, String vsCurrency, PricesTotalsChart chart) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chart, "chart");
                this.interval = interval;
                this.vsCurrency = vsCurrency;
                this.chart = chart;
            }

            public final PricesTotalsChart getChart() {
                return this.chart;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.LinearChartLoaded)) {
                    return false;
                }
                Effect.LinearChartLoaded linearChartLoaded = (Effect.LinearChartLoaded) other;
                if (this.interval != linearChartLoaded.interval) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vsCurrency, linearChartLoaded.vsCurrency)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chart, linearChartLoaded.chart)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (this.interval.hashCode() * 31 + this.vsCurrency.hashCode()) * 31 + this.chart.hashCode();
            }

            @Override
            public String toString() {
                return "LinearChartLoaded(interval=" + this.interval + ", vsCurrency=" + this.vsCurrency + ", chart=" + this.chart + ")";
            }
        }

        /**
         * Other coins keyed by Currency, each with a map from Integer keys to BigDecimal values;
         * openCurrencyDetails searches these keys by code.
         */
        @StabilityInferred(parameters = 0)
        public static final class OtherCoinsLoaded extends Effect {
            public final Map<Currency, Map<Integer, BigDecimal>> items;

            public OtherCoinsLoaded(Map<Currency, ? extends Map<Integer, ? extends BigDecimal>> items) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
                // The cast only drops the wildcard types; the same map instance is kept.
                this.items = (Map<Currency, Map<Integer, BigDecimal>>) (Map) items;
            }

            public final Map<Currency, Map<Integer, BigDecimal>> getItems() {
                return this.items;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.OtherCoinsLoaded)) {
                    return false;
                }
                Effect.OtherCoinsLoaded otherCoinsLoaded = (Effect.OtherCoinsLoaded) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, otherCoinsLoaded.items)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.items.hashCode();
            }

            @Override
            public String toString() {
                return "OtherCoinsLoaded(items=" + this.items + ")";
            }
        }

        /**
         * Quote code as a String; applyQuote converts it with Currency2.valueOf, so it must be a
         * name that valueOf accepts.
         */
        @StabilityInferred(parameters = 0)
        public static final class QuoteChanged extends Effect {
            public final String quote;

            public QuoteChanged(String quote) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quote, "quote");
                this.quote = quote;
            }

            public final String getQuote() {
                return this.quote;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.QuoteChanged)) {
                    return false;
                }
                Effect.QuoteChanged quoteChanged = (Effect.QuoteChanged) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quote, quoteChanged.quote)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.quote.hashCode();
            }

            @Override
            public String toString() {
                return "QuoteChanged(quote=" + this.quote + ")";
            }
        }

        /**
         * Marker emitted after StartParamsApplied by openCurrencyDetails; it leaves State as it is
         * and becomes ReadyOutput.
         */
        @StabilityInferred(parameters = 0)
        public static final class Ready extends Effect {
            public static final Effect.Ready INSTANCE = new Effect.Ready();

            public Ready() {
                super(null);
            }
        }

        /**
         * Navigation data for the coin to show. StateReducer copies code, name and logo from it,
         * EffectMapper answers it with LoadData, and OutputReducer publishes it as UpdateNavData,
         * so this one effect drives all three stages.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final CurrencyViewNavData data;

            public StartParamsApplied(CurrencyViewNavData data) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final CurrencyViewNavData getData() {
                return this.data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.StartParamsApplied)) {
                    return false;
                }
                Effect.StartParamsApplied startParamsApplied = (Effect.StartParamsApplied) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, startParamsApplied.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public String toString() {
                return "StartParamsApplied(data=" + this.data + ")";
            }
        }

        /**
         * Whole State read from a saved Bundle; the reducer swaps it in as is and EffectMapper
         * issues no load for it.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.StateRestored)) {
                    return false;
                }
                Effect.StateRestored stateRestored = (Effect.StateRestored) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, stateRestored.state)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ")";
            }
        }

        /**
         * Tickers from loadTicker; applyTickers stores at most the first four and clears the
         * ticker loading flag and error.
         */
        @StabilityInferred(parameters = 0)
        public static final class TickersLoaded extends Effect {
            public final List<Ticker> tickers;

            public TickersLoaded(List<Ticker> tickers) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tickers, "tickers");
                this.tickers = tickers;
            }

            public final List<Ticker> getTickers() {
                return this.tickers;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.TickersLoaded)) {
                    return false;
                }
                Effect.TickersLoaded tickersLoaded = (Effect.TickersLoaded) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tickers, tickersLoaded.tickers)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.tickers.hashCode();
            }

            @Override
            public String toString() {
                return "TickersLoaded(tickers=" + this.tickers + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class TickersLoadingError extends Effect {
            public Throwable error;

            public final Throwable getError() {
                return this.error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Effect.TickersLoadingError)) {
                    return false;
                }
                Effect.TickersLoadingError tickersLoadingError = (Effect.TickersLoadingError) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, tickersLoadingError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "TickersLoadingError(ex=" + this.error + ")";
            }
        }
    }

    /**
     * One-off messages OutputReducer publishes alongside State changes.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Output {
        public Output() {
        }

        public Output(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Carries a chart loading failure; toString labels it Error rather than ErrorOutput.
         */
        @StabilityInferred(parameters = 0)
        public static final class ErrorOutput extends Output {
            public final Throwable error;

            public ErrorOutput(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Output.ErrorOutput)) {
                    return false;
                }
                Output.ErrorOutput errorOutput = (Output.ErrorOutput) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, errorOutput.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                return "Error(ex=" + this.error + ")";
            }
        }

        /**
         * Published for GeneralError, that is a failed favourite toggle; it carries no detail.
         */
        @StabilityInferred(parameters = 0)
        public static final class ShowGenericError extends Output {
            public static final Output.ShowGenericError INSTANCE = new Output.ShowGenericError();

            public ShowGenericError() {
                super(null);
            }
        }

        /**
         * Confirms a favourite toggle with the coin name from State and the new flag.
         */
        @StabilityInferred(parameters = 0)
        public static final class FavouriteSnack extends Output {
            public final String coinName;
            public final boolean inFavourites;

            public FavouriteSnack(String coinName, boolean inFavourites) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinName, "coinName");
                this.coinName = coinName;
                this.inFavourites = inFavourites;
            }

            public final String getCoinName() {
                return this.coinName;
            }

            public final boolean isInFavourites() {
                return this.inFavourites;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Output.FavouriteSnack)) {
                    return false;
                }
                Output.FavouriteSnack favouriteSnack = (Output.FavouriteSnack) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coinName, favouriteSnack.coinName)) {
                    return false;
                }
                return this.inFavourites == favouriteSnack.inFavourites;
            }

            @Override
            public int hashCode() {
                int hash = this.coinName.hashCode() * 31;
                int inFavouritesHash = this.inFavourites ? 1 : 0;
                // Adds 1 for true and 0 for false, e.g. inFavourites true gives
                // coinName.hashCode() * 31 + 1.
                return hash + (inFavouritesHash != 0 ? 1 : inFavouritesHash);
            }

            @Override
            public String toString() {
                return "FavouriteSnack(coinName=" + this.coinName + ", inFavourites=" + this.inFavourites + ")";
            }
        }

        /**
         * Published for the Ready effect after switching coins through openCurrencyDetails.
         */
        @StabilityInferred(parameters = 0)
        public static final class ReadyOutput extends Output {
            public static final Output.ReadyOutput INSTANCE = new Output.ReadyOutput();

            public ReadyOutput() {
                super(null);
            }
        }

        /**
         * Published for each StartParamsApplied with the navigation data now shown, both at first
         * start and after switching coins.
         */
        @StabilityInferred(parameters = 0)
        public static final class UpdateNavData extends Output {
            public final CurrencyViewNavData navData;

            public UpdateNavData(CurrencyViewNavData currencyViewNavData) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyViewNavData, "currencyViewNavData");
                this.navData = currencyViewNavData;
            }

            public final CurrencyViewNavData getNavData() {
                return this.navData;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Output.UpdateNavData)) {
                    return false;
                }
                Output.UpdateNavData updateNavData = (Output.UpdateNavData) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navData, updateNavData.navData)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.navData.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateNavData(currencyViewNavData=" + this.navData + ")";
            }
        }
    }

    /**
     * Maps some effects to Outputs and returns null for the rest, which publishes nothing. The
     * State it receives already includes the effect's reduction, so FavouriteSnack reads the name
     * of the coin now shown.
     */
    @StabilityInferred(parameters = 0)
    public static final class OutputReducer implements kotlin.jvm.functions.Function3<Action, Effect, State, Output> {
        @Override
        public Output invoke(Action action, Effect effect, State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            Output output = null;
            if (effect instanceof Effect.GeneralError) {
                output = Output.ShowGenericError.INSTANCE;
            } else if (effect instanceof Effect.FavouriteStateChanged) {
                output = new Output.FavouriteSnack(state.getName(), ((Effect.FavouriteStateChanged) effect).getInFavourites());
            } else if (effect instanceof Effect.Ready) {
                output = Output.ReadyOutput.INSTANCE;
            } else if (effect instanceof Effect.StartParamsApplied) {
                output = new Output.UpdateNavData(((Effect.StartParamsApplied) effect).getData());
            } else if (effect instanceof Effect.ChartLoadingError) {
                Output.ErrorOutput errorOutput = new Output.ErrorOutput(((Effect.ChartLoadingError) effect).getError());
                // only reported while a linear chart is already shown
                if (state.getLinearChartData() != null) {
                    output = errorOutput;
                }
            }
            return output;
        }
    }

    /**
     * Chains follow-up actions: StartParamsApplied leads to a full LoadData, IntervalChanged and
     * QuoteChanged lead to RefreshChart, and every other effect, including StateRestored and
     * ChartTypeChanged, leads to none. ChartTypeChanged needs no entry because changeChartType
     * loads the chart itself.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectMapper implements kotlin.jvm.functions.Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            return effect instanceof Effect.StartParamsApplied ? new Action.Execute(Intent.LoadData.INSTANCE)
                    : (effect instanceof Effect.IntervalChanged || effect instanceof Effect.QuoteChanged) ? Action.RefreshChart.INSTANCE : null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements kotlin.jvm.functions.Function2<State, Effect, State> {
        /**
         * Stores the candles, clears the chart loading flag and error, and fills latestPrice from
         * the last candle only when none is held, e.g. a last candle closing at 42.5 gives the
         * pair of its date and BigDecimal 42.5.
         */
        public final State applyCandleChart(State state, List<CandleOhlc> candleChartData) {
            kotlin.Pair latestPrice = state.getLatestPrice();
            if (latestPrice == null) {
                // last throws NoSuchElementException on an empty list; this line runs only when no
                // latestPrice is held.
                CandleOhlc candle = CollectionsKt.last(candleChartData);
                latestPrice = kotlin.TuplesKt.to(candle.getDate(), new BigDecimal(String.valueOf(candle.getClose())));
            }
            // Mask 1021943 is 0xFFFFF minus 0x6808, replacing latestPrice, candleChartData,
            // chartDataLoading and chartDataLoadingError.
            return State.copy$default(state, null, null, null, latestPrice, null, null, null, null, null, null, null, candleChartData, null, false, null, null, false, null, false, false, 1021943, null);
        }

        /**
         * Candlestick charts offer every interval except H1 and move an H1 selection to D1; linear
         * charts offer all intervals and keep the selection. E.g. switching to CANDLESTICK at H1
         * gives D1, and switching back to LINEAR keeps D1.
         */
        public final State applyChartType(State state, ChartType chartType) {
            List availableIntervals;
            switch (chartType) {
                case CANDLESTICK:
                    availableIntervals = CollectionsKt.minus(kotlin.collections.ArraysKt.toList(ChartInterval.values()), ChartInterval.H1);
                    break;
                case LINEAR:
                    availableIntervals = kotlin.collections.ArraysKt.toList(ChartInterval.values());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ChartInterval interval;
            switch (chartType) {
                case CANDLESTICK:
                    interval = state.getInterval() == ChartInterval.H1 ? ChartInterval.D1 : state.getInterval();
                    break;
                case LINEAR:
                    interval = state.getInterval();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Mask 1043903 (0xFFFFF minus 0x1240) replaces interval, availableIntervals and
            // chartType only; chart data already held stays until the reload replaces it.
            return State.copy$default(state, null, null, null, null, null, null, interval, null, null, availableIntervals, null, null, chartType, false, null, null, false, null, false, false, 1043903, null);
        }

        /**
         * Builds the info block from market data valued in the current quote, using the quote's
         * precision and code when formatting. Market cap and total value are formatted with one
         * option set differently from the 24h high and low, and the 24h market cap change percent
         * is stored unformatted. Only infoBlockData changes (mask 1048319 is 0xFFFFF minus 0x100).
         */
        public final State applyFullCoinData(State state, CoingeckoCoinFullData coinFullData) {
            int precision = state.getVsCurrency().precision();
            CoingeckoCoinFullData.MarketData marketData = coinFullData.getMarketData();
            return State.copy$default(state, null, null, null, null, null, null, null, null,
                    new CoinInfoBlock(PriceFormatter.formatAmount$default(marketData.getMarketCap().valueIn(state.getVsCurrency()), false, precision, false, true, '\0', '\0', state.getVsCurrency().getCode(), false, 181, null),
                            PriceFormatter.formatAmount$default(marketData.getTotalValue().valueIn(state.getVsCurrency()), false, precision, false, true, '\0', '\0', state.getVsCurrency().getCode(), false, 181, null),
                            PriceFormatter.formatAmount$default(marketData.getHigh24h().valueIn(state.getVsCurrency()), false, precision, false, false, '\0', '\0', state.getVsCurrency().getCode(), false, 189, null),
                            PriceFormatter.formatAmount$default(marketData.getLow24h().valueIn(state.getVsCurrency()), false, precision, false, false, '\0', '\0', state.getVsCurrency().getCode(), false, 189, null),
                            marketData.getMarketCapChange24hPercent().valueIn(state.getVsCurrency())),
                    null, null, null, null, false, null, null, false, null, false, false, 1048319, null);
        }

        /**
         * Takes the last entry of the chart's prices map, in its iteration order, as a candidate
         * and keeps whichever of it and the held latestPrice is later. E.g. held (10:00, 100) and
         * chart end (10:05, 101) give (10:05, 101), while a chart ending at 09:55 leaves (10:00,
         * 100). An empty price map keeps the held value, or null if none is held.
         */
        public final State applyLinearChart(State state, Effect.LinearChartLoaded linearChartLoaded) {
            Map.Entry entry = CollectionsKt.lastOrNull(linearChartLoaded.getChart().getPrices().entrySet());
            kotlin.Pair chartPrice;
            if (entry != null) {
                chartPrice = new kotlin.Pair<>(entry.getKey(), entry.getValue());
            } else {
                chartPrice = null;
            }
            kotlin.Pair latestPrice = state.getLatestPrice();
            if (latestPrice != null) {
                if (chartPrice != null) {
                    // isAfter is strict, so equal timestamps keep the held price.
                    if (((OffsetDateTime) chartPrice.getFirst()).isAfter((OffsetDateTime) latestPrice.getFirst())) {
                        latestPrice = chartPrice;
                    }
                } else {
                    latestPrice = state.getLatestPrice();
                }
                if (latestPrice == null) {
                    latestPrice = chartPrice;
                }
            } else {
                latestPrice = chartPrice;
            }
            // Mask 1022967 (0xFFFFF minus 0x6408) replaces latestPrice, linearChartData,
            // chartDataLoading and chartDataLoadingError, so loading ends and any earlier chart
            // error is cleared.
            return State.copy$default(state, null, null, null, latestPrice, null, null, null, null, null, null, linearChartLoaded.getChart(), null, null, false, null, null, false, null, false, false, 1022967, null);
        }

        /**
         * Sets vsCurrency from the quote name and, through mask 1045479 (0xFFFFF minus 0xC18),
         * sets latestPrice, linearChartData and candleChartData to null, so no price in the old
         * quote is kept; the following reload refills them in the new quote.
         */
        public final State applyQuote(State state, String quote) {
            return State.copy$default(state, null, null, null, null, Currency2.valueOf(quote), null, null, null, null, null, null, null, null, false, null, null, false, null, false, false, 1045479, null);
        }

        /**
         * Keeps at most four tickers, e.g. ten loaded keep the first four and two keep both; mask
         * 819199 (0xFFFFF minus 0x38000) also sets tickersLoading false and tickersLoadingError
         * null.
         */
        public final State applyTickers(State state, List<Ticker> tickers) {
            return State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, CollectionsKt.take(tickers, 4), false, null, false, false, 819199, null);
        }

        /**
         * Dispatches each effect to its state change; Ready leaves State unchanged, and any Effect
         * subclass without a branch throws NoWhenBranchMatchedException, so a new Effect must be
         * added here.
         */
        @Override
        public State invoke(State state, Effect effect) {
            State newState = state;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StartParamsApplied) {
                newState = applyNavData(state, ((Effect.StartParamsApplied) effect).getData());
            } else if (effect instanceof Effect.StateRestored) {
                // The restored State replaces every field, including the wertPaymentAvailable
                // value set when the feature was built.
                newState = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.QuoteChanged) {
                newState = applyQuote(state, ((Effect.QuoteChanged) effect).getQuote());
            } else if (effect instanceof Effect.IntervalChanged) {
                newState = applyInterval(state, ((Effect.IntervalChanged) effect).getInterval());
            } else if (effect instanceof Effect.LinearChartLoaded) {
                newState = applyLinearChart(state, (Effect.LinearChartLoaded) effect);
            } else if (effect instanceof Effect.OtherCoinsLoaded) {
                newState = applyOtherCoins(state, (Effect.OtherCoinsLoaded) effect);
            } else if (effect instanceof Effect.ChartLoading) {
                newState = startChartLoading(state);
            } else if (effect instanceof Effect.ChartLoadingError) {
                newState = applyChartError(state, ((Effect.ChartLoadingError) effect).getError());
            } else if (effect instanceof Effect.TickersLoaded) {
                newState = applyTickers(state, ((Effect.TickersLoaded) effect).getTickers());
            } else if (effect instanceof Effect.TickersLoadingError) {
                newState = applyTickersError(state, ((Effect.TickersLoadingError) effect).getError());
            } else if (effect instanceof Effect.ChartTypeChanged) {
                newState = applyChartType(state, ((Effect.ChartTypeChanged) effect).getType());
            } else if (effect instanceof Effect.CandleChartLoaded) {
                newState = applyCandleChart(state, ((Effect.CandleChartLoaded) effect).getCandles());
            } else if (effect instanceof Effect.FullCoinDataLoaded) {
                newState = applyFullCoinData(state, ((Effect.FullCoinDataLoaded) effect).getData());
            } else if (effect instanceof Effect.FavouriteStateChanged) {
                // Mask 524287 is 0x7FFFF, keeping every field except inFavourites (bit 0x80000),
                // which takes the effect's flag.
                newState = State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, false, ((Effect.FavouriteStateChanged) effect).getInFavourites(), 524287, null);
            } else if (effect instanceof Effect.FavouriteStateLoaded) {
                // Same single-field update, for the flag read during loading.
                newState = State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, false, ((Effect.FavouriteStateLoaded) effect).getInFavourites(), 524287, null);
            } else if (effect instanceof Effect.GeneralError) {
                // With that mask and false as the argument, GeneralError sets inFavourites to
                // false whatever it held before.
                newState = State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, false, false, 524287, null);
            } else if (!(effect instanceof Effect.Ready)) {
                throw new NoWhenBranchMatchedException();
            }
            return newState;
        }

        /**
         * Replaces only code, name and logoUrl (mask 1048568 is 0xFFFFF minus 7); a null logo
         * becomes an empty string because State requires a non-null logoUrl. Chart data, tickers
         * and info from the previous coin remain until the new loads replace them.
         */
        public final State applyNavData(State state, CurrencyViewNavData data) {
            String code = data.getCode();
            String name = data.getName();
            String logoUrl = data.getLogoUrl();
            return State.copy$default(state, code, name, logoUrl == null ? "" : logoUrl, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, false, false, 1048568, null);
        }

        /**
         * Mask 1023999 (0xFFFFF minus 0x6000) sets chartDataLoading to true and clears
         * chartDataLoadingError, leaving existing chart data in place.
         */
        public final State startChartLoading(State state) {
            return State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, false, null, false, false, 1023999, null);
        }

        /**
         * Same mask as startChartLoading, here storing the error with loading false; the chart
         * data already held is kept.
         */
        public final State applyChartError(State state, Throwable error) {
            return State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, error, null, false, null, false, false, 1023999, null);
        }

        /**
         * Mask 1045439 (0xFFFFF minus 0xC40) sets the interval and nulls both linear and candle
         * data, while latestPrice is kept and later compared with the new chart's last point.
         */
        public final State applyInterval(State state, ChartInterval interval) {
            return State.copy$default(state, null, null, null, null, null, null, interval, null, null, null, null, null, null, false, null, null, false, null, false, false, 1045439, null);
        }

        /**
         * Replaces only otherCoins (mask 1048447 is 0xFFFFF minus 0x80).
         */
        public final State applyOtherCoins(State state, Effect.OtherCoinsLoaded otherCoinsLoaded) {
            return State.copy$default(state, null, null, null, null, null, null, null, otherCoinsLoaded.getItems(), null, null, null, null, null, false, null, null, false, null, false, false, 1048447, null);
        }

        /**
         * Mask 851967 (0xFFFFF minus 0x30000) stores the error and sets tickersLoading to false,
         * keeping the tickers already held.
         */
        public final State applyTickersError(State state, Throwable error) {
            return State.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, error, false, false, 851967, null);
        }
    }

    /**
     * Immutable screen state; every change is a new instance built through copy$default. Being
     * Parcelable, the whole State, loaded charts, coins and tickers included, can be saved in a
     * Bundle and brought back by restoreState.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Creator used by Bundle.getParcelable in restoreState; it reads fields in the exact order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final String code;
        public final String name;
        public final String logoUrl;
        /**
         * Timestamp and price of the most recent known price, null until a chart loads; kept
         * across interval changes and dropped on a quote change.
         */
        public final kotlin.Pair<OffsetDateTime, BigDecimal> latestPrice;
        /**
         * Quote in which prices, charts and the info block are requested and formatted.
         */
        public final Currency2 vsCurrency;
        public final List<Currency2> availableQuoteCurrencies;
        public final ChartInterval interval;
        /**
         * Null until loaded; its keys are searched by code when switching coins.
         */
        public final Map<Currency, Map<Integer, BigDecimal>> otherCoins;
        public final CoinInfoBlock infoBlockData;
        /**
         * Intervals the chart offers: all of them for linear charts, all but H1 for candlesticks.
         */
        public final List<ChartInterval> availableIntervals;
        /**
         * Filled by linear loads and kept when switching to candlesticks, so it can be non-null
         * while a candlestick chart is shown.
         */
        public final PricesTotalsChart linearChartData;
        public final List<CandleOhlc> candleChartData;
        public final ChartType chartType;
        /**
         * True from ChartLoading until the loaded or error effect arrives.
         */
        public final boolean chartDataLoading;
        public final Throwable chartDataLoadingError;
        public final List<Ticker> tickers;
        public final boolean tickersLoading;
        public final Throwable tickersLoadingError;
        /**
         * Set from userPrefsRepo when the feature is built and from the parcel on restore; no
         * effect changes it.
         */
        public final boolean wertPaymentAvailable;
        public final boolean inFavourites;

        /**
         * Primary constructor; the checks reject null for code, name, logoUrl, vsCurrency, both
         * lists, interval, chartType and tickers, while the other reference fields may be null.
         */
        public State(String code, String name, String logoUrl, kotlin.Pair<OffsetDateTime, ? extends BigDecimal> latestPrice, Currency2 vsCurrency, List<? extends Currency2> availableQuoteCurrencies, ChartInterval interval, Map<Currency, ? extends Map<Integer, ? extends BigDecimal>> otherCoins, CoinInfoBlock infoBlockData, List<? extends ChartInterval> availableIntervals, PricesTotalsChart linearChartData, List<CandleOhlc> candleChartData, ChartType chartType, boolean chartDataLoading, Throwable chartDataLoadingError, List<Ticker> tickers, boolean tickersLoading, Throwable tickersLoadingError, boolean wertPaymentAvailable, boolean inFavourites) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableQuoteCurrencies, "availableQuoteCurrencies");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableIntervals, "availableIntervals");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartType, "chartType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tickers, "tickers");
            this.code = code;
            this.name = name;
            this.logoUrl = logoUrl;
            this.latestPrice = (kotlin.Pair<OffsetDateTime, BigDecimal>) latestPrice;
            this.vsCurrency = vsCurrency;
            this.availableQuoteCurrencies = (List<Currency2>) availableQuoteCurrencies;
            this.interval = interval;
            this.otherCoins = (Map<Currency, Map<Integer, BigDecimal>>) (Map) otherCoins;
            this.infoBlockData = infoBlockData;
            this.availableIntervals = (List<ChartInterval>) availableIntervals;
            this.linearChartData = linearChartData;
            this.candleChartData = candleChartData;
            this.chartType = chartType;
            this.chartDataLoading = chartDataLoading;
            this.chartDataLoadingError = chartDataLoadingError;
            this.tickers = tickers;
            this.tickersLoading = tickersLoading;
            this.tickersLoadingError = tickersLoadingError;
            this.wertPaymentAvailable = wertPaymentAvailable;
            this.inFavourites = inFavourites;
        }

        /**
         * Default-filling constructor: a set mask bit makes the matching parameter, counted from
         * code as 0x1 to inFavourites as 0x80000, take its default instead of the passed value.
         * E.g. mask 0x41 gives code "" and interval D1. wertPaymentAvailable has no default and is
         * always taken from the argument.
         */
        public State(String code, String name, String logoUrl, kotlin.Pair latestPrice, Currency2 vsCurrency, List availableQuoteCurrencies, ChartInterval interval, Map otherCoins, CoinInfoBlock infoBlockData, List availableIntervals, PricesTotalsChart linearChartData, List candleChartData, ChartType chartType, boolean chartDataLoading, Throwable chartDataLoadingError, List tickers, boolean tickersLoading, Throwable tickersLoadingError, boolean wertPaymentAvailable, boolean inFavourites, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : logoUrl, (mask & 8) != 0 ? null : latestPrice,
                    (mask & 0x10) != 0 ? CurrencyViewFeature.getDefaultQuote() : vsCurrency, (mask & 0x20) != 0 ? CurrencyViewFeature.getQuoteCurrencies() : availableQuoteCurrencies,
                    (mask & 0x40) != 0 ? ChartInterval.D1 : interval, (mask & 0x80) != 0 ? null : otherCoins, (mask & 0x100) != 0 ? null : infoBlockData,
                    (mask & 0x200) != 0 ? kotlin.collections.ArraysKt.asList(ChartInterval.values()) : availableIntervals, (mask & 0x400) != 0 ? null : linearChartData,
                    (mask & 0x800) != 0 ? null : candleChartData, (mask & 0x1000) != 0 ? ChartType.LINEAR : chartType,
                    (mask & 0x2000) != 0 ? false : chartDataLoading, (mask & 0x4000) != 0 ? null : chartDataLoadingError,
                    (0x8000 & mask) != 0 ? CollectionsKt.emptyList() : tickers, (0x10000 & mask) != 0 ? false : tickersLoading,
                    (0x20000 & mask) != 0 ? null : tickersLoadingError, wertPaymentAvailable, (mask & 0x80000) != 0 ? false : inFavourites);
        }

        /**
         * Partial copy: a set mask bit keeps the State's own value for that field and a clear bit
         * takes the argument, with the same bit order as the default-filling constructor. 0xFFFFF
         * keeps everything, and 0xFFFFF minus 0x1000 replaces chartType only. Callers pass null or
         * false as filler for kept fields, so a wrong bit writes that filler into the new State.
         */
        public static State copy$default(State state, String code, String name, String logoUrl, kotlin.Pair latestPrice, Currency2 vsCurrency, List availableQuoteCurrencies, ChartInterval interval, Map otherCoins, CoinInfoBlock infoBlockData, List availableIntervals, PricesTotalsChart linearChartData, List candleChartData, ChartType chartType, boolean chartDataLoading, Throwable chartDataLoadingError, List tickers, boolean tickersLoading, Throwable tickersLoadingError, boolean wertPaymentAvailable, boolean inFavourites, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.code : code, (mask & 2) != 0 ? state.name : name, (mask & 4) != 0 ? state.logoUrl : logoUrl,
                    (mask & 8) != 0 ? state.latestPrice : latestPrice, (mask & 0x10) != 0 ? state.vsCurrency : vsCurrency, (mask & 0x20) != 0 ? state.availableQuoteCurrencies : availableQuoteCurrencies,
                    (mask & 0x40) != 0 ? state.interval : interval, (mask & 0x80) != 0 ? state.otherCoins : otherCoins,
                    (mask & 0x100) != 0 ? state.infoBlockData : infoBlockData, (mask & 0x200) != 0 ? state.availableIntervals : availableIntervals,
                    (mask & 0x400) != 0 ? state.linearChartData : linearChartData, (mask & 0x800) != 0 ? state.candleChartData : candleChartData,
                    (mask & 0x1000) != 0 ? state.chartType : chartType, (mask & 0x2000) != 0 ? state.chartDataLoading : chartDataLoading,
                    (mask & 0x4000) != 0 ? state.chartDataLoadingError : chartDataLoadingError, (mask & 0x8000) != 0 ? state.tickers : tickers,
                    (mask & 0x10000) != 0 ? state.tickersLoading : tickersLoading, (mask & 0x20000) != 0 ? state.tickersLoadingError : tickersLoadingError,
                    (mask & 0x40000) != 0 ? state.wertPaymentAvailable : wertPaymentAvailable, (mask & 0x80000) != 0 ? state.inFavourites : inFavourites);
        }

        /**
         * Builds a new State from all twenty values, applying the same null checks as the primary
         * constructor.
         */
        public final State copy(String code, String name, String logoUrl, kotlin.Pair<OffsetDateTime, ? extends BigDecimal> latestPrice, Currency2 vsCurrency, List<? extends Currency2> availableQuoteCurrencies, ChartInterval interval, Map<Currency, ? extends Map<Integer, ? extends BigDecimal>> otherCoins, CoinInfoBlock infoBlockData, List<? extends ChartInterval> availableIntervals, PricesTotalsChart linearChartData, List<CandleOhlc> candleChartData, ChartType chartType, boolean chartDataLoading, Throwable chartDataLoadingError, List<Ticker> tickers, boolean tickersLoading, Throwable tickersLoadingError, boolean wertPaymentAvailable, boolean inFavourites) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableQuoteCurrencies, "availableQuoteCurrencies");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableIntervals, "availableIntervals");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartType, "chartType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tickers, "tickers");
            return new State(code, name, logoUrl, latestPrice, vsCurrency, availableQuoteCurrencies, interval, otherCoins, infoBlockData, availableIntervals, linearChartData, candleChartData, chartType, chartDataLoading, chartDataLoadingError, tickers, tickersLoading, tickersLoadingError, wertPaymentAvailable, inFavourites);
        }

        public final List<ChartInterval> getAvailableIntervals() {
            return this.availableIntervals;
        }

        public final List<Currency2> getAvailableQuoteCurrencies() {
            return this.availableQuoteCurrencies;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final List<CandleOhlc> getCandleChartData() {
            return this.candleChartData;
        }

        /**
         * Compares all twenty fields, enums by identity and the rest with null-tolerant equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, state.code)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, state.name)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, state.logoUrl)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestPrice, state.latestPrice)) {
                return false;
            }
            if (this.vsCurrency != state.vsCurrency) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableQuoteCurrencies, state.availableQuoteCurrencies)) {
                return false;
            }
            if (this.interval != state.interval) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otherCoins, state.otherCoins)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.infoBlockData, state.infoBlockData)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableIntervals, state.availableIntervals)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linearChartData, state.linearChartData)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.candleChartData, state.candleChartData)) {
                return false;
            }
            if (this.chartType != state.chartType) {
                return false;
            }
            if (this.chartDataLoading != state.chartDataLoading) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chartDataLoadingError, state.chartDataLoadingError)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tickers, state.tickers)) {
                return false;
            }
            if (this.tickersLoading != state.tickersLoading) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tickersLoadingError, state.tickersLoadingError)) {
                return false;
            }
            if (this.wertPaymentAvailable != state.wertPaymentAvailable) {
                return false;
            }
            return this.inFavourites == state.inFavourites;
        }

        public final boolean getChartDataLoading() {
            return this.chartDataLoading;
        }

        public final Throwable getChartDataLoadingError() {
            return this.chartDataLoadingError;
        }

        public final String getName() {
            return this.name;
        }

        public final ChartType getChartType() {
            return this.chartType;
        }

        /**
         * Combines fields in declaration order with the factor 31; null fields and false flags add
         * 0 and true flags add 1, consistent with equals.
         */
        @Override
        public int hashCode() {
            int hash = ((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.logoUrl.hashCode()) * 31;
            kotlin.Pair<OffsetDateTime, BigDecimal> latestPrice = this.latestPrice;
            int zero = 0;
            hash = ((((hash + (latestPrice == null ? 0 : latestPrice.hashCode())) * 31 + this.vsCurrency.hashCode()) * 31 + this.availableQuoteCurrencies.hashCode()) * 31
                    + this.interval.hashCode()) * 31;
            Map<Currency, Map<Integer, BigDecimal>> otherCoins = this.otherCoins;
            hash = (hash + (otherCoins == null ? 0 : otherCoins.hashCode())) * 31;
            CoinInfoBlock infoBlockData = this.infoBlockData;
            hash = ((hash + (infoBlockData == null ? 0 : infoBlockData.hashCode())) * 31 + this.availableIntervals.hashCode()) * 31;
            PricesTotalsChart linearChartData = this.linearChartData;
            hash = (hash + (linearChartData == null ? 0 : linearChartData.hashCode())) * 31;
            List<CandleOhlc> candleChartData = this.candleChartData;
            hash = ((hash + (candleChartData == null ? 0 : candleChartData.hashCode())) * 31 + this.chartType.hashCode()) * 31;
            int chartDataLoading = this.chartDataLoading ? 1 : 0;
            hash = (hash + (chartDataLoading != 0 ? 1 : chartDataLoading)) * 31;
            Throwable chartDataLoadingError = this.chartDataLoadingError;
            hash = ((hash + (chartDataLoadingError == null ? 0 : chartDataLoadingError.hashCode())) * 31 + this.tickers.hashCode()) * 31;
            int tickersLoading = this.tickersLoading ? 1 : 0;
            hash = (hash + (tickersLoading != 0 ? 1 : tickersLoading)) * 31;
            Throwable tickersLoadingError = this.tickersLoadingError;
            hash = (hash + (tickersLoadingError != null ? tickersLoadingError.hashCode() : zero)) * 31;
            int wertPaymentAvailable = this.wertPaymentAvailable ? 1 : 0;
            hash = (hash + (wertPaymentAvailable != 0 ? 1 : wertPaymentAvailable)) * 31;
            int inFavourites = this.inFavourites ? 1 : 0;
            return hash + (inFavourites == 0 ? inFavourites : 1);
        }

        public final String getCode() {
            return this.code;
        }

        public final boolean getInFavourites() {
            return this.inFavourites;
        }

        public final CoinInfoBlock getInfoBlockData() {
            return this.infoBlockData;
        }

        public final ChartInterval getInterval() {
            return this.interval;
        }

        public final kotlin.Pair<OffsetDateTime, BigDecimal> getLatestPrice() {
            return this.latestPrice;
        }

        public final PricesTotalsChart getLinearChartData() {
            return this.linearChartData;
        }

        public final String getLogoUrl() {
            return this.logoUrl;
        }

        public final Map<Currency, Map<Integer, BigDecimal>> getOtherCoins() {
            return this.otherCoins;
        }

        public final List<Ticker> getTickers() {
            return this.tickers;
        }

        public final boolean getTickersLoading() {
            return this.tickersLoading;
        }

        public final Throwable getTickersLoadingError() {
            return this.tickersLoadingError;
        }

        @Override
        public String toString() {
            return "State(code=" + this.code + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", latestPrice=" + this.latestPrice + ", vsCurrency=" + this.vsCurrency
                    + ", availableQuoteCurrencies=" + this.availableQuoteCurrencies + ", interval=" + this.interval + ", otherCoins=" + this.otherCoins + ", infoBlockData="
                    + this.infoBlockData + ", availableIntervals=" + this.availableIntervals + ", linearChartData=" + this.linearChartData + ", candleChartData=" + this.candleChartData
                    + ", chartType=" + this.chartType + ", chartDataLoading=" + this.chartDataLoading + ", chartDataLoadingError=" + this.chartDataLoadingError + ", tickers=" + this.tickers
                    + ", tickersLoading=" + this.tickersLoading + ", tickersLoadingError=" + this.tickersLoadingError + ", wertPaymentAvailable=" + this.wertPaymentAvailable
                    + ", inFavourites=" + this.inFavourites + ")";
        }

        public final Currency2 getVsCurrency() {
            return this.vsCurrency;
        }

        /**
         * Writes fields in declaration order: strings as is, enums by name, lists as a size
         * followed by elements, and each nullable map, block or list as a 0 or 1 presence int
         * followed by its content. createFromParcel mirrors this order exactly, so a field added
         * or moved here must change there too or every later field is misread.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.code);
            out.writeString(this.name);
            out.writeString(this.logoUrl);
            // kotlin.Pair, OffsetDateTime and BigDecimal are all Serializable, so the pair, or
            // null, is written whole.
            out.writeSerializable(this.latestPrice);
            out.writeString(this.vsCurrency.name());
            List<Currency2> quoteCurrencies = this.availableQuoteCurrencies;
            out.writeInt(quoteCurrencies.size());
            for (Currency2 quoteCurrency : quoteCurrencies) {
                out.writeString(quoteCurrency.name());
            }
            out.writeString(this.interval.name());
            Map<Currency, Map<Integer, BigDecimal>> otherCoins = this.otherCoins;
            // Presence flag 0 for a null map; otherwise 1 followed by the entry count.
            if (otherCoins == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(otherCoins.size());
                for (Map.Entry<Currency, Map<Integer, BigDecimal>> entry : otherCoins.entrySet()) {
                    entry.getKey().writeToParcel(out, flags);
                    Map<Integer, BigDecimal> value = entry.getValue();
                    // Each inner map gets its own presence flag, so an entry whose value is null
                    // round-trips as null.
                    if (value == null) {
                        out.writeInt(0);
                        continue;
                    }
                    out.writeInt(1);
                    out.writeInt(value.size());
                    for (Map.Entry<Integer, BigDecimal> valueEntry : value.entrySet()) {
                        // Inner keys go as ints and values as serializable BigDecimals, in that
                        // order per entry.
                        out.writeInt(((Number) valueEntry.getKey()).intValue());
                        out.writeSerializable(valueEntry.getValue());
                    }
                }
            }
            CoinInfoBlock infoBlockData = this.infoBlockData;
            if (infoBlockData == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                infoBlockData.writeToParcel(out, flags);
            }
            List<ChartInterval> intervals = this.availableIntervals;
            out.writeInt(intervals.size());
            for (ChartInterval chartInterval : intervals) {
                out.writeString(chartInterval.name());
            }
            PricesTotalsChart linearChartData = this.linearChartData;
            if (linearChartData == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                linearChartData.writeToParcel(out, flags);
            }
            List<CandleOhlc> candleChartData = this.candleChartData;
            if (candleChartData == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(candleChartData.size());
                for (CandleOhlc candle : candleChartData) {
                    candle.writeToParcel(out, flags);
                }
            }
            out.writeString(this.chartType.name());
            out.writeInt(this.chartDataLoading ? 1 : 0);
            // A null error is written as a null serializable and read back as null.
            out.writeSerializable(this.chartDataLoadingError);
            List<Ticker> tickers = this.tickers;
            out.writeInt(tickers.size());
            for (Ticker ticker : tickers) {
                ticker.writeToParcel(out, flags);
            }
            out.writeInt(this.tickersLoading ? 1 : 0);
            out.writeSerializable(this.tickersLoadingError);
            out.writeInt(this.wertPaymentAvailable ? 1 : 0);
            out.writeInt(this.inFavourites ? 1 : 0);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                String code = parcel.readString();
                String name = parcel.readString();
                String logoUrl = parcel.readString();
                kotlin.Pair latestPrice = (kotlin.Pair) parcel.readSerializable();
                Currency2 vsCurrency = Currency2.valueOf(parcel.readString());
                int quoteCurrenciesSize = parcel.readInt();
                ArrayList quoteCurrencies = new ArrayList<>(quoteCurrenciesSize);
                // Loops stop when the index equals the written count, so a count of 3 reads
                // exactly three names and a count of 0 reads none.
                for (int index = 0; index != quoteCurrenciesSize; index++) {
                    quoteCurrencies.add(Currency2.valueOf(parcel.readString()));
                }
                ChartInterval interval = ChartInterval.valueOf(parcel.readString());
                LinkedHashMap otherCoins;
                if (parcel.readInt() == 0) {
                    otherCoins = null;
                } else {
                    int otherCoinsSize = parcel.readInt();
                    otherCoins = new LinkedHashMap<>(otherCoinsSize);
                    for (int index = 0; index != otherCoinsSize; index++) {
                        Object currency = Currency.CREATOR.createFromParcel(parcel);
                        AbstractMap values;
                        if (parcel.readInt() == 0) {
                            values = null;
                        } else {
                            int valuesSize = parcel.readInt();
                            values = new LinkedHashMap<>(valuesSize);
                            for (int valueIndex = 0; valueIndex != valuesSize; valueIndex++) {
                                // Key is read before value, matching writeInt then
                                // writeSerializable.
                                values.put(parcel.readInt(), parcel.readSerializable());
                            }
                        }
                        otherCoins.put(currency, values);
                    }
                }
                CoinInfoBlock infoBlockData = (CoinInfoBlock) (parcel.readInt() == 0 ? null
                        : CoinInfoBlock.CREATOR.createFromParcel(parcel));
                int intervalsSize = parcel.readInt();
                ArrayList intervals = new ArrayList<>(intervalsSize);
                for (int index = 0; index != intervalsSize; index++) {
                    intervals.add(ChartInterval.valueOf(parcel.readString()));
                }
                PricesTotalsChart linearChartData = (PricesTotalsChart) (parcel.readInt() == 0 ? null
                        : PricesTotalsChart.CREATOR.createFromParcel(parcel));
                ArrayList candleChartData;
                if (parcel.readInt() == 0) {
                    candleChartData = null;
                } else {
                    int candlesSize = parcel.readInt();
                    candleChartData = new ArrayList<>(candlesSize);
                    for (int index = 0; index != candlesSize; index++) {
                        candleChartData.add(CandleOhlc.CREATOR.createFromParcel(parcel));
                    }
                }
                ChartType chartType = ChartType.valueOf(parcel.readString());
                boolean chartDataLoading = parcel.readInt() != 0;
                Throwable chartDataLoadingError = (Throwable) parcel.readSerializable();
                int tickersSize = parcel.readInt();
                ArrayList tickers = new ArrayList<>(tickersSize);
                for (int index = 0; index != tickersSize; index++) {
                    tickers.add(Ticker.CREATOR.createFromParcel(parcel));
                }
                boolean tickersLoading = parcel.readInt() != 0;
                Throwable tickersLoadingError = (Throwable) parcel.readSerializable();
                boolean wertPaymentAvailable = parcel.readInt() != 0;
                boolean inFavourites = parcel.readInt() != 0;
                return new State(code, name, logoUrl, latestPrice, vsCurrency, quoteCurrencies, interval, otherCoins, infoBlockData, intervals, linearChartData, candleChartData, chartType, chartDataLoading, chartDataLoadingError, tickers, tickersLoading,
                        tickersLoadingError, wertPaymentAvailable, inFavourites);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Wishes the screen sends; each reaches the Actor wrapped in Action.Execute.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Intent {
        public Intent() {
        }

        public Intent(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Handled by goBack, which opens the home screen.
         */
        @StabilityInferred(parameters = 0)
        public static final class Retry extends Intent {
            public static final Intent.Retry INSTANCE = new Intent.Retry();

            public Retry() {
                super(null);
            }
        }

        /**
         * Switches between linear and candlestick charts; changeChartType also reloads the chart.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChangeChartType extends Intent {
            public final ChartType type;

            public ChangeChartType(ChartType type) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            public final ChartType getType() {
                return this.type;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.ChangeChartType)) {
                    return false;
                }
                Intent.ChangeChartType changeChartType = (Intent.ChangeChartType) other;
                return this.type == changeChartType.type;
            }

            @Override
            public int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeChartType(type=" + this.type + ")";
            }
        }

        /**
         * Toggles the favourite state of the currency selected in MarketDataRepo.
         */
        @StabilityInferred(parameters = 0)
        public static final class ToggleFavourite extends Intent {
            public static final Intent.ToggleFavourite INSTANCE = new Intent.ToggleFavourite();

            public ToggleFavourite() {
                super(null);
            }
        }

        /**
         * Changes the chart interval; the reload follows through EffectMapper.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChangeInterval extends Intent {
            public final ChartInterval interval;

            public ChangeInterval(ChartInterval interval) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "interval");
                this.interval = interval;
            }

            public final ChartInterval getInterval() {
                return this.interval;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.ChangeInterval)) {
                    return false;
                }
                Intent.ChangeInterval changeInterval = (Intent.ChangeInterval) other;
                return this.interval == changeInterval.interval;
            }

            @Override
            public int hashCode() {
                return this.interval.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeInterval(interval=" + this.interval + ")";
            }
        }

        /**
         * Quote as a String that Currency2.valueOf must accept; it is also stored as the user's
         * primary coin.
         */
        @StabilityInferred(parameters = 0)
        public static final class ChangeQuote extends Intent {
            public final String quote;

            public ChangeQuote(String quote) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quote, "quote");
                this.quote = quote;
            }

            public final String getQuote() {
                return this.quote;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.ChangeQuote)) {
                    return false;
                }
                Intent.ChangeQuote changeQuote = (Intent.ChangeQuote) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quote, changeQuote.quote)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.quote.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeQuote(quote=" + this.quote + ")";
            }
        }

        /**
         * First wish: navigation data for the coin plus the saved Bundle, which is null on a fresh
         * start.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Intent {
            public final CurrencyViewNavData data;
            public final Bundle savedState;

            public InitFeature(CurrencyViewNavData data, Bundle savedState) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
                this.savedState = savedState;
            }

            public final CurrencyViewNavData getData() {
                return this.data;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.InitFeature)) {
                    return false;
                }
                Intent.InitFeature initFeature = (Intent.InitFeature) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, initFeature.data)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.savedState, initFeature.savedState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int hash = this.data.hashCode() * 31;
                Bundle bundle = this.savedState;
                return hash + (bundle == null ? 0 : bundle.hashCode());
            }

            @Override
            public String toString() {
                return "InitFeature(data=" + this.data + ", savedState=" + this.savedState + ")";
            }
        }

        /**
         * Loads everything for the current State and cancels any earlier load; EffectMapper also
         * issues it after StartParamsApplied.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadData extends Intent {
            public static final Intent.LoadData INSTANCE = new Intent.LoadData();

            public LoadData() {
                super(null);
            }
        }

        /**
         * Opens url through the router; a null url is ignored.
         */
        @StabilityInferred(parameters = 0)
        public static final class NavigateToUrl extends Intent {
            public String url;

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.NavigateToUrl)) {
                    return false;
                }
                Intent.NavigateToUrl navigateToUrl = (Intent.NavigateToUrl) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, navigateToUrl.url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String url = this.url;
                return url == null ? 0 : url.hashCode();
            }

            @Override
            public String toString() {
                return "NavigateToUrl(url=" + this.url + ")";
            }
        }

        /**
         * Opens the market tickers list for the coin held in State.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenMarketTickers extends Intent {
            public static final Intent.OpenMarketTickers INSTANCE = new Intent.OpenMarketTickers();

            public OpenMarketTickers() {
                super(null);
            }
        }

        /**
         * Opens the CoinGecko URL configured in AppConfig.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenConfigUrl extends Intent {
            public static final Intent.OpenConfigUrl INSTANCE = new Intent.OpenConfigUrl();

            public OpenConfigUrl() {
                super(null);
            }
        }

        /**
         * Opens the swap screen for this coin, or dispatches AccountRequired when no cached
         * account ids exist.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenConvert extends Intent {
            public static final Intent.OpenConvert INSTANCE = new Intent.OpenConvert();

            public OpenConvert() {
                super(null);
            }
        }

        /**
         * Switches this screen to the coin given by code, name and logo, selecting the matching
         * otherCoins key in MarketDataRepo when there is one.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenCurrencyDetails extends Intent {
            public final String code;
            public final String name;
            public final String logoUrl;

            public OpenCurrencyDetails(String code, String name, String logoUrl) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
                this.code = code;
                this.name = name;
                this.logoUrl = logoUrl;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getLogoUrl() {
                return this.logoUrl;
            }

            public final String getName() {
                return this.name;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.OpenCurrencyDetails)) {
                    return false;
                }
                Intent.OpenCurrencyDetails openCurrencyDetails = (Intent.OpenCurrencyDetails) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, openCurrencyDetails.code)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, openCurrencyDetails.name)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, openCurrencyDetails.logoUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.logoUrl.hashCode();
            }

            @Override
            public String toString() {
                return "OpenCurrencyDetails(code=" + this.code + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ")";
            }
        }

        /**
         * Opens the action sheet for one ticker in the current quote.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTickerActions extends Intent {
            public final Ticker ticker;

            public OpenTickerActions(Ticker ticker) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticker, "ticker");
                this.ticker = ticker;
            }

            public final Ticker getTicker() {
                return this.ticker;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Intent.OpenTickerActions)) {
                    return false;
                }
                Intent.OpenTickerActions openTickerActions = (Intent.OpenTickerActions) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticker, openTickerActions.ticker)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.ticker.hashCode();
            }

            @Override
            public String toString() {
                return "OpenTickerActions(ticker=" + this.ticker + ")";
            }
        }

        /**
         * Opens the trade type selector sheet after dispatching a smart trade app event.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTradeTypeSelector extends Intent {
            public static final Intent.OpenTradeTypeSelector INSTANCE = new Intent.OpenTradeTypeSelector();

            public OpenTradeTypeSelector() {
                super(null);
            }
        }
    }
}
