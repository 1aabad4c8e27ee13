/*
 * Runs the dashboard coin preview as an MVICore feature. Each wish passes unchanged through the
 * identity wish-to-action mapping into Actor, which either loads data or navigates. Loading wishes
 * return streams of Effect objects, while navigation wishes return no effects. Reducer folds each
 * effect into a new immutable State, so the favourites, gainers and losers sections update
 * independently. No bootstrapper is passed, so nothing loads until a RestoreFromBundle or Refresh
 * wish arrives.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.preview;

import android.os.Bundle;

import app.analytics.AppScreen;
import app.nav.ScreenRouter;

import calrorel.CurrencySparkLines;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewNavData;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rx.ext.RxExtensionsKt;

/**
 * The dashboard's coin preview: the user's favourite coins and the day's biggest gainers and
 * losers, each with its price line; a coin opens its details, "see all" the currencies tab.
 */
public final class CurrenciesPreviewFeature extends BaseFeature<CurrenciesPreviewFeature.Wish, CurrenciesPreviewFeature.Wish, CurrenciesPreviewFeature.Effect, CurrenciesPreviewFeature.State, Object> {
    /** How many gainers and how many losers the preview shows. */
    public static final int MOVERS_COUNT = 3;

    /**
     * Actor.invoke matches these subclasses with instanceof. A subclass without a branch there
     * throws IllegalArgumentException when it is sent.
     */
    public abstract static class Wish {
        public static final class RestoreFromBundle extends Wish {
            /**
             * May be null. Actor never reads it, so restoring does the same work as Refresh.
             */
            public final Bundle bundle;

            public RestoreFromBundle(Bundle bundle) {
                this.bundle = bundle;
            }
        }

        /**
         * The field order here is code, logoUrl, name, which differs from the argument order
         * CurrencyViewNavData takes in Actor.
         */
        public static final class OpenCurrencyDetails extends Wish {
            public final String code;
            public final String logoUrl;
            public final String name;

            public OpenCurrencyDetails(String code, String logoUrl, String name) {
                this.code = code;
                this.logoUrl = logoUrl;
                this.name = name;
            }
        }

        public static final class OpenCurrencies extends Wish {
            public static final OpenCurrencies INSTANCE = new OpenCurrencies();
        }

        public static final class Refresh extends Wish {
            public static final Refresh INSTANCE = new Refresh();
        }
    }

    /**
     * Reducer handles these four subclasses. Any other effect leaves the state unchanged.
     */
    public abstract static class Effect {
        public static final class FavouritesLoaded extends Effect {
            public final List<Currency> favourites;

            public FavouritesLoaded(List<Currency> favourites) {
                this.favourites = favourites;
            }
        }

        /**
         * Always emitted first by loadMovers, before MoversLoaded or MoversFailed.
         */
        public static final class MoversLoading extends Effect {
            public static final MoversLoading INSTANCE = new MoversLoading();
        }

        public static final class MoversLoaded extends Effect {
            public final List<Currency> gainers;
            public final List<Currency> losers;

            public MoversLoaded(List<Currency> gainers, List<Currency> losers) {
                this.gainers = gainers;
                this.losers = losers;
            }
        }

        /**
         * The error stays in State until the next MoversLoading or MoversLoaded clears it.
         */
        public static final class MoversFailed extends Effect {
            public final Throwable error;

            public MoversFailed(Throwable error) {
                this.error = error;
            }
        }
    }

    /**
     * Each map goes from a coin to its price line, keyed by Integer. Reducer builds a new State
     * for every effect instead of changing this one.
     */
    public static final class State {
        public final Map<Currency, Map<Integer, BigDecimal>> favouriteCoinsToLines;
        public final Map<Currency, Map<Integer, BigDecimal>> gainersToLines;
        public final Map<Currency, Map<Integer, BigDecimal>> losersToLines;
        /**
         * The initial state sets this to true, so the movers section reads as loading before any
         * wish is sent.
         */
        public final boolean gainersAndLosersLoading;
        public final Throwable gainersAndLosersError;

        public State(Map<Currency, Map<Integer, BigDecimal>> favouriteCoinsToLines, Map<Currency, Map<Integer, BigDecimal>> gainersToLines,
                Map<Currency, Map<Integer, BigDecimal>> losersToLines, boolean gainersAndLosersLoading, Throwable gainersAndLosersError) {
            this.favouriteCoinsToLines = favouriteCoinsToLines;
            this.gainersToLines = gainersToLines;
            this.losersToLines = losersToLines;
            this.gainersAndLosersLoading = gainersAndLosersLoading;
            this.gainersAndLosersError = gainersAndLosersError;
        }

