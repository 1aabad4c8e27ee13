/*
 * Runs the pair-selection step of the DCA bot terminal as a store. Each Wish is wrapped as
 * Action.WishAction, and the Actor turns each Action into an Observable of PairsUiEvent.
 * StateReducer folds each event into an immutable State and runs it through the validator;
 * ActionReducer may chain a follow-up Action, and NewsReducer may publish a PairsResult. In CREATE
 * the chain loads and filters accounts, picks the first, checks it over the network, loads trading
 * info and picks a market; EDIT starts from a loaded bot, preset or deal and reloads its account
 * from cache. State is Parcelable, so saveState and Companion.restoreState share one Bundle key.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.market.net.SmartTradeType;
import app.modes.BotOrDeal;
import app.modes.DifficultyLevel;
import app.modes.EditMode;
import app.nav.ScreenRouter;
import app.preview.SampleData;
import app.preview.StrategyStore;
import app.repos.DataSource;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.PresetBot;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import commas.api.monolith.models.CoinAmount;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import market.MarketType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import rx.ext.RxExtensionsKt;

/**
 * Binds the Wish, Action, PairsUiEvent, State and PairsResult types to the StrategyStore base and
 * wires the Actor and the three reducers into it. The scope annotation lets the injector hand out
 * one instance within that scope, so every consumer in the scope shares the same State.
 */
