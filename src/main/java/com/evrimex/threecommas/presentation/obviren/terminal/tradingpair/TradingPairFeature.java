/*
 * Runs the first terminal page as an MVICore feature that steps from navigation data to a chosen
 * account, then its market, then a trading pair. Wishes become actions, and the Actor turns each
 * action into effects, some of them loaded through the repositories. The Reducer folds each effect
 * into the immutable State and revalidates it. The PostProcessor then reads the new state and
 * queues the next step: Started, then accounts, account, details, market and pair. Choosing a pair
 * pushes the account id and pair into the shared pairChanges subject, which ActionSource polls and
 * feeds back as SelectPair actions, while NewsPublisher reports choices, reloads and failures to
 * the terminal.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.PositionDirection;
import app.market.net.SmartTradeType;
import app.preview.EditAction;
import app.preview.SampleData;
import app.trade.TradeStrategy;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.network.exceptions.net.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import numbers.NumberFormatter;
import rx.ext.RxExtensionsKt;

/**
 * The pair page of the smart trade terminal: the account (accounts with smart trading, largest
 * balance first), then the market (the coin the trade spends) and the pair. Each choice is
 * reported to the terminal through news; the chosen pair's prices are reloaded every 7 seconds.
 */
@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class TradingPairFeature extends com.badoo.mvicore.feature.BaseFeature<TradingPairFeature.Wish, TradingPairFeature.Action,
        TradingPairFeature.Effect, TradingPairFeature.State, TradingPairFeature.ExternalEvent> {

    /**
     * Injected in the smart trade feature scope. The same pairChanges subject goes to both
     * ActionSource and Actor: Actor writes pair choices into it and ActionSource reads them.
     */
    @Inject
    public TradingPairFeature(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, UserPrefsRepoImpl userPrefsRepo,
            TradingPairValidator validator, PublishSubject<Pair<Integer, TradingPair>> pairChanges,
            LoadAccountTradingInfoUseCase loadAccountTradingInfo, LoadAccountTradingInfoForReduceFundsUseCase loadReduceFundsInfo) {
        // BaseFeature takes, in order, the initial state, the bootstrapper (ActionSource,
        // subscribed when the feature is built), the wish-to-action mapper, the actor, the
        // reducer, the post-processor and the news publisher. The initial state starts from the
        // user's pair representation preference.
        super(State.initial(userPrefsRepo.isOriginalPairRepresentation()), new ActionSource(accountsRepo, marketDataRepo, pairChanges),
                TradingPairFeature$ToWishAction.INSTANCE,
                new Actor(accountsRepo, pairChanges, loadAccountTradingInfo, loadReduceFundsInfo),
                new Reducer(validator), new PostProcessor(), new NewsPublisher());
    }

    /**
     * Inputs to the page. Some come from outside the page, and AccountsWish, AccountWish,
     * AccountDetailsWish, MarketWish and PairWish are also produced by the PostProcessor to chain
     * the loading steps.
     */
    public abstract static class Wish {
        /** Starts the page from the terminal's navigation data. */
        public static final class InitWish extends Wish {
            public final SmartTradeNavData navData;

            public InitWish(SmartTradeNavData navData) {
                this.navData = navData;
            }
        }

        /** A loaded trade fixes the account and the pair. */
        public static final class TradeWish extends Wish {
            public final Trade trade;

            public TradeWish(Trade trade) {
                this.trade = trade;
            }
        }

        /**
         * Stateless request to reload the account list. It is a singleton because it carries no
         * data.
         */
        public static final class AccountsWish extends Wish {
            public static final AccountsWish INSTANCE = new AccountsWish();
        }

        /**
         * Carries no account. The Actor reads the account whose details it loads from
         * State.selectedAccount at the moment the wish is handled.
         */
        public static final class AccountDetailsWish extends Wish {
            public static final AccountDetailsWish INSTANCE = new AccountDetailsWish();
        }

        /**
         * Selecting an account in the Reducer clears that account's old details and starts the
         * details load through the PostProcessor.
         */
        public static final class AccountWish extends Wish {
            public final TradingAccount account;

            public AccountWish(TradingAccount account) {
                this.account = account;
            }
        }

        /**
         * The Actor answers with the pairs of this market, taken from the state's tradingInfo, so
         * the list is empty until the account details have loaded.
         */
        public static final class MarketWish extends Wish {
            public final Market market;

            public MarketWish(Market market) {
                this.market = market;
            }
        }

        /**
         * Besides selecting the pair, this also starts price polling for it through pairChanges.
         */
        public static final class PairWish extends Wish {
            public final TradingPair pair;

            public PairWish(TradingPair pair) {
                this.pair = pair;
            }
        }

        /** Field errors the server gave for the account or the pair. */
        public static final class ServerErrorWish extends Wish {
            public final ServerException ex;

            public ServerErrorWish(ServerException ex) {
                this.ex = ex;
            }
        }
    }

    /**
     * Actor casts every action that is not SelectPair to WishAction, so a new Action subclass must
     * be handled before that cast.
     */
    public abstract static class Action {
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                this.wish = wish;
            }
        }

        /** The chosen pair with fresh prices and its logo. */
        public static final class SelectPair extends Action {
            /**
             * Produced only by ActionSource from a price reload. It is dropped when it no longer
             * matches the selected pair.
             */
            public final TradingPair pair;

            public SelectPair(TradingPair pair) {
                this.pair = pair;
            }
        }
    }

    public abstract static class Effect {
        public static final class Started extends Effect {
            public final SmartTradeNavData navData;

            public Started(SmartTradeNavData navData) {
                this.navData = navData;
            }
        }

        public static final class TradeApplied extends Effect {
            public final Trade trade;

            public TradeApplied(Trade trade) {
                this.trade = trade;
            }
        }

        /**
         * Emitted first by loadAccounts through startWith, so the state shows loading before the
         * repository answers.
         */
        public static final class AccountsLoading extends Effect {
            public static final AccountsLoading INSTANCE = new AccountsLoading();
        }

        public static final class AccountsLoaded extends Effect {
            public final List<TradingAccount> accounts;

            public AccountsLoaded(List<TradingAccount> accounts) {
                this.accounts = accounts;
            }
        }

        /**
         * The Reducer stores the error as accountsError and clears the loading flags.
         * NewsPublisher forwards it to the terminal as ErrorOccurred.
         */
        public static final class LoadingError extends Effect {
            public final Throwable error;

            public LoadingError(Throwable error) {
                this.error = error;
            }
        }

        /**
         * The Reducer stores this error as accountError and leaves the selection unchanged.
         */
        public static final class AccountCheckFailed extends Effect {
            public final Throwable error;

            public AccountCheckFailed(Throwable error) {
                this.error = error;
            }
        }

        public static final class AccountSelected extends Effect {
            public final TradingAccount account;

            public AccountSelected(TradingAccount account) {
                this.account = account;
            }
        }

        /**
         * Carries the account the details belong to, so the Reducer can drop a result that arrives
         * after the user switched accounts.
         */
        public static final class AccountDetailsLoaded extends Effect {
            public final TradingAccount account;
            public final TradingInfo tradingInfo;
            public final List<Market> markets;

            public AccountDetailsLoaded(TradingAccount account, TradingInfo tradingInfo, List<Market> markets) {
                this.account = account;
                this.tradingInfo = tradingInfo;
                this.markets = markets;
            }
        }

        /**
         * Holds the id of the account that failed, for the same staleness check as
         * AccountDetailsLoaded.
         */
        public static final class AccountDetailsFailed extends Effect {
            public final int accountId;
            public final Throwable error;

            public AccountDetailsFailed(int accountId, Throwable error) {
                this.accountId = accountId;
                this.error = error;
            }
        }

        /**
         * Holds the market and its pairs, already filtered and sorted by State.pairsOf.
         */
        public static final class PairsFiltered extends Effect {
            public final Market market;
            public final List<TradingPair> pairs;

            public PairsFiltered(Market market, List<TradingPair> pairs) {
                this.market = market;
                this.pairs = pairs;
            }
        }

        /** chosen is false for a price reload of the pair already chosen. */
        public static final class PairSelected extends Effect {
            public final TradingPair pair;
            public final boolean chosen;

            public PairSelected(TradingPair pair, boolean chosen) {
                this.pair = pair;
                this.chosen = chosen;
            }
        }

        /**
         * Holds the field errors parsed from the server, keyed by field name. Only the Reducer's
         * ServerErrors branch writes them into the state.
         */
        public static final class ServerErrors extends Effect {
            public final Map<String, Pair<String, Object>> errors;

            public ServerErrors(Map<String, Pair<String, Object>> errors) {
                this.errors = errors;
            }
        }
    }

    /** What the terminal learns from this page. */
    public abstract static class ExternalEvent {
        /**
         * Sent each time an AccountSelected effect is reduced, whether the user picked the account
         * or the PostProcessor chose it.
         */
        public static final class AccountChosen extends ExternalEvent {
            public final TradingAccount account;

            public AccountChosen(TradingAccount account) {
                this.account = account;
            }

            public final TradingAccount getAccount() {
                return account;
            }
        }

        /** New prices or balances for the pair already chosen. */
        public static final class PairBalancesEvent extends ExternalEvent {
            public final TradingAccount account;
            public final TradingPair pair;
            public final Pair<BigDecimal, BigDecimal> balances;

            public PairBalancesEvent(TradingAccount account, TradingPair pair, Pair<BigDecimal, BigDecimal> balances) {
                this.account = account;
                this.pair = pair;
                this.balances = balances;
            }

            public final TradingAccount getAccount() {
                return account;
            }

            public final TradingPair getPair() {
                return pair;
            }

            public final Pair<BigDecimal, BigDecimal> getBalances() {
                return balances;
            }
        }

        /**
         * Sent when a pair is chosen through PairWish, as opposed to PairBalancesEvent, which
         * reports a reload of the same pair. The balances are State.balances() after the pair was
         * reduced.
         */
        public static final class PairSelectedEvent extends ExternalEvent {
            public final TradingAccount account;
            public final TradingPair pair;
            public final Pair<BigDecimal, BigDecimal> balances;

            public PairSelectedEvent(TradingAccount account, TradingPair pair, Pair<BigDecimal, BigDecimal> balances) {
                this.account = account;
                this.pair = pair;
                this.balances = balances;
            }

            public final TradingAccount getAccount() {
                return account;
            }

            public final TradingPair getPair() {
                return pair;
            }

            public final Pair<BigDecimal, BigDecimal> getBalances() {
                return balances;
            }
        }

        /**
         * Wraps either an account list failure or an account details failure.
         */
        public static final class ErrorOccurred extends ExternalEvent {
            public final Throwable error;

            public ErrorOccurred(Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }
        }
    }

    /** Reloads the chosen pair every 7 seconds while it stays chosen. */
    public static final class ActionSource implements Function0<Observable<Action>> {
        /**
         * Only invoke uses accountsRepo, to load pair info for each change.
         */
        public final AccountsRepo accountsRepo;
        public final MarketDataRepo marketDataRepo;
        /**
         * Same instance as Actor.pairChanges. Each value is the selected account id paired with
         * the chosen trading pair.
         */
        public final PublishSubject<Pair<Integer, TradingPair>> pairChanges;

        public ActionSource(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, PublishSubject<Pair<Integer, TradingPair>> pairChanges) {
            this.accountsRepo = accountsRepo;
            this.marketDataRepo = marketDataRepo;
            this.pairChanges = pairChanges;
        }

        public static final MarketDataRepo getMarketDataRepo(ActionSource source) {
            return source.marketDataRepo;
        }

        /**
         * switchMap drops the previous polling stream whenever a new pair is chosen, so only the
         * latest pair is reloaded. Each load asks tradingPairInfo for account id, quote coin and
         * base coin. repeatWhen and retryWhen resubscribe after completion and after an error, on
         * the schedule given by TradingPairFeature$WithTimeout. onErrorResumeNext sits inside
         * switchMap, so a stream that fails for good ends quietly while the outer stream keeps
         * waiting for the next pair change.
         */
        @Override
        public Observable<Action> invoke() {
            // Turns each loaded pair into an observable of SelectPair actions and is built once
            // per invoke call.
            Function1<TradingPair, ObservableSource<? extends Action.SelectPair>> withLogo = new TradingPairFeature$PairChangeEffect(this);
            return pairChanges.switchMap(change -> accountsRepo
                    .tradingPairInfo(change.getFirst(), change.getSecond().getQuoteCoin(), change.getSecond().getBaseCoin(), SmartTradeType.TRADE)
                    .toObservable()
                    .repeatWhen(handler -> TradingPairFeature$WithTimeout.INSTANCE.invoke((Observable) handler))
                    .retryWhen(errors -> TradingPairFeature$WithTimeout.INSTANCE.invoke((Observable) errors))
                    .flatMap(pair -> withLogo.invoke(pair))
                    .map(select -> (Action) select)
                    .onErrorResumeNext(Observable.empty()))
                    .compose(RxExtensionsKt::observeObservableOnMain);
        }
    }

    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final AccountsRepo accountsRepo;
        /**
         * Written by the PairWish branch and read by ActionSource. This is how a user choice
         * starts price polling.
         */
        public final PublishSubject<Pair<Integer, TradingPair>> pairChanges;
        public final LoadAccountTradingInfoUseCase loadAccountTradingInfo;
        public final LoadAccountTradingInfoForReduceFundsUseCase loadReduceFundsInfo;

        public Actor(AccountsRepo accountsRepo, PublishSubject<Pair<Integer, TradingPair>> pairChanges,
                LoadAccountTradingInfoUseCase loadAccountTradingInfo, LoadAccountTradingInfoForReduceFundsUseCase loadReduceFundsInfo) {
            this.accountsRepo = accountsRepo;
            this.pairChanges = pairChanges;
            this.loadAccountTradingInfo = loadAccountTradingInfo;
            this.loadReduceFundsInfo = loadReduceFundsInfo;
        }

        /**
         * Price reloads are checked first against the current selected pair. For example, if BTC
         * pair polling returns after the user switched to ETH, matchesPair fails and the result is
         * dropped. A match becomes PairSelected with chosen false, which NewsPublisher reports as
         * a balance update instead of a new choice.
         */
        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            if (action instanceof Action.SelectPair) {
                TradingPair pair = ((Action.SelectPair) action).pair;
                return state.getSelectedPair().matchesPair(pair) ? Observable.just(new Effect.PairSelected(pair, false)) : Observable.empty();
            }
            Wish wish = ((Action.WishAction) action).wish;
            if (wish instanceof Wish.InitWish) {
                return Observable.just(new Effect.Started(((Wish.InitWish) wish).navData));
            } else if (wish instanceof Wish.TradeWish) {
                return Observable.just(new Effect.TradeApplied(((Wish.TradeWish) wish).trade));
            } else if (wish instanceof Wish.AccountsWish) {
                return loadAccounts();
            } else if (wish instanceof Wish.AccountWish) {
                TradingAccount account = ((Wish.AccountWish) wish).account;
                return Observable.just(new Effect.AccountSelected(account));
            } else if (wish instanceof Wish.AccountDetailsWish) {
                return loadAccountDetails(state);
            } else if (wish instanceof Wish.MarketWish) {
                Market market = ((Wish.MarketWish) wish).market;
                return Observable.just(new Effect.PairsFiltered(market, state.pairsOf(market)));
            } else if (wish instanceof Wish.PairWish) {
                TradingPair pair = ((Wish.PairWish) wish).pair;
                // The account id comes from the state at dispatch, so polling targets the account
                // selected when the pair was chosen. The push happens before PairSelected is
                // reduced.
                pairChanges.onNext(new Pair<>(state.getSelectedAccount().getId(), pair));
                return Observable.just(new Effect.PairSelected(pair, true));
            } else {
                // ServerErrorWish is the only Wish subclass left for this branch. The
                // LinkedHashMap keeps account before pair and maps each field name to the value
                // currently in the state, then hands it to parseServerValidation with null as the
                // second argument.
                ServerException ex = ((Wish.ServerErrorWish) wish).ex;
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("account", state.getSelectedAccount());
                fields.put("pair", state.getSelectedPair());
                return Observable.just(new Effect.ServerErrors(ex.parseServerValidation(fields, null)));
            }
        }

        /** Accounts that can trade smart trades, by balance (largest first), then by name. */
        public final Observable<Effect> loadAccounts() {
            // getValidAccounts returns a single result, turned into an observable so the loading
            // effect can be placed before it.
            return accountsRepo.getValidAccounts().toObservable().map(accounts -> {
                List<Account> smart = new ArrayList<>();
                for (Account account : accounts) {
                    if (account.isSmartTradingSupported()) {
                        smart.add(account);
                    }
                }
                // The balance comparator is wrapped by the name tiebreaker, so equal balances fall
                // back to name order.
                List<Account> sorted = CollectionsKt.sortedWith(smart,
                        new TradingPairFeature$AccountNameTiebreaker<>(new TradingPairFeature$AccountBalanceComparator<>()));
                List<TradingAccount> result = new ArrayList<>(sorted.size());
                for (Account account : sorted) {
                    result.add(toTradingAccount(account));
                }
                // A failure at any step becomes an effect through
                // TradingPairFeature$ToLoadingError instead of ending the feature's stream.
                return (Effect) new Effect.AccountsLoaded(result);
            }).onErrorReturn(e -> TradingPairFeature$ToLoadingError.INSTANCE.invoke(e))
                    .startWith(Effect.AccountsLoading.INSTANCE)
                    .compose(RxExtensionsKt::observeObservableOnMain);
        }

        /**
         * Balances and pairs of the chosen account for the trade's direction; reducing funds
         * takes what the trade may still sell as its balance, under the trade's base coin (no pair
         * is selected yet while the account's details load).
         */
        public final Observable<Effect> loadAccountDetails(State state) {
            // Uses the account selected by the preceding AccountSelected effect, so this must run
            // after that effect has been reduced, which the PostProcessor guarantees by chaining
            // AccountDetailsWish after it.
            TradingAccount account = state.getSelectedAccount();
            PositionDirection direction = state.direction();
            // The reduce-funds loader runs only when the launch mode is REDUCE_FUNDS and a real
            // trade id is known. The default id -1 sends even a REDUCE_FUNDS launch to the plain
            // loader. initialPair() can be null here when no usable pair code was given.
            Observable<Pair<TradingInfo, List<Market>>> details = state.getLaunchMode() == EditAction.REDUCE_FUNDS && state.getTradeId() > 0
                    ? loadReduceFundsInfo.loadReduceFundsInfo(SmartTradeType.TRADE, direction, account, state.getTradeId(), state.initialPair())
                    : loadAccountTradingInfo.invoke(SmartTradeType.TRADE, direction, account);
            // Both mappers capture this state, so the effects they build refer to the account
            // selected when the load started. This is what the Reducer's staleness checks compare
            // against.
            Function1 loaded = new TradingPairFeature$ToAccountDetailsLoaded(state);
            Function1<Throwable, Effect> failed = new TradingPairFeature$ToAccountDetailsFailed(state);
            // Errors become an AccountDetailsFailed-style effect through the failed mapper, so one
            // failed load does not stop later loads.
            return details.map(pair -> (Effect) loaded.invoke(pair))
                    .onErrorReturn(failed::invoke)
                    .compose(RxExtensionsKt::observeObservableOnMain);
        }

        /** Same fields as the accounts repository gives a TradingAccount. */
        public static TradingAccount toTradingAccount(Account account) {
            // The logo is converted with getUrlOrEmpty, so a missing logo yields its empty form
            // instead of a null.
            return new TradingAccount(account.getId(), account.getName(), account.getMarketCode(), account.isMarketBuySupported(),
                    account.isMarketSellSupported(), account.isConditionalBuySupported(), account.isSimpleBotsSupported(),
                    account.isCompositeBotsSupported(), account.isGridBotsSupported(), account.isBotsTTPSupported(),
                    account.isBotsTSLSupported(), account.getSupportedMarketType(), LogosKt.getUrlOrEmpty(account.getLogo()),
                    account.getAmountPrimaryCoin());
        }
    }

    public static final class Reducer implements Function2<State, Effect, State> {
        public final TradingPairValidator validator;

        public Reducer(TradingPairValidator validator) {
            this.validator = validator;
        }

        /**
         * Every effect goes through the validator after reduction, so validation results always
         * match the newest state.
         */
        @Override
        public State invoke(State state, Effect effect) {
            return validator.validate(reduce(state, effect));
        }

        private static State reduce(State s, Effect effect) {
            // -1 stands for a missing trade id or account id in the navigation data. Loading
            // flags, selections and errors are left as they were.
            if (effect instanceof Effect.Started) {
                SmartTradeNavData navData = ((Effect.Started) effect).navData;
                return s.with(navData.getLaunchMode(), navData.getTradeType(), navData.getTradeId() != null ? navData.getTradeId() : -1,
                        navData.getClassicPairName(), navData.getAccountId() != null ? navData.getAccountId() : -1);
            } else if (effect instanceof Effect.TradeApplied) {
                Trade trade = ((Effect.TradeApplied) effect).trade;
                // Keeps launch mode and trade type, and takes the trade's id, its pair code
                // (codeName(false)) and its account id. The PostProcessor then reselects that
                // account.
                return s.with(s.launchMode, s.tradeType, trade.getId(), trade.getPair().codeName(false), trade.getAccount().getId());
            } else if (effect instanceof Effect.AccountsLoading) {
                // Starts a fresh account load: it sets accountsLoading, clears all three error
                // fields and stops any details loading. The current accounts list stays until the
                // new one arrives.
                return s.copy(true, s.accounts, null, s.selectedAccount, false, null, null, s.tradingInfo, s.markets, s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.AccountsLoaded) {
                return s.copy(false, ((Effect.AccountsLoaded) effect).accounts, null, s.selectedAccount, s.accountDetailsLoading, s.accountError,
                        s.accountDetailsLoadingError, s.tradingInfo, s.markets, s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.LoadingError) {
                return s.copy(false, s.accounts, ((Effect.LoadingError) effect).error, s.selectedAccount, false, s.accountError,
                        s.accountDetailsLoadingError, s.tradingInfo, s.markets, s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.AccountCheckFailed) {
                return s.copy(false, s.accounts, s.accountsError, s.selectedAccount, false, ((Effect.AccountCheckFailed) effect).error,
                        s.accountDetailsLoadingError, s.tradingInfo, s.markets, s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.AccountSelected) {
                // Marks details as loading and clears tradingInfo, markets and filteredPairs, so
                // the previous account's data is not shown. selectedMarket and selectedPair are
                // kept on purpose, because the PostProcessor uses the old selectedPair to reselect
                // the same pair on the new account.
                return s.copy(false, s.accounts, null, ((Effect.AccountSelected) effect).account, true, null, null, null,
                        Collections.emptyList(), s.selectedMarket, Collections.emptyList(), s.selectedPair);
            } else if (effect instanceof Effect.AccountDetailsLoaded) {
                Effect.AccountDetailsLoaded loaded = (Effect.AccountDetailsLoaded) effect;
                // Ignores details for an account that is no longer selected. For example, the user
                // picks account 5 and then 7, and 5's details arrive last: the state is returned
                // unchanged.
                if (loaded.account.getId() != s.selectedAccount.getId()) {
                    return s;
                }
                return s.copy(false, s.accounts, null, s.selectedAccount, false, null, null, loaded.tradingInfo, loaded.markets,
                        s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.AccountDetailsFailed) {
                Effect.AccountDetailsFailed failed = (Effect.AccountDetailsFailed) effect;
                // Same staleness rule for failures, so a late error from a previous account does
                // not mark the current one as failed.
                if (failed.accountId != s.selectedAccount.getId()) {
                    return s;
                }
                return s.copy(false, s.accounts, null, s.selectedAccount, false, null, failed.error, s.tradingInfo, s.markets,
                        s.selectedMarket, s.filteredPairs, s.selectedPair);
            } else if (effect instanceof Effect.PairsFiltered) {
                Effect.PairsFiltered filtered = (Effect.PairsFiltered) effect;
                // Clears only accountDetailsLoadingError. accountsError and accountError are kept.
                return s.copy(false, s.accounts, s.accountsError, s.selectedAccount, false, s.accountError, null, s.tradingInfo, s.markets,
                        filtered.market, filtered.pairs, s.selectedPair);
            } else if (effect instanceof Effect.PairSelected) {
                return s.copy(false, s.accounts, s.accountsError, s.selectedAccount, false, s.accountError, s.accountDetailsLoadingError,
                        s.tradingInfo, s.markets, s.selectedMarket, s.filteredPairs, ((Effect.PairSelected) effect).pair);
            } else {
                // Mask 1048575 is 2^20 - 1, which sets bits 1 through 524288. copy$default
                // therefore keeps all twenty other fields from s and takes only errorsFromServer,
                // bit 1048576, from the effect.
                return State.copy$default(s, null, null, null, 0, false, null, null, false, null, false, null, null, null, null, null, null, null,
                        null, false, null, ((Effect.ServerErrors) effect).errors, 1048575, null);
            }
        }
    }

    /** Chains the loads: accounts, then the chosen account, its details, its market and its pair. */
    public static final class PostProcessor implements Function3<Action, Effect, State, Action> {
        /**
         * Runs after each reduction with the new state. A non-null result is fed back to the Actor
         * as the next action, and null ends the chain.
         */
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.Started) {
                return new Action.WishAction(Wish.AccountsWish.INSTANCE);
            } else if (effect instanceof Effect.AccountsLoaded) {
                // The loop has no break, so if ids repeat the last matching account wins.
                // getInitialAccountId returns -1 when no id was given.
                List<TradingAccount> accounts = ((Effect.AccountsLoaded) effect).accounts;
                TradingAccount account = null;
                for (TradingAccount candidate : accounts) {
                    if (candidate.getId() == state.getInitialAccountId()) {
                        account = candidate;
                    }
                }
                // Only a CREATE launch falls back to the first account, which has the largest
                // balance because of the sort in loadAccounts. In edit modes an unknown account
                // stops the chain with no selection.
                if (account == null && state.getLaunchMode() == EditAction.CREATE && !accounts.isEmpty()) {
                    account = accounts.get(0);
                }
                return account != null ? new Action.WishAction(new Wish.AccountWish(account)) : null;
            } else if (effect instanceof Effect.TradeApplied && !state.getAccounts().isEmpty()) {
                for (TradingAccount candidate : state.getAccounts()) {
                    if (candidate.getId() == state.getInitialAccountId()) {
                        return new Action.WishAction(new Wish.AccountWish(candidate));
                    }
                }
            } else if (effect instanceof Effect.AccountSelected) {
                return new Action.WishAction(Wish.AccountDetailsWish.INSTANCE);
            } else if (effect instanceof Effect.AccountDetailsLoaded && !state.getMarkets().isEmpty()) {
                // Prefers the market holding the initial pair, matched by the coin that the trade
                // direction spends. Otherwise it takes the first market. Empty markets stop the
                // chain.
                TradingPair wanted = state.initialPair();
                for (Market market : state.getMarkets()) {
                    if (wanted != null && market.getCode().equals(state.marketCodeOf(wanted))) {
                        return new Action.WishAction(new Wish.MarketWish(market));
                    }
                }
                return new Action.WishAction(new Wish.MarketWish(state.getMarkets().get(0)));
            } else if (effect instanceof Effect.PairsFiltered && !state.getFilteredPairs().isEmpty()) {
                // Prefers the initial pair if one was given. Otherwise it prefers the pair kept
                // from the previous account. If the preferred pair is not in this market, the
                // first filtered pair is chosen. Because PairSelected gets no follow-up action,
                // the chain ends after this step.
                TradingPair wanted = state.initialPair();
                for (TradingPair pair : state.getFilteredPairs()) {
                    if (wanted != null ? pair.matchesPair(wanted) : pair.matchesPair(state.getSelectedPair())) {
                        return new Action.WishAction(new Wish.PairWish(pair));
                    }
                }
                return new Action.WishAction(new Wish.PairWish(state.getFilteredPairs().get(0)));
            }
            return null;
        }
    }

    /**
     * Only four effects produce news: account selection, pair selection or reload, account list
     * failure and details failure. All others return null.
     */
    public static final class NewsPublisher implements Function3<Action, Effect, State, ExternalEvent> {
        @Override
        public ExternalEvent invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.AccountSelected) {
                return new ExternalEvent.AccountChosen(state.getSelectedAccount());
            } else if (effect instanceof Effect.PairSelected) {
                // chosen separates a new pair choice from a polling reload. Both carry the
                // account, pair and balances from the state after reduction.
                return ((Effect.PairSelected) effect).chosen
                        ? new ExternalEvent.PairSelectedEvent(state.getSelectedAccount(), state.getSelectedPair(), state.balances())
                        : new ExternalEvent.PairBalancesEvent(state.getSelectedAccount(), state.getSelectedPair(), state.balances());
            } else if (effect instanceof Effect.LoadingError) {
                return new ExternalEvent.ErrorOccurred(((Effect.LoadingError) effect).error);
            } else if (effect instanceof Effect.AccountDetailsFailed) {
                return new ExternalEvent.ErrorOccurred(((Effect.AccountDetailsFailed) effect).error);
            }
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State {
        public final EditAction launchMode;
        public final TradeStrategy tradeType;
        /**
         * Pair code from the navigation data or the applied trade. initialPair() parses it in
         * either "_" or "/" form.
         */
        public final String initialPairCode;
        /**
         * -1 when no trade id is known. loadAccountDetails checks for a value above 0 before
         * taking the reduce-funds path.
         */
        public final int tradeId;
        public final boolean accountsLoading;
        public final List<TradingAccount> accounts;
        public final Throwable accountsError;
        /**
         * Neither copy nor with changes this field, and only copy$default can set it.
         */
        public final boolean accountChecking;
        /**
         * Starts as SampleData's trading account, not null, so the Reducer's id comparisons and
         * marketCodeOf have an account to read before a real one is selected.
         */
        public final TradingAccount selectedAccount;
        public final boolean accountDetailsLoading;
        public final Throwable accountError;
        public final Throwable accountDetailsLoadingError;
        public final TradingInfo tradingInfo;
        public final List<Market> markets;
        public final Market selectedMarket;
        public final List<TradingPair> filteredPairs;
        public final TradingPair selectedPair;
        /**
         * Nullable on purpose. Read it through getInitialAccountId, which maps null to -1 and
         * avoids unboxing a null.
         */
        public final Integer initialAccountId;
        public final boolean originalPairRepresentation;
        public final Map<String, List<String>> errors;
        /**
         * Written only by the ServerErrors branch of the Reducer. copy and with carry it forward
         * unchanged.
         */
        public final Map<String, Pair<String, Object>> errorsFromServer;

        public State(EditAction launchMode, TradeStrategy tradeType, String initialPairCode, int tradeId, boolean accountsLoading,
                List<TradingAccount> accounts, Throwable accountsError, boolean accountChecking, TradingAccount selectedAccount,
                boolean accountDetailsLoading, Throwable accountError, Throwable accountDetailsLoadingError, TradingInfo tradingInfo,
                List<Market> markets, Market selectedMarket, List<TradingPair> filteredPairs, TradingPair selectedPair, Integer initialAccountId,
                boolean originalPairRepresentation, Map<String, List<String>> errors, Map<String, Pair<String, Object>> errorsFromServer) {
            this.launchMode = launchMode;
            this.tradeType = tradeType;
            this.initialPairCode = initialPairCode;
            this.tradeId = tradeId;
            this.accountsLoading = accountsLoading;
            this.accounts = accounts;
            this.accountsError = accountsError;
            this.accountChecking = accountChecking;
            this.selectedAccount = selectedAccount;
            this.accountDetailsLoading = accountDetailsLoading;
            this.accountError = accountError;
            this.accountDetailsLoadingError = accountDetailsLoadingError;
            this.tradingInfo = tradingInfo;
            this.markets = markets;
            this.selectedMarket = selectedMarket;
            this.filteredPairs = filteredPairs;
            this.selectedPair = selectedPair;
            this.initialAccountId = initialAccountId;
            this.originalPairRepresentation = originalPairRepresentation;
            this.errors = errors;
            this.errorsFromServer = errorsFromServer;
        }

        public static State initial(boolean originalPairRepresentation) {
            // Starts in CREATE mode with UNKNOWN trade type, no trade or account id (-1) and
            // accountsLoading true. The market is a blank market with an empty code, and the pair
            // and account are SampleData placeholders.
            return new State(EditAction.CREATE, TradeStrategy.UNKNOWN, null, -1, true, Collections.emptyList(), null, false,
                    SampleData.getTradingAccount(), false, null, null, null, Collections.emptyList(), new Market("", null),
                    Collections.emptyList(), SampleData.getTradingPair(), -1, originalPairRepresentation, Collections.emptyMap(),
                    Collections.emptyMap());
        }

        /** Each bit of mask that is set keeps this state's value for that field (bit 0 is launchMode). */
        public static State copy$default(State s, EditAction launchMode, TradeStrategy tradeType, String initialPairCode, int tradeId,
                boolean accountsLoading, List<TradingAccount> accounts, Throwable accountsError, boolean accountChecking,
                TradingAccount selectedAccount, boolean accountDetailsLoading, Throwable accountError, Throwable accountDetailsLoadingError,
                TradingInfo tradingInfo, List<Market> markets, Market selectedMarket, List<TradingPair> filteredPairs, TradingPair selectedPair,
                Integer initialAccountId, boolean originalPairRepresentation, Map<String, List<String>> errors,
                Map<String, Pair<String, Object>> errorsFromServer, int mask, Object marker) {
            // Bits follow field order and double each time: 1 is launchMode, 2 tradeType, 65536
            // selectedPair, 131072 initialAccountId and 1048576 errorsFromServer.
            return new State((mask & 1) != 0 ? s.launchMode : launchMode, (mask & 2) != 0 ? s.tradeType : tradeType,
                    (mask & 4) != 0 ? s.initialPairCode : initialPairCode, (mask & 8) != 0 ? s.tradeId : tradeId,
                    (mask & 16) != 0 ? s.accountsLoading : accountsLoading, (mask & 32) != 0 ? s.accounts : accounts,
                    (mask & 64) != 0 ? s.accountsError : accountsError, (mask & 128) != 0 ? s.accountChecking : accountChecking,
                    (mask & 256) != 0 ? s.selectedAccount : selectedAccount, (mask & 512) != 0 ? s.accountDetailsLoading : accountDetailsLoading,
                    (mask & 1024) != 0 ? s.accountError : accountError,
                    (mask & 2048) != 0 ? s.accountDetailsLoadingError : accountDetailsLoadingError,
                    (mask & 4096) != 0 ? s.tradingInfo : tradingInfo, (mask & 8192) != 0 ? s.markets : markets,
                    (mask & 16384) != 0 ? s.selectedMarket : selectedMarket, (mask & 32768) != 0 ? s.filteredPairs : filteredPairs,
                    (mask & 65536) != 0 ? s.selectedPair : selectedPair, (mask & 131072) != 0 ? s.initialAccountId : initialAccountId,
                    (mask & 262144) != 0 ? s.originalPairRepresentation : originalPairRepresentation, (mask & 524288) != 0 ? s.errors : errors,
                    (mask & 1048576) != 0 ? s.errorsFromServer : errorsFromServer);
        }

        /**
         * Replaces only the identity fields: launch mode, trade type, trade id, pair code and
         * initial account id. Note that the parameters take tradeId before pairCode, the reverse
         * of the constructor order.
         */
        final State with(EditAction launchMode, TradeStrategy tradeType, int tradeId, String pairCode, int accountId) {
            return new State(launchMode, tradeType, pairCode, tradeId, accountsLoading, accounts, accountsError, accountChecking,
                    selectedAccount, accountDetailsLoading, accountError, accountDetailsLoadingError, tradingInfo, markets, selectedMarket,
                    filteredPairs, selectedPair, accountId, originalPairRepresentation, errors, errorsFromServer);
        }

        /**
         * Replaces the twelve loading and selection fields. It keeps the identity fields,
         * accountChecking, initialAccountId, the pair representation flag and both error maps.
         */
        final State copy(boolean accountsLoading, List<TradingAccount> accounts, Throwable accountsError, TradingAccount selectedAccount,
                boolean accountDetailsLoading, Throwable accountError, Throwable accountDetailsLoadingError, TradingInfo tradingInfo,
                List<Market> markets, Market selectedMarket, List<TradingPair> filteredPairs, TradingPair selectedPair) {
            return new State(launchMode, tradeType, initialPairCode, tradeId, accountsLoading, accounts, accountsError, accountChecking,
                    selectedAccount, accountDetailsLoading, accountError, accountDetailsLoadingError, tradingInfo, markets, selectedMarket,
                    filteredPairs, selectedPair, initialAccountId, originalPairRepresentation, errors, errorsFromServer);
        }

        /** Bought-on-start trades spend the quote coin (LONG), the others the base coin (SHORT). */
        public final PositionDirection direction() {
            return tradeType.isBoughtOnStart() ? PositionDirection.LONG : PositionDirection.SHORT;
        }

        /** The market a pair belongs to: the coin this direction spends on this account. */
        public final String marketCodeOf(TradingPair pair) {
            // The result is compared with Market.getCode, so a market holds every pair that spends
            // the same coin in this direction.
            return pair.coinFor(direction(), selectedAccount.isFutures());
        }

        public final List<TradingPair> pairsOf(Market market) {
            List<TradingPair> pairs = new ArrayList<>();
            // tradingInfo is null before details load and right after an account switch, and then
            // no pairs are returned.
            if (tradingInfo != null) {
                for (TradingPair pair : tradingInfo.getPairs()) {
                    if (market.getCode().equals(marketCodeOf(pair))) {
                        pairs.add(pair);
                    }
                }
            }
            return CollectionsKt.sortedWith(pairs, new TradingPairFeature$PairLabelComparator<>(this));
        }

        /** The pair the navigation data or the loaded trade named, as "QUOTE_BASE" or "BASE/QUOTE". */
        public final TradingPair initialPair() {
            // A null or empty code means no initial pair, and the PostProcessor then falls back to
            // the old or the first pair.
            if (initialPairCode == null || initialPairCode.isEmpty()) {
                return null;
            }
            // "USDT_BTC" splits into [USDT, BTC], and "BTC/USDT" splits into [BTC, USDT] and is
            // swapped below. Both give the TradingPair constructor USDT first and BTC second.
            String[] codes = initialPairCode.contains("/") ? initialPairCode.split("/") : initialPairCode.split("_");
            // A code with more or fewer than one separator, such as "A_B_C", yields no initial
            // pair.
            if (codes.length != 2) {
                return null;
            }
            boolean slash = initialPairCode.contains("/");
            // Mask 65532 leaves its two lowest bits clear, so only the two coin codes are used and
            // the other fourteen arguments take their defaults.
            return new TradingPair(slash ? codes[1] : codes[0], slash ? codes[0] : codes[1], null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 65532, null);
        }

        /**
         * The balance the trade spends, for display and for computing amounts: the base coin for
         * trades that sell on spot, the quote coin otherwise.
         */
        public final Pair<BigDecimal, BigDecimal> balances() {
            // Looks up the balances map by the coin that displayPairName picks for the selected
            // pair. A missing entry or missing tradingInfo becomes zero through orZero. The same
            // value fills both halves of the pair.
            BigDecimal balance = NumberFormatter.orZero(tradingInfo != null ? tradingInfo.getBalances().get(displayPairName(selectedPair)) : null);
            return new Pair<>(balance, balance);
        }

        /** The coin of the pair whose balance the trade spends. */
        public final String displayPairName(TradingPair pair) {
            // Depends on the selected account's market type, so the same trade type can spend
            // different coins on different accounts.
            return tradeType.requiredBaseCoinsToCreateTrade(selectedAccount.getMarketType()) ? pair.getBaseCoin() : pair.getQuoteCoin();
        }

        public final String getPairLabel(TradingPair pair) {
            return pair.formatName(false, originalPairRepresentation);
        }

        public final EditAction getLaunchMode() {
            return launchMode;
        }

        public final TradeStrategy getTradeType() {
            return tradeType;
        }

        public final int getTradeId() {
            return tradeId;
        }

        public final boolean isAccountsLoading() {
            return accountsLoading;
        }

        public final List<TradingAccount> getAccounts() {
            return accounts;
        }

        public final Throwable getAccountsError() {
            return accountsError;
        }

        public final boolean isAccountChecking() {
            return accountChecking;
        }

        public final TradingAccount getSelectedAccount() {
            return selectedAccount;
        }

        public final boolean isAccountDetailsLoading() {
            return accountDetailsLoading;
        }

        public final Throwable getAccountError() {
            return accountError;
        }

        public final Throwable getAccountDetailsLoadingError() {
            return accountDetailsLoadingError;
        }

        public final TradingInfo getTradingInfo() {
            return tradingInfo;
        }

        public final List<Market> getMarkets() {
            return markets;
        }

        public final Market getSelectedMarket() {
            return selectedMarket;
        }

        public final List<TradingPair> getFilteredPairs() {
            return filteredPairs;
        }

        public final TradingPair getSelectedPair() {
            return selectedPair;
        }

        /**
         * -1 is used as the "no account" marker, so ids compared against it match nothing unless
         * an account really has id -1.
         */
        public final int getInitialAccountId() {
            return initialAccountId != null ? initialAccountId : -1;
        }

        public final boolean isOriginalPairRepresentation() {
            return originalPairRepresentation;
        }

        public final Map<String, List<String>> getErrors() {
            return errors;
        }

        public final Map<String, Pair<String, Object>> getErrorsFromServer() {
            return errorsFromServer;
        }
    }
}
