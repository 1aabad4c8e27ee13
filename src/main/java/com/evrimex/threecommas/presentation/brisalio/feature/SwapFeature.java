package com.evrimex.threecommas.presentation.brisalio.feature;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import market.MarketType;
import app.market.net.SmartTradeType;
import decimals.DecimalConstants;
import numbers.NumberFormatter;
import com.github.terrakok.cicerone.ResultListener;
import com.github.terrakok.cicerone.ResultListenerHandler;
import app.nav.ScreenRouter;
import app.preview.SampleData;
import rx.ext.RxExtensionsKt;
import app.trade.OrderSide;
import app.trade.TradeStrategy;
import app.update.AccountUpdate;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.common.PayOrGet;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.swap.SwapCoinModel;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.PriceType;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinResultDto;
import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinSelectionDto;
import com.evrimex.threecommas.presentation.brisalio.feature.models.SwapNavData;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;

import commas.api.monolith.presentation.base.nav.NavigationData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Combines the parts into one feature: every Wish is wrapped as Action.WishAction, Source adds
 * actions of its own, Actor maps each action to a stream of effects, StateReducer folds each
 * effect into State, ActionMapper may return a follow-up action for the same effect, and
 * EventMapper turns failure effects into Event.Failed.
 */
@SwapFeatureScope
@StabilityInferred(parameters = 0)
public final class SwapFeature
        extends BaseFeature<SwapFeature.Wish, SwapFeature.Action, SwapFeature.Effect, SwapFeature.State, SwapFeature.Event> {
    public static final Companion Companion = new Companion(null);

    @Inject
    public SwapFeature(AccountsRepo accountsRepo, ScreenRouter router, MarketDataRepo marketDataRepo, SwapValidator validator,
            TradesRepo tradesRepo, PublishSubject<AccountUpdate> updateSubject) {
        // The initial State passes mask 65535, which sets all sixteen bits, so every field takes
        // its default: SampleData's trading account, empty lists and maps, null coins, zero
        // amounts and all flags false. The same accountsRepo and updateSubject go to both Source
        // and Actor, and that sharing is what routes an update published by Actor back into
        // Source.
        super(new State(null, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null,
                65535, null), new Source(router, accountsRepo, updateSubject), wish -> new Action.WishAction(wish),
                new Actor(accountsRepo, router, marketDataRepo, tradesRepo, updateSubject), new StateReducer(validator),
                new ActionMapper(), new EventMapper());
    }

    /**
     * Stores the whole State under the class's canonical name; Actor.restoreState reads the same
     * key on Start, so the two keys must stay identical. State is Parcelable through its own
     * writeToParcel and StateCreator.
     */
    public final void saveState(Bundle outState) {
        outState.putParcelable(SwapFeature.class.getCanonicalName(), getState());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Supplies the actions that do not start as wishes: coin choices delivered through the router
     * and pair refreshes driven by updateSubject.
     */
    @StabilityInferred(parameters = 0)
    public static final class Source implements Function0<Observable<Action>> {
        public final AccountsRepo accountsRepo;
        public final PublishSubject<AccountUpdate> updateSubject;
        /**
         * Bridges the router callback into an Rx stream; a PublishSubject keeps no values, so a
         * result delivered while nothing is subscribed is not replayed later.
         */
        public final PublishSubject<CoinResultDto> coinResultSubject;
        public final ResultListenerHandler coinResultHandler;

        public Source(ScreenRouter router, AccountsRepo accountsRepo, PublishSubject<AccountUpdate> updateSubject) {
            this.accountsRepo = accountsRepo;
            this.updateSubject = updateSubject;
            this.coinResultSubject = PublishSubject.create();
            // The listener is registered when Source is built, so coins returned under this key
            // reach the feature as CoinResultSelected. The router drops a listener once it has
            // delivered a result, so each result registers it again for the next pick; the handler
            // removes it when the feature is disposed.
            this.coinResultHandler = router.setResultListener("KEY_FOR_RESULT_SWAP_COINS", new ResultListener() {
                @Override
                public final void onResult(Object it) {
                    router.setResultListener("KEY_FOR_RESULT_SWAP_COINS", this);
                    // A result that is not a CoinResultDto is dropped here, after the listener has
                    // already been registered again, so a wrongly typed result does not stop later
                    // picks.
                    CoinResultDto coinResultDto = it instanceof CoinResultDto ? (CoinResultDto) it : null;
                    if (coinResultDto == null) {
                        return;
                    }
                    coinResultSubject.onNext(coinResultDto);
                }
            });
        }

        @Override
        public Observable<Action> invoke() {
            return Observable.merge(
                    coinResultSubject.doOnDispose(coinResultHandler::dispose)
                            .map(coinResultDto -> (Action) new Action.CoinResultSelected(coinResultDto)),
                    setupUpdate());
        }

        // Refreshes the selected trading pair whenever an account update is published
        public final Observable<Action> setupUpdate() {
            // switchMap drops the fetch still running for an older update when a new one arrives,
            // so only the newest account and pair can produce a PairSelected. The pair is fetched
            // with SmartTradeType.TRADE, the same type loadTradingInfo uses.
            return updateSubject.switchMap(accountUpdate -> {
                int accountId = accountUpdate.component1();
                TradingPair tradingPair = accountUpdate.component2();
                Observable<TradingPair> pairUpdates = accountsRepo
                        .tradingPairInfo(accountId, tradingPair.getQuoteCoin(), tradingPair.getBaseCoin(), SmartTradeType.TRADE)
                        .toObservable();
                // A failed fetch is turned into an empty stream, so it emits no action and the
                // inner error never reaches switchMap, where it would end this whole source.
                return RxExtensionsKt.observeObservableOnMain(pairUpdates)
                        .onErrorResumeNext(Observable.<TradingPair>empty())
                        .map(updatedPair -> (Action) new Action.PairSelected(updatedPair))
                        .retryWhen(errors -> errors);
            });
        }
    }

    /**
     * Inputs from the UI. Each becomes an Action.WishAction and is dispatched in Actor.invoke;
     * ActionMapper also builds SelectAccount and RefreshDetails itself while it runs the loading
     * chain.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class GoHome extends Wish {
            public static final GoHome INSTANCE = new GoHome();

            public GoHome() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Start extends Wish {
            public final NavigationData navigationData;
            public final Bundle bundle;

            public Start(NavigationData navigationData, Bundle bundle) {
                super(null);
                this.navigationData = navigationData;
                this.bundle = bundle;
            }

            public final NavigationData getNavigationData() {
                return this.navigationData;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RefreshDetails extends Wish {
            public static final RefreshDetails INSTANCE = new RefreshDetails();

            public RefreshDetails() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenCoinSelection extends Wish {
            public static final OpenCoinSelection INSTANCE = new OpenCoinSelection();

            public OpenCoinSelection() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenCoinSelectionFor extends Wish {
            public final PayOrGet payOrGet;

            public OpenCoinSelectionFor(PayOrGet payOrGet) {
                super(null);
                this.payOrGet = payOrGet;
            }

            public final PayOrGet getPayOrGet() {
                return this.payOrGet;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectAccount extends Wish {
            public final TradingAccount account;

            public SelectAccount(TradingAccount tradingAccount) {
                super(null);
                this.account = tradingAccount;
            }

            public final TradingAccount getAccount() {
                return this.account;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AmountChanged extends Wish {
            public final PayOrGet payOrGet;
            public final BigDecimal value;

            public AmountChanged(PayOrGet payOrGet, BigDecimal bigDecimal) {
                super(null);
                this.payOrGet = payOrGet;
                this.value = bigDecimal;
            }

            public final PayOrGet getPayOrGet() {
                return this.payOrGet;
            }

            public final BigDecimal getValue() {
                return this.value;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CreateTrade extends Wish {
            public static final CreateTrade INSTANCE = new CreateTrade();

            public CreateTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NoOp extends Wish {
            public static final NoOp INSTANCE = new NoOp();

            public NoOp() {
                super(null);
            }
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Outputs of Actor. StateReducer handles each one, ActionMapper may chain an action from it,
     * and EventMapper reports the failure ones.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class Loading extends Effect {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountSelected extends Effect {
            public final TradingAccount account;

            public AccountSelected(TradingAccount tradingAccount) {
                super(null);
                this.account = tradingAccount;
            }

            public final TradingAccount getAccount() {
                return this.account;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsFailed extends Effect {
            public final Throwable throwable;

            public AccountsFailed(Throwable error) {
                super(null);
                this.throwable = error;
            }

            public final Throwable getThrowable() {
                return this.throwable;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsLoaded extends Effect {
            public final List<TradingAccount> accounts;

            public AccountsLoaded(List<TradingAccount> list) {
                super(null);
                this.accounts = list;
            }

            public final List<TradingAccount> getAccounts() {
                return this.accounts;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DetailsLoading extends Effect {
            public static final DetailsLoading INSTANCE = new DetailsLoading();

            public DetailsLoading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DetailsLoaded extends Effect {
            public final TradingAccount requestedAccount;
            public final TradingInfo details;
            public final List<Currency> currencies;

            public DetailsLoaded(TradingAccount tradingAccount, TradingInfo tradingInfo, List<Currency> list) {
                super(null);
                this.requestedAccount = tradingAccount;
                this.details = tradingInfo;
                this.currencies = list;
            }

            public final List<Currency> getCurrencies() {
                return this.currencies;
            }

            public final TradingInfo getDetails() {
                return this.details;
            }

            public final TradingAccount getRequestedAccount() {
                return this.requestedAccount;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class TradeFailed extends Effect {
            public final int accountId;
            public final Throwable throwable;

            public TradeFailed(int i10, Throwable error) {
                super(null);
                this.accountId = i10;
                this.throwable = error;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            public final Throwable getThrowable() {
                return this.throwable;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PairsLoaded extends Effect {
            public final List<TradingPair> pairs;

            public PairsLoaded(List<TradingPair> list) {
                super(null);
                this.pairs = list;
            }

            public final List<TradingPair> getPairs() {
                return this.pairs;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AmountsUpdated extends Effect {
            public final BigDecimal amountToPay;
            public final BigDecimal amountToGet;

            public AmountsUpdated(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
                super(null);
                this.amountToPay = bigDecimal;
                this.amountToGet = bigDecimal2;
            }

            public final BigDecimal getAmountToGet() {
                return this.amountToGet;
            }

            public final BigDecimal getAmountToPay() {
                return this.amountToPay;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinsSelected extends Effect {
            public final String coinToPay;
            public final String coinToGet;

            public CoinsSelected(String str, String str2) {
                super(null);
                this.coinToPay = str;
                this.coinToGet = str2;
            }

            public final String getCoinToGet() {
                return this.coinToGet;
            }

            public final String getCoinToPay() {
                return this.coinToPay;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinToGetSelected extends Effect {
            public final String code;

            public CoinToGetSelected(String coinCode) {
                super(null);
                this.code = coinCode;
            }

            public final String getCode() {
                return this.code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinToPaySelected extends Effect {
            public final String code;

            public CoinToPaySelected(String coinCode) {
                super(null);
                this.code = coinCode;
            }

            public final String getCode() {
                return this.code;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigationArrived extends Effect {
            public final NavigationData data;

            public NavigationArrived(NavigationData navigationData) {
                super(null);
                this.data = navigationData;
            }

            public final NavigationData getData() {
                return this.data;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Ignore extends Effect {
            public static final Ignore INSTANCE = new Ignore();

            public Ignore() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Failure extends Effect {
            public final Throwable throwable;

            public Failure(Throwable error) {
                super(null);
                this.throwable = error;
            }

            public final Throwable getThrowable() {
                return this.throwable;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class TradeStarted extends Effect {
            public static final TradeStarted INSTANCE = new TradeStarted();

            public TradeStarted() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class TradeSucceeded extends Effect {
            public static final TradeSucceeded INSTANCE = new TradeSucceeded();

            public TradeSucceeded() {
                super(null);
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps a single effect as a one-item stream so Actor branches can return it directly.
         */
        public final Observable<Effect> toObservable() {
            return Observable.just(this);
        }
    }

    /**
     * One-off news for the screen, kept apart from State.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Event {

        @StabilityInferred(parameters = 0)
        public static final class Failed extends Event {
            public final Throwable throwable;

            public Failed(Throwable error) {
                super(null);
                this.throwable = error;
            }

            public final Throwable getThrowable() {
                return this.throwable;
            }
        }

        public Event() {
        }

        public Event(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function3<Action, Effect, State, Event> {

        public EventMapper() {
        }

        @Override
        public Event invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.Failure) {
                return new Event.Failed(((Effect.Failure) effect).getThrowable());
            }
            if (effect instanceof Effect.AccountsFailed) {
                return new Event.Failed(((Effect.AccountsFailed) effect).getThrowable());
            }
            if (effect instanceof Effect.TradeFailed) {
                return new Event.Failed(((Effect.TradeFailed) effect).getThrowable());
            }
            return null;
        }
    }

    /**
     * Pure mapping from the old State and an Effect to a new State; each helper changes only the
     * fields whose bits its copy$default mask leaves clear.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        public final SwapValidator validator;

        public StateReducer(SwapValidator swapValidator) {
            this.validator = swapValidator;
        }

        @Override
        public State invoke(State state, Effect effect) {
            State newState;
            if (effect instanceof Effect.NavigationArrived) {
                newState = applyNavigation(state, (Effect.NavigationArrived) effect);
            } else if (effect instanceof Effect.StateRestored) {
                newState = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.Ignore) {
                // Ignore carries no data; this branch makes it exchange the coins and the amounts.
                newState = applyAmountsUpdate(state);
            } else if (effect instanceof Effect.AccountsLoaded) {
                newState = applyAccounts(state, ((Effect.AccountsLoaded) effect).getAccounts());
            } else if (effect instanceof Effect.DetailsLoading) {
                newState = applyAccountsLoading(state);
            } else if (effect instanceof Effect.AccountsFailed) {
                newState = applyAccountsFailed(state, ((Effect.AccountsFailed) effect).getThrowable());
            } else if (effect instanceof Effect.AccountSelected) {
                newState = applyAccountSelected(state, ((Effect.AccountSelected) effect).getAccount());
            } else if (effect instanceof Effect.Loading) {
                newState = applyLoading(state);
            } else if (effect instanceof Effect.DetailsLoaded) {
                newState = applyDetails(state, (Effect.DetailsLoaded) effect);
            } else if (effect instanceof Effect.TradeFailed) {
                newState = handleAccountsFailed(state, (Effect.TradeFailed) effect);
            } else if (effect instanceof Effect.AmountsUpdated) {
                newState = applyAmounts(state, (Effect.AmountsUpdated) effect);
            } else if (effect instanceof Effect.CoinToGetSelected) {
                newState = applyCoinToGet(state, (Effect.CoinToGetSelected) effect);
            } else if (effect instanceof Effect.CoinToPaySelected) {
                newState = applyCoinToPay(state, (Effect.CoinToPaySelected) effect);
            } else if (effect instanceof Effect.CoinsSelected) {
                newState = applyCoinsSelected(state, (Effect.CoinsSelected) effect);
            } else if (effect instanceof Effect.TradeSucceeded) {
                newState = applyTradeSucceeded(state);
            } else if (effect instanceof Effect.TradeStarted) {
                newState = applyTradeStarted(state);
            } else if (effect instanceof Effect.Failure) {
                newState = applyFailure(state, ((Effect.Failure) effect).getThrowable());
            } else {
                if (!(effect instanceof Effect.PairsLoaded)) {
                    // Every Effect subclass needs a branch above; a new one without a branch
                    // throws here at runtime.
                    throw new NoWhenBranchMatchedException();
                }
                newState = applyPairs(state, ((Effect.PairsLoaded) effect).getPairs());
            }
            return validator.validate(newState);
        }

        /**
         * Runs for TradeFailed, and only when the failure belongs to the current account: it stops
         * accountDetailsLoading, stores the error and empties pairs (mask 65423 clears bits 16, 32
         * and 64). Balances and currencies keep their older values.
         */
        public final State handleAccountsFailed(State state, Effect.TradeFailed tradeFailed) {
            if (state.getCurrentAccount().getId() == tradeFailed.getAccountId()) {
                return State.copy$default(state, null, null, false, null, false, tradeFailed.getThrowable(),
                        CollectionsKt.emptyList(), null, null, null, null, null, null, false, null, null, 65423, null);
            }
            return state;
        }

        public final State applyNavigation(State state, Effect.NavigationArrived navigationArrived) {
            NavigationData data = navigationArrived.getData();
            // Other NavigationData types leave both coins as they are.
            SwapNavData swapNavData = data instanceof SwapNavData ? (SwapNavData) data : null;
            String coinToGet = state.getCoinToGet();
            String coinToPay = state.getCoinToPay();
            if (swapNavData != null) {
                String base = swapNavData.getBase();
                // Blank codes become null, so resolveCoins treats that side as not chosen; base
                // maps to coinToGet and quote to coinToPay.
                coinToGet = StringsKt.isBlank(base) ? null : base;
                String quote = swapNavData.getQuote();
                coinToPay = !StringsKt.isBlank(quote) ? quote : null;
            }
            Integer accountId;
            int id;
            // -1 is used when SwapNavData is absent or has no account id; ActionMapper then
            // matches no account by id unless one has id -1, and falls back to the first account.
            if (swapNavData != null && (accountId = swapNavData.getAccountId()) != null) {
                id = accountId;
            } else {
                id = -1;
            }
            // Mask 63998 clears bits 1, 512 and 1024, so only currentAccount, coinToPay and
            // coinToGet change. The new account is built from the id alone with TradingAccount's
            // default arguments; the full account replaces it once AccountsLoaded leads to
            // SelectAccount.
            return State.copy$default(state,
                    new TradingAccount(id, null, null, false, false, false, false, false, false, false, false, null,
                            null, null, 16382, null),
                    null, false, null, false, null, null, null, null, coinToPay, coinToGet, null, null, false, null,
                    null, 63998, null);
        }

        /**
         * Stores the account list and ends account loading without error; mask 65521 changes
         * accounts, accountsLoading and accountsLoadingError.
         */
        public final State applyAccounts(State state, List<TradingAccount> accounts) {
            return State.copy$default(state, null, accounts, false, null, false, null, null, null, null, null, null, null, null, false, null, null, 65521, null);
        }

        /**
         * Ends account loading with the error; the previous account list stays.
         */
        public final State applyAccountsFailed(State state, Throwable error) {
            return State.copy$default(state, null, null, false, error, false, null, null, null, null, null, null, null, null, false, null, null, 65523, null);
        }

        /**
         * Marks account loading as started; called for Effect.DetailsLoading.
         */
        public final State applyAccountsLoading(State state) {
            return State.copy$default(state, null, null, true, null, false, null, null, null, null, null, null, null, null, false, null, null, 65531, null);
        }

        /**
         * Only currentAccount changes; pairs, balances and currencies of the previous account stay
         * until DetailsLoaded or TradeFailed replaces them.
         */
        public final State applyAccountSelected(State state, TradingAccount tradingAccount) {
            return State.copy$default(state, tradingAccount, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, 65534, null);
        }

        public final State applyDetails(State state, Effect.DetailsLoaded detailsLoaded) {
            // A reply for an account other than the current one is ignored.
            if (detailsLoaded.getRequestedAccount().getId() != state.getCurrentAccount().getId()) {
                return state;
            }
            // Mask 65039 changes five fields: it ends details loading, clears its error, and
            // stores the pairs, balances and currencies from the reply.
            return State.copy$default(state, null, null, false, null, false, null, detailsLoaded.getDetails().getPairs(),
                    detailsLoaded.getDetails().getBalances(), detailsLoaded.getCurrencies(), null, null, null,
                    null, false, null, null, 65039, null);
        }

        /**
         * Marks details loading as started; called for Effect.Loading.
         */
        public final State applyLoading(State state) {
            return State.copy$default(state, null, null, false, null, true, null, null, null, null, null, null, null, null, false, null, null, 65519, null);
        }

        /**
         * Sets both coins; the amounts are left for the PickCoin that ActionMapper sends next.
         */
        public final State applyCoinsSelected(State state, Effect.CoinsSelected coinsSelected) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, coinsSelected.getCoinToPay(), coinsSelected.getCoinToGet(), null, null, false, null, null, 63999, null);
        }

        // Swaps the coins and the amounts to pay and to get
        public final State applyAmountsUpdate(State state) {
            // The old values are read first because both pairs of fields are written in one copy:
            // coinToGet goes into coinToPay's slot and amountToGet into amountToPay's, and the
            // reverse. Mask 57855 clears bits 512, 1024, 2048 and 4096.
            BigDecimal amountToPay = state.getAmountToPay();
            BigDecimal amountToGet = state.getAmountToGet();
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, state.getCoinToGet(), state.getCoinToPay(), amountToGet, amountToPay, false, null, null, 57855, null);
        }

        /**
         * Replaces only the pairs list; balances and currencies are untouched.
         */
        public final State applyPairs(State state, List<TradingPair> pairs) {
            return State.copy$default(state, null, null, false, null, false, null, pairs, null, null, null, null, null, null, false, null, null, 65471, null);
        }

        /**
         * Sets tradeOperationLoading and clears tradeOperationLoadingError; mask 40959 clears bits
         * 8192 and 16384.
         */
        public final State applyTradeStarted(State state) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, null, null, null, null, true, null, null, 40959, null);
        }

        /**
         * Clears only tradeOperationLoading; the error field keeps its value, which TradeStarted
         * already cleared.
         */
        public final State applyTradeSucceeded(State state) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null, 57343, null);
        }

        /**
         * Same mask as applyTradeStarted, but loading goes false and the error is stored.
         */
        public final State applyFailure(State state, Throwable error) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, null, null, null, null, false, error, null, 40959, null);
        }

        /**
         * Both amounts come from one AmountsUpdated so they stay consistent with each other.
         */
        public final State applyAmounts(State state, Effect.AmountsUpdated amountsUpdated) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, null, null, amountsUpdated.getAmountToPay(), amountsUpdated.getAmountToGet(), false, null, null, 59391, null);
        }

        /**
         * Changes coinToGet only; mask 64511 clears bit 1024.
         */
        public final State applyCoinToGet(State state, Effect.CoinToGetSelected coinToGetSelected) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, null, coinToGetSelected.getCode(), null, null, false, null, null, 64511, null);
        }

        /**
         * Changes coinToPay only; mask 65023 clears bit 512.
         */
        public final State applyCoinToPay(State state, Effect.CoinToPaySelected coinToPaySelected) {
            return State.copy$default(state, null, null, false, null, false, null, null, null, null, coinToPaySelected.getCode(), null, null, null, false, null, null, 65023, null);
        }
    }

    /**
     * Decides what the feature does next after each effect; returning null ends the chain for that
     * effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {

        public ActionMapper() {
        }

        @Override
        public Action invoke(Action action, Effect effect, State state) {
            // A navigation start always loads accounts; a restored state does not pass through
            // here.
            if (effect instanceof Effect.NavigationArrived) {
                return Action.LoadAccounts.INSTANCE;
            }
            if (effect instanceof Effect.AccountsLoaded) {
                List<TradingAccount> accounts = ((Effect.AccountsLoaded) effect).getAccounts();
                TradingAccount tradingAccount = null;
                // Prefers the account whose id equals the current one, as set from SwapNavData;
                // the first match wins.
                for (TradingAccount candidate : accounts) {
                    if (candidate.getId() == state.getCurrentAccount().getId()) {
                        tradingAccount = candidate;
                        break;
                    }
                }
                if (tradingAccount == null) {
                    // Falls back to the first account, for example when the id was -1.
                    tradingAccount = CollectionsKt.firstOrNull(accounts);
                }
                if (tradingAccount != null) {
                    return new Action.WishAction(new Wish.SelectAccount(tradingAccount));
                }
                // With no accounts the chain stops: no account is selected and no details are
                // loaded.
                return null;
            }
            if (effect instanceof Effect.AccountSelected) {
                // Every account selection reloads that account's details.
                return new Action.WishAction(Wish.RefreshDetails.INSTANCE);
            }
            if (effect instanceof Effect.DetailsLoaded) {
                Effect.DetailsLoaded detailsLoaded = (Effect.DetailsLoaded) effect;
                // Coins are settled only for a reply that belongs to the current account, using
                // the pairs from the reply rather than those in State.
                if (detailsLoaded.getRequestedAccount().getId() == state.getCurrentAccount().getId()) {
                    return resolveCoins(state.getCoinToGet(), state.getCoinToPay(), detailsLoaded.getDetails().getPairs());
                }
                return null;
            }
            if (effect instanceof Effect.CoinToGetSelected) {
                // After a new coin to get, the amount on the paying side is kept and the receiving
                // amount recomputed; that is what PickCoin(Pay) means in Actor.pickCoin.
                return new Action.PickCoin(PayOrGet.Pay.instance);
            }
            if (effect instanceof Effect.CoinToPaySelected) {
                // A new coin to pay keeps the amount to get and recomputes the amount to pay.
                return new Action.PickCoin(PayOrGet.Get.instance);
            }
            if (effect instanceof Effect.CoinsSelected) {
                // null is handled like Pay in pickCoin, so the pay amount is kept.
                return new Action.PickCoin(null);
            }
            if (effect instanceof Effect.TradeFailed) {
                // A failed details load of the current account resets both coins to empty
                // strings. Being non-null, they send a later resolveCoins into the both-chosen
                // branch, which falls back to the first pair.
                if (state.getCurrentAccount().getId() == ((Effect.TradeFailed) effect).getAccountId()) {
                    return new Action.CoinsPicked("", "");
                }
                return null;
            }
            if (effect instanceof Effect.TradeSucceeded) {
                // Actor handles this action by opening home.
                return new Action.ShowSuccessMessage(com.evrimex.threecommas.R.string.trading_terminal_success_message);
            }
            return null;
        }

        // Picks the coins to pay and to get that match the known pairs, falling back to the first pair
        public final Action resolveCoins(String coinToGet, String coinToPay, List<TradingPair> pairs) {
            Pair<String, String> coins;
            // Nothing chosen: pay the first pair's quote and get its base. With pairs [BTC/USD]
            // that is pay USD, get BTC; with no pairs, SampleData's pair supplies both codes.
            if (coinToGet == null && coinToPay == null) {
                TradingPair firstPair = CollectionsKt.firstOrNull(pairs);
                if (firstPair == null) {
                    firstPair = SampleData.getTradingPair();
                }
                coins = TuplesKt.to(firstPair.getQuoteCoin(), firstPair.getBaseCoin());
            } else if (coinToGet != null && coinToPay == null) {
                TradingPair pairByBase = null;
                for (TradingPair tradingPair : pairs) {
                    if (Intrinsics.areEqual(coinToGet, tradingPair.getBaseCoin())) {
                        pairByBase = tradingPair;
                        break;
                    }
                }
                TradingPair pairByQuote = null;
                for (TradingPair tradingPair : pairs) {
                    if (Intrinsics.areEqual(coinToGet, tradingPair.getQuoteCoin())) {
                        pairByQuote = tradingPair;
                        break;
                    }
                }
                TradingPair firstPair = CollectionsKt.firstOrNull(pairs);
                if (pairByBase != null) {
                    coins = TuplesKt.to(pairByBase.getQuoteCoin(), coinToGet);
                } else if (pairByQuote != null) {
                    coins = TuplesKt.to(pairByQuote.getBaseCoin(), coinToGet);
                } else if (firstPair != null) {
                    coins = TuplesKt.to(firstPair.getQuoteCoin(), firstPair.getBaseCoin());
                } else {
                    coins = TuplesKt.to("", "");
                }
            } else if (coinToGet == null && coinToPay != null) {
                TradingPair pairByBase = null;
                for (TradingPair tradingPair : pairs) {
                    if (Intrinsics.areEqual(coinToPay, tradingPair.getBaseCoin())) {
                        pairByBase = tradingPair;
                        break;
                    }
                }
                TradingPair pairByQuote = null;
                for (TradingPair tradingPair : pairs) {
                    if (Intrinsics.areEqual(coinToPay, tradingPair.getQuoteCoin())) {
                        pairByQuote = tradingPair;
                        break;
                    }
                }
                TradingPair firstPair = CollectionsKt.firstOrNull(pairs);
                if (pairByBase != null) {
                    coins = TuplesKt.to(coinToPay, pairByBase.getQuoteCoin());
                } else if (pairByQuote != null) {
                    coins = TuplesKt.to(coinToPay, pairByQuote.getBaseCoin());
                } else if (firstPair != null) {
                    coins = TuplesKt.to(firstPair.getQuoteCoin(), firstPair.getBaseCoin());
                } else {
                    coins = TuplesKt.to("", "");
                }
            } else if (coinToGet != null && coinToPay != null) {
                TradingPair matchingPair = null;
                for (TradingPair tradingPair : pairs) {
                    if (Intrinsics.areEqual(tradingPair.getQuoteCoin(), coinToPay) && Intrinsics.areEqual(tradingPair.getBaseCoin(), coinToGet)
                            || Intrinsics.areEqual(tradingPair.getBaseCoin(), coinToPay) && Intrinsics.areEqual(tradingPair.getQuoteCoin(), coinToGet)) {
                        matchingPair = tradingPair;
                        break;
                    }
                }
                TradingPair firstPair = CollectionsKt.firstOrNull(pairs);
                if (matchingPair != null) {
                    coins = TuplesKt.to(coinToPay, coinToGet);
                } else if (firstPair != null) {
                    coins = TuplesKt.to(firstPair.getQuoteCoin(), firstPair.getBaseCoin());
                } else {
                    coins = TuplesKt.to("", "");
                }
            } else {
                coins = TuplesKt.to("", "");
            }
            // The first code is the coin to pay and the second the coin to get, the order
            // pickCoins passes on to CoinsSelected.
            return new Action.CoinsPicked(coins.getFirst(), coins.getSecond());
        }
    }

    /**
     * Performs the side effects: repository calls, navigation and publishing to updateSubject.
     * Each method returns the effects for the reducer, or an empty stream when there are none.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final AccountsRepo accountsRepo;
        public final ScreenRouter router;
        public final MarketDataRepo marketDataRepo;
        public final TradesRepo tradesRepo;
        public final PublishSubject<AccountUpdate> updateSubject;

        public Actor(AccountsRepo accountsRepo, ScreenRouter router, MarketDataRepo marketDataRepo, TradesRepo tradesRepo,
                PublishSubject<AccountUpdate> updateSubject) {
            this.accountsRepo = accountsRepo;
            this.router = router;
            this.marketDataRepo = marketDataRepo;
            this.tradesRepo = tradesRepo;
            this.updateSubject = updateSubject;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.Start) {
                    return openOrRestore(((Wish.Start) wishAction.getWish()).getNavigationData(), ((Wish.Start) wishAction.getWish()).getBundle());
                }
                if (wish instanceof Wish.GoHome) {
                    return goHome();
                }
                if (wish instanceof Wish.NoOp) {
                    return Effect.Ignore.INSTANCE.toObservable();
                }
                if (wish instanceof Wish.OpenCoinSelectionFor) {
                    return openCoinSelection(((Wish.OpenCoinSelectionFor) wishAction.getWish()).getPayOrGet(), state);
                }
                if (wish instanceof Wish.SelectAccount) {
                    return selectAccount(((Wish.SelectAccount) wishAction.getWish()).getAccount());
                }
                if (wish instanceof Wish.RefreshDetails) {
                    return loadTradingInfo(state);
                }
                if (wish instanceof Wish.OpenCoinSelection) {
                    return openCoinSelection();
                }
                if (wish instanceof Wish.AmountChanged) {
                    return changeAmount(((Wish.AmountChanged) wishAction.getWish()).getPayOrGet(), ((Wish.AmountChanged) wishAction.getWish()).getValue(), state);
                }
                // Any new Wish subclass needs its own branch above; otherwise it throws here.
                if (!(wish instanceof Wish.CreateTrade)) {
                    throw new NoWhenBranchMatchedException();
                }
                return createTrade(state);
            }
            if (action instanceof Action.CoinResultSelected) {
                return handleCoinResult(((Action.CoinResultSelected) action).getResultData());
            }
            if (action instanceof Action.LoadAccounts) {
                return loadAccounts();
            }
            if (action instanceof Action.CoinsPicked) {
                return pickCoins((Action.CoinsPicked) action);
            }
            if (action instanceof Action.PickCoin) {
                return pickCoin(((Action.PickCoin) action).getPayOrGet(), state);
            }
            if (action instanceof Action.ShowSuccessMessage) {
                return goHomeAfterSuccess();
            }
            // Any new Action subclass needs its own branch above; otherwise it throws here.
            if (!(action instanceof Action.PairSelected)) {
                throw new NoWhenBranchMatchedException();
            }
            return selectPair(((Action.PairSelected) action).getPair(), state);
        }

        /**
         * A saved State in the bundle wins; navigationData is used only when there is none.
         */
        public final Observable<Effect> openOrRestore(NavigationData navigationData, Bundle bundle) {
            State restoredState = restoreState(bundle);
            if (restoredState != null) {
                return new Effect.StateRestored(restoredState).toObservable();
            }
            return new Effect.NavigationArrived(navigationData).toObservable();
        }

        /**
         * A null bundle, or no value under the key, gives null and so a fresh start. The key must
         * match saveState.
         */
        public final State restoreState(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(SwapFeature.class.getCanonicalName()) : null;
        }

        /**
         * Emits DetailsLoading first, then AccountsLoaded with the filtered accounts, or
         * AccountsFailed. onErrorReturn ends the stream after the error effect, so a failure
         * yields one AccountsFailed and nothing more.
         */
        public final Observable<Effect> loadAccounts() {
            Observable<List<Account>> accounts = accountsRepo.accountsCache2().toObservable();
            Observable<Effect> accountsEffects = accounts
                    .map(accountList -> (Effect) new Effect.AccountsLoaded(mapToTradingAccounts(accountList)))
                    .onErrorReturn(error -> new Effect.AccountsFailed(error))
                    .startWith(Effect.DetailsLoading.INSTANCE.toObservable());
            return RxExtensionsKt.observeObservableOnMain(accountsEffects);
        }

        /**
         * Needs no I/O; the details load follows through ActionMapper.
         */
        public final Observable<Effect> selectAccount(TradingAccount tradingAccount) {
            return new Effect.AccountSelected(tradingAccount).toObservable();
        }

        public final Observable<Effect> loadTradingInfo(State state) {
            Observable<TradingInfo> tradingInfoSource = accountsRepo
                    .accountBuyInfo2(state.getCurrentAccount().getId(), SmartTradeType.TRADE).toObservable();
            // Loading is emitted first because startWith wraps the whole chain, and onErrorReturn
            // sits after it, so a failure of accountBuyInfo2 becomes TradeFailed for the account
            // in the State passed in. The request and DetailsLoaded use that same state's account,
            // which is what lets later checks recognise a stale reply.
            Observable<Effect> details = tradingInfoSource
                    .flatMap(tradingInfo -> {
                        // Each pair adds its base and quote; distinct keeps one copy of each code
                        // in first-seen order, so [ETH/BTC, BTC/USD] asks for ETH, BTC and USD.
                        List<String> coins = new ArrayList<>();
                        for (TradingPair tradingPair : tradingInfo.getPairs()) {
                            coins.add(tradingPair.getBaseCoin());
                            coins.add(tradingPair.getQuoteCoin());
                        }
                        List<String> distinctCoins = CollectionsKt.distinct(coins);
                        Observable<List<Currency>> currencies = marketDataRepo.getCurrencies(distinctCoins).toObservable();
                        // A failed currency lookup is replaced by an empty list, so pairs and
                        // balances still load; names then fall back to codes and logos to null in
                        // buildSwapCoin.
                        return currencies
                                .map(currencyList -> new Pair<TradingInfo, List<Currency>>(tradingInfo, currencyList))
                                .onErrorReturn(error -> new Pair<TradingInfo, List<Currency>>(tradingInfo, CollectionsKt.<Currency>emptyList()));
                    })
                    .map(infoWithCurrencies -> (Effect) new Effect.DetailsLoaded(state.getCurrentAccount(),
                            infoWithCurrencies.getFirst(), infoWithCurrencies.getSecond()))
                    .startWith(Effect.Loading.INSTANCE.toObservable())
                    .onErrorReturn(error -> new Effect.TradeFailed(state.getCurrentAccount().getId(), error));
            return RxExtensionsKt.observeObservableOnMain(details);
        }

        /**
         * Pay sets coinToPay and Get sets coinToGet; any other value throws.
         */
        public final Observable<Effect> handleCoinResult(CoinResultDto coinResultDto) {
            PayOrGet payOrGet = coinResultDto.getPayOrGet();
            if (Intrinsics.areEqual(payOrGet, PayOrGet.Pay.instance)) {
                return new Effect.CoinToPaySelected(coinResultDto.getCode()).toObservable();
            }
            if (!Intrinsics.areEqual(payOrGet, PayOrGet.Get.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            return new Effect.CoinToGetSelected(coinResultDto.getCode()).toObservable();
        }

        /**
         * Builds the candidate list from State now, so the screen gets the pairs and balances
         * loaded at this moment. No effect is emitted; a chosen coin returns later as
         * CoinResultSelected from Source.
         */
        public final Observable<Effect> openCoinSelection(PayOrGet payOrGet, State state) {
            List<SwapCoinModel> coinList = buildCoinList(payOrGet, state);
            CoinSelectionDto coinSelectionDto = new CoinSelectionDto(payOrGet, coinList);
            router.openScreen(new Screens.SwapCoinSelectionScreen(coinSelectionDto));
            return Observable.empty();
        }

        /**
         * Opens the same screen with no CoinSelectionDto; the other constructor arguments are
         * Kotlin defaults.
         */
        public final Observable<Effect> openCoinSelection() {
            router.openScreen(new Screens.SwapCoinSelectionScreen(null, 1, null));
            return Observable.empty();
        }

        /**
         * Copies the two coins from the action into the effect unchanged.
         */
        public final Observable<Effect> pickCoins(Action.CoinsPicked coinsPicked) {
            return new Effect.CoinsSelected(coinsPicked.getFirstCoin(), coinsPicked.getSecondCoin()).toObservable();
        }

        public final Observable<Effect> createTrade(State state) {
            Trade trade = buildTrade(state);
            Observable<Trade> createdTrade = tradesRepo.createTrade(trade).toObservable();
            // TradeStarted comes first, then TradeSucceeded for each trade the repository emits;
            // an error becomes Failure and ends the stream. startWith is placed before
            // onErrorReturn, so TradeStarted is still delivered when the request fails.
            return RxExtensionsKt.subscribeIoObserveMainObservable(createdTrade)
                    .map(result -> (Effect) Effect.TradeSucceeded.INSTANCE)
                    .startWith(Effect.TradeStarted.INSTANCE)
                    .onErrorReturn(error -> new Effect.Failure(error));
        }

        /**
         * Navigation only; no state change.
         */
        public final Observable<Effect> goHome() {
            router.openHome();
            return Observable.empty();
        }

        /**
         * Reached through ShowSuccessMessage after TradeSucceeded.
         */
        public final Observable<Effect> goHomeAfterSuccess() {
            router.openHome();
            return Observable.empty();
        }

        // Keeps spot accounts that support smart trading
        public final List<TradingAccount> mapToTradingAccounts(List<Account> accounts) {
            ArrayList<Account> smartTradingAccounts = new ArrayList<>();
            for (Account account : accounts) {
                if (account.isSmartTradingSupported() && account.getSupportedMarketType() == MarketType.SPOT) {
                    smartTradingAccounts.add(account);
                }
            }
            // Each remaining account is turned into a TradingAccount field by field, keeping the
            // filtered order.
            ArrayList<TradingAccount> tradingAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(smartTradingAccounts, 10));
            for (Account account : smartTradingAccounts) {
                int id = account.getId();
                String name = account.getName();
                String marketName = account.getMarketName();
                // getUrlOrEmpty turns the account logo into the URL string that TradingAccount
                // stores.
                String logoUrl = LogosKt.getUrlOrEmpty(account.getLogo());
                boolean marketBuySupported = account.isMarketBuySupported();
                boolean marketSellSupported = account.isMarketSellSupported();
                boolean conditionalBuySupported = account.isConditionalBuySupported();
                MarketType supportedMarketType = account.getSupportedMarketType();
                // Only the id, name, market name, the three support flags, market type and logo
                // URL come from the account; the other arguments are constants or TradingAccount
                // defaults.
                tradingAccounts.add(new TradingAccount(id, name, marketName, marketBuySupported, marketSellSupported,
                        conditionalBuySupported, false, false, false, false, false, supportedMarketType, logoUrl, null,
                        10176, null));
            }
            return tradingAccounts;
        }

        // A missing side is treated as a changed coin to pay
        public final Observable<Effect> pickCoin(PayOrGet payOrGet, State state) {
            // The update is published before the amounts are computed, so Source starts refreshing
            // the current pair of the state passed in while the effect is built.
            publishUpdate(state);
            if (Intrinsics.areEqual(payOrGet, PayOrGet.Get.instance)) {
                // Get: the amount to get stays and the amount to pay is recomputed at the mid
                // rate.
                BigDecimal amountToPay = calculateAmountToPay(state.getCurrentPair(), state.getAmountToGet(), getRate(state), state.getSide());
                return new Effect.AmountsUpdated(amountToPay, state.getAmountToGet()).toObservable();
            }
            // Pay and null both fall through to the pay-side branch below; any other value throws.
            if (payOrGet != null && !Intrinsics.areEqual(payOrGet, PayOrGet.Pay.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            // The amount to pay stays and the amount to get follows from it.
            BigDecimal amountToGet = calculateAmountToGet(state.getCurrentPair(), state.getAmountToPay(), getRate(state), state.getSide());
            return new Effect.AmountsUpdated(state.getAmountToPay(), amountToGet).toObservable();
        }

        /**
         * Same calculation as pickCoin, but with the typed value instead of the stored one, and
         * without publishing an update.
         */
        public final Observable<Effect> changeAmount(PayOrGet payOrGet, BigDecimal bigDecimal, State state) {
            if (Intrinsics.areEqual(payOrGet, PayOrGet.Get.instance)) {
                return new Effect.AmountsUpdated(calculateAmountToPay(state.getCurrentPair(), bigDecimal, getRate(state), state.getSide()), bigDecimal).toObservable();
            }
            if (!Intrinsics.areEqual(payOrGet, PayOrGet.Pay.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            return new Effect.AmountsUpdated(bigDecimal, calculateAmountToGet(state.getCurrentPair(), bigDecimal, getRate(state), state.getSide())).toObservable();
        }

        /**
         * Example: bid 19990 and ask 20010 give (19990 + 20010) / 2 = 20000. Dividing by 2 always
         * has an exact decimal result, so divide without a MathContext cannot throw here.
         */
        public final BigDecimal getRate(State state) {
            // The middle of the current pair's bid and ask. With no matching pair, this is
            // SampleData's pair.
            return state.getCurrentPair().getBid().add(state.getCurrentPair().getAsk()).divide(BigDecimal.valueOf(2));
        }

        public final BigDecimal calculateAmountToGet(TradingPair tradingPair, BigDecimal amount, BigDecimal rate, TradeStrategy tradeStrategy) {
            BigDecimal result;
            // SIMPLE_SELL pays the base coin and gets the quote coin; SIMPLE_BUY is the reverse.
            // For example, at a rate of 20000, selling 0.5 gives 0.5 × 20000 = 10000, rounded to
            // the total scale. Buying with 1000 gives 1000 / 20000 = 0.05, rounded to the units
            // scale. Any other strategy gives zero.
            // Nothing entered (UNSET) gives nothing on the other side, so its field stays empty too.
            if (amount.compareTo(DecimalConstants.UNSET) == 0) {
                return amount;
            }
            // The pair's scales decide how many decimals survive: the total scale for amounts in
            // the quote coin and the units scale for amounts in the base coin.
            switch (tradeStrategy) {
                case SIMPLE_SELL:
                    result = NumberFormatter.round$default(NumberFormatter.multiply(amount, rate), tradingPair.getTotalScale(), false, false, 6, null);
                    break;
                case SIMPLE_BUY:
                    result = NumberFormatter.round$default(NumberFormatter.divide(amount, rate), tradingPair.getUnitsScale(), false, false, 6, null);
                    break;
                default:
                    result = BigDecimal.ZERO;
                    break;
            }
            return result;
        }

        public final BigDecimal calculateAmountToPay(TradingPair tradingPair, BigDecimal amount, BigDecimal rate, TradeStrategy tradeStrategy) {
            BigDecimal result;
            // This is the inverse of calculateAmountToGet. To get 10000 while selling at 20000,
            // pay 10000 / 20000 = 0.5, rounded to the units scale. To get 0.05 while buying, pay
            // 0.05 × 20000 = 1000, rounded to the total scale.
            // Nothing entered (UNSET) gives nothing on the other side, so its field stays empty too.
            if (amount.compareTo(DecimalConstants.UNSET) == 0) {
                return amount;
            }
            switch (tradeStrategy) {
                case SIMPLE_SELL:
                    result = NumberFormatter.round$default(NumberFormatter.divide(amount, rate), tradingPair.getUnitsScale(), false, false, 6, null);
                    break;
                case SIMPLE_BUY:
                    result = NumberFormatter.round$default(NumberFormatter.multiply(amount, rate), tradingPair.getTotalScale(), false, false, 6, null);
                    break;
                default:
                    result = BigDecimal.ZERO;
                    break;
            }
            return result;
        }

        /**
         * Codes missing from the balances map count as zero, which also places them after positive
         * balances when buildCoinList sorts.
         */
        public final BigDecimal getBalance(String code, State state) {
            BigDecimal bigDecimal = state.getAvailableBalances().get(code);
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            return bigDecimal;
        }

        /**
         * Copies SampleData's trade and replaces its side, pair, account and units with values
         * from State; the other fields keep the template's values.
         */
        public final Trade buildTrade(State state) {
            TradingAccount currentAccount = state.getCurrentAccount();
            TradingPair currentPair = state.getCurrentPair();
            TradeStrategy side = state.getSide();
            Units units = buildUnits(state);
            return Trade.copy$default(SampleData.getTrade(), 0, side, null, currentPair, currentAccount, null, units, null, null, null, null, null, null, null, 16293, null);
        }

        /**
         * Wraps the single trade step in Units; the remaining arguments are left to Units'
         * defaults.
         */
        public final Units buildUnits(State state) {
            TradeStep tradeStep = buildTradeStep(state);
            return new Units(CollectionsKt.listOf(tradeStep), null, null, false, false, null, 14, null);
        }

        public final TradeStep buildTradeStep(State state) {
            TradeStrategy side = state.getSide();
            OrderSide orderSide;
            switch (side) {
                case SIMPLE_SELL:
                    orderSide = OrderSide.SELL;
                    break;
                case SIMPLE_BUY:
                    orderSide = OrderSide.BUY;
                    break;
                default:
                    orderSide = OrderSide.UNKNOWN;
                    break;
            }
            // The amount is always the base coin quantity: when selling, the base coin is what is
            // paid, and when buying it is what is got. With pair BTC/USD, paying 0.5 BTC or
            // getting 0.5 BTC both send 0.5. An unknown side sends zero.
            BigDecimal amount;
            switch (side) {
                case SIMPLE_SELL:
                    amount = state.getAmountToPay();
                    break;
                case SIMPLE_BUY:
                    amount = state.getAmountToGet();
                    break;
                default:
                    amount = DecimalConstants.getZero();
                    break;
            }
            // A market order with price type BID built from the side and amount; the remaining
            // arguments are constants or TradeStep defaults.
            return new TradeStep(null, orderSide, null, true, false, null, null, null, null, null, null, amount, null, PriceType.BID, OrderType.MARKET, null, null, 0, false, false, 1021941, null);
        }

        /**
         * Sends the current account id and pair to the shared updateSubject; Source receives it in
         * setupUpdate and refetches that pair.
         */
        public final void publishUpdate(State state) {
            int accountId = state.getCurrentAccount().getId();
            TradingPair currentPair = state.getCurrentPair();
            updateSubject.onNext(new AccountUpdate(accountId, currentPair));
        }

        /**
         * The display name falls back to the code when the currencies lack it; the logo may be
         * null and the balance defaults to zero.
         */
        public final SwapCoinModel buildSwapCoin(String code, State state) {
            String name = getCurrencyName(code, state);
            return new SwapCoinModel(code, name == null ? code : name, buildLogo(code, state), getBalance(code, state));
        }

        /**
         * Linear search over currencies; the first entry with the code wins, and no entry gives
         * null.
         */
        public final String getCurrencyName(String code, State state) {
            Currency found = null;
            for (Currency currency : state.getCurrencies()) {
                if (Intrinsics.areEqual(currency.getCode(), code)) {
                    found = currency;
                    break;
                }
            }
            return found != null ? found.getName() : null;
        }

        /**
         * Null when the currency is missing or has no logo URL.
         */
        public final Logo.LogoUrl buildLogo(String code, State state) {
            Currency found = null;
            for (Currency currency : state.getCurrencies()) {
                if (Intrinsics.areEqual(currency.getCode(), code)) {
                    found = currency;
                    break;
                }
            }
            if (found != null) {
                String logoUrl = found.getLogoUrl();
                if (logoUrl != null) {
                    return new Logo.LogoUrl(logoUrl);
                }
            }
            return null;
        }

        // Lists the coins that can be paired with the coin already chosen on the other side
        public final List<SwapCoinModel> buildCoinList(PayOrGet payOrGet, State state) {
            List<TradingPair> pairs = state.getPairs();
            String selectedCoin;
            // The list for one side is limited by the coin on the other side: choosing the coin to
            // get looks at coinToPay, and choosing the coin to pay looks at coinToGet.
            if (Intrinsics.areEqual(payOrGet, PayOrGet.Get.instance)) {
                selectedCoin = state.getCoinToPay();
            } else {
                if (!Intrinsics.areEqual(payOrGet, PayOrGet.Pay.instance)) {
                    throw new NoWhenBranchMatchedException();
                }
                selectedCoin = state.getCoinToGet();
            }
            ArrayList<String> coins = new ArrayList<>();
            for (TradingPair tradingPair : pairs) {
                // No coin on the other side, null or blank, lists both coins of every pair.
                if (selectedCoin == null || StringsKt.isBlank(selectedCoin)) {
                    coins.add(tradingPair.getQuoteCoin());
                    coins.add(tradingPair.getBaseCoin());
                } else if (Intrinsics.areEqual(tradingPair.getQuoteCoin(), selectedCoin)) {
                    coins.add(tradingPair.getBaseCoin());
                } else if (Intrinsics.areEqual(tradingPair.getBaseCoin(), selectedCoin)) {
                    coins.add(tradingPair.getQuoteCoin());
                }
            }
            // distinct keeps the first occurrence, so before sorting the order follows the pairs.
            List<String> distinctCoins = CollectionsKt.distinct(coins);
            ArrayList<SwapCoinModel> swapCoins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctCoins, 10));
            for (String coin : distinctCoins) {
                swapCoins.add(buildSwapCoin(coin, state));
            }
            // Sorted by the sign of the balance, largest first: positive balances, then zero, then
            // negative. sortedWith is stable, so coins with the same sign keep their pair order,
            // and the size of a balance plays no part.
            return CollectionsKt.sortedWith(swapCoins,
                    (first, second) -> Integer.compare(second.getBalance().signum(), first.getBalance().signum()));
        }

        /**
         * Handles PairSelected from Source, which arrives after publishUpdate triggered the
         * refetch.
         */
        public final Observable<Effect> selectPair(TradingPair tradingPair, State state) {
            List<TradingPair> pairs = state.getPairs();
            // The incoming pair replaces the element equal to it, by equals: the same coin codes.
            // A pair not in the list, such as the sample fallback, changes nothing. The new list
            // replaces the state's list rather than changing it.
            int index = pairs.indexOf(tradingPair);
            if (index == -1) {
                return Observable.empty();
            }
            List<TradingPair> updatedPairs = CollectionsKt.toMutableList(pairs);
            updatedPairs.set(index, tradingPair);
            return new Effect.PairsLoaded(updatedPairs).toObservable();
        }
    }

    /**
     * The screen's whole state, immutable; every change goes through copy or copy$default. It is
     * Parcelable so saveState can put it into a Bundle.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Used when the Bundle turns the saved parcel back into a State.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Dereferenced directly by hashCode, writeToParcel and the reducer's id checks, so it must
         * not be null; the default is SampleData's account.
         */
        public final TradingAccount currentAccount;
        public final List<TradingAccount> accounts;
        /**
         * Set by DetailsLoading and cleared by AccountsLoaded and AccountsFailed.
         */
        public final boolean accountsLoading;
        public final Throwable accountsLoadingError;
        /**
         * Set by Loading and cleared by DetailsLoaded and TradeFailed.
         */
        public final boolean accountDetailsLoading;
        public final Throwable accountDetailsLoadingError;
        /**
         * Pairs of the current account; getCurrentPair and buildCoinList search them.
         */
        public final List<TradingPair> pairs;
        /**
         * Keyed by coin code and read through getBalance.
         */
        public final Map<String, BigDecimal> availableBalances;
        public final List<Currency> currencies;
        /**
         * Coin codes; null means not chosen yet, while an empty string comes from the TradeFailed
         * reset or from resolveCoins when there are no pairs.
         */
        public final String coinToPay;
        public final String coinToGet;
        /**
         * Zero by default; the calculations return an UNSET amount unchanged.
         */
        public final BigDecimal amountToPay;
        public final BigDecimal amountToGet;
        public final boolean tradeOperationLoading;
        public final Throwable tradeOperationLoadingError;
        public final Map<String, List<String>> validationErrors;

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a change to one side
         * must be made in the other.
         */
        public static final class StateCreator implements Parcelable.Creator<State> {

            @Override
            public final State createFromParcel(Parcel parcel) {
                TradingAccount currentAccount = TradingAccount.CREATOR.createFromParcel(parcel);
                int accountsSize = parcel.readInt();
                ArrayList<TradingAccount> accounts = new ArrayList<>(accountsSize);
                // Each list is rebuilt from a size followed by that many entries.
                for (int index = 0; index != accountsSize; index++) {
                    accounts.add(TradingAccount.CREATOR.createFromParcel(parcel));
                }
                boolean accountsLoading = parcel.readInt() != 0;
                Throwable accountsLoadingError = (Throwable) parcel.readSerializable();
                boolean accountDetailsLoading = parcel.readInt() != 0;
                Throwable accountDetailsLoadingError = (Throwable) parcel.readSerializable();
                int pairsSize = parcel.readInt();
                ArrayList<TradingPair> pairs = new ArrayList<>(pairsSize);
                for (int index = 0; index != pairsSize; index++) {
                    pairs.add(TradingPair.CREATOR.createFromParcel(parcel));
                }
                int balancesSize = parcel.readInt();
                // A raw map type: keys are read with readString and values with readSerializable,
                // so balances come back as BigDecimal because writeToParcel wrote them that way.
                LinkedHashMap availableBalances = new LinkedHashMap<>(balancesSize);
                for (int index = 0; index != balancesSize; index++) {
                    availableBalances.put(parcel.readString(), parcel.readSerializable());
                }
                int currenciesSize = parcel.readInt();
                ArrayList<Currency> currencies = new ArrayList<>(currenciesSize);
                for (int index = 0; index != currenciesSize; index++) {
                    currencies.add(Currency.CREATOR.createFromParcel(parcel));
                }
                String coinToPay = parcel.readString();
                String coinToGet = parcel.readString();
                BigDecimal amountToPay = (BigDecimal) parcel.readSerializable();
                BigDecimal amountToGet = (BigDecimal) parcel.readSerializable();
                boolean tradeOperationLoading = parcel.readInt() != 0;
                Throwable tradeOperationLoadingError = (Throwable) parcel.readSerializable();
                int validationErrorsSize = parcel.readInt();
                LinkedHashMap validationErrors = new LinkedHashMap<>(validationErrorsSize);
                for (int index = 0; index != validationErrorsSize; index++) {
                    // Each validation entry is a key followed by a string list.
                    validationErrors.put(parcel.readString(), parcel.createStringArrayList());
                }
                return new State(currentAccount, accounts, accountsLoading, accountsLoadingError, accountDetailsLoading,
                        accountDetailsLoadingError, pairs, availableBalances, currencies, coinToPay, coinToGet,
                        amountToPay, amountToGet, tradeOperationLoading, tradeOperationLoadingError, validationErrors);
            }

            @Override
            public final State[] newArray(int i10) {
                return new State[i10];
            }
        }

        /**
         * The casts change only the declared generic type; the maps are stored as given.
         */
        public State(TradingAccount currentAccount, List<TradingAccount> accounts, boolean accountsLoading,
                Throwable accountsLoadingError, boolean accountDetailsLoading, Throwable accountDetailsLoadingError,
                List<TradingPair> pairs, Map<String, ? extends BigDecimal> availableBalances, List<Currency> currencies,
                String coinToPay, String coinToGet, BigDecimal amountToPay, BigDecimal amountToGet,
                boolean tradeOperationLoading, Throwable tradeOperationLoadingError,
                Map<String, ? extends List<String>> validationErrors) {
            this.currentAccount = currentAccount;
            this.accounts = accounts;
            this.accountsLoading = accountsLoading;
            this.accountsLoadingError = accountsLoadingError;
            this.accountDetailsLoading = accountDetailsLoading;
            this.accountDetailsLoadingError = accountDetailsLoadingError;
            this.pairs = pairs;
            this.availableBalances = (Map<String, BigDecimal>) availableBalances;
            this.currencies = currencies;
            this.coinToPay = coinToPay;
            this.coinToGet = coinToGet;
            this.amountToPay = amountToPay;
            this.amountToGet = amountToGet;
            this.tradeOperationLoading = tradeOperationLoading;
            this.tradeOperationLoadingError = tradeOperationLoadingError;
            this.validationErrors = (Map<String, List<String>>) (Map) validationErrors;
        }

        /**
         * Kotlin default-argument constructor: each set bit in i10 replaces that argument with its
         * default, bit value 1 for currentAccount up to 32768 for validationErrors, so 65535 sets
         * all sixteen. The defaults are SampleData's account, empty lists and maps, null errors
         * and coins, zero amounts and false flags.
         */
        public State(TradingAccount tradingAccount, List list, boolean z5, Throwable th2, boolean z6, Throwable th3, List list2, Map map, List list3, String str, String str2, BigDecimal bigDecimal, BigDecimal bigDecimal2, boolean z10, Throwable th4, Map map2, int i10, DefaultConstructorMarker defaultConstructorMarker) {
            this((i10 & 1) != 0 ? SampleData.getTradingAccount() : tradingAccount, (i10 & 2) != 0 ? CollectionsKt.emptyList() : list, (i10 & 4) != 0 ? false : z5, (i10 & 8) != 0 ? null : th2, (i10 & 16) != 0 ? false : z6, (i10 & 32) != 0 ? null : th3, (i10 & 64) != 0 ? CollectionsKt.emptyList() : list2, (i10 & 128) != 0 ? MapsKt.emptyMap() : map, (i10 & 256) != 0 ? CollectionsKt.emptyList() : list3, (i10 & 512) != 0 ? null : str, (i10 & 1024) != 0 ? null : str2, (i10 & 2048) != 0 ? DecimalConstants.getZero() : bigDecimal, (i10 & 4096) != 0 ? DecimalConstants.getZero() : bigDecimal2, (i10 & 8192) != 0 ? false : z10, (i10 & 16384) != 0 ? null : th4, (i10 & 32768) != 0 ? MapsKt.emptyMap() : map2);
        }

        /**
         * Every field takes its default.
         */
        public State() {
            this(null, null, false, null, false, null, null, null, null, null, null, null, null, false, null, null,
                    65535, null);
        }

        /**
         * The first pair joining the two coins in either direction: with pairs [BTC/USD],
         * coinToPay USD and coinToGet BTC find it, and so do the same coins the other way round.
         * No match, including null coins, gives SampleData's pair.
         */
        public final TradingPair getCurrentPair() {
            TradingPair currentPair = null;
            for (TradingPair tradingPair : this.pairs) {
                if (Intrinsics.areEqual(tradingPair.getQuoteCoin(), this.coinToPay) && Intrinsics.areEqual(tradingPair.getBaseCoin(), this.coinToGet)
                        || Intrinsics.areEqual(tradingPair.getQuoteCoin(), this.coinToGet) && Intrinsics.areEqual(tradingPair.getBaseCoin(), this.coinToPay)) {
                    currentPair = tradingPair;
                    break;
                }
            }
            return currentPair == null ? SampleData.getTradingPair() : currentPair;
        }

        /**
         * Example: pair BTC/USD with coinToGet BTC gives SIMPLE_BUY, and with coinToGet USD gives
         * SIMPLE_SELL. When getCurrentPair fell back to SampleData's pair the side is UNKNOWN,
         * which makes both amount calculations return zero for any amount other than UNSET.
         */
        public final TradeStrategy getSide() {
            TradingPair currentPair = getCurrentPair();
            if (Intrinsics.areEqual(currentPair, SampleData.getTradingPair())) {
                return TradeStrategy.UNKNOWN;
            }
            return Intrinsics.areEqual(currentPair.getBaseCoin(), this.coinToGet) ? TradeStrategy.SIMPLE_BUY : Intrinsics.areEqual(currentPair.getQuoteCoin(), this.coinToGet) ? TradeStrategy.SIMPLE_SELL : TradeStrategy.UNKNOWN;
        }

        /**
         * Each set bit in i10 keeps the field from state and ignores the passed value; clear bits
         * take the passed value. Example: 65423 = 65535 - 16 - 32 - 64, so only
         * accountDetailsLoading, accountDetailsLoadingError and pairs change.
         */
        public static State copy$default(State state, TradingAccount tradingAccount, List list, boolean z5, Throwable th2, boolean z6, Throwable th3, List list2, Map map, List list3, String str, String str2, BigDecimal bigDecimal, BigDecimal bigDecimal2, boolean z10, Throwable th4, Map map2, int i10, Object obj) {
            return state.copy((i10 & 1) != 0 ? state.currentAccount : tradingAccount, (i10 & 2) != 0 ? state.accounts : list, (i10 & 4) != 0 ? state.accountsLoading : z5, (i10 & 8) != 0 ? state.accountsLoadingError : th2, (i10 & 16) != 0 ? state.accountDetailsLoading : z6, (i10 & 32) != 0 ? state.accountDetailsLoadingError : th3, (i10 & 64) != 0 ? state.pairs : list2, (i10 & 128) != 0 ? state.availableBalances : map, (i10 & 256) != 0 ? state.currencies : list3, (i10 & 512) != 0 ? state.coinToPay : str, (i10 & 1024) != 0 ? state.coinToGet : str2, (i10 & 2048) != 0 ? state.amountToPay : bigDecimal, (i10 & 4096) != 0 ? state.amountToGet : bigDecimal2, (i10 & 8192) != 0 ? state.tradeOperationLoading : z10, (i10 & 16384) != 0 ? state.tradeOperationLoadingError : th4, (i10 & 32768) != 0 ? state.validationErrors : map2);
        }

        public final State copy(TradingAccount currentAccount, List<TradingAccount> accounts, boolean z5, Throwable th2,
                boolean z6, Throwable th3, List<TradingPair> pairs, Map<String, ? extends BigDecimal> availableBalances,
                List<Currency> currencies, String str, String str2, BigDecimal amountToPay, BigDecimal amountToGet,
                boolean z10, Throwable th4, Map<String, ? extends List<String>> validationErrors) {
            return new State(currentAccount, accounts, z5, th2, z6, th3, pairs, availableBalances, currencies, str, str2,
                    amountToPay, amountToGet, z10, th4, validationErrors);
        }

        public final boolean isAccountDetailsLoading() {
            return this.accountDetailsLoading;
        }

        public final Throwable getAccountDetailsLoadingError() {
            return this.accountDetailsLoadingError;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final List<TradingAccount> getAccounts() {
            return this.accounts;
        }

        /**
         * Field by field over all sixteen fields, matching hashCode below.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Intrinsics.areEqual(this.currentAccount, state.currentAccount) && Intrinsics.areEqual(this.accounts, state.accounts) && this.accountsLoading == state.accountsLoading && Intrinsics.areEqual(this.accountsLoadingError, state.accountsLoadingError) && this.accountDetailsLoading == state.accountDetailsLoading && Intrinsics.areEqual(this.accountDetailsLoadingError, state.accountDetailsLoadingError) && Intrinsics.areEqual(this.pairs, state.pairs) && Intrinsics.areEqual(this.availableBalances, state.availableBalances) && Intrinsics.areEqual(this.currencies, state.currencies) && Intrinsics.areEqual(this.coinToPay, state.coinToPay) && Intrinsics.areEqual(this.coinToGet, state.coinToGet) && Intrinsics.areEqual(this.amountToPay, state.amountToPay) && Intrinsics.areEqual(this.amountToGet, state.amountToGet) && this.tradeOperationLoading == state.tradeOperationLoading && Intrinsics.areEqual(this.tradeOperationLoadingError, state.tradeOperationLoadingError) && Intrinsics.areEqual(this.validationErrors, state.validationErrors);
        }

        public final boolean isAccountsLoading() {
            return this.accountsLoading;
        }

        public final Throwable getAccountsLoadingError() {
            return this.accountsLoadingError;
        }

        public final BigDecimal getAmountToGet() {
            return this.amountToGet;
        }

        @Override
        public int hashCode() {
            // Uses the same sixteen fields as equals; currentAccount and the collections are
            // dereferenced without null checks, while the errors and coin codes may be null.
            int iHashCode = (((this.currentAccount.hashCode() * 31) + this.accounts.hashCode()) * 31 + (this.accountsLoading ? 1 : 0)) * 31;
            Throwable th2 = this.accountsLoadingError;
            int iHashCode2 = (((iHashCode + (th2 == null ? 0 : th2.hashCode())) * 31) + (this.accountDetailsLoading ? 1 : 0)) * 31;
            Throwable th3 = this.accountDetailsLoadingError;
            int iHashCode3 = (((((((iHashCode2 + (th3 == null ? 0 : th3.hashCode())) * 31) + this.pairs.hashCode()) * 31) + this.availableBalances.hashCode()) * 31) + this.currencies.hashCode()) * 31;
            String str = this.coinToPay;
            int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.coinToGet;
            int iHashCode5 = (((((((iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.amountToPay.hashCode()) * 31) + this.amountToGet.hashCode()) * 31) + (this.tradeOperationLoading ? 1 : 0)) * 31;
            Throwable th4 = this.tradeOperationLoadingError;
            return ((iHashCode5 + (th4 != null ? th4.hashCode() : 0)) * 31) + this.validationErrors.hashCode();
        }

        public final BigDecimal getAmountToPay() {
            return this.amountToPay;
        }

        public final Map<String, BigDecimal> getAvailableBalances() {
            return this.availableBalances;
        }

        public final String getCoinToGet() {
            return this.coinToGet;
        }

        public final String getCoinToPay() {
            return this.coinToPay;
        }

        public final List<Currency> getCurrencies() {
            return this.currencies;
        }

        public final TradingAccount getCurrentAccount() {
            return this.currentAccount;
        }

        public final List<TradingPair> getPairs() {
            return this.pairs;
        }

        public final boolean isTradeOperationLoading() {
            return this.tradeOperationLoading;
        }

        public final Map<String, List<String>> getValidationErrors() {
            return this.validationErrors;
        }

        @Override
        public String toString() {
            return "State(currentAccount=" + this.currentAccount + ", accounts=" + this.accounts + ", accountsLoading=" + this.accountsLoading + ", accountsLoadingError=" + this.accountsLoadingError + ", accountDetailsLoading=" + this.accountDetailsLoading + ", accountDetailsLoadingError=" + this.accountDetailsLoadingError + ", pairs=" + this.pairs + ", availableBalances=" + this.availableBalances + ", currencies=" + this.currencies + ", coinToPay=" + this.coinToPay + ", coinToGet=" + this.coinToGet + ", amountToPay=" + this.amountToPay + ", amountToGet=" + this.amountToGet + ", tradeOperationLoading=" + this.tradeOperationLoading + ", tradeOperationLoadingError=" + this.tradeOperationLoadingError + ", validationErrors=" + this.validationErrors + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i10) {
            // Writes in the order StateCreator reads: lists and maps are prefixed with their size,
            // booleans become 1 or 0, and errors and amounts go through writeSerializable.
            this.currentAccount.writeToParcel(parcel, i10);
            List<TradingAccount> list = this.accounts;
            parcel.writeInt(list.size());
            Iterator<TradingAccount> it2 = list.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(parcel, i10);
            }
            parcel.writeInt(this.accountsLoading ? 1 : 0);
            parcel.writeSerializable(this.accountsLoadingError);
            parcel.writeInt(this.accountDetailsLoading ? 1 : 0);
            parcel.writeSerializable(this.accountDetailsLoadingError);
            List<TradingPair> list2 = this.pairs;
            parcel.writeInt(list2.size());
            Iterator<TradingPair> it3 = list2.iterator();
            while (it3.hasNext()) {
                it3.next().writeToParcel(parcel, i10);
            }
            Map<String, BigDecimal> map = this.availableBalances;
            parcel.writeInt(map.size());
            for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeSerializable(entry.getValue());
            }
            List<Currency> list3 = this.currencies;
            parcel.writeInt(list3.size());
            Iterator<Currency> it4 = list3.iterator();
            while (it4.hasNext()) {
                it4.next().writeToParcel(parcel, i10);
            }
            parcel.writeString(this.coinToPay);
            parcel.writeString(this.coinToGet);
            parcel.writeSerializable(this.amountToPay);
            parcel.writeSerializable(this.amountToGet);
            parcel.writeInt(this.tradeOperationLoading ? 1 : 0);
            parcel.writeSerializable(this.tradeOperationLoadingError);
            Map<String, List<String>> map2 = this.validationErrors;
            parcel.writeInt(map2.size());
            for (Map.Entry<String, List<String>> entry2 : map2.entrySet()) {
                parcel.writeString(entry2.getKey());
                parcel.writeStringList(entry2.getValue());
            }
        }
    }

    /**
     * Internal commands for Actor; wishes are one kind, and the rest come from Source and
     * ActionMapper.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                super(null);
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowSuccessMessage extends Action {
            public final int messageRes;

            public ShowSuccessMessage(@StringRes int i10) {
                super(null);
                this.messageRes = i10;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinResultSelected extends Action {
            public final CoinResultDto resultData;

            public CoinResultSelected(CoinResultDto coinResultDto) {
                super(null);
                this.resultData = coinResultDto;
            }

            public final CoinResultDto getResultData() {
                return this.resultData;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class LoadAccounts extends Action {
            public static final LoadAccounts INSTANCE = new LoadAccounts();

            public LoadAccounts() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CoinsPicked extends Action {
            public final String firstCoin;
            public final String secondCoin;

            public CoinsPicked(String str, String str2) {
                super(null);
                this.firstCoin = str;
                this.secondCoin = str2;
            }

            public final String getSecondCoin() {
                return this.secondCoin;
            }

            public final String getFirstCoin() {
                return this.firstCoin;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PairSelected extends Action {
            public final TradingPair pair;

            public PairSelected(TradingPair tradingPair) {
                super(null);
                this.pair = tradingPair;
            }

            public final TradingPair getPair() {
                return this.pair;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PickCoin extends Action {
            public final PayOrGet payOrGet;

            public PickCoin(PayOrGet payOrGet) {
                super(null);
                this.payOrGet = payOrGet;
            }

            public final PayOrGet getPayOrGet() {
                return this.payOrGet;
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