@DcaBotTerminalFeatureScope
@StabilityInferred(parameters = 0)
public final class PairsFeature extends StrategyStore<
        PairsFeature.Wish,
        PairsFeature.Action,
        PairsFeature.PairsUiEvent,
        PairsFeature.State,
        PairsFeature.PairsResult> {
    /**
     * Singleton holding the static restore helpers that Actor.initialize calls.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Matches every character that is not an ASCII digit or letter. searchPairs removes these from
     * both the query and each pair name, so separators such as slash, dash, underscore or space
     * never decide whether a pair matches.
     */
    public static final kotlin.text.Regex nonAlphanumeric = new kotlin.text.Regex("[^0-9A-Za-z]");

    /**
     * All collaborators except the validator go to the Actor; the validator goes to StateReducer,
     * which applies it to every reduced state. The initial State uses the all-ones mask 67108863
     * (26 bits set), so every field takes its default. It starts in CREATE, ADVANCED and LONG,
     * with an UNKNOWN bot type and with both accountsLoading and accountTradingDataLoading true.
     */
    @Inject
    public PairsFeature(
            AccountsRepo accountsRepo,
            PairsValidator validator,
            ScreenRouter router,
            SelectMarketExecutor selectMarketExecutor,
            LoadAccountTradingInfoUseCase loadAccountTradingInfo) {
        // The constructor reference Action.WishAction::new is the mapping that turns each incoming
        // Wish into an Action before the Actor sees it. The remaining arguments are passed to
        // StrategyStore as they stand.
        super(
                new State(null, null, null, null, null, false, null, null, null, false, false, null, null, null, null,
                        null, false, 0, null, null, null, null, null, null, null, null, 67108863, null),
                null,
                (kotlin.jvm.functions.Function1<Wish, Action>) Action.WishAction::new,
                new Actor(accountsRepo, router, selectMarketExecutor, loadAccountTradingInfo),
                new StateReducer(validator),
                new ActionReducer(),
                new NewsReducer(),
                2,
                null);

        // These checks run after super because Java requires the super call first. A null
        // collaborator has already failed inside the Actor or StateReducer constructor by then,
        // since both check their parameters too.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectMarketExecutor, "selectMarketExecutor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAccountTradingInfo, "loadAccountTradingInfo");

    }

    /**
     * Accessor through which searchPairs reaches the shared regex.
     */
    public static final kotlin.text.Regex getNonAlphanumeric() {
        return nonAlphanumeric;
    }

    /**
     * Stores the current State under the canonical class name. Companion.restoreState reads the
     * same key, so changing only one of the two keys would silently skip restoration, and the
     * screen would start again from NavDataReceived.
     */
    public final void saveState(Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(PairsFeature.class.getCanonicalName(), getState());
    }

    /**
     * Inputs to Actor.invoke: either a wrapped user Wish or one of the two internal load requests
     * that ActionReducer emits.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {
        public Action() {
        }

        /**
         * Overload taking an unused marker argument; every subclass calls it with null, and it
         * only delegates to the no-argument constructor.
         */
        public Action(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Carries a Wish into the Actor. Besides wrapping wishes from outside, ActionReducer
         * builds these to feed AccountPicked, AccountIdSelected, Start and MarketPicked back
         * through the same dispatch, so the automatic flow and user taps share one code path.
         */
        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        /**
         * Emitted by ActionReducer in EDIT once a bot, preset or deal has been loaded. The Actor
         * answers with loadAccount for the currently selected account id.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadAccountAction extends Action {
            public static final LoadAccountAction INSTANCE = new LoadAccountAction();

            public LoadAccountAction() {
                super(null);
            }
        }

        /**
         * Emitted by ActionReducer in CREATE right after NavDataReceived. The Actor answers with
         * loadAccounts, using the bot type and complexity mode that reduceNavData stored.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadAccountsAction extends Action {
            public static final LoadAccountsAction INSTANCE = new LoadAccountsAction();

            public LoadAccountsAction() {
                super(null);
            }
        }
    }

    /**
     * Side-effect half of the store: invoke picks one method for each Action or Wish and returns
     * an Observable of events. Repository and use-case results are mapped to events, and failures
     * are turned into error events with onErrorReturn, so these streams end normally instead of
     * signalling an error. Navigation happens here through the router, synchronously while invoke
     * runs.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements kotlin.jvm.functions.Function2<State, Action, io.reactivex.Observable<? extends PairsUiEvent>> {
        public final AccountsRepo accountsRepo;
        public final ScreenRouter router;
        public final SelectMarketExecutor selectMarketExecutor;
        public final LoadAccountTradingInfoUseCase loadAccountTradingInfo;

        public Actor(
                AccountsRepo accountsRepo,
                ScreenRouter router,
                SelectMarketExecutor selectMarketExecutor,
                LoadAccountTradingInfoUseCase loadAccountTradingInfo) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectMarketExecutor, "selectMarketExecutor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAccountTradingInfo, "loadAccountTradingInfo");
            this.accountsRepo = accountsRepo;
            this.router = router;
            this.selectMarketExecutor = selectMarketExecutor;
            this.loadAccountTradingInfo = loadAccountTradingInfo;
        }

        /**
         * Keeps the available pairs whose coin, for the current strategy and the account's futures
         * flag, equals the selected market code. For example, with market code USDT, a pair whose
         * coinFor returns USDT is kept and one that returns BTC is dropped. An empty available
         * list gives an empty result. loadPairsByMarket runs this lazily through fromCallable.
         */
        public static final List filterPairsByMarket(State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
            Iterable availablePairs = state.getAvailablePairs();
            ArrayList filtered = new ArrayList<>();
            for (Object element : availablePairs) {
                TradingPair pair = (TradingPair) element;
                // Read again for each pair, but the state is immutable, so every pair is tested
                // with the same futures flag.
                boolean isFutures = state.getSelectedAccount().isFutures();
                if (kotlin.jvm.internal.Intrinsics.areEqual(pair.coinFor(state.getTradingStrategy(), isFutures), state.getSelectedMarket().getCode())) {
                    filtered.add(element);
                }
            }
            return filtered;
        }

        /**
         * Reads one account through DataSource.CACHE, converts it with toTradingAccount and emits
         * AccountUpdated. Any error becomes AccountError tagged with the requested id.
         * reduceAccountError and NewsReducer compare that id with the selected account, so an
         * error for a different id leaves the state unchanged.
         */
        public final io.reactivex.Observable<PairsUiEvent> loadAccount(int accountId) {
            // checkAccount asks DataSource.NET for the same kind of lookup; this path uses the
            // stored copy, which is enough to start the selection chain.
            io.reactivex.Observable source = accountsRepo.getAccountByMode(accountId, DataSource.CACHE, true).toObservable();
            kotlin.jvm.functions.Function1<Account, PairsUiEvent> toEffect = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                TradingAccount account = invoke$toTradingAccount(this, it);
                return new PairsUiEvent.AccountUpdated(account);
            };
            io.reactivex.Observable mapped = source.map(value -> invoke$mapAccount(toEffect, value));
            kotlin.jvm.functions.Function1<Throwable, PairsUiEvent> toError = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PairsUiEvent.AccountError(accountId, it);
            };
            // onErrorReturn replaces the failure with one final event and completes, so the
            // returned Observable never ends in an error.
            io.reactivex.Observable result = mapped.onErrorReturn(value -> invoke$mapAccountLoadError(toError, value));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "private fun loadAccount(\u2026 .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Loads the valid accounts, filters and sorts them with filterAccounts, and emits
         * AccountsLoaded; in CREATE, ActionReducer then picks the first entry. If filterAccounts
         * throws for an unsupported bot type, the exception happens inside map, and onErrorReturn
         * turns it into AccountsError just like a repository failure.
         */
        public final io.reactivex.Observable<PairsUiEvent> loadAccounts(BotKind botType, DifficultyLevel complexityMode) {
            io.reactivex.Observable source = accountsRepo.getValidAccounts().toObservable();
            kotlin.jvm.functions.Function1<List<Account>, PairsUiEvent> toEffect = accounts -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
                List filtered = invoke$filterAccounts(this, accounts, botType, complexityMode);
                return new PairsUiEvent.AccountsLoaded(filtered);
            };
            io.reactivex.Observable mapped = source.map(value -> invoke$mapAccounts(toEffect, value));
            kotlin.jvm.functions.Function1<Throwable, PairsUiEvent> toError = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PairsUiEvent.AccountsError(it);
            };
            io.reactivex.Observable result = mapped.onErrorReturn(value -> invoke$mapAccountsLoadError(toError, value));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "private fun loadAccounts\u2026 .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Asks the use case for the pairs, balances and markets of the selected account, for bot
         * trading with the current strategy. The committed selection is rebuilt against the
         * freshly loaded available pairs through replaceWithSelected. Committed pairs that still
         * match are swapped for the fresh objects; those that no longer match stay as they were.
         */
        public final io.reactivex.Observable<PairsUiEvent> loadTradingInfo(State state) {
            io.reactivex.Observable source = loadAccountTradingInfo.invoke(SmartTradeType.BOT, state.getTradingStrategy(), state.getSelectedAccount());
            // Available pairs, markets and balances of the selected account
            kotlin.jvm.functions.Function1<kotlin.Pair, PairsUiEvent> toEffect = info -> {
                // The first element of the emitted pair is cast to TradingInfo and the second to
                // the market list; pairs and balances both come from the TradingInfo.
                com.evrimex.threecommas.models.trades.TradingInfo tradingInfo = (com.evrimex.threecommas.models.trades.TradingInfo) info.component1();
                List<TradingPair> availablePairs = tradingInfo.getPairs();
                List<Market> markets = (List<Market>) info.component2();
                Map<String, BigDecimal> balances = tradingInfo.getBalances();
                // For example, committed [A, B] with an available list holding A2, where
                // A2.matchesPair(A) is true, gives [A2, B]. The result goes into both the scratch
                // and the committed lists in reduceTradingInfoLoaded.
                List selectedPairs = invoke$mergeSelected(this, state.getSelectedPairsCommitted(), availablePairs);
                return new PairsUiEvent.TradingInfoLoaded(state.getSelectedAccount(), selectedPairs, availablePairs, markets, balances);
            };
            io.reactivex.Observable mapped = source.map(value -> invoke$mapTradingInfo(toEffect, value));
            kotlin.jvm.functions.Function1<Throwable, PairsUiEvent> toError = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The id is read from the state captured when this method ran. If the selected
                // account changes before the error arrives, the reducer and NewsReducer both treat
                // the error as belonging to another account.
                return new PairsUiEvent.AccountError(state.getSelectedAccount().getId(), it);
            };
            // startWith puts Finished ahead of the data. reduceFinished sets
            // accountTradingDataLoading to true and clears accountTradingInfoError; the later
            // TradingInfoLoaded, or a matching AccountError, sets the flag back to false.
            io.reactivex.Observable result = mapped.onErrorReturn(value -> invoke$mapTradingInfoError(toError, value)).startWith(PairsUiEvent.Finished.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "private fun loadTradingI\u2026 .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Navigates to the pair selector screen with the state's navData and returns an empty
         * stream, so no event and no state change follow. navData is null until NavDataReceived or
         * StateRestored sets it.
         */
        public final io.reactivex.Observable<PairsUiEvent> openPairSelector(DcaBotTerminalNavData navData) {
            router.navigateTo(new Screens.DcaBotTerminalPairSelectorScreen(navData));
            io.reactivex.Observable<PairsUiEvent> empty = io.reactivex.Observable.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Case-insensitive substring search on display names, with non-alphanumerics stripped from
         * both sides. For example, query btc/us becomes btcus, and a name BTC_USDT becomes
         * BTCUSDT, which contains it ignoring case, so the pair is kept. A blank query returns the
         * given list itself. A query made only of symbols, such as a lone slash, is not blank but
         * strips to an empty string, which every name contains.
         */
        public final List<TradingPair> searchPairs(List<TradingPair> pairs, String searchInput) {
            if (!kotlin.text.StringsKt.isBlank(searchInput)) {
                String normalizedInput = PairsFeature.getNonAlphanumeric().replace(searchInput, "");
                ArrayList found = new ArrayList<>();
                Iterator<TradingPair> iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    TradingPair pair = iterator.next();
                    // The display name is requested with its default formatting; only its letters
                    // and digits take part in the match.
                    String name = TradingPair.displayName$default(pair, false, 1, null);
                    // The third argument, true, makes contains ignore case.
                    if (kotlin.text.StringsKt.contains(PairsFeature.getNonAlphanumeric().replace(name, ""), normalizedInput, true)) {
                        found.add(pair);
                    }
                }
                // The filtered copy replaces the parameter, so both branches share the single
                // return below.
                pairs = found;
            }
            return pairs;
        }

        /**
         * Snapshots the available list, the scratch selection and the query into one Triple. It
         * filters both lists with searchPairs after observeOnComputation and passes the result
         * through observeObservableOnMain. reduceSearchResult stores both results along with the
         * query, so the result describes the lists as they were when the search was issued.
         */
        public final io.reactivex.Observable<PairsUiEvent> searchTradingPairs(State state, String searchInput) {
            List<TradingPair> availablePairs = state.getAvailablePairs();
            List<TradingPair> selectedPairs = state.getSelectedPairsScratch();
            io.reactivex.Observable source = io.reactivex.Observable.just(new kotlin.Triple<>(availablePairs, selectedPairs, searchInput));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "just(Triple(availablePai\u2026ectedPairs, searchInput))");
            io.reactivex.Observable onComputation = RxExtensionsKt.observeOnComputation(source);
            kotlin.jvm.functions.Function1<kotlin.Triple<? extends List<TradingPair>, ? extends List<TradingPair>, String>, PairsUiEvent> toEffect = triple -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                List<TradingPair> available = triple.component1();
                List<TradingPair> selected = triple.component2();
                String input = triple.component3();
                // The same query filters both lists, so the two result lists always belong to one
                // search term.
                List availableResult = invoke$searchPairs(this, available, input);
                List selectedResult = invoke$searchPairs(this, selected, input);
                return new PairsUiEvent.PairSearchResult(input, availableResult, selectedResult);
            };
            io.reactivex.Observable result = onComputation.map(value -> invoke$mapSearchResult(toEffect, value));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "private fun searchTradin\u2026 .observeOnUi()\n        }");
            return RxExtensionsKt.observeObservableOnMain(result);
        }

        /**
         * Wraps filterPairsByMarket in fromCallable, so the filtering happens only when the stream
         * is subscribed, on the scheduler set by subscribeObservableOnComputation. The resulting
         * list becomes PairsSelected, which reducePairsSelected writes into the scratch list while
         * setting pairsType to 1 if any pair matched and 0 otherwise.
         */
        public final io.reactivex.Observable<PairsUiEvent> loadPairsByMarket(State state) {
            io.reactivex.Observable source = io.reactivex.Observable.fromCallable(() -> filterPairsByMarket(state));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "fromCallable {\n         \u2026redByMarket\n            }");
            io.reactivex.Observable scheduled = RxExtensionsKt.observeObservableOnMain(RxExtensionsKt.subscribeObservableOnComputation(source));
            kotlin.jvm.functions.Function1<List<TradingPair>, PairsUiEvent> toEffect = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PairsUiEvent.PairsSelected(it);
            };
            io.reactivex.Observable result = scheduled.map(value -> invoke$mapPairsSelected(toEffect, value));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026map { PairsSelected(it) }");
            return result;
        }

        /**
         * Hands the market switch to SelectMarketExecutor and turns each Success it emits into
         * MarketSelected, carrying the market, its pairs and the pairs type. reduceMarketSelected
         * then applies them differently for CREATE and EDIT.
         */
        public final io.reactivex.Observable<PairsUiEvent> selectMarket(Market market, State state) {
            io.reactivex.Observable source = selectMarketExecutor.execute(market, state);
            // Market, selected pairs and pairs type for the chosen market
            kotlin.jvm.functions.Function1<SelectMarketExecutor.ExecuteResult.Success, PairsUiEvent> toEffect = selection -> new PairsUiEvent.MarketSelected(
                    selection.getMarket(), selection.getPairs(), selection.getPairsType());
            io.reactivex.Observable result = source.map(value -> invoke$mapMarketResult(toEffect, value));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "selectMarketExecutor.exe\u2026      }\n                }");
            return result;
        }

        /**
         * Copies an Account into the TradingAccount form the state works with: id, name, market
         * code, bot and market-order support flags, trailing stop support flags, market type, logo
         * URL and primary-coin amount. The two literal false arguments are fixed values, not read
         * from the account.
         */
        public final TradingAccount toTradingAccount(Account account) {
            int id = account.getId();
            String name = account.getName();
            String marketCode = account.getMarketCode();
            boolean isSimpleBotsSupported = account.isSimpleBotsSupported();
            boolean isCompositeBotsSupported = account.isCompositeBotsSupported();
            boolean isMarketBuySupported = account.isMarketBuySupported();
            boolean isMarketSellSupported = account.isMarketSellSupported();
            boolean isBotsTTPSupported = account.isBotsTTPSupported();
            boolean isBotsTSLSupported = account.isBotsTSLSupported();
            CoinAmount amountPrimaryCoin = account.getAmountPrimaryCoin();
            String urlOrEmpty = LogosKt.getUrlOrEmpty(account.getLogo());
            MarketType supportedMarketType = account.getSupportedMarketType();
            return new TradingAccount(
                    id,
                    name,
                    marketCode,
                    isMarketBuySupported,
                    isMarketSellSupported,
                    false,
                    isSimpleBotsSupported,
                    isCompositeBotsSupported,
                    false,
                    isBotsTTPSupported,
                    isBotsTSLSupported,
                    supportedMarketType,
                    urlOrEmpty,
                    amountPrimaryCoin,
                    288,
                    null
            );
        }

        // Replaces each pair with its matching counterpart from the second list, if there is one
        public final List<TradingPair> replaceWithSelected(List<TradingPair> pairs, List<TradingPair> replacements) {
            // The output keeps the order and length of pairs. For each pair, the replacements are
            // scanned from the start and the first one that matchesPair accepts is used, so the
            // cost is the size of pairs times the size of replacements. Empty pairs gives an empty
            // list; empty replacements gives a new list holding the same pairs.
            ArrayList<TradingPair> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (TradingPair pair : pairs) {
                Iterator<TradingPair> iterator = replacements.iterator();
                TradingPair candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!candidate.matchesPair(pair));
                // A null candidate means the scan ran out without a match, so the original pair is
                // kept.
                if (candidate != null) {
                    pair = candidate;
                }
                result.add(pair);
            }
            return result;
        }

        /**
         * Confirms the account through DataSource.NET. It emits Started first, then
         * AccountSelected on success or Failure on error. AccountSelected swaps the confirmed
         * account into the state, and ActionReducer follows it with Wish.Start, so trading info is
         * loaded only after this check succeeds. For example, AccountSet for id 7 leads here with
         * 7.
         */
        public final io.reactivex.Observable<PairsUiEvent> checkAccount(int accountId) {
            io.reactivex.Observable source = accountsRepo.getAccountByMode(accountId, DataSource.NET, true).toObservable();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "accountsRepo.account(acc\u2026          .toObservable()");
            // Here the stream passes through observeObservableOnMain before mapping; in
            // loadAccount the same helper wraps the final, already mapped stream.
            io.reactivex.Observable onMain = RxExtensionsKt.observeObservableOnMain(source);
            kotlin.jvm.functions.Function1<Account, PairsUiEvent> toEffect = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PairsUiEvent.AccountSelected(invoke$toTradingAccount(this, it));
            };
            io.reactivex.Observable mapped = onMain.map(value -> invoke$mapAccountChecked(toEffect, value));
            kotlin.jvm.functions.Function1<Throwable, PairsUiEvent> toError = it -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PairsUiEvent.Failure(it);
            };
            // startWith emits Started ahead of the network result, so accountChecking turns true
            // and accountError is cleared before the outcome arrives. NewsReducer publishes
            // AccountDataLoadingStarted for it.
            io.reactivex.Observable result = mapped.onErrorReturn(value -> invoke$mapAccountCheckError(toError, value)).startWith(PairsUiEvent.Started.INSTANCE.toObs());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "private fun checkAccount\u2026tarted.toObs())\n        }");
            return result;
        }

        /**
         * Leaves the flow through router.openHome and emits SearchCleared. Its reducer copies the
         * scratch selection into the committed list and empties the query, and NewsReducer then
         * publishes PairsFeatureDataUpdated for the new committed list.
         */
        public final io.reactivex.Observable<PairsUiEvent> cancel() {
            router.openHome();
            return PairsUiEvent.SearchCleared.INSTANCE.toObs();
        }

        /**
         * Goes back to the DCA bot terminal screen and emits SearchReset, which has the same state
         * effect as SearchCleared: scratch becomes committed and the query is emptied.
         */
        public final io.reactivex.Observable<PairsUiEvent> openTerminal() {
            router.backTo(new Screens.DcaBotTerminalScreen(null, 1, null));
            return PairsUiEvent.SearchReset.INSTANCE.toObs();
        }

        /**
         * Chooses which support flag filters the accounts. EASY uses isGordonBotsSupported
         * whatever the bot type; otherwise SIMPLE uses isSimpleBotsSupported and COMPOSITE uses
         * isCompositeBotsSupported. Any other bot type outside EASY throws
         * IllegalArgumentException. The initial State's bot type is UNKNOWN, so this throws if
         * called before reduceNavData has stored a real type.
         */
        public final List<TradingAccount> filterAccounts(List<Account> accounts, BotKind botType, DifficultyLevel complexityMode) {
            Collection supported;
            // EASY is tested before the bot type, so EASY mode accepts any bot type, UNKNOWN
            // included.
            if (complexityMode == DifficultyLevel.EASY) {
                supported = new ArrayList<>();
                Iterator<Account> iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    Account account = iterator.next();
                    if (account.isGordonBotsSupported()) {
                        supported.add(account);
                    }
                }
            } else if (botType == BotKind.SIMPLE) {
                supported = new ArrayList<>();
                Iterator<Account> iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    Account account = iterator.next();
                    if (account.isSimpleBotsSupported()) {
                        supported.add(account);
                    }
                }
            } else {
                // Reached only when the mode is not EASY and the bot type is not SIMPLE.
                if (botType != BotKind.COMPOSITE) {
                    throw new IllegalArgumentException("Unsupported bot type: " + botType + "!");
                }
                supported = new ArrayList<>();
                Iterator<Account> iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    Account account = iterator.next();
                    if (account.isCompositeBotsSupported()) {
                        supported.add(account);
                    }
                }
            }
            // Sorted by name, then by id
            Comparator<Account> byName = Comparator.comparing(Account::getName, Comparator.nullsFirst(Comparator.<String>naturalOrder()));
            // For example, (b, 2), (a, 5) and (a, 3) sort to (a, 3), (a, 5), (b, 2). Accounts with
            // a null name come before every named account. sortedWith returns a new list, and the
            // mapped result keeps this order.
            Iterable sorted = CollectionsKt.sortedWith(supported, byName.thenComparingInt(Account::getId));
            ArrayList<TradingAccount> tradingAccounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Account account : (Iterable<Account>) sorted) {
                tradingAccounts.add(toTradingAccount(account));
            }
            return tradingAccounts;
        }

        /**
         * A saved State in the bundle takes priority over the navigation data. StateRestored
         * replaces the whole state, while NavDataReceived seeds a fresh flow whose launch mode
         * decides which chain ActionReducer follows. A null bundle, or one without the key, leads
         * to NavDataReceived.
         */
        public final io.reactivex.Observable<PairsUiEvent> initialize(DcaBotTerminalNavData navData, Bundle bundle) {
            State restoredState = PairsFeature.Companion.restore(PairsFeature.Companion, bundle);
            io.reactivex.Observable<PairsUiEvent> observable;
            if (restoredState != null) {
                observable = new PairsUiEvent.StateRestored(restoredState).toObs();
                if (observable != null) {
                    return observable;
                }
            }
            observable = new PairsUiEvent.NavDataReceived(navData).toObs();
            return observable;
        }

        /**
         * Dispatches first on the Action type and, for a WishAction, on the Wish type; each branch
         * yields exactly one Observable, and any subclass not listed throws
         * NoWhenBranchMatchedException. Several wishes map straight onto events with no side
         * effect: PairTapped to PairAdded, PairUnselected to PairToggled, PairPicked to
         * PairSelected and PairsTypeChanged to PairsTypeSelected.
         */
        @Override
        public io.reactivex.Observable<PairsUiEvent> invoke(State state, Action action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            io.reactivex.Observable<PairsUiEvent> observable;
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.Enter) {
                    observable = initialize(((Wish.Enter) wishAction.getWish()).getData(), ((Wish.Enter) wishAction.getWish()).getBundle());
                } else if (wish instanceof Wish.BotSelected) {
                    observable = new PairsUiEvent.BotLoaded(((Wish.BotSelected) wishAction.getWish()).getBot()).toObs();
                } else if (wish instanceof Wish.PresetBotSelected) {
                    observable = new PairsUiEvent.PresetBotLoaded(((Wish.PresetBotSelected) wishAction.getWish()).getPresetBot()).toObs();
                } else if (wish instanceof Wish.DealSelected) {
                    observable = new PairsUiEvent.DealLoaded(((Wish.DealSelected) wishAction.getWish()).getDeal()).toObs();
                } else if (wish instanceof Wish.WishError) {
                    observable = new PairsUiEvent.LoadError(((Wish.WishError) wishAction.getWish()).getError()).toObs();
                } else if (wish instanceof Wish.OpenPairSelector) {
                    // navData is null until NavDataReceived or StateRestored has been reduced, so
                    // the selector screen receives whatever the state holds at that moment.
                    observable = openPairSelector(state.getNavData());
                } else if (wish instanceof Wish.Close) {
                    observable = cancel();
                } else if (wish instanceof Wish.AccountPicked) {
                    observable = selectAccount(((Wish.AccountPicked) wishAction.getWish()).getAccount());
                } else if (wish instanceof Wish.AccountIdSelected) {
                    observable = checkAccount(((Wish.AccountIdSelected) wishAction.getWish()).getAccountId());
                } else if (wish instanceof Wish.Start) {
                    // ActionReducer sends Start after AccountSelected, so in the automatic flow
                    // trading info is requested only for an account that passed checkAccount.
                    observable = loadTradingInfo(state);
                } else if (wish instanceof Wish.PairTapped) {
                    observable = new PairsUiEvent.PairAdded(((Wish.PairTapped) wishAction.getWish()).getPair()).toObs();
                } else if (wish instanceof Wish.PairUnselected) {
                    observable = new PairsUiEvent.PairToggled(((Wish.PairUnselected) wishAction.getWish()).getPair()).toObs();
                } else if (wish instanceof Wish.PairPicked) {
                    observable = new PairsUiEvent.PairSelected(((Wish.PairPicked) wishAction.getWish()).getPair()).toObs();
                } else if (wish instanceof Wish.Dismiss) {
                    observable = openTerminal();
                } else if (wish instanceof Wish.SearchQuery) {
                    observable = searchTradingPairs(state, ((Wish.SearchQuery) wishAction.getWish()).getSearchInput());
                } else if (wish instanceof Wish.PairsTypeChanged) {
                    observable = new PairsUiEvent.PairsTypeSelected(((Wish.PairsTypeChanged) wishAction.getWish()).getPairsType()).toObs();
                } else if (wish instanceof Wish.MarketPicked) {
                    observable = selectMarket(((Wish.MarketPicked) wishAction.getWish()).getMarket(), state);
                } else if (wish instanceof Wish.Confirm) {
                    // Confirm replaces the scratch selection with every available pair that
                    // belongs to the selected market.
                    observable = loadPairsByMarket(state);
                } else {
                    if (!(wish instanceof Wish.Done)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = finish();
                }
            } else if (action instanceof Action.LoadAccountAction) {
                // Only the id of the selected account is used. In EDIT that id came from the
                // loaded bot or deal, or from the preset's account id.
                observable = loadAccount(state.getSelectedAccount().getId());
            } else {
                if (!(action instanceof Action.LoadAccountsAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Bot type and complexity mode were stored by reduceNavData on the same
                // NavDataReceived that made ActionReducer emit this action.
                observable = loadAccounts(state.getBotType(), state.getComplexityMode());
            }
            return observable;
        }

        /**
         * Adapters that let a Kotlin function object serve as an Rx mapper: each one invokes the
         * given function and casts the result to PairsUiEvent. The same shape repeats below for
         * every mapping and error-mapping step.
         */
        public static final PairsUiEvent invoke$mapAccount(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapAccountLoadError(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapAccounts(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapAccountsLoadError(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapTradingInfo(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapTradingInfoError(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapSearchResult(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapPairsSelected(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapMarketResult(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        /**
         * Static forwarders that let the lambdas above reach the instance helpers, with the Actor
         * passed in explicitly.
         */
        public static final List invoke$filterAccounts(Actor actor, List accounts, BotKind botType, DifficultyLevel complexityMode) {
            return actor.filterAccounts(accounts, botType, complexityMode);
        }

        public static final List invoke$searchPairs(Actor actor, List pairs, String searchInput) {
            return actor.searchPairs(pairs, searchInput);
        }

        public static final TradingAccount invoke$toTradingAccount(Actor actor, Account account) {
            return actor.toTradingAccount(account);
        }

        public static final List invoke$mergeSelected(Actor actor, List pairs, List replacements) {
            return actor.replaceWithSelected(pairs, replacements);
        }

        public static final PairsUiEvent invoke$mapAccountChecked(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        public static final PairsUiEvent invoke$mapAccountCheckError(kotlin.jvm.functions.Function1 mapper, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            return (PairsUiEvent) mapper.invoke(value);
        }

        /**
         * Emits PairsSelected with an empty list. reducePairsSelected therefore empties the
         * scratch selection and sets pairsType to 0, while committed is left as it was.
         */
        public final io.reactivex.Observable<PairsUiEvent> finish() {
            return new PairsUiEvent.PairsSelected(kotlin.collections.CollectionsKt.emptyList()).toObs();
        }

        /**
         * Emits AccountSet with no I/O. reduceAccountSet either keeps the pairs when the id is
         * unchanged or clears per-account data when it differs. ActionReducer then follows with
         * AccountIdSelected, so the account is checked over the network next.
         */
        public final io.reactivex.Observable<PairsUiEvent> selectAccount(TradingAccount account) {
            return new PairsUiEvent.AccountSet(account).toObs();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge that Actor.initialize calls with the Companion instance.
         */
        public static final State restore(Companion companion, Bundle bundle) {
            return companion.restoreState(bundle);
        }

        /**
         * Returns null for a null bundle. Otherwise it returns the Parcelable stored under the
         * canonical class name, cast to State, which is null when nothing was saved under that
         * key.
         */
        public final State restoreState(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(PairsFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Events produced by the Actor. StateReducer folds every one into State, ActionReducer may
     * chain an Action from it, and NewsReducer may publish a PairsResult. Subclasses that do not
     * override equals compare by identity.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class PairsUiEvent {
        public PairsUiEvent() {
        }

        public PairsUiEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps this event as an Observable that emits it once and completes; used wherever an
         * event needs no I/O.
         */
        public final io.reactivex.Observable<PairsUiEvent> toObs() {
            io.reactivex.Observable observable = io.reactivex.Observable.just(this);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }

        /**
         * Result of a successful network check in checkAccount. The reducer puts the account into
         * selectedAccount and also replaces the accounts entry with the same id, so the list shows
         * the freshly fetched data.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountSelected extends PairsUiEvent {
            public final TradingAccount account;

            public AccountSelected(TradingAccount account) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
                this.account = account;
            }

            public final TradingAccount getAccount() {
                return account;
            }
        }

        /**
         * Emitted first by checkAccount. It sets accountChecking, clears accountError and becomes
         * AccountDataLoadingStarted news.
         */
        @StabilityInferred(parameters = 0)
        public static final class Started extends PairsUiEvent {
            public static final Started INSTANCE = new Started();

            public Started() {
                super(null);
            }
        }

        /**
         * Failure while loading an account or its trading info, tagged with the id it was
         * requested for. The reducer and the news ignore it when that id differs from the selected
         * account.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountError extends PairsUiEvent {
            public final int accountId;
            public final Throwable error;

            public AccountError(int accountId, Throwable throwable) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.accountId = accountId;
                this.error = throwable;
            }

            public final int getAccountId() {
                return accountId;
            }

            public final Throwable getError() {
                return error;
            }
        }

        /**
         * Everything loadTradingInfo gathered for one account. selectedPairs is the committed
         * selection merged with the fresh available pairs, and reduceTradingInfoLoaded writes it
         * into both the scratch and the committed lists.
         */
        @StabilityInferred(parameters = 0)
        public static final class TradingInfoLoaded extends PairsUiEvent {
            public final TradingAccount account;
            public final List<TradingPair> selectedPairs;
            public final List<TradingPair> availablePairs;
            public final List<Market> markets;
            public final Map<String, BigDecimal> balances;

            /**
             * The balances map is stored as given; the cast only narrows its declared value type.
             */
            public TradingInfoLoaded(TradingAccount requestedAccount, List<TradingPair> selectedPairs,
                    List<TradingPair> availablePairs, List<Market> markets, Map<String, ? extends BigDecimal> balances) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedAccount, "requestedAccount");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairs, "selectedPairs");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairs, "availablePairs");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "markets");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balances, "balances");
                this.account = requestedAccount;
                this.selectedPairs = selectedPairs;
                this.availablePairs = availablePairs;
                this.markets = markets;
                this.balances = (Map<String, BigDecimal>) balances;
            }

            public final List<TradingPair> getAvailablePairs() {
                return availablePairs;
            }

            public final Map<String, BigDecimal> getBalances() {
                return balances;
            }

            public final List<Market> getMarkets() {
                return markets;
            }

            public final TradingAccount getAccount() {
                return account;
            }

            public final List<TradingPair> getSelectedPairs() {
                return selectedPairs;
            }
        }

        /**
         * Emitted by loadTradingInfo before its data. reduceFinished marks trading data as loading
         * and clears its error. NewsReducer publishes AccountDataLoadingStarted for it, the same
         * news as for Started.
         */
        @StabilityInferred(parameters = 0)
        public static final class Finished extends PairsUiEvent {
            public static final Finished INSTANCE = new Finished();

            public Finished() {
                super(null);
            }
        }

        /**
         * Failure of checkAccount. It is stored as accountError with accountChecking cleared, and
         * published as AccountDataLoadingFinished carrying the error.
         */
        @StabilityInferred(parameters = 0)
        public static final class Failure extends PairsUiEvent {
            public final Throwable error;

            public Failure(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        /**
         * Account read from cache by loadAccount. The reducer only clears accountsLoading;
         * ActionReducer turns the event into Wish.AccountPicked, so the account reaches the state
         * through selectAccount and is then checked over the network.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountUpdated extends PairsUiEvent {
            public final TradingAccount account;

            public AccountUpdated(TradingAccount account) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
                this.account = account;
            }

            public final TradingAccount getAccount() {
                return account;
            }
        }

        /**
         * An account choice made by the user or by the automatic chain. reduceAccountSet decides
         * whether the per-account data survives.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountSet extends PairsUiEvent {
            public final TradingAccount account;

            public AccountSet(TradingAccount account) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
                this.account = account;
            }

            public final TradingAccount getAccount() {
                return account;
            }
        }

        /**
         * Failure to load or filter the account list. Equality and hash code follow the wrapped
         * Throwable.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountsError extends PairsUiEvent {
            public final Throwable error;

            public AccountsError(Throwable throwable) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.error = throwable;
            }

            public final Throwable getError() {
                return error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AccountsError)) {
                    return false;
                }
                AccountsError accountsError = (AccountsError) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(error, accountsError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "AccountsError(throwable=" + error + ")";
            }
        }

        /**
         * Filtered and sorted accounts. reduceAccountsLoaded stores them and ends accountsLoading.
         * In CREATE the first account becomes AccountPicked; an empty list chains nothing, so the
         * flow stops at this point.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountsLoaded extends PairsUiEvent {
            public final List<TradingAccount> accounts;

            public AccountsLoaded(List<TradingAccount> accounts) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
                this.accounts = accounts;
            }

            public final List<TradingAccount> getAccounts() {
                return accounts;
            }
        }

        /**
         * Failure passed in through Wish.WishError. It is stored as botLoadingError, and
         * botLoading is cleared.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadError extends PairsUiEvent {
            public final Throwable error;

            public LoadError(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        /**
         * A bot to edit. reduceBotLoaded takes its strategy, its account as the only account, its
         * pairs as both selections, and a market derived from its first pair.
         */
        @StabilityInferred(parameters = 0)
        public static final class BotLoaded extends PairsUiEvent {
            public final DcaBot bot;

            public BotLoaded(DcaBot bot) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bot, "bot");
                this.bot = bot;
            }

            public final DcaBot getBot() {
                return bot;
            }
        }

        /**
         * A deal to edit. Its single pair becomes both selections, and its bot's account becomes
         * the only account.
         */
        @StabilityInferred(parameters = 0)
        public static final class DealLoaded extends PairsUiEvent {
            public final Deal deal;

            public DealLoaded(Deal deal) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deal, "deal");
                this.deal = deal;
            }

            public final Deal getDeal() {
                return deal;
            }
        }

        /**
         * A preset to edit. Only its account id and its currency reach the state.
         */
        @StabilityInferred(parameters = 0)
        public static final class PresetBotLoaded extends PairsUiEvent {
            public final PresetBot bot;

            public PresetBotLoaded(PresetBot bot) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bot, "bot");
                this.bot = bot;
            }

            public final PresetBot getBot() {
                return bot;
            }
        }

        /**
         * Outcome of SelectMarketExecutor. In CREATE its pairs replace both selections; in EDIT
         * only the market and pairs type are applied.
         */
        @StabilityInferred(parameters = 0)
        public static final class MarketSelected extends PairsUiEvent {
            public final Market market;
            public final List<TradingPair> selectedPairs;
            public final int pairsType;

            public MarketSelected(Market market, List<TradingPair> selectedPairs, int pairsType) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(market, "market");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairs, "selectedPairs");
                this.market = market;
                this.selectedPairs = selectedPairs;
                this.pairsType = pairsType;
            }

            public final Market getMarket() {
                return market;
            }

            public final int getPairsType() {
                return pairsType;
            }

            public final List<TradingPair> getSelectedPairs() {
                return selectedPairs;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MarketSelected)) {
                    return false;
                }
                MarketSelected marketSelected = (MarketSelected) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(market, marketSelected.market)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedPairs, marketSelected.selectedPairs)) {
                    return false;
                }
                return pairsType == marketSelected.pairsType;
            }

            @Override
            public int hashCode() {
                // For example, a market hash of 1, a pairs hash of 2 and type 3 give (1*31+2)*31+3
                // = 1026.
                return (market.hashCode() * 31 + selectedPairs.hashCode()) * 31 + pairsType;
            }

            @Override
            public String toString() {
                return "MarketSelected(market=" + market + ", selectedPairs=" + selectedPairs + ", pairsType=" + pairsType + ")";
            }
        }

        /**
         * reducePairSelected removes this pair from both the scratch and the committed lists.
         * NewsReducer counts it among the selection changes and publishes fresh data.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairSelected extends PairsUiEvent {
            public final TradingPair pair;

            public PairSelected(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return pair;
            }
        }

        /**
         * Filtered copies of the available and scratch lists for one query, kept alongside that
         * query.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairSearchResult extends PairsUiEvent {
            public final String searchInput;
            public final List<TradingPair> availablePairsSearchResult;
            public final List<TradingPair> selectedPairsSearchResult;

            public PairSearchResult(String searchInput, List<TradingPair> availablePairsSearchResult,
                    List<TradingPair> selectedPairsSearchResult) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairsSearchResult, "availablePairsSearchResult");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsSearchResult, "selectedParisSearchResult");
                this.searchInput = searchInput;
                this.availablePairsSearchResult = availablePairsSearchResult;
                this.selectedPairsSearchResult = selectedPairsSearchResult;
            }

            public final List<TradingPair> getAvailablePairsSearchResult() {
                return availablePairsSearchResult;
            }

            public final String getSearchInput() {
                return searchInput;
            }

            public final List<TradingPair> getSelectedPairsSearchResult() {
                return selectedPairsSearchResult;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PairSearchResult)) {
                    return false;
                }
                PairSearchResult searchResult = (PairSearchResult) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(searchInput, searchResult.searchInput)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(availablePairsSearchResult, searchResult.availablePairsSearchResult)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedPairsSearchResult, searchResult.selectedPairsSearchResult)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (searchInput.hashCode() * 31 + availablePairsSearchResult.hashCode()) * 31 + selectedPairsSearchResult.hashCode();
            }

            @Override
            public String toString() {
                return "PairSearchResult(searchInput=" + searchInput + ", availablePairsSearchResult=" + availablePairsSearchResult
                        + ", selectedParisSearchResult=" + selectedPairsSearchResult + ")";
            }
        }

        /**
         * A tapped pair. reducePairAdded appends it for COMPOSITE bots and makes it the only
         * scratch pair for any other bot type.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairAdded extends PairsUiEvent {
            public final TradingPair pair;

            public PairAdded(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return pair;
            }
        }

        /**
         * Emitted by cancel. It copies scratch into committed and empties searchInput.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchCleared extends PairsUiEvent {
            public static final SearchCleared INSTANCE = new SearchCleared();

            public SearchCleared() {
                super(null);
            }
        }

        /**
         * A pair the user unselected. It is removed from scratch and from the selected search
         * result, but stays in committed until scratch is copied over it.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairToggled extends PairsUiEvent {
            public final TradingPair pair;

            public PairToggled(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return pair;
            }
        }

        /**
         * A new scratch selection. An empty list sets pairsType to 0; any other list sets it to 1.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairsSelected extends PairsUiEvent {
            public final List<TradingPair> pairs;

            public PairsSelected(List<TradingPair> pairs) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "pairs");
                this.pairs = pairs;
            }

            public final List<TradingPair> getPairs() {
                return pairs;
            }
        }

        /**
         * New pairs type chosen by the user, stored as the plain int it carries.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairsTypeSelected extends PairsUiEvent {
            public final int pairsType;

            public PairsTypeSelected(int pairsType) {
                super(null);
                this.pairsType = pairsType;
            }

            public final int getPairsType() {
                return pairsType;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PairsTypeSelected)) {
                    return false;
                }
                PairsTypeSelected typeSelected = (PairsTypeSelected) other;
                return pairsType == typeSelected.pairsType;
            }

            @Override
            public int hashCode() {
                return pairsType;
            }

            @Override
            public String toString() {
                return "PairsTypeSelected(type=" + pairsType + ")";
            }
        }

        /**
         * Emitted by openTerminal. Its state effect is the same as SearchCleared.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchReset extends PairsUiEvent {
            public static final SearchReset INSTANCE = new SearchReset();

            public SearchReset() {
                super(null);
            }
        }

        /**
         * Starts a fresh flow, carrying the navigation arguments that reduceNavData copies into
         * State.
         */
        @StabilityInferred(parameters = 0)
        public static final class NavDataReceived extends PairsUiEvent {
            public final DcaBotTerminalNavData data;

            public NavDataReceived(DcaBotTerminalNavData data) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final DcaBotTerminalNavData getData() {
                return data;
            }
        }

        /**
         * A saved State from a Bundle. The reducer adopts it whole, in place of the current one,
         * before validation.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends PairsUiEvent {
            public final State state;

            public StateRestored(State state) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final State getState() {
                return state;
            }
        }
    }

    /**
     * News that NewsReducer publishes about loading progress and the current selection.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class PairsResult {
        public PairsResult() {
        }

        public PairsResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * End of an account check or a trading info load. ex is null on success and holds the
         * error otherwise.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountDataLoadingFinished extends PairsResult {
            public final Throwable ex;

            public AccountDataLoadingFinished(Throwable ex) {
                super(null);
                this.ex = ex;
            }

            public final Throwable getEx() {
                return ex;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AccountDataLoadingFinished)) {
                    return false;
                }
                AccountDataLoadingFinished finished = (AccountDataLoadingFinished) other;
                // areEqual treats two nulls as equal, so all success results compare equal to each
                // other.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(ex, finished.ex)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable error = ex;
                return error == null ? 0 : error.hashCode();
            }

            @Override
            public String toString() {
                return "AccountDataLoadingFinished(ex=" + ex + ")";
            }
        }

        /**
         * Start of an account check or a trading info load.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountDataLoadingStarted extends PairsResult {
            public static final AccountDataLoadingStarted INSTANCE = new AccountDataLoadingStarted();

            public AccountDataLoadingStarted() {
                super(null);
            }
        }

        /**
         * Summary of the selection: the account, one pair chosen by
         * StrategyStore.calculations.pickPair, the number of committed pairs and the available
         * balance.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairsFeatureDataUpdated extends PairsResult {
            public final TradingAccount account;
            public final TradingPair accumulatedPair;
            public final int pairsCount;
            public final BigDecimal balance;

            public PairsFeatureDataUpdated(TradingAccount account, TradingPair accumulatedPair, int pairsCount, BigDecimal balance) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accumulatedPair, "accumulatedPair");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balance, "balance");
                this.account = account;
                this.accumulatedPair = accumulatedPair;
                this.pairsCount = pairsCount;
                this.balance = balance;
            }

            public final TradingAccount getAccount() {
                return account;
            }

            public final TradingPair getAccumulatedPair() {
                return accumulatedPair;
            }

            public final BigDecimal getBalance() {
                return balance;
            }

            public final int getPairsCount() {
                return pairsCount;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PairsFeatureDataUpdated)) {
                    return false;
                }
                PairsFeatureDataUpdated updated = (PairsFeatureDataUpdated) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(account, updated.account)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(accumulatedPair, updated.accumulatedPair)) {
                    return false;
                }
                if (pairsCount != updated.pairsCount) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(balance, updated.balance)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example, hashes 1 and 2, a count of 3 and a balance hash of 4 give
                // ((1*31+2)*31+3)*31+4 = 31810.
                return ((account.hashCode() * 31 + accumulatedPair.hashCode()) * 31 + pairsCount) * 31 + balance.hashCode();
            }

            @Override
            public String toString() {
                return "PairsFeatureDataUpdated(account=" + account + ", accumulatedPair=" + accumulatedPair + ", pairsCount=" + pairsCount
                        + ", balance=" + balance + ")";
            }
        }
    }

    /**
     * Maps events to PairsResult news from the state it is given. Events not matched below return
     * null.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsReducer implements kotlin.jvm.functions.Function3<Action, PairsUiEvent, State, PairsResult> {
        /**
         * Balance of the coin of the first scratch pair. For example, balances {USDT: 100} with a
         * first pair whose coin is USDT give 100, and a coin BTC gives zero. An empty balances
         * map, as before trading info arrives, gives DecimalConstants.getPlaceholder() instead of
         * zero, so a missing load is reported differently from a zero balance.
         */
        public final BigDecimal availableBalance(State state) {
            BigDecimal balance;
            if (!state.getAvailableBalances().isEmpty()) {
                balance = state.getAvailableBalances().get(state.selectedPairSymbol());
                if (balance == null) {
                    balance = BigDecimal.ZERO;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(balance, "{\n                availa\u2026ecimal.ZERO\n            }");
            } else {
                balance = DecimalConstants.getPlaceholder();
            }
            return balance;
        }

        @Override
        public PairsResult invoke(Action action, PairsUiEvent effect, State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            // These five events can change the account, market or selection, so each one publishes
            // a fresh summary.
            boolean selectionChanged = effect instanceof PairsUiEvent.AccountSet
                    || effect instanceof PairsUiEvent.SearchReset
                    || effect instanceof PairsUiEvent.SearchCleared
                    || effect instanceof PairsUiEvent.MarketSelected
                    || effect instanceof PairsUiEvent.PairSelected;
            Throwable error = null;
            PairsResult news = null;
            if (selectionChanged) {
                // pickPair and the count read the committed list, while availableBalance reads the
                // first scratch pair. Between a tap and a reset the two can therefore refer to
                // different selections.
                TradingPair accumulatedPair = StrategyStore.calculations.pickPair(state.getSelectedPairsCommitted(),
                        state.getTradingStrategy(), state.getSelectedAccount().getMarketType());
                BigDecimal balance = availableBalance(state);
                news = new PairsResult.PairsFeatureDataUpdated(state.getSelectedAccount(), accumulatedPair,
                        state.getSelectedPairsCommitted().size(), balance);
            } else if (effect instanceof PairsUiEvent.Started) {
                news = PairsResult.AccountDataLoadingStarted.INSTANCE;
            } else if (effect instanceof PairsUiEvent.Failure) {
                news = new PairsResult.AccountDataLoadingFinished(((PairsUiEvent.Failure) effect).getError());
            } else if (effect instanceof PairsUiEvent.Finished) {
                news = PairsResult.AccountDataLoadingStarted.INSTANCE;
            } else if (effect instanceof PairsUiEvent.TradingInfoLoaded) {
                news = new PairsResult.AccountDataLoadingFinished(null);
            } else if (effect instanceof PairsUiEvent.AccountError) {
                // An error for any other account id yields finished news with a null error, the
                // same as a success.
                PairsUiEvent.AccountError accountError = (PairsUiEvent.AccountError) effect;
                news = new PairsResult.AccountDataLoadingFinished(
                        accountError.getAccountId() == state.getSelectedAccount().getId() ? accountError.getError() : error);
            }
            return news;
        }
    }

    /**
     * Chains the next Action from an event, depending on the launch mode; null means nothing
     * follows. CREATE runs NavDataReceived, LoadAccountsAction, AccountsLoaded, AccountPicked,
     * AccountSet, AccountIdSelected, AccountSelected, Start, TradingInfoLoaded and MarketPicked.
     * EDIT starts at BotLoaded, PresetBotLoaded or DealLoaded, goes through LoadAccountAction to
     * AccountUpdated, and then follows the same steps from AccountPicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionReducer implements kotlin.jvm.functions.Function3<Action, PairsUiEvent, State, Action> {
        @Override
        public Action invoke(Action action, PairsUiEvent effect, State state) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            EditMode launchMode = state.getLaunchMode();
            Action next = null;
            switch (launchMode) {
                case CREATE:
                    if (effect instanceof PairsUiEvent.NavDataReceived) {
                        next = Action.LoadAccountsAction.INSTANCE;
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountsLoaded) {
                        next = accountAction((PairsUiEvent.AccountsLoaded) effect);
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountUpdated) {
                        next = new Action.WishAction(new Wish.AccountPicked(((PairsUiEvent.AccountUpdated) effect).getAccount()));
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountSet) {
                        next = new Action.WishAction(new Wish.AccountIdSelected(((PairsUiEvent.AccountSet) effect).getAccount().getId()));
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountSelected) {
                        next = new Action.WishAction(Wish.Start.INSTANCE);
                        break;
                    }
                    // Trading info opens the market step. resolveAction may return null, and then
                    // the chain ends here.
                    if (effect instanceof PairsUiEvent.TradingInfoLoaded) {
                        next = resolveAction(state);
                    }
                    break;
                case EDIT:
                    if (effect instanceof PairsUiEvent.BotLoaded) {
                        next = Action.LoadAccountAction.INSTANCE;
                        break;
                    }
                    if (effect instanceof PairsUiEvent.PresetBotLoaded) {
                        next = Action.LoadAccountAction.INSTANCE;
                        break;
                    }
                    if (effect instanceof PairsUiEvent.DealLoaded) {
                        next = Action.LoadAccountAction.INSTANCE;
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountUpdated) {
                        next = new Action.WishAction(new Wish.AccountPicked(((PairsUiEvent.AccountUpdated) effect).getAccount()));
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountSet) {
                        next = new Action.WishAction(new Wish.AccountIdSelected(((PairsUiEvent.AccountSet) effect).getAccount().getId()));
                        break;
                    }
                    if (effect instanceof PairsUiEvent.AccountSelected) {
                        next = new Action.WishAction(Wish.Start.INSTANCE);
                        break;
                    }
                    if (effect instanceof PairsUiEvent.TradingInfoLoaded) {
                        next = resolveAction(state);
                    }
                    break;
                default:
                    // Any launch mode other than CREATE and EDIT throws.
                    throw new NoWhenBranchMatchedException();
            }
            return next;
        }

        /**
         * Picks the market to select once trading info has arrived, reading the markets list from
         * the state passed in. CREATE takes the first market. EDIT with EASY looks for the market
         * whose code equals the current selectedMarket code. EDIT with ADVANCED looks for the
         * market whose code equals the coin of the first committed pair. No match, an empty market
         * list or no committed pair gives null.
         */
        public final Action resolveAction(State state) {
            EditMode launchMode = state.getLaunchMode();
            Action.WishAction action = null;
            switch (launchMode) {
                case CREATE:
                    {
                        Market market = CollectionsKt.firstOrNull(state.getMarkets());
                        if (market != null) {
                            action = new Action.WishAction(new Wish.MarketPicked(market));
                        }
                        break;
                    }
                case EDIT:
                    {
                        DifficultyLevel complexityMode = state.getComplexityMode();
                        switch (complexityMode) {
                            case EASY:
                                {
                                    Iterator<Market> iterator = state.getMarkets().iterator();
                                    Market market;
                                    do {
                                        if (!iterator.hasNext()) {
                                            market = null;
                                            break;
                                        }
                                        market = iterator.next();
                                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(market.getCode(), state.getSelectedMarket().getCode()));
                                    if (market != null) {
                                        action = new Action.WishAction(new Wish.MarketPicked(market));
                                    }
                                    return action;
                                }
                            case ADVANCED:
                                {
                                    // For example, a first committed pair whose coinFor gives
                                    // USDT, with markets [BTC, USDT], picks USDT.
                                    TradingPair pair = CollectionsKt.firstOrNull(state.getSelectedPairsCommitted());
                                    if (pair != null) {
                                        boolean isFutures = state.getSelectedAccount().isFutures();
                                        String coin = pair.coinFor(state.getTradingStrategy(), isFutures);
                                        Iterator<Market> iterator = state.getMarkets().iterator();
                                        Market market;
                                        do {
                                            if (!iterator.hasNext()) {
                                                market = null;
                                                break;
                                            }
                                            market = iterator.next();
                                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(market.getCode(), coin));
                                        if (market != null) {
                                            action = new Action.WishAction(new Wish.MarketPicked(market));
                                        }
                                    }
                                    return action;
                                }
                            default:
                                // Complexity modes other than EASY and ADVANCED throw.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return action;
        }

        /**
         * The first account of the loaded list becomes AccountPicked. An empty list returns null,
         * so CREATE stops after loading accounts.
         */
        public final Action accountAction(PairsUiEvent.AccountsLoaded accountsLoaded) {
            TradingAccount account = CollectionsKt.firstOrNull(accountsLoaded.getAccounts());
            return account != null ? new Action.WishAction(new Wish.AccountPicked(account)) : null;
        }
    }

    /**
     * Pure fold from a State and an event to a new State, built through State.copy$default. Every
     * result, including a restored state, passes through validator.validate before it is returned.
     * In copy$default a set mask bit keeps the old field and a clear bit takes the passed value,
     * so each mask below lists the fields that change.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements kotlin.jvm.functions.Function2<State, PairsUiEvent, State> {
        public final PairsValidator validator;

        /**
         * Mask 67105407 clears bits 128, 256, 1024 and 2048, so selectedAccount, accounts,
         * accountChecking (false) and accountError (null) are replaced. The accounts list keeps
         * its order and only the entry with the same id is swapped; if none matches, the list
         * content stays the same.
         */
        public final State reduceAccountSelected(State state, PairsUiEvent.AccountSelected accountSelected) {
            TradingAccount account = accountSelected.getAccount();
            Iterable accounts = state.getAccounts();
            ArrayList updatedAccounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (TradingAccount existing : (Iterable<TradingAccount>) accounts) {
                if (existing.getId() == accountSelected.getAccount().getId()) {
                    existing = accountSelected.getAccount();
                }
                updatedAccounts.add(existing);
            }
            return State.copy$default(state, null, null, null, null, null, false, null, account, updatedAccounts, false, false, null, null,
                    null, null, null, false, 0, null, null, null, null, null, null, null, null, 67105407, null);
        }

        /**
         * Mask 67006463 clears bits 4096, 32768 and 65536: available pairs become empty, the error
         * is stored as accountTradingInfoError and trading data loading stops. An error for any
         * other account id returns the state untouched.
         */
        public final State reduceAccountError(State state, PairsUiEvent.AccountError accountError) {
            return state.getSelectedAccount().getId() == accountError.getAccountId()
                    ? State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null,
                    kotlin.collections.CollectionsKt.emptyList(), null, null, accountError.getError(), false, 0, null, null, null, null, null, null, null, null, 67006463,
                    null) : state;
        }

        /**
         * Applies the data when the account id matches the selected one, and always in EDIT; in
         * CREATE a result for any other id is dropped. Mask 56496127 replaces available pairs,
         * both selections, balances, markets, the info error (null) and the loading flag (false).
         */
        public final State reduceTradingInfoLoaded(State state, PairsUiEvent.TradingInfoLoaded tradingInfoLoaded) {
            State reduced;
            if ((tradingInfoLoaded.getAccount().getId() == state.getSelectedAccount().getId() ? 1 : 0) == 0
                    && state.getLaunchMode() != EditMode.EDIT) {
                reduced = state;
            } else {
                List<TradingPair> selectedPairs = tradingInfoLoaded.getSelectedPairs();
                List<TradingPair> selectedPairs2 = tradingInfoLoaded.getSelectedPairs();
                reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null,
                        tradingInfoLoaded.getAvailablePairs(), selectedPairs2, selectedPairs, null, false, 0, null, null, null,
                        tradingInfoLoaded.getBalances(), null, tradingInfoLoaded.getMarkets(), null, null, 56496127, null);
            }
            return reduced;
        }

        /**
         * In EDIT with EASY the accounts list shrinks to just this account. A different id (mask
         * 52403839) also empties both selections, balances and markets and resets selectedMarket
         * to the sample market, so no data from the old account survives. The same id (mask
         * 67108479) only replaces the account object and the accounts list.
         */
        public final State reduceAccountSet(State state, PairsUiEvent.AccountSet accountSet) {
            TradingAccount account = accountSet.getAccount();
            List accounts = state.getLaunchMode() == EditMode.EDIT && state.getComplexityMode() == DifficultyLevel.EASY
                    ? kotlin.collections.CollectionsKt.listOf(account) : state.getAccounts();
            return state.getSelectedAccount().getId() != account.getId()
                    ? State.copy$default(state, null, null, null, null, null, false, null, account, accounts, false, false, null, null,
                    kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, false, 0, null, null, null, MapsKt.emptyMap(), SampleData.getMarket(), kotlin.collections.CollectionsKt.emptyList(), null,
                    null, 52403839, null)
                    : State.copy$default(state, null, null, null, null, null, false, null, account, accounts, false, false, null, null,
                    null, null, null, false, 0, null, null, null, null, null, null, null, null, 67108479, null);
        }

        /**
         * Mask 67108767 clears bits 32 and 64: botLoading becomes false and botLoadingError holds
         * the error.
         */
        public final State reduceLoadError(State state, PairsUiEvent.LoadError loadError) {
            return State.copy$default(state, null, null, null, null, null, false, loadError.getError(), null, null, false, false, null, null,
                    null, null, null, false, 0, null, null, null, null, null, null, null, null, 67108767, null);
        }

        /**
         * Mask 62795263 turns off accountsLoading and accountTradingDataLoading, empties available
         * and committed pairs, stores the error as accountTradingInfoError and resets the market
         * to the sample one. Scratch pairs and accountError keep their values.
         */
        public final State reduceAccountsError(State state, Throwable error) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, kotlin.collections.CollectionsKt.emptyList(),
                    null, kotlin.collections.CollectionsKt.emptyList(), error, false, 0, null, null, null, null, SampleData.getMarket(), null, null, null, 62795263,
                    null);
        }

        /**
         * The market comes from the coin of the bot's first pair, computed with the strategy
         * already in the state before this copy replaces it with the bot's. A bot without pairs,
         * or a null coin, falls back to the sample market.
         */
        public final State reduceBotLoaded(State state, DcaBot bot) {
            TradingPair firstPair = CollectionsKt.firstOrNull(bot.getPairs());
            String coin;
            Market market;
            if (firstPair != null && (coin = firstPair.coinFor(state.getTradingStrategy(), bot.getAccount().isFutures())) != null) {
                market = new Market(coin, null);
            } else {
                market = SampleData.getMarket();
            }
            TradingAccount account = bot.getAccount();
            List accounts = kotlin.collections.CollectionsKt.listOf(bot.getAccount());
            List<TradingPair> pairs = bot.getPairs();
            List<TradingPair> pairs2 = bot.getPairs();
            // Mask 62889039 replaces tradingStrategy, botLoading (false), selectedAccount,
            // accounts, accountsLoading (false), both selections and selectedMarket.
            return State.copy$default(state, null, null, null, null, bot.getStrategy(), false, null, account, accounts, false, false, null, null,
                    pairs2, pairs, null, false, 0, null, null, null, null, market, null, null, null, 62889039, null);
        }

        /**
         * A deal carries one pair, so that pair becomes both the scratch and the committed
         * selection, and its coin names the market. Mask 62889055 is the bot mask with bit 16 also
         * set, so tradingStrategy keeps its current value.
         */
        public final State reduceDealLoaded(State state, Deal deal) {
            String coin = deal.getPair().coinFor(state.getTradingStrategy(), deal.getBotInfo().getAccount().isFutures());
            Market market = new Market(coin, null);
            TradingAccount account = deal.getBotInfo().getAccount();
            List accounts = kotlin.collections.CollectionsKt.listOf(deal.getBotInfo().getAccount());
            List committedPairs = kotlin.collections.CollectionsKt.listOf(deal.getPair());
            return State.copy$default(state, null, null, null, null, null, false, null, account, accounts, false, false, null, null,
                    kotlin.collections.CollectionsKt.listOf(deal.getPair()), committedPairs, null, false, 0, null, null, null, null, market, null, null, null,
                    62889055, null);
        }

        /**
         * Only the account id and the currency are known here. The selected account becomes a copy
         * of the current one built with the preset's account id, and the currency becomes the
         * market code. Mask 62913887 also turns off botLoading and accountsLoading; pairs and the
         * accounts list are untouched.
         */
        public final State reducePresetBotLoaded(State state, PresetBot bot) {
            Market market = new Market(bot.getCurrency(), null);
            return State.copy$default(state, null, null, null, null, null, false, null,
                    TradingAccount.copy$default(state.getSelectedAccount(), bot.getAccountId(), null, null, false, false, false, false,
                            false, false, false, false, null, null, null, 16382, null), null, false, false, null, null, null, null, null,
                    false, 0, null, null, null, null, market, null, null, null, 62913887, null);
        }

        /**
         * CREATE (mask 62758911) takes the executor's pairs into both selections, together with
         * the pairs type and market. EDIT (mask 62783487) keeps the pairs loaded with the bot and
         * applies only the pairs type and market.
         */
        public final State reduceMarketSelected(State state, PairsUiEvent.MarketSelected marketSelected) {
            EditMode launchMode = state.getLaunchMode();
            State reduced;
            switch (launchMode) {
                case CREATE:
                    {
                        Market market = marketSelected.getMarket();
                        reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false,
                                null, null, marketSelected.getSelectedPairs(), marketSelected.getSelectedPairs(), null, false,
                                marketSelected.getPairsType(), null, null, null, null, market, null, null, null, 62758911, null);
                        break;
                    }
                case EDIT:
                    {
                        Market market = marketSelected.getMarket();
                        reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false,
                                null, null, null, null, null, false, marketSelected.getPairsType(), null, null, null, null, market,
                                null, null, null, 62783487, null);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return reduced;
        }

        /**
         * Removes the pair from scratch and from the selected search result; committed keeps it
         * until a reset or cancel copies scratch over it. Kotlin's minus drops only the first
         * equal element.
         */
        public final State reducePairToggled(State state, TradingPair pair) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                    CollectionsKt.minus(state.getSelectedPairsScratch(), pair), null, null, false, 0, null,
                    CollectionsKt.minus(state.getSelectedPairsSearchResult(), pair), null, null, null, null, null, null, 66576383, null);
        }

        /**
         * Mask 67084287 writes both lists with the pair removed. Unlike reducePairToggled, the
         * removal reaches committed at once, and the selected search result is left alone.
         */
        public final State reducePairSelected(State state, TradingPair pair) {
            List committedPairs = CollectionsKt.minus(state.getSelectedPairsCommitted(), pair);
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                    CollectionsKt.minus(state.getSelectedPairsScratch(), pair), committedPairs, null, false, 0, null, null, null, null, null,
                    null, null, null, 67084287, null);
        }

        /**
         * COMPOSITE bots hold many pairs: minus followed by plus moves an existing pair to the end
         * instead of duplicating it, so [A, B] plus A gives [B, A]. Any other bot type holds one
         * pair, so scratch becomes just [A]. The selected search result always gets the
         * minus-then-plus treatment, whatever the bot type.
         */
        public final State reducePairAdded(State state, TradingPair pair) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                    state.getBotType() == BotKind.COMPOSITE
                            ? CollectionsKt.plus(CollectionsKt.minus(state.getSelectedPairsScratch(), pair), pair) : kotlin.collections.CollectionsKt.listOf(pair),
                    null, null, false, 0, null, CollectionsKt.plus(CollectionsKt.minus(state.getSelectedPairsSearchResult(), pair), pair), null, null,
                    null, null, null, null, 66576383, null);
        }

        /**
         * Mask 66969599 writes the scratch list and pairsType only; committed changes only on a
         * later reset or cancel.
         */
        public final State reducePairsSelected(State state, PairsUiEvent.PairsSelected pairsSelected) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                    pairsSelected.getPairs(), null, null, false, !pairsSelected.getPairs().isEmpty() ? 1 : 0, null, null, null,
                    null, null, null, null, null, 66969599, null);
        }

        /**
         * Commits the scratch list and blanks searchInput; both search result lists keep their
         * last contents.
         */
        public final State reduceSearchReset(State state) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null, null,
                    state.getSelectedPairsScratch(), null, false, 0, null, null, "", null, null, null, null, null, 66043903, null);
        }

        /**
         * Mask 65273855 stores both filtered lists and the query that produced them.
         */
        public final State reduceSearchResult(State state, PairsUiEvent.PairSearchResult searchResult) {
            String searchInput = searchResult.getSearchInput();
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null, null,
                    null, null, false, 0, searchResult.getAvailablePairsSearchResult(), searchResult.getSelectedPairsSearchResult(),
                    searchInput, null, null, null, null, null, 65273855, null);
        }

        /**
         * Seeds a fresh flow. Mask 50331456 replaces the first six fields, selectedAccount and
         * navData. botLoading is set true in EDIT and is cleared later by the bot, deal, preset or
         * load-error reducers. The account is a placeholder built only from the navigation id, or
         * -1 when none is given, until a loaded object or AccountSet replaces it.
         */
        public final State reduceNavData(State state, DcaBotTerminalNavData navData) {
            EditMode launchMode = navData.getLaunchMode();
            BotOrDeal tradingObject = navData.getTradingObject();
            DifficultyLevel complexityMode = navData.getComplexityMode();
            BotKind botType = navData.getBotType();
            Integer accountId = navData.getAccountId();
            TradingAccount account = new TradingAccount(accountId != null ? accountId.intValue() : -1, null, null, false,
                    false, false, false, false, false, false, false, null, null, null, 16382, null);
            return State.copy$default(state, launchMode, tradingObject, complexityMode, botType, navData.getStrategy(),
                    navData.getLaunchMode() == EditMode.EDIT, null, account, null, false, false, null, null, null, null, null,
                    false, 0, null, null, null, null, null, null, navData, null, 50331456, null);
        }

        /**
         * Sends each event type to its reducer; AccountUpdated, SearchCleared and
         * PairsTypeSelected are handled inline. Any subclass not listed throws
         * NoWhenBranchMatchedException.
         */
        @Override
        public State invoke(State state, PairsUiEvent effect) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "effect");
            State reduced;
            if (effect instanceof PairsUiEvent.NavDataReceived) {
                reduced = reduceNavData(state, ((PairsUiEvent.NavDataReceived) effect).getData());
            } else if (effect instanceof PairsUiEvent.StateRestored) {
                reduced = ((PairsUiEvent.StateRestored) effect).getState();
            } else if (effect instanceof PairsUiEvent.BotLoaded) {
                reduced = reduceBotLoaded(state, ((PairsUiEvent.BotLoaded) effect).getBot());
            } else if (effect instanceof PairsUiEvent.PresetBotLoaded) {
                reduced = reducePresetBotLoaded(state, ((PairsUiEvent.PresetBotLoaded) effect).getBot());
            } else if (effect instanceof PairsUiEvent.LoadError) {
                reduced = reduceLoadError(state, (PairsUiEvent.LoadError) effect);
            } else if (effect instanceof PairsUiEvent.DealLoaded) {
                reduced = reduceDealLoaded(state, ((PairsUiEvent.DealLoaded) effect).getDeal());
            } else if (effect instanceof PairsUiEvent.AccountsLoaded) {
                reduced = reduceAccountsLoaded(state, (PairsUiEvent.AccountsLoaded) effect);
            } else if (effect instanceof PairsUiEvent.AccountUpdated) {
                // Mask 67108351 clears only bit 512, so accountsLoading becomes false. The cached
                // account itself is not stored here; ActionReducer routes it on through
                // AccountPicked.
                reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                        null, null, null, false, 0, null, null, null, null, null, null, null, null, 67108351, null);
            } else if (effect instanceof PairsUiEvent.AccountSet) {
                reduced = reduceAccountSet(state, (PairsUiEvent.AccountSet) effect);
            } else if (effect instanceof PairsUiEvent.AccountSelected) {
                reduced = reduceAccountSelected(state, (PairsUiEvent.AccountSelected) effect);
            } else if (effect instanceof PairsUiEvent.Failure) {
                reduced = reduceFailure(state, (PairsUiEvent.Failure) effect);
            } else if (effect instanceof PairsUiEvent.Started) {
                reduced = reduceStarted(state);
            } else if (effect instanceof PairsUiEvent.TradingInfoLoaded) {
                reduced = reduceTradingInfoLoaded(state, (PairsUiEvent.TradingInfoLoaded) effect);
            } else if (effect instanceof PairsUiEvent.AccountError) {
                reduced = reduceAccountError(state, (PairsUiEvent.AccountError) effect);
            } else if (effect instanceof PairsUiEvent.Finished) {
                reduced = reduceFinished(state);
            } else if (effect instanceof PairsUiEvent.MarketSelected) {
                reduced = reduceMarketSelected(state, (PairsUiEvent.MarketSelected) effect);
            } else if (effect instanceof PairsUiEvent.PairAdded) {
                reduced = reducePairAdded(state, ((PairsUiEvent.PairAdded) effect).getPair());
            } else if (effect instanceof PairsUiEvent.PairToggled) {
                reduced = reducePairToggled(state, ((PairsUiEvent.PairToggled) effect).getPair());
            } else if (effect instanceof PairsUiEvent.PairSelected) {
                reduced = reducePairSelected(state, ((PairsUiEvent.PairSelected) effect).getPair());
            } else if (effect instanceof PairsUiEvent.PairsSelected) {
                reduced = reducePairsSelected(state, (PairsUiEvent.PairsSelected) effect);
            } else if (effect instanceof PairsUiEvent.SearchReset) {
                reduced = reduceSearchReset(state);
            } else if (effect instanceof PairsUiEvent.PairSearchResult) {
                reduced = reduceSearchResult(state, (PairsUiEvent.PairSearchResult) effect);
            } else if (effect instanceof PairsUiEvent.SearchCleared) {
                // Same copy as reduceSearchReset: scratch becomes committed and the query is
                // emptied.
                reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                        null, state.getSelectedPairsScratch(), null, false, 0, null, null, "", null, null, null, null, null, 66043903, null);
            } else if (effect instanceof PairsUiEvent.PairsTypeSelected) {
                // Mask 66977791 replaces only pairsType.
                reduced = State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null,
                        null, null, null, false, ((PairsUiEvent.PairsTypeSelected) effect).getPairsType(), null, null, null, null, null,
                        null, null, null, 66977791, null);
            } else {
                if (!(effect instanceof PairsUiEvent.AccountsError)) {
                    throw new NoWhenBranchMatchedException();
                }
                reduced = reduceAccountsError(state, ((PairsUiEvent.AccountsError) effect).getError());
            }
            // Validation is the last step for every branch, so what this method returns is always
            // the validator's output.
            return validator.validate(reduced);
        }

        public StateReducer(PairsValidator validator) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
            this.validator = validator;
        }

        /**
         * Mask 67105791 sets accountChecking to true and accountError to null.
         */
        public final State reduceStarted(State state) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, true, null, null, null,
                    null, null, false, 0, null, null, null, null, null, null, null, null, 67105791, null);
        }

        /**
         * Mask 67010559 sets accountTradingDataLoading to true and clears accountTradingInfoError.
         */
        public final State reduceFinished(State state) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, null, null, null,
                    null, null, true, 0, null, null, null, null, null, null, null, null, 67010559, null);
        }

        /**
         * Same mask as reduceStarted, but with accountChecking false and the failure stored as
         * accountError.
         */
        public final State reduceFailure(State state, PairsUiEvent.Failure failure) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, null, false, false, failure.getError(), null,
                    null, null, null, false, 0, null, null, null, null, null, null, null, null, 67105791, null);
        }

        /**
         * Mask 67108095 replaces accounts and turns accountsLoading off.
         */
        public final State reduceAccountsLoaded(State state, PairsUiEvent.AccountsLoaded accountsLoaded) {
            return State.copy$default(state, null, null, null, null, null, false, null, null, accountsLoaded.getAccounts(), false, false, null, null,
                    null, null, null, false, 0, null, null, null, null, null, null, null, null, 67108095, null);
        }
    }

    /**
     * Immutable snapshot of the whole pairs screen, replaced on every event through copy. It is
     * Parcelable, and the parcel carries no field names, so writeToParcel and StateCreator must
     * keep exactly the same field order and encodings.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final EditMode launchMode;
        public final BotOrDeal tradingObject;
        public final DifficultyLevel complexityMode;
        public final BotKind botType;
        public final PositionDirection tradingStrategy;
        /**
         * Set true in EDIT by reduceNavData; cleared by the bot, deal, preset and load-error
         * reducers.
         */
        public final boolean botLoading;
        public final Throwable botLoadingError;
        public final TradingAccount selectedAccount;
        public final List<TradingAccount> accounts;
        /**
         * Defaults to true; cleared by AccountsLoaded, AccountsError, AccountUpdated and the bot,
         * deal and preset reducers.
         */
        public final boolean accountsLoading;
        public final boolean accountChecking;
        public final Throwable accountError;
        public final List<TradingPair> availablePairs;
        /**
         * Working selection, changed by taps, toggles, Confirm, Done and loads; searchTradingPairs
         * and selectedPairSymbol read it.
         */
        public final List<TradingPair> selectedPairsScratch;
        /**
         * Selection that NewsReducer counts and passes to pickPair. It is set by loads and copied
         * from scratch by SearchReset and SearchCleared.
         */
        public final List<TradingPair> selectedPairsCommitted;
        public final Throwable accountTradingInfoError;
        /**
         * Defaults to true; set true by Finished and false by TradingInfoLoaded, a matching
         * AccountError and AccountsError.
         */
        public final boolean accountTradingDataLoading;
        /**
         * Plain int, 0 by default; set by MarketSelected and PairsTypeSelected, and set to 1 or 0
         * by PairsSelected depending on whether its list is empty.
         */
        public final int pairsType;
        public final List<TradingPair> availablePairsSearchResult;
        public final List<TradingPair> selectedPairsSearchResult;
        public final String searchInput;
        /**
         * Keyed by coin symbol. Empty means no trading info has been applied, which NewsReducer
         * reports as a placeholder rather than zero.
         */
        public final Map<String, BigDecimal> availableBalances;
        /**
         * Never null; defaults to a market with an empty code, and several reducers reset it to
         * the sample market.
         */
        public final Market selectedMarket;
        public final List<Market> markets;
        /**
         * The only nullable field apart from the three Throwable fields. writeToParcel marks its
         * presence with a 0 or 1 flag.
         */
        public final DcaBotTerminalNavData navData;
        /**
         * Every reducer mask here keeps this map, so it differs from the empty default only
         * through a restored parcel or the validator's result.
         */
        public final Map<String, List<String>> errors;

        /**
         * Rejects null for every field except botLoadingError, accountError,
         * accountTradingInfoError and navData; both maps are stored as given.
         */
        public State(EditMode launchMode, BotOrDeal tradingObject, DifficultyLevel complexityMode, BotKind botType,
                PositionDirection tradingStrategy, boolean botLoading, Throwable botLoadingError, TradingAccount selectedAccount,
                List<TradingAccount> accounts, boolean accountsLoading, boolean accountChecking, Throwable accountError,
                List<TradingPair> availablePairs, List<TradingPair> selectedPairsScratch, List<TradingPair> selectedPairsCommitted,
                Throwable accountTradingInfoError, boolean accountTradingDataLoading, int pairsType,
                List<TradingPair> availablePairsSearchResult, List<TradingPair> selectedPairsSearchResult, String searchInput,
                Map<String, ? extends BigDecimal> availableBalances, Market selectedMarket, List<Market> markets,
                DcaBotTerminalNavData navData, Map<String, ? extends List<String>> errors) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchMode, "launchMode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradingObject, "tradingObject");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complexityMode, "complexityMode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(botType, "botType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairs, "availablePairs");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsScratch, "selectedPairsScratch");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsCommitted, "selectedPairsCommitted");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairsSearchResult, "availablePairsSearchResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsSearchResult, "selectedPairsSearchResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableBalances, "availableBalances");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedMarket, "selectedMarket");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "markets");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
            this.launchMode = launchMode;
            this.tradingObject = tradingObject;
            this.complexityMode = complexityMode;
            this.botType = botType;
            this.tradingStrategy = tradingStrategy;
            this.botLoading = botLoading;
            this.botLoadingError = botLoadingError;
            this.selectedAccount = selectedAccount;
            this.accounts = accounts;
            this.accountsLoading = accountsLoading;
            this.accountChecking = accountChecking;
            this.accountError = accountError;
            this.availablePairs = availablePairs;
            this.selectedPairsScratch = selectedPairsScratch;
            this.selectedPairsCommitted = selectedPairsCommitted;
            this.accountTradingInfoError = accountTradingInfoError;
            this.accountTradingDataLoading = accountTradingDataLoading;
            this.pairsType = pairsType;
            this.availablePairsSearchResult = availablePairsSearchResult;
            this.selectedPairsSearchResult = selectedPairsSearchResult;
            this.searchInput = searchInput;
            this.availableBalances = (Map<String, BigDecimal>) availableBalances;
            this.selectedMarket = selectedMarket;
            this.markets = markets;
            this.navData = navData;
            this.errors = (Map<String, List<String>>) (Map) errors;
        }

        /**
         * Coin of the first scratch pair for the current strategy and the account's futures flag,
         * or null when scratch is empty. availableBalance uses it as the balance key.
         */
        public final String selectedPairSymbol() {
            TradingPair first = CollectionsKt.firstOrNull(selectedPairsScratch);
            return first != null ? first.coinFor(tradingStrategy, selectedAccount.isFutures()) : null;
        }

        // Bits of mask mark the arguments that take their default values
        public State(EditMode editMode, BotOrDeal botOrDeal, DifficultyLevel difficultyLevel, BotKind botKind,
                PositionDirection positionDirection, boolean botLoading, Throwable botLoadingError, TradingAccount tradingAccount,
                List accounts, boolean accountsLoading, boolean accountChecking, Throwable accountError, List availablePairs,
                List selectedPairsScratch, List selectedPairsCommitted, Throwable accountTradingInfoError,
                boolean accountTradingDataLoading, int pairsType, List availablePairsSearchResult, List selectedPairsSearchResult,
                String searchInput, Map availableBalances, Market market, List markets, DcaBotTerminalNavData navData, Map errors,
                int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // For example, the all-ones mask 67108863 gives CREATE, BOT, ADVANCED, UNKNOWN, LONG
            // and the sample trading account. It also gives accountsLoading and
            // accountTradingDataLoading true, pairsType 0, empty lists and maps, an empty query
            // and a market with an empty code.
            this((mask & 1) != 0 ? EditMode.CREATE : editMode,
                    (mask & 2) != 0 ? BotOrDeal.BOT : botOrDeal,
                    (mask & 4) != 0 ? DifficultyLevel.ADVANCED : difficultyLevel,
                    (mask & 8) != 0 ? BotKind.UNKNOWN : botKind,
                    (mask & 16) != 0 ? PositionDirection.LONG : positionDirection,
                    (mask & 32) == 0 ? botLoading : false,
                    (mask & 64) != 0 ? null : botLoadingError,
                    (mask & 128) != 0 ? SampleData.getTradingAccount() : tradingAccount,
                    (mask & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : accounts,
                    (mask & 512) != 0 ? true : accountsLoading,
                    (mask & 1024) != 0 ? false : accountChecking,
                    (mask & 2048) != 0 ? null : accountError,
                    (mask & 4096) != 0 ? kotlin.collections.CollectionsKt.emptyList() : availablePairs,
                    (mask & 8192) != 0 ? kotlin.collections.CollectionsKt.emptyList() : selectedPairsScratch,
                    (mask & 16384) != 0 ? kotlin.collections.CollectionsKt.emptyList() : selectedPairsCommitted,
                    (mask & 32768) != 0 ? null : accountTradingInfoError,
                    (mask & 65536) != 0 ? true : accountTradingDataLoading,
                    (mask & 131072) != 0 ? 0 : pairsType,
                    (mask & 262144) != 0 ? kotlin.collections.CollectionsKt.emptyList() : availablePairsSearchResult,
                    (mask & 524288) != 0 ? kotlin.collections.CollectionsKt.emptyList() : selectedPairsSearchResult,
                    (mask & 1048576) != 0 ? "" : searchInput,
                    (mask & 2097152) != 0 ? MapsKt.emptyMap() : availableBalances,
                    (mask & 4194304) != 0 ? new Market("", null) : market,
                    (mask & 8388608) != 0 ? kotlin.collections.CollectionsKt.emptyList() : markets,
                    (mask & 16777216) != 0 ? null : navData,
                    (mask & 33554432) != 0 ? MapsKt.emptyMap() : errors);
        }

        /**
         * Builds the same all-defaults state that PairsFeature starts from.
         */
        public State() {
            this(null, null, null, null, null, false, null, null, null, false, false, null, null, null, null, null,
                    false, 0, null, null, null, null, null, null, null, null, 67108863, null);
        }

        // Bits of mask mark the arguments that replace the current values
        public static State copy$default(State state, EditMode editMode, BotOrDeal botOrDeal, DifficultyLevel difficultyLevel,
                BotKind botKind, PositionDirection positionDirection, boolean botLoading, Throwable botLoadingError,
                TradingAccount tradingAccount, List accounts, boolean accountsLoading, boolean accountChecking,
                Throwable accountError, List availablePairs, List selectedPairsScratch, List selectedPairsCommitted,
                Throwable accountTradingInfoError, boolean accountTradingDataLoading, int pairsType, List availablePairsSearchResult,
                List selectedPairsSearchResult, String searchInput, Map availableBalances, Market market, List markets,
                DcaBotTerminalNavData navData, Map errors, int mask, Object unused) {
            // A set bit keeps the field from state; a clear bit takes the argument. For example,
            // reduceStarted passes 67105791, which is all 26 bits minus 2048 and 1024, so only
            // accountChecking and accountError come from the arguments, as true and null. Every
            // other argument in that call is ignored, whatever it holds.
            return state.copy((mask & 1) != 0 ? state.launchMode : editMode, (mask & 2) != 0 ? state.tradingObject : botOrDeal,
                    (mask & 4) != 0 ? state.complexityMode : difficultyLevel, (mask & 8) != 0 ? state.botType : botKind,
                    (mask & 0x10) != 0 ? state.tradingStrategy : positionDirection, (mask & 0x20) != 0 ? state.botLoading : botLoading,
                    (mask & 0x40) != 0 ? state.botLoadingError : botLoadingError,
                    (mask & 0x80) != 0 ? state.selectedAccount : tradingAccount,
                    (mask & 0x100) != 0 ? state.accounts : accounts, (mask & 0x200) != 0 ? state.accountsLoading : accountsLoading,
                    (mask & 0x400) != 0 ? state.accountChecking : accountChecking,
                    (mask & 0x800) != 0 ? state.accountError : accountError,
                    (mask & 0x1000) != 0 ? state.availablePairs : availablePairs,
                    (mask & 0x2000) != 0 ? state.selectedPairsScratch : selectedPairsScratch,
                    (mask & 0x4000) != 0 ? state.selectedPairsCommitted : selectedPairsCommitted,
                    (mask & 0x8000) != 0 ? state.accountTradingInfoError : accountTradingInfoError,
                    (mask & 0x10000) != 0 ? state.accountTradingDataLoading : accountTradingDataLoading,
                    (mask & 0x20000) != 0 ? state.pairsType : pairsType,
                    (mask & 0x40000) != 0 ? state.availablePairsSearchResult : availablePairsSearchResult,
                    (mask & 0x80000) != 0 ? state.selectedPairsSearchResult : selectedPairsSearchResult,
                    (mask & 0x100000) != 0 ? state.searchInput : searchInput,
                    (mask & 0x200000) != 0 ? state.availableBalances : availableBalances,
                    (mask & 0x400000) != 0 ? state.selectedMarket : market, (mask & 0x800000) != 0 ? state.markets : markets,
                    (mask & 0x1000000) != 0 ? state.navData : navData, (mask & 0x2000000) != 0 ? state.errors : errors);
        }

        /**
         * Builds a State from all 26 values; the null checks here match the constructor's.
         */
        public final State copy(EditMode launchMode, BotOrDeal tradingObject, DifficultyLevel complexityMode, BotKind botType,
                PositionDirection tradingStrategy, boolean botLoading, Throwable botLoadingError, TradingAccount selectedAccount,
                List<TradingAccount> accounts, boolean accountsLoading, boolean accountChecking, Throwable accountError,
                List<TradingPair> availablePairs, List<TradingPair> selectedPairsScratch, List<TradingPair> selectedPairsCommitted,
                Throwable accountTradingInfoError, boolean accountTradingDataLoading, int pairsType,
                List<TradingPair> availablePairsSearchResult, List<TradingPair> selectedPairsSearchResult, String searchInput,
                Map<String, ? extends BigDecimal> availableBalances, Market selectedMarket, List<Market> markets,
                DcaBotTerminalNavData navData, Map<String, ? extends List<String>> errors) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchMode, "launchMode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradingObject, "tradingObject");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complexityMode, "complexityMode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(botType, "botType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairs, "availablePairs");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsScratch, "selectedPairsScratch");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsCommitted, "selectedPairsCommitted");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availablePairsSearchResult, "availablePairsSearchResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPairsSearchResult, "selectedPairsSearchResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableBalances, "availableBalances");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedMarket, "selectedMarket");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "markets");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
            return new State(launchMode, tradingObject, complexityMode, botType, tradingStrategy, botLoading, botLoadingError,
                    selectedAccount, accounts, accountsLoading, accountChecking, accountError, availablePairs,
                    selectedPairsScratch, selectedPairsCommitted, accountTradingInfoError, accountTradingDataLoading, pairsType,
                    availablePairsSearchResult, selectedPairsSearchResult, searchInput, availableBalances, selectedMarket,
                    markets, navData, errors);
        }

        public final boolean getAccountChecking() {
            return accountChecking;
        }

        public final Throwable getAccountError() {
            return accountError;
        }

        /**
         * Nothing here needs special parcel handling, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public final boolean getAccountTradingDataLoading() {
            return accountTradingDataLoading;
        }

        /**
         * Compares field by field: enums by identity, everything else, Throwables included,
         * through areEqual, which treats two nulls as equal.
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
            return this.launchMode == state.launchMode && this.tradingObject == state.tradingObject
                    && this.complexityMode == state.complexityMode && this.botType == state.botType
                    && this.tradingStrategy == state.tradingStrategy && this.botLoading == state.botLoading
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.botLoadingError, state.botLoadingError)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAccount, state.selectedAccount)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.accounts, state.accounts) && this.accountsLoading == state.accountsLoading
                    && this.accountChecking == state.accountChecking && kotlin.jvm.internal.Intrinsics.areEqual(this.accountError, state.accountError)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.availablePairs, state.availablePairs)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPairsScratch, state.selectedPairsScratch)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPairsCommitted, state.selectedPairsCommitted)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.accountTradingInfoError, state.accountTradingInfoError)
                    && this.accountTradingDataLoading == state.accountTradingDataLoading && this.pairsType == state.pairsType
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.availablePairsSearchResult, state.availablePairsSearchResult)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPairsSearchResult, state.selectedPairsSearchResult)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.searchInput, state.searchInput)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.availableBalances, state.availableBalances)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedMarket, state.selectedMarket) && kotlin.jvm.internal.Intrinsics.areEqual(this.markets, state.markets)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.navData, state.navData) && kotlin.jvm.internal.Intrinsics.areEqual(this.errors, state.errors);
        }

        public final Throwable getAccountTradingInfoError() {
            return accountTradingInfoError;
        }

        public final List<TradingAccount> getAccounts() {
            return accounts;
        }

        public final boolean getAccountsLoading() {
            return accountsLoading;
        }

        /**
         * Combines all 26 fields in declaration order with factor 31, counting false and null as 0
         * and true as 1, so states that equals accepts hash alike.
         */
        @Override
        public int hashCode() {
            int result = ((((launchMode.hashCode() * 31 + tradingObject.hashCode()) * 31 + complexityMode.hashCode()) * 31
                    + botType.hashCode()) * 31 + tradingStrategy.hashCode()) * 31;
            result = (result + (botLoading ? 1 : 0)) * 31;
            result = (((result + (botLoadingError == null ? 0 : botLoadingError.hashCode())) * 31 + selectedAccount.hashCode()) * 31
                    + accounts.hashCode()) * 31;
            result = (result + (accountsLoading ? 1 : 0)) * 31;
            result = (result + (accountChecking ? 1 : 0)) * 31;
            result = ((((result + (accountError == null ? 0 : accountError.hashCode())) * 31 + availablePairs.hashCode()) * 31
                    + selectedPairsScratch.hashCode()) * 31 + selectedPairsCommitted.hashCode()) * 31;
            result = (result + (accountTradingInfoError == null ? 0 : accountTradingInfoError.hashCode())) * 31;
            result = ((((((((result + (accountTradingDataLoading ? 1 : 0)) * 31 + pairsType) * 31
                    + availablePairsSearchResult.hashCode()) * 31 + selectedPairsSearchResult.hashCode()) * 31
                    + searchInput.hashCode()) * 31 + availableBalances.hashCode()) * 31 + selectedMarket.hashCode()) * 31
                    + markets.hashCode()) * 31;
            return (result + (navData != null ? navData.hashCode() : 0)) * 31 + errors.hashCode();
        }

        public final Map<String, BigDecimal> getAvailableBalances() {
            return availableBalances;
        }

        public final List<TradingPair> getAvailablePairs() {
            return availablePairs;
        }

        public final List<TradingPair> getAvailablePairsSearchResult() {
            return availablePairsSearchResult;
        }

        public final BotKind getBotType() {
            return botType;
        }

        public final DifficultyLevel getComplexityMode() {
            return complexityMode;
        }

        public final Map<String, List<String>> getErrors() {
            return errors;
        }

        public final EditMode getLaunchMode() {
            return launchMode;
        }

        public final List<Market> getMarkets() {
            return markets;
        }

        public final DcaBotTerminalNavData getNavData() {
            return navData;
        }

        public final int getPairsType() {
            return pairsType;
        }

        public final String getSearchInput() {
            return searchInput;
        }

        @Override
        public String toString() {
            return "State(launchMode=" + this.launchMode + ", tradingObject=" + this.tradingObject + ", complexityMode="
                    + this.complexityMode + ", botType=" + this.botType + ", tradingStrategy=" + this.tradingStrategy
                    + ", botLoading=" + this.botLoading + ", botLoadingError=" + this.botLoadingError + ", selectedAccount="
                    + this.selectedAccount + ", accounts=" + this.accounts + ", accountsLoading=" + this.accountsLoading
                    + ", accountChecking=" + this.accountChecking + ", accountError=" + this.accountError + ", availablePairs="
                    + this.availablePairs + ", selectedPairsScratch=" + this.selectedPairsScratch + ", selectedPairsCommitted="
                    + this.selectedPairsCommitted + ", accountTradingInfoError=" + this.accountTradingInfoError
                    + ", accountTradingDataLoading=" + this.accountTradingDataLoading + ", pairsType=" + this.pairsType
                    + ", availablePairsSearchResult=" + this.availablePairsSearchResult + ", selectedPairsSearchResult="
                    + this.selectedPairsSearchResult + ", searchInput=" + this.searchInput + ", availableBalances="
                    + this.availableBalances + ", selectedMarket=" + this.selectedMarket + ", markets=" + this.markets
                    + ", navData=" + this.navData + ", errors=" + this.errors + ")";
        }

        public final TradingAccount getSelectedAccount() {
            return selectedAccount;
        }

        public final Market getSelectedMarket() {
            return selectedMarket;
        }

        public final List<TradingPair> getSelectedPairsCommitted() {
            return selectedPairsCommitted;
        }

        /**
         * Writes, in order: five enum names, booleans as 0 or 1 ints, Throwables as Serializable,
         * and each list as its size followed by its items. Maps go as their size followed by
         * key-value pairs, and navData after a presence flag. StateCreator reads in exactly this
         * order, so a new field must be added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(launchMode.name());
            out.writeString(tradingObject.name());
            out.writeString(complexityMode.name());
            out.writeString(botType.name());
            out.writeString(tradingStrategy.name());
            out.writeInt(botLoading ? 1 : 0);
            out.writeSerializable(botLoadingError);
            selectedAccount.writeToParcel(out, flags);
            out.writeInt(accounts.size());
            for (TradingAccount account : accounts) {
                account.writeToParcel(out, flags);
            }
            out.writeInt(accountsLoading ? 1 : 0);
            out.writeInt(accountChecking ? 1 : 0);
            out.writeSerializable(accountError);
            out.writeInt(availablePairs.size());
            for (TradingPair pair : availablePairs) {
                pair.writeToParcel(out, flags);
            }
            out.writeInt(selectedPairsScratch.size());
            for (TradingPair pair : selectedPairsScratch) {
                pair.writeToParcel(out, flags);
            }
            out.writeInt(selectedPairsCommitted.size());
            for (TradingPair pair : selectedPairsCommitted) {
                pair.writeToParcel(out, flags);
            }
            out.writeSerializable(accountTradingInfoError);
            out.writeInt(accountTradingDataLoading ? 1 : 0);
            out.writeInt(pairsType);
            out.writeInt(availablePairsSearchResult.size());
            for (TradingPair pair : availablePairsSearchResult) {
                pair.writeToParcel(out, flags);
            }
            out.writeInt(selectedPairsSearchResult.size());
            for (TradingPair pair : selectedPairsSearchResult) {
                pair.writeToParcel(out, flags);
            }
            out.writeString(searchInput);
            out.writeInt(availableBalances.size());
            // Balances are written in the map's own iteration order; the reader fills a
            // LinkedHashMap, so that order survives a restore.
            for (Map.Entry<String, BigDecimal> entry : availableBalances.entrySet()) {
                out.writeString(entry.getKey());
                out.writeSerializable(entry.getValue());
            }
            selectedMarket.writeToParcel(out, flags);
            out.writeInt(markets.size());
            for (Market market : markets) {
                market.writeToParcel(out, flags);
            }
            DcaBotTerminalNavData dcaBotTerminalNavData = this.navData;
            // A 0 flag stands for null; the reader checks the same int before calling the navData
            // creator.
            if (dcaBotTerminalNavData == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                dcaBotTerminalNavData.writeToParcel(out, flags);
            }
            out.writeInt(errors.size());
            for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                out.writeString(entry.getKey());
                out.writeStringList(entry.getValue());
            }
        }

        public final List<TradingPair> getSelectedPairsScratch() {
            return selectedPairsScratch;
        }

        public final List<TradingPair> getSelectedPairsSearchResult() {
            return selectedPairsSearchResult;
        }

        public final PositionDirection getTradingStrategy() {
            return tradingStrategy;
        }

        /**
         * Reverse of writeToParcel. Each enum is rebuilt with valueOf from its written name, so a
         * constant renamed since the state was saved throws IllegalArgumentException on restore.
         */
        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                EditMode launchMode = EditMode.valueOf(parcel.readString());
                BotOrDeal tradingObject = BotOrDeal.valueOf(parcel.readString());
                DifficultyLevel complexityMode = DifficultyLevel.valueOf(parcel.readString());
                BotKind botType = BotKind.valueOf(parcel.readString());
                PositionDirection tradingStrategy = PositionDirection.valueOf(parcel.readString());
                boolean botLoading = parcel.readInt() != 0;
                Throwable botLoadingError = (Throwable) parcel.readSerializable();
                TradingAccount selectedAccount = TradingAccount.CREATOR.createFromParcel(parcel);
                int accountsCount = parcel.readInt();
                ArrayList accounts = new ArrayList<>(accountsCount);
                // Each list is read as a count followed by that many items, through the same
                // creator type that wrote them; the ArrayList is sized with that count up front.
                for (int index = 0; index != accountsCount; index++) {
                    accounts.add(TradingAccount.CREATOR.createFromParcel(parcel));
                }
                boolean accountsLoading = parcel.readInt() != 0;
                boolean accountChecking = parcel.readInt() != 0;
                Throwable accountError = (Throwable) parcel.readSerializable();
                int availableCount = parcel.readInt();
                ArrayList availablePairs = new ArrayList<>(availableCount);
                for (int index = 0; index != availableCount; index++) {
                    availablePairs.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                int scratchCount = parcel.readInt();
                ArrayList selectedPairsScratch = new ArrayList<>(scratchCount);
                for (int index = 0; index != scratchCount; index++) {
                    selectedPairsScratch.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                int committedCount = parcel.readInt();
                ArrayList selectedPairsCommitted = new ArrayList<>(committedCount);
                for (int index = 0; index != committedCount; index++) {
                    selectedPairsCommitted.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                Throwable accountTradingInfoError = (Throwable) parcel.readSerializable();
                boolean accountTradingDataLoading = parcel.readInt() != 0;
                int pairsType = parcel.readInt();
                int availableResultCount = parcel.readInt();
                ArrayList availablePairsSearchResult = new ArrayList<>(availableResultCount);
                for (int index = 0; index != availableResultCount; index++) {
                    availablePairsSearchResult.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                int selectedResultCount = parcel.readInt();
                ArrayList selectedPairsSearchResult = new ArrayList<>(selectedResultCount);
                for (int index = 0; index != selectedResultCount; index++) {
                    selectedPairsSearchResult.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                String searchInput = parcel.readString();
                int balancesCount = parcel.readInt();
                AbstractMap availableBalances = new LinkedHashMap<>(balancesCount);
                for (int index = 0; index != balancesCount; index++) {
                    // Values come back as Serializable objects and go into the map without a type
                    // check; keys arrive in the order they were written.
                    availableBalances.put(parcel.readString(), parcel.readSerializable());
                }
                Market selectedMarket = Market.CREATOR.createFromParcel(parcel);
                int marketsCount = parcel.readInt();
                ArrayList markets = new ArrayList<>(marketsCount);
                for (int index = 0; index != marketsCount; index++) {
                    markets.add(Market.CREATOR.createFromParcel(parcel));
                }
                // The int flag written before navData decides whether its creator is called at
                // all.
                DcaBotTerminalNavData navData = (DcaBotTerminalNavData) (parcel.readInt() == 0 ? null
                        : DcaBotTerminalNavData.CREATOR.createFromParcel(parcel));
                int errorsCount = parcel.readInt();
                AbstractMap errors = new LinkedHashMap<>(errorsCount);
                for (int index = 0; index != errorsCount; index++) {
                    // createStringArrayList is the reading counterpart of writeStringList on the
                    // writing side.
                    errors.put(parcel.readString(), parcel.createStringArrayList());
                }
                return new State(launchMode, tradingObject, complexityMode, botType, tradingStrategy, botLoading,
                        botLoadingError, selectedAccount, accounts, accountsLoading, accountChecking, accountError,
                        availablePairs, selectedPairsScratch, selectedPairsCommitted, accountTradingInfoError,
                        accountTradingDataLoading, pairsType, availablePairsSearchResult, selectedPairsSearchResult,
                        searchInput, availableBalances, selectedMarket, markets, navData, errors);
            }

            /**
             * Required by Parcelable.Creator for building arrays of State.
             */
            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * User and screen intents. Actor.invoke turns each one into one Observable of events, either
     * directly or through a helper.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {
        public Wish() {
        }

        public Wish(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Error reported from outside the store; it becomes LoadError and ends up in
         * botLoadingError.
         */
        @StabilityInferred(parameters = 0)
        public static final class WishError extends Wish {
            public final Throwable error;

            public WishError(Throwable ex) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
                this.error = ex;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Bot to edit; it becomes BotLoaded, which in EDIT chains LoadAccountAction.
         */
        @StabilityInferred(parameters = 0)
        public static final class BotSelected extends Wish {
            public final DcaBot bot;

            public BotSelected(DcaBot bot) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bot, "bot");
                this.bot = bot;
            }

            public final DcaBot getBot() {
                return this.bot;
            }
        }

        /**
         * Deal to edit; it becomes DealLoaded, which in EDIT chains LoadAccountAction.
         */
        @StabilityInferred(parameters = 0)
        public static final class DealSelected extends Wish {
            public final Deal deal;

            public DealSelected(Deal deal) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deal, "deal");
                this.deal = deal;
            }

            public final Deal getDeal() {
                return this.deal;
            }
        }

        /**
         * Preset to edit; it becomes PresetBotLoaded, which in EDIT chains LoadAccountAction.
         */
        @StabilityInferred(parameters = 0)
        public static final class PresetBotSelected extends Wish {
            public final PresetBot presetBot;

            public PresetBotSelected(PresetBot presetBot) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presetBot, "bot");
                this.presetBot = presetBot;
            }

            public final PresetBot getPresetBot() {
                return this.presetBot;
            }
        }

        /**
         * Id to confirm over the network; the Actor answers with checkAccount. ActionReducer
         * issues it after every AccountSet.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountIdSelected extends Wish {
            public final int accountId;

            public AccountIdSelected(int accountId) {
                super(null);
                this.accountId = accountId;
            }

            public final int getAccountId() {
                return this.accountId;
            }
        }

        /**
         * Leaves to the home screen through cancel, which also commits the scratch selection.
         */
        @StabilityInferred(parameters = 0)
        public static final class Close extends Wish {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        /**
         * Returns to the terminal through openTerminal, which also commits the scratch selection.
         */
        @StabilityInferred(parameters = 0)
        public static final class Dismiss extends Wish {
        }

        /**
         * Becomes PairSelected, which removes the pair from both selection lists.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairPicked extends Wish {
            public final TradingPair pair;

            public PairPicked(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return this.pair;
            }
        }

        /**
         * First wish of the screen. The bundle may be null; it is checked for a saved State before
         * the navigation data is used.
         */
        @StabilityInferred(parameters = 0)
        public static final class Enter extends Wish {
            public final DcaBotTerminalNavData data;
            public final Bundle bundle;

            public Enter(DcaBotTerminalNavData data, Bundle bundle) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
                this.bundle = bundle;
            }

            public final DcaBotTerminalNavData getData() {
                return this.data;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        /**
         * Loads trading info for the selected account; ActionReducer sends it after
         * AccountSelected.
         */
        @StabilityInferred(parameters = 0)
        public static final class Start extends Wish {
            public static final Start INSTANCE = new Start();

            public Start() {
                super(null);
            }
        }

        /**
         * Opens the pair selector; no event and no state change follow.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenPairSelector extends Wish {
            public static final OpenPairSelector INSTANCE = new OpenPairSelector();

            public OpenPairSelector() {
                super(null);
            }
        }

        /**
         * Clears the scratch selection through finish.
         */
        @StabilityInferred(parameters = 0)
        public static final class Done extends Wish {
            public static final Done INSTANCE = new Done();

            public Done() {
                super(null);
            }
        }

        /**
         * Query text for searchTradingPairs; a blank string leaves both lists unfiltered.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchQuery extends Wish {
            public final String searchInput;

            public SearchQuery(String searchInput) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return this.searchInput;
            }
        }

        /**
         * Account chosen by the user or by ActionReducer. It becomes AccountSet with no I/O, and
         * the network check follows through the chain.
         */
        @StabilityInferred(parameters = 0)
        public static final class AccountPicked extends Wish {
            public final TradingAccount account;

            public AccountPicked(TradingAccount account) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
                this.account = account;
            }

            public final TradingAccount getAccount() {
                return this.account;
            }
        }

        /**
         * Replaces the scratch selection with all available pairs of the selected market.
         */
        @StabilityInferred(parameters = 0)
        public static final class Confirm extends Wish {
            public static final Confirm INSTANCE = new Confirm();

            public Confirm() {
                super(null);
            }
        }

        /**
         * Market to switch to, handled by SelectMarketExecutor. ActionReducer also sends it once
         * trading info has loaded.
         */
        @StabilityInferred(parameters = 0)
        public static final class MarketPicked extends Wish {
            public final Market market;

            public MarketPicked(Market market) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(market, "market");
                this.market = market;
            }

            public final Market getMarket() {
                return this.market;
            }
        }

        /**
         * Adds a pair to scratch according to the bot type; see reducePairAdded.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairTapped extends Wish {
            public final TradingPair pair;

            public PairTapped(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return this.pair;
            }
        }

        /**
         * Carries a new pairs type, which is stored as the int it holds.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairsTypeChanged extends Wish {
            public final int pairsType;

            public PairsTypeChanged(int pairsType) {
                super(null);
                this.pairsType = pairsType;
            }

            public final int getPairsType() {
                return this.pairsType;
            }
        }

        /**
         * Becomes PairToggled, which removes the pair from scratch and from the selected search
         * result only.
         */
        @StabilityInferred(parameters = 0)
        public static final class PairUnselected extends Wish {
            public final TradingPair pair;

            public PairUnselected(TradingPair pair) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                this.pair = pair;
            }

            public final TradingPair getPair() {
                return this.pair;
            }
        }
    }
}