        public final Map<Currency, Map<Integer, BigDecimal>> getFavouriteCoinsToLines() {
            return favouriteCoinsToLines;
        }

        public final Map<Currency, Map<Integer, BigDecimal>> getGainersToLines() {
            return gainersToLines;
        }

        public final Map<Currency, Map<Integer, BigDecimal>> getLosersToLines() {
            return losersToLines;
        }

        public final boolean isGainersAndLosersLoading() {
            return gainersAndLosersLoading;
        }

        public final Throwable getGainersAndLosersError() {
            return gainersAndLosersError;
        }

        /** The "see all" card closes the favourites row once there is a favourite. */
        public final boolean isSeeAllVisible() {
            return !favouriteCoinsToLines.isEmpty();
        }
    }

    public static final class Actor implements Function2<State, Wish, Observable<? extends Effect>> {
        public final ScreenRouter router;
        public final MarketDataRepo marketDataRepo;
        public final FavouriteCoinsRepo favouriteCoinsRepo;
        public final EventsInteractor eventsInteractor;

        public Actor(ScreenRouter router, MarketDataRepo marketDataRepo, FavouriteCoinsRepo favouriteCoinsRepo, EventsInteractor eventsInteractor) {
            this.router = router;
            this.marketDataRepo = marketDataRepo;
            this.favouriteCoinsRepo = favouriteCoinsRepo;
            this.eventsInteractor = eventsInteractor;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Wish wish) {
            // Merging runs both loads at once. Their effects interleave in arrival order, and
            // neither load waits for the other.
            if (wish instanceof Wish.RestoreFromBundle || wish instanceof Wish.Refresh) {
                return Observable.merge(loadFavourites(), loadMovers());
            } else if (wish instanceof Wish.OpenCurrencyDetails) {
                Wish.OpenCurrencyDetails details = (Wish.OpenCurrencyDetails) wish;
                // CurrencyViewNavData takes code, name, logoUrl in that order. All three are
                // Strings, so swapping two would compile and silently mix up the name and the logo
                // URL.
                router.openScreen(new Screens.CurrencyDetailsScreen(new CurrencyViewNavData(details.code, details.name, details.logoUrl)));
                eventsInteractor.dispatchEvent(new AppEvent.CurrencyViewOpened(AppScreen.DASHBOARD, details.code));
                // Navigation changes no state, so the stream completes with no effects.
                return Observable.empty();
            } else if (wish instanceof Wish.OpenCurrencies) {
                router.selectTab(Screens.CurrenciesScreen.INSTANCE);
                return Observable.empty();
            }
            throw new IllegalArgumentException("Unknown wish " + wish);
        }

        /**
         * The stored favourites at once, then again with today's market data (which is stored
         * too); without the market data the stored ones stay.
         */
        public final Observable<Effect> loadFavourites() {
            Single<List<Currency>> stored = RxExtensionsKt.subscribeSingleOnIo(favouriteCoinsRepo.getFavourites());
            Observable<Effect> effects = stored.flatMapObservable(favourites -> {
                // With no favourites there is nothing to refresh, so a single empty
                // FavouritesLoaded is emitted and no market call is made.
                if (favourites.isEmpty()) {
                    return Observable.just((Effect) new Effect.FavouritesLoaded(favourites));
                }
                List<String> codes = new ArrayList<>();
                for (Currency currency : favourites) {
                    codes.add(currency.getCode());
                }
                // The fresh coins are emitted only after replaceItems completes. If the fetch or
                // the store fails, the error is dropped, so only the stored list reaches the
                // state.
                Observable<Effect> fresh = marketDataRepo.getCurrencies(codes)
                        .flatMap(coins -> favouriteCoinsRepo.replaceItems(coins).toSingleDefault(coins))
                        .map(coins -> (Effect) new Effect.FavouritesLoaded(coins))
                        .toObservable()
                        .onErrorResumeNext(Observable.empty());
                // concatWith keeps the order fixed. With two stored coins, the first
                // FavouritesLoaded carries the stored pair, and a second one follows with the
                // fresh pair if the fetch succeeds.
                return Observable.just((Effect) new Effect.FavouritesLoaded(favourites)).concatWith(fresh);
            });
            // A failed read of the stored favourites is also swallowed, and the favourites map
            // then keeps its previous value.
            return RxExtensionsKt.observeObservableOnMain(effects.onErrorResumeNext(Observable.empty()));
        }

