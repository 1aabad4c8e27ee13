package com.evrimex.threecommas.presentation.accounts.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.ChartRange;
import app.accounts.common.CoinSelection;
import app.accounts.common.TransactionKind;
import trading.types.Currency2;
import app.nav.ScreenRouter;
import numbers.NumberFormatter;
import rx.ext.RxExtensionsKt;
import app.repos.DataSource;

import com.evrimex.threecommas.di.scopes.screens.AccountViewFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.models.accounts.PortfolioEntry;
import com.evrimex.threecommas.models.loose_accounts.Portfolio;
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode;
import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.models.statistic.SummaryStats;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorNavData;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorNavData;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsNavData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.MapsKt;
@AccountViewFeatureScope
@StabilityInferred(parameters = 0)
public final class AccountViewFeature
        extends com.badoo.mvicore.feature.BaseFeature<AccountViewFeature.Wish, AccountViewFeature.Action, AccountViewFeature.Effect, AccountViewFeature.State, AccountViewFeature.Output> {

    /**
     * Singleton holder for stateFromBundle, which Executor2.init calls to look for a saved State
     * before falling back to nav data.
     */
    public static final Companion Companion = new Companion();
    /**
     * Quote codes for which toIntervalAction keeps the current interval after a quote change; only
     * a code outside this list combined with an interval outside defaultIntervals forces the D30
     * fallback.
     */
    public static final List<String> defaultCurrencyCodes =
            kotlin.collections.CollectionsKt.listOf(new String[]{Currency2.USD.getCode(), Currency2.BTC.getCode()});
    /**
     * Default for State.availableIntervals whenever its mask bit 0x8000 is set, as in the initial
     * state; its last element, D30, is the interval toIntervalAction falls back to.
     */
    public static final List<ChartRange> defaultIntervals =
            kotlin.collections.CollectionsKt.listOf(new ChartRange[]{ChartRange.D1, ChartRange.D7, ChartRange.D30});
    /**
     * Every ChartRange constant, in declaration order.
     */
    public static final List<ChartRange> allIntervals = kotlin.collections.ArraysKt.toList(ChartRange.values());

    /**
     * Arguments to BaseFeature, in order: initial state, bootstrapper (ActionSource),
     * wish-to-action mapper, actor (Executor2), reducer, post-processor (EffectToAction) and news
     * publisher (OutputMapper). Preferences are read here once, so the initial quote coin, primary
     * coin, interval and hide-small-balances flag are whatever userPrefsRepo held when the feature
     * was built.
     */
    @Inject
    public AccountViewFeature(
            AccountsRepo accountsRepo,
            MarketDataRepo marketDataRepo,
            StatsRepo statsRepo,
            UserPrefsRepoImpl userPrefsRepo,
            ResourcesProvider resourcesProvider,
            ScreenRouter router,
            EventsInteractor eventsInteractor) {
        // Mask -536961025 is 0xDFFE9FFF, where only bits 0x2000, 0x4000, 0x10000 and 0x20000000
        // are clear, so vsCurrencyType, primaryCoin, interval and hideSmallBalances take the
        // preference values passed here. Every other field, with extraMask 3 covering the last
        // two, takes its default: null id, empty names, accountLoading true, all CoinSelection
        // values, defaultIntervals, the PIE_CHART tab, AMOUNT sorting descending, and empty lists
        // and maps.
        super(
                new State(null, null, null, null, null, null, false, null, null, false, false, null, null,
                        userPrefsRepo.loadStatsCoin(), userPrefsRepo.getUserPrimaryCoin(), null,
                        userPrefsRepo.loadStatsInterval(), null, null, null, null, null, null, false, null, null,
                        null, null, false, userPrefsRepo.isHideSmallBalances(), null, null, null, false, -536961025, 3,
                        null),
                new ActionSource(accountsRepo),
                wish -> new Action.WishAction((Wish) wish),
                new Executor2(accountsRepo, marketDataRepo, statsRepo, router, eventsInteractor, userPrefsRepo,
                        resourcesProvider),
                new StateReducer(),
                new EffectToAction(),
                new OutputMapper());
    }

    /**
     * Input to Executor2: WishAction carries a view wish or a chained one, while AccountUpdated
     * and AccountRemoved are produced by ActionSource from repository subjects.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {
        public Action() {
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountRemoved extends Action {
            public final int accountId;

            public AccountRemoved(int accountId) {
                this.accountId = accountId;
            }

            public final int getAccountId() {
                return accountId;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                this.wish = wish;
            }

            public final Wish getWish() {
                return wish;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountUpdated extends Action {
            public final Account account;

            public AccountUpdated(Account account) {
                this.account = account;
            }

            public final Account getAccount() {
                return account;
            }
        }
    }

    /**
     * Handles one action against the current state. Navigation and event methods act on the router
     * or eventsInteractor directly and return Observable.empty() rather than an effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class Executor2 implements kotlin.jvm.functions.Function2<State, Action, io.reactivex.Observable<? extends Effect>> {
        /**
         * Collaborators are fixed at construction; every method reads screen data only from the
         * State argument it receives, so the executor keeps no screen state of its own.
         */
        public final AccountsRepo accountsRepo;
        public final MarketDataRepo marketDataRepo;
        public final StatsRepo statsRepo;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;
        public final UserPrefsRepoImpl userPrefsRepo;
        public final ResourcesProvider resProvider;

        public Executor2(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, StatsRepo statsRepo,
                ScreenRouter router, EventsInteractor eventsInteractor, UserPrefsRepoImpl userPrefsRepo,
                ResourcesProvider resProvider) {
            this.accountsRepo = accountsRepo;
            this.marketDataRepo = marketDataRepo;
            this.statsRepo = statsRepo;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
            this.userPrefsRepo = userPrefsRepo;
            this.resProvider = resProvider;
        }

        // Name of the first asset with the given code, or an empty string.
        public static final String findAssetName(State state, String code) {
            PortfolioEntry found = null;
            for (PortfolioEntry entry : state.getAssets()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(entry.getCurrencyCode(), code)) {
                    found = entry;
                    break;
                }
            }
            // A matching entry whose currency name is null gives the same empty string as no match
            // at all.
            String name = found != null ? found.getCurrencyName() : null;
            return name == null ? "" : name;
        }

        /**
         * Persists the interval before emitting, so a later feature instance starts with it;
         * IntervalSelected then empties asset charts in the reducer and, through EffectToAction,
         * requests a balance chart for the new interval.
         */
        public final io.reactivex.Observable<Effect> selectInterval(ChartRange interval) {
            userPrefsRepo.saveStatsInterval(interval);
            return new Effect.IntervalSelected(interval).toObservable();
        }

        /**
         * Persists the quote choice before emitting; VsCurrencyChanged then empties asset charts
         * in the reducer, and toIntervalAction decides between a D30 balance chart reload and a
         * retry of asset charts.
         */
        public final io.reactivex.Observable<Effect> selectVsCurrency(CoinSelection quote) {
            userPrefsRepo.saveStatsCoin(quote);
            return new Effect.VsCurrencyChanged(quote).toObservable();
        }

        public final io.reactivex.Observable<Effect> selectSortingParam(State state, AccountViewModels.SortingParam param) {
            // Selecting the current parameter again flips the direction.
            if (param == null) {
                param = state.getAssetsSortingParam();
            }
            // Example: with AMOUNT descending in state, selecting AMOUNT or passing null gives
            // ascending, selecting it again gives descending, and selecting any other parameter
            // always starts descending.
            boolean sortingDesc = param != state.getAssetsSortingParam() || !state.isAssetsSortingDesc();
            return new Effect.AssetsSortingChanged(param, sortingDesc).toObservable();
        }

        /**
         * Loose accounts open the portfolio editor; any other account, and a state with no account
         * loaded yet, open account settings.
         */
        public final io.reactivex.Observable<Effect> editClicked(State state) {
            Account account = state.getAccount();
            return ExtensionsKt.booleanOrFalse(account != null ? Boolean.valueOf(account.isLoose()) : null)
                    ? openLooseAccountPortfolio(state) : openAccountSettings(state);
        }

        /**
         * Navigates without emitting an effect; the account id goes through NumberFormatter.orZero
         * before it reaches the nav data.
         */
        public final io.reactivex.Observable<Effect> openAccountSettings(State state) {
            AccountSettingsNavData data = new AccountSettingsNavData(NumberFormatter.orZero(state.getAccountId()));
            router.navigateTo(new Screens.AccountSettingsScreen(data));
            return io.reactivex.Observable.empty();
        }

        /**
         * Rebuilds the portfolio from the state, so the editor starts from the assets currently
         * shown rather than from a fresh load; nothing opens without an account id.
         */
        public final io.reactivex.Observable<Effect> openLooseAccountPortfolio(State state) {
            if (state.getAccountId() == null) {
                return io.reactivex.Observable.empty();
            }
            Integer accountId = state.getAccountId();
            String accountName = state.getAccountName();
            Account account = state.getAccount();
            // With no account loaded both flags default to true; hidden is the negation of
            // isShownOnDashboard.
            boolean includedInSummary = ExtensionsKt.booleanOrTrue(
                    account != null ? Boolean.valueOf(account.isIncludedInSummary()) : null);
            Account sameAccount = state.getAccount();
            boolean hidden = ExtensionsKt.booleanOrTrue(sameAccount != null ? Boolean.valueOf(!sameAccount.isShownOnDashboard()) : null);
            List<PortfolioEntry> assets = state.getAssets();
            // Each asset becomes a Token in the order of state.getAssets(), with a null code, name
            // or icon URL replaced by an empty string and the quantity passed through orZero.
            ArrayList<Token> tokens = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(assets, 10));
            for (PortfolioEntry entry : assets) {
                String code = entry.getCurrencyCode();
                String name = entry.getCurrencyName();
                String logoUrl = entry.getCurrencyIconUrl();
                tokens.add(new Token(code == null ? "" : code, name == null ? "" : name,
                        NumberFormatter.orZero(entry.getQuantity()), logoUrl != null ? logoUrl : ""));
            }
            Portfolio portfolio = new Portfolio(accountName, includedInSummary, hidden, accountId, tokens);
            PortfolioMode.Edit mode = PortfolioMode.Edit.INSTANCE;
            PortfolioDto dto = new PortfolioDto(portfolio, mode, null, 4, null);
            router.navigateTo(new Screens.LooseAccountPortfolioScreen(dto));
            return io.reactivex.Observable.empty();
        }

        /**
         * Turns a range into the day count used for the balance chart start and the asset chart
         * fallback window: D1 gives 1, D7 7, D30 30 and Y1 365. Any other constant throws
         * NoWhenBranchMatchedException, so a new ChartRange value needs a case here before it can
         * be loaded.
         */
        public final int intervalToDays(ChartRange interval) {
            int days = 1;
            switch (interval) {
                case D1:
                    break;
                case D7:
                    days = 7;
                    break;
                case D30:
                    days = 30;
                    break;
                case Y1:
                    days = 365;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return days;
        }

        /**
         * A state saved in the Bundle wins over nav data; StateRestored replaces the whole state
         * and chains no reload, whereas NavDataReceived makes EffectToAction issue Reload.
         */
        public final io.reactivex.Observable<Effect> init(Wish.Init wish) {
            State restored = AccountViewFeature.Companion.stateFromBundle(wish.getSavedState());
            if (restored != null) {
                return new Effect.StateRestored(restored).toObservable();
            }
            return new Effect.NavDataReceived(wish.getData()).toObservable();
        }

        @Override
        public io.reactivex.Observable<Effect> invoke(State state, Action action) {
            io.reactivex.Observable<Effect> result;
            if (action instanceof Action.WishAction) {
                Wish wish = ((Action.WishAction) action).getWish();
                if (wish instanceof Wish.Init) {
                    result = init((Wish.Init) wish);
                } else if (wish instanceof Wish.SelectInterval) {
                    result = selectInterval(((Wish.SelectInterval) wish).getInterval());
                } else if (wish instanceof Wish.SelectVsCurrency) {
                    result = selectVsCurrency(((Wish.SelectVsCurrency) wish).getQuote());
                } else if (wish instanceof Wish.Reload) {
                    result = reload(state);
                } else if (wish instanceof Wish.LoadBalanceChart) {
                    ChartRange interval = ((Wish.LoadBalanceChart) wish).getInterval();
                    // A LoadBalanceChart wish without an interval, as chained by EffectToAction,
                    // uses the interval currently held in state.
                    result = loadBalanceChart(state, interval == null ? state.getInterval() : interval);
                } else if (wish instanceof Wish.LoadAssets) {
                    result = loadAssets(state);
                } else if (wish instanceof Wish.RetryFailedCharts) {
                    // RetryFailedCharts reloads highlighted charts as well as failed ones, so it
                    // also serves to refetch charts after the balance chart span changes.
                    result = loadAssetCharts(state);
                } else if (wish instanceof Wish.LoadAssetChart) {
                    result = loadAssetChart(state, ((Wish.LoadAssetChart) wish).getCode());
                } else if (wish instanceof Wish.HighlightPieChartAsset) {
                    result = highlightPieChartAsset(((Wish.HighlightPieChartAsset) wish).getCode());
                } else if (wish instanceof Wish.ToggleLineChartAsset) {
                    result = toggleLineChartAsset(((Wish.ToggleLineChartAsset) wish).getCode());
                } else if (wish instanceof Wish.SelectTab) {
                    result = new Effect.SelectedTabChanged(((Wish.SelectTab) wish).getTab()).toObservable();
                } else if (wish instanceof Wish.ToggleHideSmallBalances) {
                    // The current flag is passed in; toggleHideSmallBalances stores its negation,
                    // the same value the reducer gets by flipping the state flag.
                    result = toggleHideSmallBalances(state.isHideSmallBalances());
                } else if (wish instanceof Wish.SelectSortingParam) {
                    result = selectSortingParam(state, ((Wish.SelectSortingParam) wish).getParam());
                } else if (wish instanceof Wish.OpenCurrencyActions) {
                    result = openCurrencyActions(((Wish.OpenCurrencyActions) wish).getCode(), state);
                } else if (wish instanceof Wish.Back) {
                    result = back();
                } else if (wish instanceof Wish.SaveName) {
                    // SaveName sends no request: NameSaved leaves state unchanged and only yields
                    // ShowNameSaved with the stored name through OutputMapper.
                    result = Effect.NameSaved.INSTANCE.toObservable();
                } else if (wish instanceof Wish.EditClicked) {
                    result = editClicked(state);
                } else if (wish instanceof Wish.SetAccountName) {
                    result = saveAccountName(state, ((Wish.SetAccountName) wish).getName());
                } else if (wish instanceof Wish.SellAllCoins) {
                    // The account id comes from state; with a null id sellAllCoins sends nothing.
                    result = sellAllCoins(((Wish.SellAllCoins) wish).getCurrency(), state.getAccountId());
                } else if (wish instanceof Wish.UpdateApiKey) {
                    result = updateApiKey(state);
                } else if (wish instanceof Wish.DepositClicked) {
                    result = depositClicked(state);
                } else if (wish instanceof Wish.Skip) {
                    // Skip lets a caller send a wish that produces no effect.
                    result = io.reactivex.Observable.empty();
                } else {
                    // Navigate is checked last; any other Wish subclass throws
                    // NoWhenBranchMatchedException, so a new Wish type needs its own branch above.
                    if (!(wish instanceof Wish.Navigate)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = navigate(((Wish.Navigate) wish).getScreen(), state);
                }
            } else if (action instanceof Action.AccountUpdated) {
                // Account updates and removals come from ActionSource, not from the view.
                result = updateAccount(((Action.AccountUpdated) action).getAccount(), state);
            } else {
                if (!(action instanceof Action.AccountRemoved)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = backIfRequired(((Action.AccountRemoved) action).getAccountId(), state);
            }
            return result;
        }

        /**
         * Emits AccountLoading, then AccountChanged for each account the repository stream yields,
         * or AccountLoadingError when it fails. Account id -1 uses the summary account stream, any
         * other id the per-id stream, and a null id yields no effects at all.
         */
        public final io.reactivex.Observable<Effect> loadAccount(State state) {
            // The source value only decides below whether the cache stream runs first; the
            // repository calls always ask for CACHE and NET separately.
            DataSource source = state.getAccount() == null ? DataSource.CACHE_NET : DataSource.NET;
            io.reactivex.Flowable cacheFlowable;
            if (state.isAccountIdUnset()) {
                cacheFlowable = accountsRepo.getAccount(DataSource.CACHE);
            } else {
                if (state.getAccountId() == null) {
                    return io.reactivex.Observable.empty();
                }
                cacheFlowable = accountsRepo.getAccountByMode(state.getAccountId(), DataSource.CACHE, true);
            }
            // onErrorReturn turns a failure into one error effect and then completes, so a failed
            // cache read still lets concat move on to the network request.
            io.reactivex.Observable cacheRequest = cacheFlowable.toObservable()
                    .map(account -> new Effect.AccountChanged((Account) account))
                    .onErrorReturn(ex -> new Effect.AccountLoadingError((Throwable) ex))
                    .startWith(Effect.AccountLoading.INSTANCE.toObservable());
            io.reactivex.Flowable netFlowable;
            if (state.isAccountIdUnset()) {
                netFlowable = accountsRepo.getAccount(DataSource.NET);
            } else {
                if (state.getAccountId() == null) {
                    return io.reactivex.Observable.empty();
                }
                netFlowable = accountsRepo.getAccountByMode(state.getAccountId(), DataSource.NET, true);
            }
            // Both streams start with AccountLoading, so on a first load the loading flag is set
            // again when the network part begins.
            io.reactivex.Observable netRequest = netFlowable.toObservable()
                    .map(account -> new Effect.AccountChanged((Account) account))
                    .onErrorReturn(ex -> new Effect.AccountLoadingError((Throwable) ex))
                    .startWith(Effect.AccountLoading.INSTANCE.toObservable());
            io.reactivex.Observable result;
            // With no account yet, both the cached and the network request go to Observable.concat.
            // Otherwise the cache request is built but only the network request is returned.
            if (source == DataSource.CACHE_NET) {
                // concat subscribes to the network stream only after the cache stream completes,
                // so cached data reaches the reducer first and the cache stream must complete for
                // the network request to start.
                result = RxExtensionsKt.observeOnUi(io.reactivex.Observable.concat(cacheRequest, netRequest));
            } else {
                result = RxExtensionsKt.observeOnUi(netRequest);
            }
            return result;
        }

        /**
         * Fetches one asset's price chart over the same time span as the balance chart in state,
         * so both line up on screen, priced in the state's current quote coin.
         */
        public final io.reactivex.Observable<Effect> loadAssetChart(State state, String code) {
            OffsetDateTime defaultFrom = OffsetDateTime.now().minusDays(intervalToDays(state.getInterval()));
            BalanceChartEntry firstEntry = (BalanceChartEntry) kotlin.collections.CollectionsKt.firstOrNull(state.getBalanceChartData());
            OffsetDateTime firstDate;
            // Example: with no balance entries and interval D7 the window runs from seven days
            // before now to now; with entries it runs from the first entry's timestamp to the
            // last's, and a null timestamp at either end falls back the same way.
            if (firstEntry == null || (firstDate = firstEntry.getTimestamp()) == null) {
                firstDate = defaultFrom;
            }
            BalanceChartEntry lastEntry = (BalanceChartEntry) kotlin.collections.CollectionsKt.lastOrNull(state.getBalanceChartData());
            OffsetDateTime lastDate;
            if (lastEntry == null || (lastDate = lastEntry.getTimestamp()) == null) {
                lastDate = OffsetDateTime.now();
            }
            // The name lookup scans state.getAssets() on the IO scheduler; its result goes with
            // the code to the repository request.
            io.reactivex.Observable nameRequest = RxExtensionsKt.subscribeOnIo(io.reactivex.Observable.fromCallable(() -> findAssetName(state, code)));
            OffsetDateTime from = firstDate;
            OffsetDateTime to = lastDate;
            io.reactivex.Observable request = nameRequest.flatMap(currencyName -> {
                io.reactivex.Observable chartRequest = marketDataRepo
                        .getPricesTotalsChartBetween(code, (String) currencyName, state.getPrimaryCoinCode(), from, to)
                        .map(chart -> chart.prices).toObservable();
                // AssetChartLoading is emitted only after the name lookup, inside flatMap; a
                // repository failure becomes AssetChartLoadingError for this code, which the
                // reducer records so RetryFailedCharts picks it up later.
                return chartRequest
                        .map(chart -> new Effect.AssetChartLoaded(code, (Map<OffsetDateTime, BigDecimal>) chart))
                        .startWith(new Effect.AssetChartLoading(code).toObservable())
                        .onErrorReturn(ex -> new Effect.AssetChartLoadingError(code, (Throwable) ex));
            });
            return RxExtensionsKt.observeOnUi(request);
        }

        /**
         * Cached results arrive as AssetsLoaded and network results as AssetsRefreshed; only the
         * latter ends assetsLoading and clears assetsLoadingError in the reducer. Account id -1
         * uses the portfolio summary, any other id the per-id portfolio, and a null id yields
         * nothing.
         */
        public final io.reactivex.Observable<Effect> loadAssets(State state) {
            io.reactivex.Flowable cacheFlowable;
            if (state.isAccountIdUnset()) {
                cacheFlowable = accountsRepo.portfolioSummary(DataSource.CACHE);
            } else {
                if (state.getAccountId() == null) {
                    return io.reactivex.Observable.empty();
                }
                cacheFlowable = accountsRepo.getPortfolio(state.getAccountId(), DataSource.CACHE);
            }
            io.reactivex.Observable cacheRequest = RxExtensionsKt.observeOnUi(cacheFlowable.toObservable()
                    .map(assets -> new Effect.AssetsLoaded((List<PortfolioEntry>) assets,
                            toPieChartAssets((List<PortfolioEntry>) assets)))
                    .onErrorReturn(ex -> new Effect.AssetsLoadingError((Throwable) ex))
                    .startWith(Effect.AssetsLoading.INSTANCE.toObservable()));
            io.reactivex.Flowable netFlowable;
            if (state.isAccountIdUnset()) {
                netFlowable = accountsRepo.portfolioSummary(DataSource.NET);
            } else {
                if (state.getAccountId() == null) {
                    return io.reactivex.Observable.empty();
                }
                netFlowable = accountsRepo.getPortfolio(state.getAccountId(), DataSource.NET);
            }
            io.reactivex.Observable netRequest = RxExtensionsKt.observeOnUi(netFlowable.toObservable()
                    .map(assets -> new Effect.AssetsRefreshed((List<PortfolioEntry>) assets,
                            toPieChartAssets((List<PortfolioEntry>) assets)))
                    .onErrorReturn(ex -> new Effect.AssetsLoadingError((Throwable) ex))
                    .startWith(Effect.AssetsLoading.INSTANCE.toObservable()));
            // Without assets on screen the cached ones are shown before the network answers.
            if (state.getAssets().isEmpty()) {
                netRequest = io.reactivex.Observable.concat(cacheRequest, netRequest);
            }
            // With assets already on screen only the network request runs, so cached entries never
            // replace assets being shown.
            return netRequest;
        }

        /**
         * Builds one loadAssetChart request per code in the highlighted list followed by each code
         * whose error value is non-null, with duplicates dropped and order kept. Example:
         * highlighted [A, B] and errors {B: e, C: e, D: null} give requests for A, B and C. The
         * requests run concurrently through merge; an empty list completes at once with no
         * effects.
         */
        public final io.reactivex.Observable<Effect> loadAssetCharts(State state) {
            List<io.reactivex.Observable<Effect>> requests = new ArrayList<>();
            Map<String, Throwable> errors = state.getAssetsChartDataLoadingError();
            LinkedHashMap<String, Throwable> failedCharts = new LinkedHashMap<>();
            for (Map.Entry<String, Throwable> entry : errors.entrySet()) {
                if (entry.getValue() != null) {
                    failedCharts.put(entry.getKey(), entry.getValue());
                }
            }
            Set<String> failedCodes = failedCharts.keySet();
            Iterator iterator = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(state.getHighlightedAssets(), failedCodes)).iterator();
            while (iterator.hasNext()) {
                requests.add(loadAssetChart(state, (String) iterator.next()));
            }
            return io.reactivex.Observable.merge(requests);
        }

        /**
         * The start date is now minus intervalToDays(interval) and the end argument is null.
         * BalanceChartLoaded carries the interval so the reducer stores the one actually loaded,
         * which differs from the state's when toIntervalAction forced D30.
         */
        public final io.reactivex.Observable<Effect> loadBalanceChart(State state, ChartRange interval) {
            OffsetDateTime dateFrom = OffsetDateTime.now().minusDays(intervalToDays(interval));
            io.reactivex.Single balancesSingle;
            if (state.isAccountIdUnset()) {
                balancesSingle = accountsRepo.summaryBalanceChart(dateFrom, null);
            } else {
                if (state.getAccountId() == null) {
                    return io.reactivex.Observable.empty();
                }
                int accountId = state.getAccountId();
                balancesSingle = accountsRepo.getBalanceChart(accountId, dateFrom, null);
            }
            io.reactivex.Observable request = balancesSingle.toObservable()
                    .map(balances -> new Effect.BalanceChartLoaded(interval, (List<BalanceChartEntry>) balances))
                    .onErrorReturn(ex -> new Effect.BalanceChartLoadingError((Throwable) ex))
                    .startWith(Effect.BalanceChartLoading.INSTANCE.toObservable());
            return RxExtensionsKt.observeOnUi(request);
        }

        /**
         * Runs the loads concurrently through merge; summary stats are requested only for account
         * id -1. Each loader chooses cache or network by what the state already holds.
         */
        public final io.reactivex.Observable<Effect> reload(State state) {
            return io.reactivex.Observable.merge(state.isAccountIdUnset()
                    ? java.util.Arrays.asList(loadAccount(state), loadSummaryStats(state), loadAssets(state))
                    : java.util.Arrays.asList(loadAccount(state), loadAssets(state)));
        }

        /**
         * CACHE_NET is requested only while no account is in state, otherwise NET;
         * SummaryStatsLoadingStarted comes first, setting the loading flag and clearing the
         * previous error.
         */
        public final io.reactivex.Observable<Effect> loadSummaryStats(State state) {
            DataSource source = state.getAccount() == null ? DataSource.CACHE_NET : DataSource.NET;
            io.reactivex.Observable statsRequest = statsRepo.summaryStatsByMode(source).toObservable();
            io.reactivex.Observable request = statsRequest
                    .map(stats -> new Effect.SummaryStatsLoaded((SummaryStats) stats))
                    .onErrorReturn(ex -> new Effect.SummaryStatsLoadingError((Throwable) ex))
                    .startWith(Effect.SummaryStatsLoadingStarted.INSTANCE);
            return RxExtensionsKt.observeOnUi(request);
        }

        /**
         * Deposit option screens are not routed as given: openDepositOptions builds a new screen
         * from the state's account id and exchange name, so the passed screen's data is not used,
         * and nothing opens without an account id. Any other screen is routed unchanged.
         */
        public final io.reactivex.Observable<Effect> navigate(Screens screen, State state) {
            if (screen instanceof Screens.DepositOptionsScreen) {
                openDepositOptions(state);
            } else {
                router.navigateTo(screen);
            }
            return io.reactivex.Observable.empty();
        }

        /**
         * Opens the deposit currency picker for this account and exchange; a null account id means
         * no navigation.
         */
        public final void openCurrenciesWithNetworksSelector(State state) {
            if (state.getAccountId() == null) {
                return;
            }
            CurrenciesWithNetworksInfoSelectorNavData data = new CurrenciesWithNetworksInfoSelectorNavData(
                    TransactionKind.DEPOSIT, state.getAccountId(), state.getExchangeName());
            router.navigateTo(new Screens.CurrenciesWithNetworksInfoScreen(data));
        }

        /**
         * Card payments (userPrefsRepo.isWertPaymentSupported) choose between deposit options and
         * the currency-network selector. Both require an account id.
         */
        public final io.reactivex.Observable<Effect> depositClicked(State state) {
            if (userPrefsRepo.isWertPaymentSupported()) {
                openDepositOptions(state);
            } else {
                openCurrenciesWithNetworksSelector(state);
            }
            return io.reactivex.Observable.empty();
        }

        /**
         * Shared by deposit clicks and Navigate wishes; a null account id means no navigation.
         */
        public final void openDepositOptions(State state) {
            if (state.getAccountId() == null) {
                return;
            }
            DepositOptionsNavData data = new DepositOptionsNavData(state.getAccountId(), state.getExchangeName());
            router.navigateTo(new Screens.DepositOptionsScreen(data));
        }

        /**
         * Opens actions for the first asset with the given code; with no match nothing opens. The
         * account id is passed as trading account only when an account is loaded and canTrade
         * holds, otherwise null, and the quote is the state's current quote coin code.
         */
        public final io.reactivex.Observable<Effect> openCurrencyActions(String code, State state) {
            PortfolioEntry found = null;
            for (PortfolioEntry entry : state.getAssets()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(entry.getCurrencyCode(), code)) {
                    found = entry;
                    break;
                }
            }
            if (found != null) {
                Integer accountId = state.getAccountId();
                Account account = state.getAccount();
                Integer tradingAccountId = (account != null ? account.canTrade() : false) ? accountId : null;
                String quoteCode = state.getPrimaryCoinCode();
                CurrencyActionsSelectorNavData data = new CurrencyActionsSelectorNavData(found, tradingAccountId,
                        quoteCode);
                router.navigateTo(new Screens.CurrencyActionsScreen(data));
            }
            return io.reactivex.Observable.empty();
        }

        /**
         * Builds the pie slices. Only entries with a positive usdValue are kept, and each gets its
         * share of the summed value in percent. Example: kept values 3 and 1 sum to 4, giving
         * shares 75 and 25.
         */
        public final List<PortfolioEntry> toPieChartAssets(List<PortfolioEntry> assets) {
            ArrayList<PortfolioEntry> positiveAssets = new ArrayList<>();
            for (PortfolioEntry entry : assets) {
                BigDecimal usdValue = entry.getUsdTotal();
                if (ExtensionsKt.booleanOrFalse(usdValue != null ? Boolean.valueOf(NumberFormatter.isPositive(usdValue)) : null)) {
                    positiveAssets.add(entry);
                }
            }
            BigDecimal total = BigDecimal.valueOf(0L);
            for (PortfolioEntry entry : positiveAssets) {
                // The total adds each kept entry's percentage field with null counted as zero, and
                // the mapper converts that same field against this total.
                total = total.add(NumberFormatter.orZero(entry.getPercentage()));
            }
            BigDecimal sum = total;
            // Shares are percentages, as the slices' threshold and labels read them; when every
            // kept value is zero or null, all shares are zero.
            kotlin.jvm.functions.Function1 toShare = new AccountViewFeature$Executor2$PercentMapper(sum);
            Collection<PortfolioEntry> withShares = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(positiveAssets, 10));
            for (PortfolioEntry entry : positiveAssets) {
                // Mask 4079 is 0xFEF with only bit 0x10 clear, so each copy keeps every field of
                // the entry except the fifth, which receives the mapped share.
                withShares.add(PortfolioEntry.copy$default(entry, 0, null, null, null,
                        (BigDecimal) toShare.invoke(entry.getPercentage()), null, null, null, null, null, null, null, 4079,
                        null));
            }
            // Sorts largest share first with null treated as zero; sortedWith is stable, so equal
            // shares keep their input order.
            Comparator<PortfolioEntry> byValueDescending = (left, right) -> NumberFormatter.orZero(right.getPercentage()).compareTo(NumberFormatter.orZero(left.getPercentage()));
            return kotlin.collections.CollectionsKt.sortedWith(withShares, byValueDescending);
        }

        /**
         * A null id, or a name that Intrinsics.areEqual matches to the current one, sends no request. Success
         * becomes AccountSet; failure becomes NameSaveFailed, carrying the attempted name to the
         * error output.
         */
        public final io.reactivex.Observable<Effect> saveAccountName(State state, String name) {
            if (state.getAccountId() == null) {
                return io.reactivex.Observable.empty();
            }
            io.reactivex.Observable result;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(name, state.getAccountName())) {
                io.reactivex.Observable renameRequest = accountsRepo.renameAccount(state.getAccountId(), name).toObservable();
                io.reactivex.Observable request = renameRequest
                        .map(account -> new Effect.AccountSet((Account) account))
                        .onErrorReturn(ex -> new Effect.NameSaveFailed(name, (Throwable) ex))
                        .startWith(Effect.NameSaving.INSTANCE.toObservable());
                result = RxExtensionsKt.observeOnUi(request);
            } else {
                result = io.reactivex.Observable.empty();
            }
            return result;
        }

        /**
         * Sends an app event for the chosen target currency and emits no effect: BTC maps to the
         * BTC event and USD to the USDT event. Any other SellAllCurrency constant throws
         * NoWhenBranchMatchedException.
         */
        public final io.reactivex.Observable<Effect> sellAllCoins(AccountViewModels.SellAllCurrency currency, Integer accountId) {
            if (accountId == null) {
                return io.reactivex.Observable.empty();
            }
            AppEvent event;
            switch (currency) {
                case BTC:
                    event = new AppEvent.SellAllCoinsToBTCClicked(accountId);
                    break;
                case USD:
                    event = new AppEvent.SellAllCoinsToUSDTClicked(accountId);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            eventsInteractor.sendEvent(event);
            return io.reactivex.Observable.empty();
        }

        /**
         * Writes the negated flag to preferences; the reducer flips the state flag from the state
         * it holds, so preference and state agree as long as no other effect changes the flag in
         * between.
         */
        public final io.reactivex.Observable<Effect> toggleHideSmallBalances(boolean hideSmallBalances) {
            userPrefsRepo.setHideSmallBalances(!hideSmallBalances);
            return Effect.HideSmallBalancesToggled.INSTANCE.toObservable();
        }

        /**
         * Ignores accounts other than the one shown. For a match it emits AccountLoaded, which
         * updates account and name without touching the loading flag or error, and reloads assets
         * at the same time; EffectToAction then reloads the balance chart unless one is loading.
         */
        public final io.reactivex.Observable<Effect> updateAccount(Account account, State state) {
            int id = account.getId();
            Integer accountId = state.getAccountId();
            io.reactivex.Observable<Effect> result;
            if (accountId == null || id != accountId.intValue()) {
                result = io.reactivex.Observable.empty();
            } else {
                result = new Effect.AccountLoaded(account).toObservable().mergeWith(loadAssets(state));
            }
            return result;
        }

        /**
         * Nothing happens without an account. Otherwise the account's market among the connectable
         * accounts opens the key form (ConnectableAccountsMapper, NameSavingStarted) and an error is NameSavingError, with ApiKeyUpdateStarted passed to p0.
         * OutputMapper maps these to ShowNameSaving, ShowNameSavingError and ShowApiKeyUpdate.
         */
        public final io.reactivex.Observable<Effect> updateApiKey(State state) {
            Account account = state.getAccount();
            if (account == null) {
                return io.reactivex.Observable.empty();
            }
            // The list is observed on the UI thread before mapping; the mapper receives the
            // current account and this executor.
            io.reactivex.Observable<List<ConnectableAccount>> connectableAccounts = accountsRepo.connectableAccounts2().toObservable();
            io.reactivex.Observable uiConnectableAccounts = RxExtensionsKt.observeOnUi(connectableAccounts);
            return uiConnectableAccounts
                    .map(accounts -> new AccountViewFeature$Executor2$ConnectableAccountsMapper(account, this).invoke(accounts))
                    .onErrorReturn(ex -> new Effect.NameSavingError((Throwable) ex))
                    .startWith(Effect.ApiKeyUpdateStarted.INSTANCE);
        }

        /**
         * Leaves the screen through the router; a removal of the shown account also ends here
         * through backIfRequired.
         */
        public final io.reactivex.Observable<Effect> back() {
            router.exit();
            return io.reactivex.Observable.empty();
        }

        /**
         * The reducer adds or removes the code in the highlighted line list, and EffectToAction
         * requests its chart when the code ends up highlighted.
         */
        public final io.reactivex.Observable<Effect> toggleLineChartAsset(String code) {
            return new Effect.LineChartAssetToggled(code).toObservable();
        }

        /**
         * The reducer sets the pie highlight to this code, or clears it when the code is already
         * highlighted.
         */
        public final io.reactivex.Observable<Effect> highlightPieChartAsset(String code) {
            return new Effect.PieChartAssetHighlighted(code).toObservable();
        }

        /**
         * Exits only when the removed id equals the shown account id; with a null id in state
         * nothing happens.
         */
        public final io.reactivex.Observable<Effect> backIfRequired(int removedAccountId, State state) {
            Integer accountId = state.getAccountId();
            io.reactivex.Observable<Effect> result;
            if (accountId == null || removedAccountId != accountId.intValue()) {
                result = io.reactivex.Observable.empty();
            } else {
                result = back();
            }
            return result;
        }
    }

    /**
     * Bootstrapper: merges the repository's account subject and removed-id subject into actions,
     * both observed on the UI thread, so account changes made elsewhere reach this screen's actor.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionSource implements kotlin.jvm.functions.Function0<io.reactivex.Observable<Action>> {
        public final AccountsRepo accountsRepo;

        public ActionSource(AccountsRepo accountsRepo) {
            this.accountsRepo = accountsRepo;
        }

        @Override
        public io.reactivex.Observable<Action> invoke() {
            return io.reactivex.Observable.merge(updatedAccountActions(), removedAccountActions());
        }

        public final io.reactivex.Observable<Action> removedAccountActions() {
            io.reactivex.Observable removedIds = RxExtensionsKt.observeOnUi(accountsRepo.getAccountIdSubject());
            return removedIds.map(id -> new Action.AccountRemoved((Integer) id));
        }

        public final io.reactivex.Observable<Action> updatedAccountActions() {
            io.reactivex.Observable updatedAccounts = RxExtensionsKt.observeOnUi(accountsRepo.getAccountSubject());
            return updatedAccounts.map(account -> new Action.AccountUpdated((Account) account));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Reads the State stored under AccountViewFeature's canonical class name; a null bundle,
         * or one without that key, gives null, which makes init fall back to nav data.
         */
        public final State stateFromBundle(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(AccountViewFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Results of Executor2; each is folded into State by StateReducer and then offered to
     * EffectToAction and OutputMapper.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect {
        public Effect() {
        }

        /**
         * Wraps this effect as a one-item stream for branches that need no work.
         */
        public final io.reactivex.Observable<Effect> toObservable() {
            return io.reactivex.Observable.just(this);
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountLoaded extends Effect {
            public final Account account;

            public AccountLoaded(Account account) {
                this.account = account;
            }

            public final Account getAccount() {
                return account;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountLoading extends Effect {
            public static final AccountLoading INSTANCE = new AccountLoading();

            public AccountLoading() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountLoadingError extends Effect {
            public final Throwable error;

            public AccountLoadingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountChanged extends Effect {
            public final Account account;

            public AccountChanged(Account account) {
                this.account = account;
            }

            public final Account getAccount() {
                return account;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountSet extends Effect {
            public final Account account;

            public AccountSet(Account account) {
                this.account = account;
            }

            public final Account getAccount() {
                return account;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetChartLoaded extends Effect {
            public final String code;
            public final Map<OffsetDateTime, BigDecimal> chart;

            public AssetChartLoaded(String code, Map<OffsetDateTime, ? extends BigDecimal> chart) {
                this.code = code;
                this.chart = (Map<OffsetDateTime, BigDecimal>) chart;
            }

            public final Map<OffsetDateTime, BigDecimal> getChart() {
                return chart;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetChartLoading extends Effect {
            public final String code;

            public AssetChartLoading(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetChartLoadingError extends Effect {
            public final String code;
            public final Throwable error;

            public AssetChartLoadingError(String code, Throwable ex) {
                this.code = code;
                this.error = ex;
            }

            public final String getCode() {
                return code;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetsLoaded extends Effect {
            public final List<PortfolioEntry> assets;
            public final List<PortfolioEntry> pieChartAssets;

            public AssetsLoaded(List<PortfolioEntry> assets, List<PortfolioEntry> pieChartAssets) {
                this.assets = assets;
                this.pieChartAssets = pieChartAssets;
            }

            public final List<PortfolioEntry> getAssets() {
                return assets;
            }

            public final List<PortfolioEntry> getPieChartAssets() {
                return pieChartAssets;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetsLoading extends Effect {
            public static final AssetsLoading INSTANCE = new AssetsLoading();

            public AssetsLoading() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetsLoadingError extends Effect {
            public final Throwable error;

            public AssetsLoadingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetsRefreshed extends Effect {
            public final List<PortfolioEntry> assets;
            public final List<PortfolioEntry> pieChartAssets;

            public AssetsRefreshed(List<PortfolioEntry> assets, List<PortfolioEntry> pieChartAssets) {
                this.assets = assets;
                this.pieChartAssets = pieChartAssets;
            }

            public final List<PortfolioEntry> getAssets() {
                return assets;
            }

            public final List<PortfolioEntry> getPieChartAssets() {
                return pieChartAssets;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AssetsSortingChanged extends Effect {
            public final AccountViewModels.SortingParam sortingParam;
            public final boolean sortingDesc;

            public AssetsSortingChanged(AccountViewModels.SortingParam param, boolean sortingDesc) {
                this.sortingParam = param;
                this.sortingDesc = sortingDesc;
            }

            public final boolean getSortingDesc() {
                return sortingDesc;
            }

            public final AccountViewModels.SortingParam getSortingParam() {
                return sortingParam;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BalanceChartLoaded extends Effect {
            public final ChartRange interval;
            public final List<BalanceChartEntry> balances;

            public BalanceChartLoaded(ChartRange interval, List<BalanceChartEntry> balances) {
                this.interval = interval;
                this.balances = balances;
            }

            public final List<BalanceChartEntry> getBalances() {
                return balances;
            }

            public final ChartRange getInterval() {
                return interval;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BalanceChartLoading extends Effect {
            public static final BalanceChartLoading INSTANCE = new BalanceChartLoading();

            public BalanceChartLoading() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BalanceChartLoadingError extends Effect {
            public final Throwable error;

            public BalanceChartLoadingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameSavingStarted extends Effect {
            public static final NameSavingStarted INSTANCE = new NameSavingStarted();

            public NameSavingStarted() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameSavingError extends Effect {
            public final Throwable error;

            public NameSavingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ApiKeyUpdateStarted extends Effect {
            public static final ApiKeyUpdateStarted INSTANCE = new ApiKeyUpdateStarted();

            public ApiKeyUpdateStarted() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class IntervalSelected extends Effect {
            public final ChartRange interval;

            public IntervalSelected(ChartRange interval) {
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return interval;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LineChartAssetToggled extends Effect {
            public final String code;

            public LineChartAssetToggled(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameSaveFailed extends Effect {
            public final String name;
            public final Throwable error;

            public NameSaveFailed(String name, Throwable ex) {
                this.name = name;
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }

            public final String getName() {
                return name;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameSaving extends Effect {
            public static final NameSaving INSTANCE = new NameSaving();

            public NameSaving() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PieChartAssetHighlighted extends Effect {
            public final String code;

            public PieChartAssetHighlighted(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameSaved extends Effect {
            public static final NameSaved INSTANCE = new NameSaved();

            public NameSaved() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class HideSmallBalancesToggled extends Effect {
            public static final HideSmallBalancesToggled INSTANCE = new HideSmallBalancesToggled();

            public HideSmallBalancesToggled() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavDataReceived extends Effect {
            public final AccountViewNavData data;

            public NavDataReceived(AccountViewNavData data) {
                this.data = data;
            }

            public final AccountViewNavData getData() {
                return data;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                this.state = state;
            }

            public final State getState() {
                return state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class VsCurrencyChanged extends Effect {
            public final CoinSelection quote;

            public VsCurrencyChanged(CoinSelection quote) {
                this.quote = quote;
            }

            public final CoinSelection getQuote() {
                return quote;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectedTabChanged extends Effect {
            public final AccountViewModels.StatsTab tab;

            public SelectedTabChanged(AccountViewModels.StatsTab tab) {
                this.tab = tab;
            }

            public final AccountViewModels.StatsTab getTab() {
                return tab;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SummaryStatsLoaded extends Effect {
            public final SummaryStats stats;

            public SummaryStatsLoaded(SummaryStats stats) {
                this.stats = stats;
            }

            public final SummaryStats getStats() {
                return stats;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SummaryStatsLoadingError extends Effect {
            public final Throwable error;

            public SummaryStatsLoadingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SummaryStatsLoadingStarted extends Effect {
            public static final SummaryStatsLoadingStarted INSTANCE = new SummaryStatsLoadingStarted();

            public SummaryStatsLoadingStarted() {
            }
        }
    }

    /**
     * One-off events for the view, produced by OutputMapper and not stored in State.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Output {
        public Output() {
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowChartError extends Output {
            public final Throwable error;

            public ShowChartError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowBalanceChartError extends Output {
            public final Throwable error;

            public ShowBalanceChartError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowNameSavingError extends Output {
            public final Throwable error;

            public ShowNameSavingError(Throwable ex) {
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowApiKeyUpdate extends Output {
            public static final ShowApiKeyUpdate INSTANCE = new ShowApiKeyUpdate();

            public ShowApiKeyUpdate() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowNameSaving extends Output {
            public static final ShowNameSaving INSTANCE = new ShowNameSaving();

            public ShowNameSaving() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowRenameError extends Output {
            public final String name;
            public final Throwable error;

            public ShowRenameError(String name, Throwable ex) {
                this.name = name;
                this.error = ex;
            }

            public final Throwable getError() {
                return error;
            }

            public final String getName() {
                return name;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowNameSaved extends Output {
            public final String currentName;

            public ShowNameSaved(String currentName) {
                this.currentName = currentName;
            }

            public final String getCurrentName() {
                return currentName;
            }
        }
    }

    /**
     * Returns null for every effect without a matching output, which BaseFeature takes as nothing
     * to publish.
     */
    @StabilityInferred(parameters = 0)
    public static final class OutputMapper implements kotlin.jvm.functions.Function3<Action, Effect, State, Output> {
        @Override
        public Output invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.AssetChartLoadingError) {
                return new Output.ShowChartError(((Effect.AssetChartLoadingError) effect).getError());
            }
            if (effect instanceof Effect.BalanceChartLoadingError) {
                return new Output.ShowBalanceChartError(((Effect.BalanceChartLoadingError) effect).getError());
            }
            if (effect instanceof Effect.NameSaved) {
                // NameSaved does not change state, so this is the name already stored.
                return new Output.ShowNameSaved(state.getAccountName());
            }
            if (effect instanceof Effect.NameSaveFailed) {
                Effect.NameSaveFailed nameSaveFailed = (Effect.NameSaveFailed) effect;
                return new Output.ShowRenameError(nameSaveFailed.getName(), nameSaveFailed.getError());
            }
            if (effect instanceof Effect.NameSavingStarted) {
                return Output.ShowNameSaving.INSTANCE;
            }
            if (effect instanceof Effect.NameSavingError) {
                return new Output.ShowNameSavingError(((Effect.NameSavingError) effect).getError());
            }
            if (effect instanceof Effect.ApiKeyUpdateStarted) {
                return Output.ShowApiKeyUpdate.INSTANCE;
            }
            return null;
        }
    }

    /**
     * Chains the loading sequence: nav data leads to Reload, an interval choice or a loaded
     * account to a balance chart load, and a loaded balance chart to RetryFailedCharts. Returning
     * null means no follow-up action.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectToAction implements kotlin.jvm.functions.Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Action result = null;
            if (effect instanceof Effect.NavDataReceived) {
                result = new Action.WishAction(Wish.Reload.INSTANCE);
            } else if (effect instanceof Effect.IntervalSelected) {
                result = new Action.WishAction(new Wish.LoadBalanceChart(null));
            } else if (effect instanceof Effect.AccountLoaded || effect instanceof Effect.AccountChanged) {
                // While a balance chart is loading, a further AccountChanged or AccountLoaded
                // starts no second request; on a first load both the cached and the network
                // account produce AccountChanged.
                if (!state.isBalanceChartDataLoading()) {
                    result = new Action.WishAction(new Wish.LoadBalanceChart(null));
                }
            } else if (effect instanceof Effect.BalanceChartLoaded) {
                result = new Action.WishAction(Wish.RetryFailedCharts.INSTANCE);
            } else if (effect instanceof Effect.VsCurrencyChanged) {
                result = toIntervalAction(state);
            } else if (effect instanceof Effect.LineChartAssetToggled) {
                result = toLineChartAction((Effect.LineChartAssetToggled) effect, state);
            }
            return result;
        }

        /**
         * BaseFeature gives the post-processor the state the reducer just produced, so a code
         * still in the highlighted list means the toggle added it and its chart is loaded; a code
         * the toggle removed gives no action.
         */
        public final Action toLineChartAction(Effect.LineChartAssetToggled lineChartAssetToggled, State state) {
            return state.getHighlightedAssets().contains(lineChartAssetToggled.getCode())
                    ? new Action.WishAction(new Wish.LoadAssetChart(lineChartAssetToggled.getCode())) : null;
        }

        /**
         * Example: with quote PRIMARY_COIN, primary coin EUR and interval Y1, neither list holds
         * the value, so the balance chart reloads at D30; with quote BTC, or with interval D7,
         * asset charts are only retried over the current span. The D30 choice is stored in state
         * by the reducer but not written to preferences.
         */
        public final Action toIntervalAction(State state) {
            boolean switchInterval = !defaultCurrencyCodes.contains(state.getPrimaryCoinCode())
                    && !defaultIntervals.contains(state.getInterval());
            ChartRange fallbackInterval = (ChartRange) kotlin.collections.CollectionsKt.last(defaultIntervals);
            return switchInterval ? new Action.WishAction(new Wish.LoadBalanceChart(fallbackInterval))
                    : new Action.WishAction(Wish.RetryFailedCharts.INSTANCE);
        }
    }

    /**
     * Pure function from state and effect to a new state; every update goes through
     * State.copy$default, where a set mask bit keeps the old field and a clear bit takes the
     * passed value.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements kotlin.jvm.functions.Function2<State, Effect, State> {
        /**
         * Mask -16 replaces id, name, exchange name and logo. The name already in state is kept
         * unless StringsKt.isBlank holds for it; then the nav data name is used.
         */
        public final State withNavData(State state, AccountViewNavData data) {
            Integer accountId = data.getId();
            String accountName = state.getAccountName();
            // A blank stored name counts as absent, so only a name with visible characters wins;
            // the initial state's empty name always yields to the nav data name.
            if (kotlin.text.StringsKt.isBlank(accountName)) {
                accountName = null;
            }
            return State.copy$default(state, accountId, accountName == null ? data.getName() : accountName,
                    data.getExchangeName(), data.getLogo(), null, null, false, null, null, false, false, null, null,
                    null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false,
                    false, null, null, null, false, -16, 3, null);
        }

        /**
         * Mask -19 is ~0x12, so only accountName and account are replaced; accountLoading and
         * accountLoadingError stay as they were.
         */
        public final State withLoadedAccount(State state, Account account) {
            return State.copy$default(state, null, account.getName(), null, null, account, null, false, null, null,
                    false, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, false, false, null, null, null, false, -19, 3, null);
        }

        /**
         * Mask -115 is ~0x72, replacing accountName and account, clearing accountLoadingError and
         * setting accountLoading to false.
         */
        public final State withAccount(State state, Account account) {
            return State.copy$default(state, null, account.getName(), null, null, account, null, false, null, null,
                    false, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, null, false, false, null, null, null, false, -115, 3, null);
        }

        /**
         * Mask -1043 is ~0x412, replacing accountName and account and setting nameSavingInProgress
         * to false.
         */
        public final State withAccountSet(State state, Effect.AccountSet accountSet) {
            return State.copy$default(state, null, accountSet.getAccount().getName(), null, null,
                    accountSet.getAccount(), null, false, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                    false, -1043, 3, null);
        }

        /**
         * Fresh maps and a fresh list are built from the old ones, so the previous State's
         * collections are left as they were. Removing then adding the code moves it to the end of
         * the highlighted list. Mask -117964801 is ~0x7080000, replacing the highlighted list and
         * the three chart maps.
         */
        public final State withAssetChart(State state, Effect.AssetChartLoaded assetChartLoaded) {
            Map chartData = new LinkedHashMap<>();
            chartData.putAll(state.getAssetsChartData());
            chartData.put(assetChartLoaded.getCode(), assetChartLoaded.getChart());
            Map chartErrors = new LinkedHashMap<>();
            chartErrors.putAll(state.getAssetsChartDataLoadingError());
            chartErrors.put(assetChartLoaded.getCode(), null);
            Map chartLoading = new LinkedHashMap<>();
            chartLoading.putAll(state.getAssetsChartDataLoading());
            chartLoading.put(assetChartLoaded.getCode(), Boolean.FALSE);
            List highlightedAssets = new ArrayList<>();
            highlightedAssets.addAll(state.getHighlightedAssets());
            highlightedAssets.remove(assetChartLoaded.getCode());
            highlightedAssets.add(assetChartLoaded.getCode());
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, highlightedAssets, null, null, null, false, chartData,
                    chartErrors, chartLoading, null, false, false, null, null, null, false, -117964801, 3, null);
        }

        /**
         * Mask -100663297 is ~0x6000000, replacing only the error and loading maps; chart data
         * stays, so an earlier chart for this code remains available while it reloads.
         */
        public final State withAssetChartLoading(State state, Effect.AssetChartLoading assetChartLoading) {
            Map chartErrors = new LinkedHashMap<>();
            chartErrors.putAll(state.getAssetsChartDataLoadingError());
            chartErrors.put(assetChartLoading.getCode(), null);
            Map chartLoading = new LinkedHashMap<>();
            chartLoading.putAll(state.getAssetsChartDataLoading());
            chartLoading.put(assetChartLoading.getCode(), Boolean.TRUE);
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, chartErrors,
                    chartLoading, null, false, false, null, null, null, false, -100663297, 3, null);
        }

        /**
         * Records the error for this code and ends its loading; mask -101187585 is ~0x6080000,
         * replacing the highlighted list, error map and loading map.
         */
        public final State withAssetChartError(State state, Effect.AssetChartLoadingError assetChartLoadingError) {
            Map chartErrors = new LinkedHashMap<>();
            chartErrors.putAll(state.getAssetsChartDataLoadingError());
            chartErrors.put(assetChartLoadingError.getCode(), assetChartLoadingError.getError());
            Map chartLoading = new LinkedHashMap<>();
            chartLoading.putAll(state.getAssetsChartDataLoading());
            chartLoading.put(assetChartLoadingError.getCode(), Boolean.FALSE);
            List<String> highlightedAssets;
            // An asset keeps its highlight only when an earlier chart for it is still available.
            if (state.getAssetsChartData().keySet().contains(assetChartLoadingError.getCode())) {
                highlightedAssets = state.getHighlightedAssets();
            } else {
                highlightedAssets = new ArrayList<>();
                highlightedAssets.addAll(state.getHighlightedAssets());
                highlightedAssets.remove(assetChartLoadingError.getCode());
            }
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, highlightedAssets, null, null, null, false, null,
                    chartErrors, chartLoading, null, false, false, null, null, null, false, -101187585, 3, null);
        }

        /**
         * Mask 0x3FFFFFFF replaces pieChartAssets and assets, and extraMask 0 also resets
         * assetsLoadingError to null and assetsLoading to false.
         */
        public final State withAssetsRefreshed(State state, Effect.AssetsRefreshed assetsRefreshed) {
            List<PortfolioEntry> assets = assetsRefreshed.getAssets();
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, assetsRefreshed.getPieChartAssets(), assets, null, false, 1073741823, 0, null);
        }

        /**
         * Mask -14745601 is ~0xE10000: it stores the effect's interval and balances, clears the
         * balance error and ends balance loading.
         */
        public final State withBalanceChart(State state, Effect.BalanceChartLoaded balanceChartLoaded) {
            List<BalanceChartEntry> balances = balanceChartLoaded.getBalances();
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, balanceChartLoaded.getInterval(), null, null, null, null, balances, null,
                    false, null, null, null, null, false, false, null, null, null, false, -14745601, 3, null);
        }

        /**
         * On a balance chart failure, each error-map key in the highlighted line chart list gets
         * this error and other keys keep theirs. Highlighted codes without a key are not added.
         * The map is built before mask -46661633 replaces the highlighted list with CollectionsKt.emptyList()
         * (bit 0x80000). The same mask stores balanceChartDataLoadingError, ends
         * balanceChartDataLoading and replaces the error map.
         */
        public final State withBalanceChartsError(State state, Throwable error) {
            Map<String, Throwable> chartErrors = state.getAssetsChartDataLoadingError();
            Map updatedErrors = new LinkedHashMap<>(MapsKt.mapCapacity(chartErrors.size()));
            // Example: highlighted [A] and errors {A: null, B: e1} become {A: error, B: e1}.
            for (Map.Entry<String, Throwable> entry : chartErrors.entrySet()) {
                updatedErrors.put(entry.getKey(),
                        state.getHighlightedAssets().contains(entry.getKey()) ? error : entry.getValue());
            }
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), null, null, error, false, null,
                    updatedErrors, null, null, false, false, null, null, null, false, -46661633, 3, null);
        }

        /**
         * Present codes are removed and absent ones appended at the end; mask -524289 is ~0x80000,
         * so only that list changes.
         */
        public final State withLineChartAssetToggled(State state, String code) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null,
                    state.getHighlightedAssets().contains(code) ? kotlin.collections.CollectionsKt.minus(state.getHighlightedAssets(), code)
                            : kotlin.collections.CollectionsKt.plus(state.getHighlightedAssets(), code),
                    null, null, null, false, null, null, null, null, false, false, null, null, null, false, -524289, 3,
                    null);
        }

        /**
         * If Intrinsics.areEqual matches the code to the current pie highlight, the highlight becomes null;
         * otherwise the code replaces it. Mask -262145 changes only that field.
         */
        public final State withHighlightedPieChartAsset(State state, String code) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(code, state.getHighlightedPieChartAsset()) ? null : code,
                    null, null, null, null, false, null, null, null, null, false, false, null, null, null, false,
                    -262145, 3, null);
        }

        /**
         * NameSaved, NameSavingStarted, NameSavingError and ApiKeyUpdateStarted return the state
         * unchanged, their only use being in OutputMapper; any other unlisted effect type throws
         * NoWhenBranchMatchedException.
         */
        @Override
        public State invoke(State state, Effect effect) {
            State result = state;
            if (effect instanceof Effect.NavDataReceived) {
                result = withNavData(state, ((Effect.NavDataReceived) effect).getData());
            } else if (effect instanceof Effect.StateRestored) {
                result = ((Effect.StateRestored) effect).getState();
            } else if (!(effect instanceof Effect.NameSaved)) {
                if (effect instanceof Effect.AccountSet) {
                    result = withAccountSet(state, (Effect.AccountSet) effect);
                } else if (effect instanceof Effect.NameSaveFailed) {
                    // Mask -3073 is ~0xC00: stores the error and ends nameSavingInProgress.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, false,
                            false, ((Effect.NameSaveFailed) effect).getError(), null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                            false, -3073, 3, null);
                } else if (effect instanceof Effect.NameSaving) {
                    // Same mask: sets nameSavingInProgress and clears the previous name error.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, false,
                            true, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, false, false, null, null, null, false, -3073, 3, null);
                } else if (effect instanceof Effect.VsCurrencyChanged) {
                    result = withVsCurrency(state, ((Effect.VsCurrencyChanged) effect).getQuote());
                } else if (effect instanceof Effect.IntervalSelected) {
                    result = withInterval(state, ((Effect.IntervalSelected) effect).getInterval());
                } else if (effect instanceof Effect.AccountLoaded) {
                    result = withLoadedAccount(state, ((Effect.AccountLoaded) effect).getAccount());
                } else if (effect instanceof Effect.AccountChanged) {
                    result = withAccount(state, ((Effect.AccountChanged) effect).getAccount());
                } else if (effect instanceof Effect.AccountLoadingError) {
                    result = withAccountLoadingError(state, ((Effect.AccountLoadingError) effect).getError());
                } else if (effect instanceof Effect.AccountLoading) {
                    result = withAccountLoading(state);
                } else if (effect instanceof Effect.SummaryStatsLoaded) {
                    // Mask -641 is ~0x280: stores stats and ends loading, keeping any earlier
                    // summaryStatsLoadingError.
                    result = State.copy$default(state, null, null, null, null, null, null, false,
                            ((Effect.SummaryStatsLoaded) effect).getStats(), null, false, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                            null, null, null, false, -641, 3, null);
                } else if (effect instanceof Effect.SummaryStatsLoadingError) {
                    // Mask -769 is ~0x300: stores the error and ends loading.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null,
                            ((Effect.SummaryStatsLoadingError) effect).getError(), false, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                            null, null, null, false, -769, 3, null);
                } else if (effect instanceof Effect.SummaryStatsLoadingStarted) {
                    // Same mask: starts loading and clears the error.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, true,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, false, false, null, null, null, false, -769, 3, null);
                } else if (effect instanceof Effect.BalanceChartLoaded) {
                    result = withBalanceChart(state, (Effect.BalanceChartLoaded) effect);
                } else if (effect instanceof Effect.BalanceChartLoadingError) {
                    result = withBalanceChartsError(state, ((Effect.BalanceChartLoadingError) effect).getError());
                } else if (effect instanceof Effect.BalanceChartLoading) {
                    result = withBalanceChartLoading(state);
                } else if (effect instanceof Effect.AssetsLoaded) {
                    result = withAssetsLoaded(state, (Effect.AssetsLoaded) effect);
                } else if (effect instanceof Effect.AssetsRefreshed) {
                    result = withAssetsRefreshed(state, (Effect.AssetsRefreshed) effect);
                } else if (effect instanceof Effect.AssetsLoadingError) {
                    result = withAssetsLoadingError(state, ((Effect.AssetsLoadingError) effect).getError());
                } else if (effect instanceof Effect.AssetsLoading) {
                    result = withAssetsLoading(state);
                } else if (effect instanceof Effect.AssetChartLoaded) {
                    result = withAssetChart(state, (Effect.AssetChartLoaded) effect);
                } else if (effect instanceof Effect.AssetChartLoadingError) {
                    result = withAssetChartError(state, (Effect.AssetChartLoadingError) effect);
                } else if (effect instanceof Effect.AssetChartLoading) {
                    result = withAssetChartLoading(state, (Effect.AssetChartLoading) effect);
                } else if (effect instanceof Effect.SelectedTabChanged) {
                    // Mask -131073 is ~0x20000, changing only selectedTab.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, ((Effect.SelectedTabChanged) effect).getTab(),
                            null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                            false, -131073, 3, null);
                } else if (effect instanceof Effect.PieChartAssetHighlighted) {
                    result = withHighlightedPieChartAsset(state, ((Effect.PieChartAssetHighlighted) effect).getCode());
                } else if (effect instanceof Effect.LineChartAssetToggled) {
                    result = withLineChartAssetToggled(state, ((Effect.LineChartAssetToggled) effect).getCode());
                } else if (effect instanceof Effect.AssetsSortingChanged) {
                    Effect.AssetsSortingChanged sortingChanged = (Effect.AssetsSortingChanged) effect;
                    // Mask -402653185 is ~0x18000000, replacing the sorting parameter and
                    // direction.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, sortingChanged.getSortingParam(), sortingChanged.getSortingDesc(), false, null,
                            null, null, false, -402653185, 3, null);
                } else if (effect instanceof Effect.HideSmallBalancesToggled) {
                    // Mask -536870913 is ~0x20000000; the flag is flipped from the current state
                    // value.
                    result = State.copy$default(state, null, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, false, !state.isHideSmallBalances(), null, null, null, false, -536870913,
                            3, null);
                } else if (!(effect instanceof Effect.NameSavingStarted || effect instanceof Effect.NameSavingError
                        || effect instanceof Effect.ApiKeyUpdateStarted)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return result;
        }

        /**
         * Mask -65 is ~0x40, setting accountLoading only; an earlier accountLoadingError stays
         * until AccountChanged or a new error replaces it.
         */
        public final State withAccountLoading(State state) {
            return State.copy$default(state, null, null, null, null, null, null, true, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, null, null, null, false, -65, 3, null);
        }

        /**
         * Mask -97 is ~0x60: stores the error and ends accountLoading.
         */
        public final State withAccountLoadingError(State state, Throwable error) {
            return State.copy$default(state, null, null, null, null, null, error, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, null, null, null, false, -97, 3, null);
        }

        /**
         * Mask 0x3FFFFFFF replaces both asset lists; extraMask 3 keeps the loading flag and the
         * error.
         */
        public final State withAssetsLoaded(State state, Effect.AssetsLoaded assetsLoaded) {
            List<PortfolioEntry> assets = assetsLoaded.getAssets();
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, assetsLoaded.getPieChartAssets(), assets, null, false, 1073741823, 3, null);
        }

        /**
         * Mask -1 keeps all 32 main fields; extraMask 0 sets assetsLoading and clears
         * assetsLoadingError.
         */
        public final State withAssetsLoading(State state) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, null, null, null, true, -1, 0, null);
        }

        /**
         * extraMask 0 stores the error and ends assetsLoading; the asset lists already shown stay.
         */
        public final State withAssetsLoadingError(State state, Throwable error) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    false, false, null, null, error, false, -1, 0, null);
        }

        /**
         * Mask -12582913 is ~0xC00000: sets balance loading and clears the balance error, leaving
         * the old balance data in place.
         */
        public final State withBalanceChartLoading(State state) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null,
                    false, false, null, null, null, false, -12582913, 3, null);
        }

        /**
         * Mask -16842753 is ~0x1010000: stores the interval and empties assetsChartData, dropping
         * charts fetched for the old window, while the error and loading maps stay.
         */
        public final State withInterval(State state, ChartRange interval) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, null, null, null, interval, null, null, null, null, null, null, false, MapsKt.emptyMap(), null, null,
                    null, false, false, null, null, null, false, -16842753, 3, null);
        }

        /**
         * Mask -16785409 is ~0x1002000: stores the quote and empties assetsChartData, dropping
         * charts priced in the old quote.
         */
        public final State withVsCurrency(State state, CoinSelection quote) {
            return State.copy$default(state, null, null, null, null, null, null, false, null, null, false, false, null,
                    null, quote, null, null, null, null, null, null, null, null, null, false, MapsKt.emptyMap(), null, null,
                    null, false, false, null, null, null, false, -16785409, 3, null);
        }
    }

    /**
     * Immutable screen state: fields are final, and every change makes a new instance through copy
     * or copy$default. Being Parcelable, the whole state can be saved under the feature's class
     * name and restored by Init.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Used by Bundle.getParcelable in stateFromBundle to rebuild the state.
         */
        public static final Parcelable.Creator<State> CREATOR = new ParcelCreator();
        /**
         * Null until nav data arrives; -1 selects the summary variants of the requests (see
         * isAccountIdUnset).
         */
        public final Integer accountId;
        public final String accountName;
        public final String exchangeName;
        public final Logo logo;
        public final Account account;
        public final Throwable accountLoadingError;
        public final boolean accountLoading;
        public final SummaryStats summaryStats;
        public final Throwable summaryStatsLoadingError;
        public final boolean summaryStatsLoading;
        public final boolean nameSavingInProgress;
        public final Throwable nameSavingError;
        public final List<CoinSelection> availableStatsCoins;
        public final CoinSelection vsCurrencyType;
        public final String primaryCoin;
        public final List<ChartRange> availableIntervals;
        public final ChartRange interval;
        public final AccountViewModels.StatsTab selectedTab;
        public final String highlightedPieChartAsset;
        /**
         * Codes whose price lines are shown, in order; a freshly loaded chart moves its code to
         * the end, and a balance chart failure empties the list.
         */
        public final List<String> highlightedLineChartAssets;
        public final kotlin.Pair<OffsetDateTime, BigDecimal> latestBalance;
        public final List<BalanceChartEntry> balanceChartData;
        public final Throwable balanceChartDataLoadingError;
        public final boolean balanceChartDataLoading;
        /**
         * Price chart per asset code; emptied when the interval or the quote changes.
         */
        public final Map<String, Map<OffsetDateTime, BigDecimal>> assetsChartData;
        /**
         * Last error per code; a null value means no error and does not count as failed in
         * loadAssetCharts.
         */
        public final Map<String, Throwable> assetsChartDataLoadingError;
        public final Map<String, Boolean> assetsChartDataLoading;
        public final AccountViewModels.SortingParam assetsSortingParam;
        public final boolean assetsSortingDesc;
        public final boolean hideSmallBalances;
        public final List<PortfolioEntry> pieChartAssets;
        public final List<PortfolioEntry> assets;
        public final Throwable assetsLoadingError;
        public final boolean assetsLoading;

        public State(Integer accountId, String accountName, String exchangeName, Logo logo, Account account,
                Throwable accountLoadingError, boolean accountLoading, SummaryStats summaryStats,
                Throwable summaryStatsLoadingError, boolean summaryStatsLoading, boolean nameSavingInProgress,
                Throwable nameSavingError, List<? extends CoinSelection> availableStatsCoins,
                CoinSelection vsCurrencyType, String primaryCoin, List<? extends ChartRange> availableIntervals,
                ChartRange interval, AccountViewModels.StatsTab selectedTab, String highlightedPieChartAsset,
                List<String> highlightedLineChartAssets, kotlin.Pair<OffsetDateTime, ? extends BigDecimal> latestBalance,
                List<BalanceChartEntry> balanceChartData, Throwable balanceChartDataLoadingError,
                boolean balanceChartDataLoading,
                Map<String, ? extends Map<OffsetDateTime, ? extends BigDecimal>> assetsChartData,
                Map<String, ? extends Throwable> assetsChartDataLoadingError,
                Map<String, Boolean> assetsChartDataLoading, AccountViewModels.SortingParam assetsSortingParam,
                boolean assetsSortingDesc, boolean hideSmallBalances, List<PortfolioEntry> pieChartAssets,
                List<PortfolioEntry> assets, Throwable assetsLoadingError, boolean assetsLoading) {
            this.accountId = accountId;
            this.accountName = accountName;
            this.exchangeName = exchangeName;
            this.logo = logo;
            this.account = account;
            this.accountLoadingError = accountLoadingError;
            this.accountLoading = accountLoading;
            this.summaryStats = summaryStats;
            this.summaryStatsLoadingError = summaryStatsLoadingError;
            this.summaryStatsLoading = summaryStatsLoading;
            this.nameSavingInProgress = nameSavingInProgress;
            this.nameSavingError = nameSavingError;
            this.availableStatsCoins = (List<CoinSelection>) availableStatsCoins;
            this.vsCurrencyType = vsCurrencyType;
            this.primaryCoin = primaryCoin;
            this.availableIntervals = (List<ChartRange>) availableIntervals;
            this.interval = interval;
            this.selectedTab = selectedTab;
            this.highlightedPieChartAsset = highlightedPieChartAsset;
            this.highlightedLineChartAssets = highlightedLineChartAssets;
            this.latestBalance = (kotlin.Pair<OffsetDateTime, BigDecimal>) latestBalance;
            this.balanceChartData = balanceChartData;
            this.balanceChartDataLoadingError = balanceChartDataLoadingError;
            this.balanceChartDataLoading = balanceChartDataLoading;
            this.assetsChartData = (Map<String, Map<OffsetDateTime, BigDecimal>>) (Map) assetsChartData;
            this.assetsChartDataLoadingError = (Map<String, Throwable>) assetsChartDataLoadingError;
            this.assetsChartDataLoading = assetsChartDataLoading;
            this.assetsSortingParam = assetsSortingParam;
            this.assetsSortingDesc = assetsSortingDesc;
            this.hideSmallBalances = hideSmallBalances;
            this.pieChartAssets = pieChartAssets;
            this.assets = assets;
            this.assetsLoadingError = assetsLoadingError;
            this.assetsLoading = assetsLoading;
        }

        /**
         * Quote code for asset charts and currency actions: the user's primary coin for
         * PRIMARY_COIN, the BTC code for BTC; any other CoinSelection constant throws
         * NoWhenBranchMatchedException.
         */
        public final String getPrimaryCoinCode() {
            CoinSelection quote = vsCurrencyType;
            String code;
            switch (quote) {
                case PRIMARY_COIN:
                    code = primaryCoin;
                    break;
                case BTC:
                    code = Currency2.BTC.getCode();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return code;
        }

        // Each set bit of mask (fields 1-32) and extraMask (fields 33-34) takes that field's default value.
        public State(Integer accountId, String accountName, String exchangeName, Logo logo, Account account,
                Throwable accountLoadingError, boolean accountLoading, SummaryStats summaryStats,
                Throwable summaryStatsLoadingError, boolean summaryStatsLoading, boolean nameSavingInProgress,
                Throwable nameSavingError, List availableStatsCoins, CoinSelection vsCurrencyType, String primaryCoin,
                List availableIntervals, ChartRange interval, AccountViewModels.StatsTab selectedTab,
                String highlightedPieChartAsset, List highlightedLineChartAssets, kotlin.Pair latestBalance,
                List balanceChartData, Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading,
                Map assetsChartData, Map assetsChartDataLoadingError, Map assetsChartDataLoading,
                AccountViewModels.SortingParam assetsSortingParam, boolean assetsSortingDesc,
                boolean hideSmallBalances, List pieChartAssets, List assets, Throwable assetsLoadingError,
                boolean assetsLoading, int mask, int extraMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // vsCurrencyType, primaryCoin and interval have no default and are always passed
            // through, which is why the initial state supplies all three from preferences.
            this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? "" : accountName,
                    (mask & 4) != 0 ? "" : exchangeName, (mask & 8) != 0 ? null : logo,
                    (mask & 0x10) != 0 ? null : account, (mask & 0x20) != 0 ? null : accountLoadingError,
                    (mask & 0x40) != 0 ? true : accountLoading, (mask & 0x80) != 0 ? null : summaryStats,
                    (mask & 0x100) != 0 ? null : summaryStatsLoadingError,
                    (mask & 0x200) != 0 ? false : summaryStatsLoading, (mask & 0x400) != 0 ? false : nameSavingInProgress,
                    (mask & 0x800) != 0 ? null : nameSavingError,
                    (mask & 0x1000) != 0 ? kotlin.collections.ArraysKt.toList(CoinSelection.values()) : availableStatsCoins, vsCurrencyType,
                    primaryCoin, (0x8000 & mask) != 0 ? defaultIntervals : availableIntervals, interval,
                    (0x20000 & mask) != 0 ? AccountViewModels.StatsTab.PIE_CHART : selectedTab,
                    (0x40000 & mask) != 0 ? null : highlightedPieChartAsset,
                    (0x80000 & mask) != 0 ? kotlin.collections.CollectionsKt.emptyList() : highlightedLineChartAssets,
                    (0x100000 & mask) != 0 ? null : latestBalance,
                    (0x200000 & mask) != 0 ? kotlin.collections.CollectionsKt.emptyList() : balanceChartData,
                    (0x400000 & mask) != 0 ? null : balanceChartDataLoadingError,
                    (0x800000 & mask) != 0 ? false : balanceChartDataLoading,
                    (0x1000000 & mask) != 0 ? MapsKt.emptyMap() : assetsChartData,
                    (0x2000000 & mask) != 0 ? MapsKt.emptyMap() : assetsChartDataLoadingError,
                    (0x4000000 & mask) != 0 ? MapsKt.emptyMap() : assetsChartDataLoading,
                    (0x8000000 & mask) != 0 ? AccountViewModels.SortingParam.AMOUNT : assetsSortingParam,
                    (0x10000000 & mask) != 0 ? true : assetsSortingDesc,
                    (0x20000000 & mask) != 0 ? true : hideSmallBalances,
                    (0x40000000 & mask) != 0 ? kotlin.collections.CollectionsKt.emptyList() : pieChartAssets,
                    (mask & 0x80000000) != 0 ? kotlin.collections.CollectionsKt.emptyList() : assets, (extraMask & 1) != 0 ? null : assetsLoadingError,
                    (extraMask & 2) != 0 ? false : assetsLoading);
        }

        // Each set bit of mask (fields 1-32) and extraMask (fields 33-34) keeps that field of state.
        public static State copy$default(State state, Integer accountId, String accountName, String exchangeName,
                Logo logo, Account account, Throwable accountLoadingError, boolean accountLoading,
                SummaryStats summaryStats, Throwable summaryStatsLoadingError, boolean summaryStatsLoading,
                boolean nameSavingInProgress, Throwable nameSavingError, List availableStatsCoins,
                CoinSelection vsCurrencyType, String primaryCoin, List availableIntervals, ChartRange interval,
                AccountViewModels.StatsTab selectedTab, String highlightedPieChartAsset,
                List highlightedLineChartAssets, kotlin.Pair latestBalance, List balanceChartData,
                Throwable balanceChartDataLoadingError, boolean balanceChartDataLoading, Map assetsChartData,
                Map assetsChartDataLoadingError, Map assetsChartDataLoading,
                AccountViewModels.SortingParam assetsSortingParam, boolean assetsSortingDesc,
                boolean hideSmallBalances, List pieChartAssets, List assets, Throwable assetsLoadingError,
                boolean assetsLoading, int mask, int extraMask, Object marker) {
            // Example: mask -131073 has every bit set except 0x20000, so all fields come from
            // state except selectedTab, which takes the passed argument; extraMask 3 keeps both
            // trailing fields.
            return state.copy((mask & 1) != 0 ? state.accountId : accountId,
                    (mask & 2) != 0 ? state.accountName : accountName,
                    (mask & 4) != 0 ? state.exchangeName : exchangeName, (mask & 8) != 0 ? state.logo : logo,
                    (mask & 0x10) != 0 ? state.account : account,
                    (mask & 0x20) != 0 ? state.accountLoadingError : accountLoadingError,
                    (mask & 0x40) != 0 ? state.accountLoading : accountLoading,
                    (mask & 0x80) != 0 ? state.summaryStats : summaryStats,
                    (mask & 0x100) != 0 ? state.summaryStatsLoadingError : summaryStatsLoadingError,
                    (mask & 0x200) != 0 ? state.summaryStatsLoading : summaryStatsLoading,
                    (mask & 0x400) != 0 ? state.nameSavingInProgress : nameSavingInProgress,
                    (mask & 0x800) != 0 ? state.nameSavingError : nameSavingError,
                    (mask & 0x1000) != 0 ? state.availableStatsCoins : availableStatsCoins,
                    (mask & 0x2000) != 0 ? state.vsCurrencyType : vsCurrencyType,
                    (mask & 0x4000) != 0 ? state.primaryCoin : primaryCoin,
                    (mask & 0x8000) != 0 ? state.availableIntervals : availableIntervals,
                    (mask & 0x10000) != 0 ? state.interval : interval,
                    (mask & 0x20000) != 0 ? state.selectedTab : selectedTab,
                    (mask & 0x40000) != 0 ? state.highlightedPieChartAsset : highlightedPieChartAsset,
                    (mask & 0x80000) != 0 ? state.highlightedLineChartAssets : highlightedLineChartAssets,
                    (mask & 0x100000) != 0 ? state.latestBalance : latestBalance,
                    (mask & 0x200000) != 0 ? state.balanceChartData : balanceChartData,
                    (mask & 0x400000) != 0 ? state.balanceChartDataLoadingError : balanceChartDataLoadingError,
                    (mask & 0x800000) != 0 ? state.balanceChartDataLoading : balanceChartDataLoading,
                    (mask & 0x1000000) != 0 ? state.assetsChartData : assetsChartData,
                    (mask & 0x2000000) != 0 ? state.assetsChartDataLoadingError : assetsChartDataLoadingError,
                    (mask & 0x4000000) != 0 ? state.assetsChartDataLoading : assetsChartDataLoading,
                    (mask & 0x8000000) != 0 ? state.assetsSortingParam : assetsSortingParam,
                    (mask & 0x10000000) != 0 ? state.assetsSortingDesc : assetsSortingDesc,
                    (mask & 0x20000000) != 0 ? state.hideSmallBalances : hideSmallBalances,
                    (mask & 0x40000000) != 0 ? state.pieChartAssets : pieChartAssets,
                    (mask & 0x80000000) != 0 ? state.assets : assets,
                    (extraMask & 1) != 0 ? state.assetsLoadingError : assetsLoadingError,
                    (extraMask & 2) != 0 ? state.assetsLoading : assetsLoading);
        }

        public final boolean isNameSavingInProgress() {
            return nameSavingInProgress;
        }

        public final List<PortfolioEntry> getPieChartAssets() {
            return pieChartAssets;
        }

        public final String getPrimaryCoin() {
            return primaryCoin;
        }

        public final AccountViewModels.StatsTab getSelectedTab() {
            return selectedTab;
        }

        public final SummaryStats getSummaryStats() {
            return summaryStats;
        }

        public final boolean isSummaryStatsLoading() {
            return summaryStatsLoading;
        }

        public final CoinSelection getVsCurrencyType() {
            return vsCurrencyType;
        }

        // Account id -1 switches the requests to their summary variants.
        public final boolean isAccountIdUnset() {
            // A null id returns false, so loaders take the per-id branch and then return
            // Observable.empty().
            Integer id = accountId;
            return id != null && id.intValue() == -1;
        }

        /**
         * Full-argument copy; copy$default resolves the masked arguments first and then calls
         * this.
         */
        public final State copy(Integer accountId, String accountName, String exchangeName, Logo logo,
                Account account, Throwable accountLoadingError, boolean accountLoading, SummaryStats summaryStats,
                Throwable summaryStatsLoadingError, boolean summaryStatsLoading, boolean nameSavingInProgress,
                Throwable nameSavingError, List<? extends CoinSelection> availableStatsCoins,
                CoinSelection vsCurrencyType, String primaryCoin, List<? extends ChartRange> availableIntervals,
                ChartRange interval, AccountViewModels.StatsTab selectedTab, String highlightedPieChartAsset,
                List<String> highlightedLineChartAssets, kotlin.Pair<OffsetDateTime, ? extends BigDecimal> latestBalance,
                List<BalanceChartEntry> balanceChartData, Throwable balanceChartDataLoadingError,
                boolean balanceChartDataLoading,
                Map<String, ? extends Map<OffsetDateTime, ? extends BigDecimal>> assetsChartData,
                Map<String, ? extends Throwable> assetsChartDataLoadingError,
                Map<String, Boolean> assetsChartDataLoading, AccountViewModels.SortingParam assetsSortingParam,
                boolean assetsSortingDesc, boolean hideSmallBalances, List<PortfolioEntry> pieChartAssets,
                List<PortfolioEntry> assets, Throwable assetsLoadingError, boolean assetsLoading) {
            return new State(accountId, accountName, exchangeName, logo, account, accountLoadingError, accountLoading,
                    summaryStats, summaryStatsLoadingError, summaryStatsLoading, nameSavingInProgress, nameSavingError,
                    availableStatsCoins, vsCurrencyType, primaryCoin, availableIntervals, interval, selectedTab,
                    highlightedPieChartAsset, highlightedLineChartAssets, latestBalance, balanceChartData,
                    balanceChartDataLoadingError, balanceChartDataLoading, assetsChartData,
                    assetsChartDataLoadingError, assetsChartDataLoading, assetsSortingParam, assetsSortingDesc,
                    hideSmallBalances, pieChartAssets, assets, assetsLoadingError, assetsLoading);
        }

        public final Account getAccount() {
            return account;
        }

        public final Integer getAccountId() {
            return accountId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final boolean isAccountLoading() {
            return accountLoading;
        }

        /**
         * Compares all 34 fields: enums by identity and everything else through
         * Intrinsics.areEqual, which treats two nulls as equal.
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
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, state.accountId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountName, state.accountName)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.exchangeName, state.exchangeName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.logo, state.logo)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.account, state.account)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountLoadingError, state.accountLoadingError)
                    || this.accountLoading != state.accountLoading
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.summaryStats, state.summaryStats)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.summaryStatsLoadingError, state.summaryStatsLoadingError)
                    || this.summaryStatsLoading != state.summaryStatsLoading
                    || this.nameSavingInProgress != state.nameSavingInProgress
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.nameSavingError, state.nameSavingError)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.availableStatsCoins, state.availableStatsCoins)
                    || this.vsCurrencyType != state.vsCurrencyType
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.primaryCoin, state.primaryCoin)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.availableIntervals, state.availableIntervals)
                    || this.interval != state.interval || this.selectedTab != state.selectedTab
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.highlightedPieChartAsset, state.highlightedPieChartAsset)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.highlightedLineChartAssets, state.highlightedLineChartAssets)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.latestBalance, state.latestBalance)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.balanceChartData, state.balanceChartData)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.balanceChartDataLoadingError, state.balanceChartDataLoadingError)
                    || this.balanceChartDataLoading != state.balanceChartDataLoading
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.assetsChartData, state.assetsChartData)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.assetsChartDataLoadingError, state.assetsChartDataLoadingError)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.assetsChartDataLoading, state.assetsChartDataLoading)
                    || this.assetsSortingParam != state.assetsSortingParam
                    || this.assetsSortingDesc != state.assetsSortingDesc
                    || this.hideSmallBalances != state.hideSmallBalances
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.pieChartAssets, state.pieChartAssets)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.assets, state.assets)
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.assetsLoadingError, state.assetsLoadingError)
                    || this.assetsLoading != state.assetsLoading) {
                return false;
            }
            return true;
        }

        public final Throwable getAccountLoadingError() {
            return accountLoadingError;
        }

        public final String getAccountName() {
            return accountName;
        }

        public final List<PortfolioEntry> getAssets() {
            return assets;
        }

        @Override
        public int hashCode() {
            // Folds the same fields as equals with the multiplier 31, nullable ones contributing 0
            // when null, so equal states give equal hashes.
            int result = accountId == null ? 0 : accountId.hashCode();
            result = result * 31 + accountName.hashCode();
            result = result * 31 + exchangeName.hashCode();
            result = result * 31 + (logo == null ? 0 : logo.hashCode());
            result = result * 31 + (account == null ? 0 : account.hashCode());
            result = result * 31 + (accountLoadingError == null ? 0 : accountLoadingError.hashCode());
            result = result * 31 + (accountLoading ? 1 : 0);
            result = result * 31 + (summaryStats == null ? 0 : summaryStats.hashCode());
            result = result * 31 + (summaryStatsLoadingError == null ? 0 : summaryStatsLoadingError.hashCode());
            result = result * 31 + (summaryStatsLoading ? 1 : 0);
            result = result * 31 + (nameSavingInProgress ? 1 : 0);
            result = result * 31 + (nameSavingError == null ? 0 : nameSavingError.hashCode());
            result = result * 31 + availableStatsCoins.hashCode();
            result = result * 31 + vsCurrencyType.hashCode();
            result = result * 31 + primaryCoin.hashCode();
            result = result * 31 + availableIntervals.hashCode();
            result = result * 31 + interval.hashCode();
            result = result * 31 + selectedTab.hashCode();
            result = result * 31 + (highlightedPieChartAsset == null ? 0 : highlightedPieChartAsset.hashCode());
            result = result * 31 + highlightedLineChartAssets.hashCode();
            result = result * 31 + (latestBalance == null ? 0 : latestBalance.hashCode());
            result = result * 31 + balanceChartData.hashCode();
            result = result * 31
                    + (balanceChartDataLoadingError == null ? 0 : balanceChartDataLoadingError.hashCode());
            result = result * 31 + (balanceChartDataLoading ? 1 : 0);
            result = result * 31 + assetsChartData.hashCode();
            result = result * 31 + assetsChartDataLoadingError.hashCode();
            result = result * 31 + assetsChartDataLoading.hashCode();
            result = result * 31 + assetsSortingParam.hashCode();
            result = result * 31 + (assetsSortingDesc ? 1 : 0);
            result = result * 31 + (hideSmallBalances ? 1 : 0);
            result = result * 31 + pieChartAssets.hashCode();
            result = result * 31 + assets.hashCode();
            result = result * 31 + (assetsLoadingError == null ? 0 : assetsLoadingError.hashCode());
            result = result * 31 + (assetsLoading ? 1 : 0);
            return result;
        }

        public final Map<String, Map<OffsetDateTime, BigDecimal>> getAssetsChartData() {
            return assetsChartData;
        }

        public final Map<String, Boolean> getAssetsChartDataLoading() {
            return assetsChartDataLoading;
        }

        public final Map<String, Throwable> getAssetsChartDataLoadingError() {
            return assetsChartDataLoadingError;
        }

        public final boolean isAssetsLoading() {
            return assetsLoading;
        }

        public final Throwable getAssetsLoadingError() {
            return assetsLoadingError;
        }

        public final boolean isAssetsSortingDesc() {
            return assetsSortingDesc;
        }

        public final AccountViewModels.SortingParam getAssetsSortingParam() {
            return assetsSortingParam;
        }

        public final List<ChartRange> getAvailableIntervals() {
            return availableIntervals;
        }

        public final List<CoinSelection> getAvailableStatsCoins() {
            return availableStatsCoins;
        }

        public final List<BalanceChartEntry> getBalanceChartData() {
            return balanceChartData;
        }

        public final boolean isBalanceChartDataLoading() {
            return balanceChartDataLoading;
        }

        @Override
        public String toString() {
            // The logo field is labelled logoUrl in this text.
            return "State(accountId=" + accountId + ", accountName=" + accountName + ", exchangeName=" + exchangeName
                    + ", logoUrl=" + logo + ", account=" + account + ", accountLoadingError=" + accountLoadingError
                    + ", accountLoading=" + accountLoading + ", summaryStats=" + summaryStats
                    + ", summaryStatsLoadingError=" + summaryStatsLoadingError + ", summaryStatsLoading="
                    + summaryStatsLoading + ", nameSavingInProgress=" + nameSavingInProgress + ", nameSavingError="
                    + nameSavingError + ", availableStatsCoins=" + availableStatsCoins + ", vsCurrencyType="
                    + vsCurrencyType + ", primaryCoin=" + primaryCoin + ", availableIntervals=" + availableIntervals
                    + ", interval=" + interval + ", selectedTab=" + selectedTab + ", highlightedPieChartAsset="
                    + highlightedPieChartAsset + ", highlightedLineChartAssets=" + highlightedLineChartAssets
                    + ", latestBalance=" + latestBalance + ", balanceChartData=" + balanceChartData
                    + ", balanceChartDataLoadingError=" + balanceChartDataLoadingError + ", balanceChartDataLoading="
                    + balanceChartDataLoading + ", assetsChartData=" + assetsChartData
                    + ", assetsChartDataLoadingError=" + assetsChartDataLoadingError + ", assetsChartDataLoading="
                    + assetsChartDataLoading + ", assetsSortingParam=" + assetsSortingParam + ", assetsSortingDesc="
                    + assetsSortingDesc + ", hideSmallBalances=" + hideSmallBalances + ", pieChartAssets="
                    + pieChartAssets + ", assets=" + assets + ", assetsLoadingError=" + assetsLoadingError
                    + ", assetsLoading=" + assetsLoading + ")";
        }

        public final String getExchangeName() {
            return exchangeName;
        }

        public final boolean isHideSmallBalances() {
            return hideSmallBalances;
        }

        public final List<String> getHighlightedAssets() {
            return highlightedLineChartAssets;
        }

        /**
         * Field order here must match ParcelCreator exactly, since the parcel carries no names.
         * Nullable accountId, Account and SummaryStats go as a 0/1 presence flag followed by the
         * value; enums go as name() strings; lists and maps as a count followed by their items;
         * throwables, dates, amounts and latestBalance go through writeSerializable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Integer id = accountId;
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(id);
            }
            out.writeString(accountName);
            out.writeString(exchangeName);
            out.writeParcelable(logo, flags);
            Account currentAccount = account;
            if (currentAccount == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                currentAccount.writeToParcel(out, flags);
            }
            out.writeSerializable(accountLoadingError);
            out.writeInt(accountLoading ? 1 : 0);
            SummaryStats stats = summaryStats;
            if (stats == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                stats.writeToParcel(out, flags);
            }
            out.writeSerializable(summaryStatsLoadingError);
            out.writeInt(summaryStatsLoading ? 1 : 0);
            out.writeInt(nameSavingInProgress ? 1 : 0);
            out.writeSerializable(nameSavingError);
            List<CoinSelection> coins = availableStatsCoins;
            // Example: two coins write the int 2 and then two names, which the creator reads back
            // with a loop of that count.
            out.writeInt(coins.size());
            for (CoinSelection coin : coins) {
                out.writeString(coin.name());
            }
            out.writeString(vsCurrencyType.name());
            out.writeString(primaryCoin);
            List<ChartRange> intervals = availableIntervals;
            out.writeInt(intervals.size());
            for (ChartRange availableInterval : intervals) {
                out.writeString(availableInterval.name());
            }
            out.writeString(interval.name());
            out.writeString(selectedTab.name());
            out.writeString(highlightedPieChartAsset);
            out.writeStringList(highlightedLineChartAssets);
            out.writeSerializable(latestBalance);
            List<BalanceChartEntry> balances = balanceChartData;
            out.writeInt(balances.size());
            for (BalanceChartEntry entry : balances) {
                entry.writeToParcel(out, flags);
            }
            out.writeSerializable(balanceChartDataLoadingError);
            out.writeInt(balanceChartDataLoading ? 1 : 0);
            Map<String, Map<OffsetDateTime, BigDecimal>> charts = assetsChartData;
            out.writeInt(charts.size());
            // Each chart writes its code, its point count, then alternating serialized date and
            // amount; the map's iteration order here is the order rebuilt on read.
            for (Map.Entry<String, Map<OffsetDateTime, BigDecimal>> entry : charts.entrySet()) {
                out.writeString(entry.getKey());
                Map<OffsetDateTime, BigDecimal> chart = entry.getValue();
                out.writeInt(chart.size());
                for (Map.Entry<OffsetDateTime, BigDecimal> point : chart.entrySet()) {
                    out.writeSerializable(point.getKey());
                    out.writeSerializable(point.getValue());
                }
            }
            Map<String, Throwable> chartErrors = assetsChartDataLoadingError;
            out.writeInt(chartErrors.size());
            for (Map.Entry<String, Throwable> entry : chartErrors.entrySet()) {
                out.writeString(entry.getKey());
                out.writeSerializable(entry.getValue());
            }
            Map<String, Boolean> chartLoading = assetsChartDataLoading;
            out.writeInt(chartLoading.size());
            for (Map.Entry<String, Boolean> entry : chartLoading.entrySet()) {
                out.writeString(entry.getKey());
                out.writeInt(entry.getValue().booleanValue() ? 1 : 0);
            }
            out.writeString(assetsSortingParam.name());
            out.writeInt(assetsSortingDesc ? 1 : 0);
            out.writeInt(hideSmallBalances ? 1 : 0);
            List<PortfolioEntry> pieAssets = pieChartAssets;
            out.writeInt(pieAssets.size());
            for (PortfolioEntry entry : pieAssets) {
                entry.writeToParcel(out, flags);
            }
            List<PortfolioEntry> allAssets = assets;
            out.writeInt(allAssets.size());
            for (PortfolioEntry entry : allAssets) {
                entry.writeToParcel(out, flags);
            }
            out.writeSerializable(assetsLoadingError);
            out.writeInt(assetsLoading ? 1 : 0);
        }

        public final String getHighlightedPieChartAsset() {
            return highlightedPieChartAsset;
        }

        public final ChartRange getInterval() {
            return interval;
        }

        public final Logo getLogo() {
            return logo;
        }

        /**
         * Reads fields in the order writeToParcel wrote them; changing one side without the other
         * shifts every later read.
         */
        public static final class ParcelCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                // 0 means a null id; otherwise the next int is the id.
                Integer accountId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String accountName = parcel.readString();
                String exchangeName = parcel.readString();
                Logo logo = (Logo) parcel.readParcelable(State.class.getClassLoader());
                // The presence flag decides whether Account.CREATOR reads the following bytes.
                Account account = (Account) (parcel.readInt() == 0 ? null : Account.CREATOR.createFromParcel(parcel));
                Throwable accountLoadingError = (Throwable) parcel.readSerializable();
                boolean accountLoading = parcel.readInt() != 0;
                SummaryStats summaryStats = (SummaryStats) (parcel.readInt() != 0
                        ? SummaryStats.CREATOR.createFromParcel(parcel) : null);
                Throwable summaryStatsLoadingError = (Throwable) parcel.readSerializable();
                boolean summaryStatsLoading = parcel.readInt() != 0;
                boolean nameSavingInProgress = parcel.readInt() != 0;
                Throwable nameSavingError = (Throwable) parcel.readSerializable();
                int coinsCount = parcel.readInt();
                ArrayList availableStatsCoins = new ArrayList<>(coinsCount);
                for (int index = 0; index != coinsCount; index++) {
                    availableStatsCoins.add(CoinSelection.valueOf(parcel.readString()));
                }
                // Enum names are turned back with valueOf, which throws IllegalArgumentException
                // for a name that is no longer a constant.
                CoinSelection vsCurrencyType = CoinSelection.valueOf(parcel.readString());
                String primaryCoin = parcel.readString();
                int intervalsCount = parcel.readInt();
                ArrayList availableIntervals = new ArrayList<>(intervalsCount);
                for (int index = 0; index != intervalsCount; index++) {
                    availableIntervals.add(ChartRange.valueOf(parcel.readString()));
                }
                ChartRange interval = ChartRange.valueOf(parcel.readString());
                AccountViewModels.StatsTab selectedTab = AccountViewModels.StatsTab.valueOf(parcel.readString());
                String highlightedPieChartAsset = parcel.readString();
                ArrayList<String> highlightedLineChartAssets = parcel.createStringArrayList();
                kotlin.Pair latestBalance = (kotlin.Pair) parcel.readSerializable();
                int balancesCount = parcel.readInt();
                ArrayList balanceChartData = new ArrayList<>(balancesCount);
                for (int index = 0; index != balancesCount; index++) {
                    balanceChartData.add(BalanceChartEntry.CREATOR.createFromParcel(parcel));
                }
                Throwable balanceChartDataLoadingError = (Throwable) parcel.readSerializable();
                boolean balanceChartDataLoading = parcel.readInt() != 0;
                int chartsCount = parcel.readInt();
                // Maps are rebuilt as LinkedHashMap, so key order survives the round trip.
                Map assetsChartData = new LinkedHashMap<>(chartsCount);
                for (int index = 0; index != chartsCount; index++) {
                    String code = parcel.readString();
                    int pointsCount = parcel.readInt();
                    Map chart = new LinkedHashMap<>(pointsCount);
                    for (int pointIndex = 0; pointIndex != pointsCount; pointIndex++) {
                        chart.put(parcel.readSerializable(), parcel.readSerializable());
                    }
                    assetsChartData.put(code, chart);
                }
                int errorsCount = parcel.readInt();
                Map assetsChartDataLoadingError = new LinkedHashMap<>(errorsCount);
                for (int index = 0; index != errorsCount; index++) {
                    assetsChartDataLoadingError.put(parcel.readString(), parcel.readSerializable());
                }
                int loadingCount = parcel.readInt();
                Map<String, Boolean> assetsChartDataLoading = new LinkedHashMap<>(loadingCount);
                for (int index = 0; index != loadingCount; index++) {
                    assetsChartDataLoading.put(parcel.readString(), parcel.readInt() != 0);
                }
                AccountViewModels.SortingParam assetsSortingParam = AccountViewModels.SortingParam
                        .valueOf(parcel.readString());
                boolean assetsSortingDesc = parcel.readInt() != 0;
                boolean hideSmallBalances = parcel.readInt() != 0;
                int pieAssetsCount = parcel.readInt();
                ArrayList pieChartAssets = new ArrayList<>(pieAssetsCount);
                for (int index = 0; index != pieAssetsCount; index++) {
                    pieChartAssets.add(PortfolioEntry.CREATOR.createFromParcel(parcel));
                }
                int assetsCount = parcel.readInt();
                ArrayList assets = new ArrayList<>(assetsCount);
                for (int index = 0; index != assetsCount; index++) {
                    assets.add(PortfolioEntry.CREATOR.createFromParcel(parcel));
                }
                Throwable assetsLoadingError = (Throwable) parcel.readSerializable();
                boolean assetsLoading = parcel.readInt() != 0;
                return new State(accountId, accountName, exchangeName, logo, account, accountLoadingError,
                        accountLoading, summaryStats, summaryStatsLoadingError, summaryStatsLoading,
                        nameSavingInProgress, nameSavingError, availableStatsCoins, vsCurrencyType, primaryCoin,
                        availableIntervals, interval, selectedTab, highlightedPieChartAsset,
                        highlightedLineChartAssets, latestBalance, balanceChartData, balanceChartDataLoadingError,
                        balanceChartDataLoading, assetsChartData, assetsChartDataLoadingError, assetsChartDataLoading,
                        assetsSortingParam, assetsSortingDesc, hideSmallBalances, pieChartAssets, assets,
                        assetsLoadingError, assetsLoading);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Requests from the view, plus those EffectToAction chains; each is wrapped in
     * Action.WishAction before Executor2 sees it.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {
        public Wish() {
        }

        @StabilityInferred(parameters = 0)
        public static final class SetAccountName extends Wish {
            public final String name;

            public SetAccountName(String name) {
                this.name = name;
            }

            public final String getName() {
                return name;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Back extends Wish {
            public static final Back INSTANCE = new Back();

            public Back() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectInterval extends Wish {
            public final ChartRange interval;

            public SelectInterval(ChartRange interval) {
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return interval;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectSortingParam extends Wish {
            public final AccountViewModels.SortingParam param;

            public SelectSortingParam(AccountViewModels.SortingParam param) {
                this.param = param;
            }

            public final AccountViewModels.SortingParam getParam() {
                return param;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectVsCurrency extends Wish {
            public final CoinSelection quote;

            public SelectVsCurrency(CoinSelection quote) {
                this.quote = quote;
            }

            public final CoinSelection getQuote() {
                return quote;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EditClicked extends Wish {
            public static final EditClicked INSTANCE = new EditClicked();

            public EditClicked() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ToggleLineChartAsset extends Wish {
            public final String code;

            public ToggleLineChartAsset(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class HighlightPieChartAsset extends Wish {
            public final String code;

            public HighlightPieChartAsset(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        /**
         * When savedState holds a State under the feature's class name, that state is restored and
         * data is not used.
         */
        @StabilityInferred(parameters = 0)
        public static final class Init extends Wish {
            public final AccountViewNavData data;
            public final Bundle savedState;

            public Init(AccountViewNavData data, Bundle savedState) {
                this.data = data;
                this.savedState = savedState;
            }

            public final AccountViewNavData getData() {
                return data;
            }

            public final Bundle getSavedState() {
                return savedState;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadAssetChart extends Wish {
            public final String code;

            public LoadAssetChart(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadAssets extends Wish {
            public static final LoadAssets INSTANCE = new LoadAssets();

            public LoadAssets() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RetryFailedCharts extends Wish {
            public static final RetryFailedCharts INSTANCE = new RetryFailedCharts();

            public RetryFailedCharts() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadBalanceChart extends Wish {
            public final ChartRange interval;

            public LoadBalanceChart(ChartRange interval) {
                this.interval = interval;
            }

            public final ChartRange getInterval() {
                return interval;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Reload extends Wish {
            public static final Reload INSTANCE = new Reload();

            public Reload() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Navigate extends Wish {
            public Screens screen;

            public final Screens getScreen() {
                return screen;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DepositClicked extends Wish {
            public static final DepositClicked INSTANCE = new DepositClicked();

            public DepositClicked() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenCurrencyActions extends Wish {
            public final String code;

            public OpenCurrencyActions(String code) {
                this.code = code;
            }

            public final String getCode() {
                return code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SaveName extends Wish {
        }

        // Events with nothing to do on this screen.
        public static final class Skip extends Wish {
            public static final Skip INSTANCE = new Skip();
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectTab extends Wish {
            public final AccountViewModels.StatsTab tab;

            public SelectTab(AccountViewModels.StatsTab tab) {
                this.tab = tab;
            }

            public final AccountViewModels.StatsTab getTab() {
                return tab;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SellAllCoins extends Wish {
            public final AccountViewModels.SellAllCurrency currency;

            public SellAllCoins(AccountViewModels.SellAllCurrency currency) {
                this.currency = currency;
            }

            public final AccountViewModels.SellAllCurrency getCurrency() {
                return currency;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ToggleHideSmallBalances extends Wish {
            public static final ToggleHideSmallBalances INSTANCE = new ToggleHideSmallBalances();

            public ToggleHideSmallBalances() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class UpdateApiKey extends Wish {
            public static final UpdateApiKey INSTANCE = new UpdateApiKey();

            public UpdateApiKey() {
            }
        }
    }
}