        public final Observable<Effect> loadMovers() {
            // Emits MoversLoading, then exactly one of MoversLoaded or MoversFailed. onErrorReturn
            // turns a failure into an effect, so the merged stream in invoke keeps running.
            Observable<Effect> movers = marketDataRepo.getCurrenciesNetOrCache()
                    .map(coins -> (Effect) new Effect.MoversLoaded(movers(coins, true), movers(coins, false)))
                    .toObservable()
                    .onErrorReturn(Effect.MoversFailed::new)
                    .startWith(Effect.MoversLoading.INSTANCE);
            return RxExtensionsKt.observeObservableOnMain(movers);
        }

        /** The coins that rose most today (gainers) or fell most (losers), the biggest change first. */
        public static List<Currency> movers(List<Currency> coins, boolean gainers) {
            // Only coins whose day change has the requested sign are kept. Zero and missing
            // changes appear in neither list.
            List<Currency> moved = new ArrayList<>();
            for (Currency coin : coins) {
                BigDecimal change = dayChange(coin);
                if (change != null && change.signum() == (gainers ? 1 : -1)) {
                    moved.add(coin);
                }
            }
            // Coins with no day change were filtered out above, so the comparator never compares a
            // null.
            Comparator<Currency> byChange = Comparator.comparing(Actor::dayChange);
            // Worked example: day changes of +5, -2, +1, null, 0, +8 and +3 give gainers 8, 5, 3
            // and the single loser -2. Losers sort ascending, so the steepest fall comes first.
            Collections.sort(moved, gainers ? byChange.reversed() : byChange);
            // Fewer than MOVERS_COUNT matches returns them all. The result is a subList view of
            // the local list.
            return moved.subList(0, Math.min(MOVERS_COUNT, moved.size()));
        }

        private static BigDecimal dayChange(Currency coin) {
            // Null when either the price change or its day entry is missing.
            return coin.getPriceChange() == null || coin.getPriceChange().getDay() == null ? null : coin.getPriceChange().getDay().getPercent();
        }
    }

    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            if (effect instanceof Effect.FavouritesLoaded) {
                // Only the favourites map is replaced, and the movers fields carry over unchanged.
                return new State(CurrencySparkLines.sparkLinesByCurrency(((Effect.FavouritesLoaded) effect).favourites), state.gainersToLines,
                        state.losersToLines, state.gainersAndLosersLoading, state.gainersAndLosersError);
            } else if (effect instanceof Effect.MoversLoading) {
                // The previous gainers and losers stay in place during a reload, and only the
                // error is cleared.
                return new State(state.favouriteCoinsToLines, state.gainersToLines, state.losersToLines, true, null);
            } else if (effect instanceof Effect.MoversLoaded) {
                Effect.MoversLoaded loaded = (Effect.MoversLoaded) effect;
                return new State(state.favouriteCoinsToLines, CurrencySparkLines.sparkLinesByCurrency(loaded.gainers),
                        CurrencySparkLines.sparkLinesByCurrency(loaded.losers), false, null);
            } else if (effect instanceof Effect.MoversFailed) {
                // The lists from the last success are kept alongside the error.
                return new State(state.favouriteCoinsToLines, state.gainersToLines, state.losersToLines, false, ((Effect.MoversFailed) effect).error);
            }
            return state;
        }
    }

    @Inject
    public CurrenciesPreviewFeature(ScreenRouter router, MarketDataRepo marketDataRepo, FavouriteCoinsRepo favouriteCoinsRepo,
            UserPrefsRepoImpl userPrefsRepo, EventsInteractor eventsInteractor) {
        // The arguments are, in order, the initial state, no bootstrapper, the identity wish
        // mapping, the actor, the reducer, no post-processor and no news publisher. The initial
        // state has empty maps and loading set to true.
        super(new State(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), true, null), null,
                (Function1<Wish, Wish>) wish -> wish, new Actor(router, marketDataRepo, favouriteCoinsRepo, eventsInteractor),
                new Reducer(), null, null);
    }
}
