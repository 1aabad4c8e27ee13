/*
 * Runs a four-page trade entry screen on MVICore's BaseFeature. PagesSource merges the pair,
 * units, stop loss and take profit pages' states and news into Actions, and user Wishes reach the
 * Actor as Action.WishAction. The Actor turns each Action into Effects and passes one page's
 * decisions on to the others through their accept methods. The Reducer folds Effects into an
 * immutable State, and NewsPublisher turns error and close-request Effects into News. InitWish
 * seeds all four pages and stores the navigation data through Started; SubmitWish later reads that
 * data and the pages' current states to build and send the request.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.PositionDirection;
import app.nav.ScreenRouter;
import app.preview.EditAction;
import app.preview.ItemType;
import app.preview.SampleData;
import app.repos.DataSource;
import app.trade.OrderSide;
import app.trade.TradeStrategy;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.StopLoss;
import com.evrimex.threecommas.models.trades.TakeProfit;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseNavData;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFeature;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;

import commas.api.network.exceptions.net.ServerException;
import commas.api.network.exceptions.net.ServerExceptionKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import priratro.deals.ordertype.OrderType2;
import rx.ext.RxExtensionsKt;

/**
 * The smart trade terminal. It drives the four page features (pair, units, stop loss, take
 * profit): what one page decides is handed to the others, each page reports whether it is valid,
 * and on submit the pages' states become the trade that is created or edited, or the funds that
 * are added to or taken from it.
 */
@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class SmartTradeFeature extends com.badoo.mvicore.feature.BaseFeature<SmartTradeFeature.Wish, SmartTradeFeature.Action,
        SmartTradeFeature.Effect, SmartTradeFeature.State, SmartTradeFeature.News> {
    /**
     * The same child instances given to PagesSource and the Actor are kept here so that saveState
     * and dispose reach the pages this feature listens to.
     */
    public final TradingPairFeature tradingPairFeature;
    public final UnitsFeature unitsFeature;
    public final StopLossFeature stopLossFeature;
    public final TakeProfitFeature takeProfitFeature;

    @Inject
    public SmartTradeFeature(TradingPairFeature tradingPairFeature, UnitsFeature unitsFeature, StopLossFeature stopLossFeature,
            TakeProfitFeature takeProfitFeature, TradesRepo tradesRepo, DealsRepo dealsRepo, TutorialsInteractor tutorialsInteractor,
            ScreenRouter router, ResourcesProvider resourcesProvider, EventsInteractor eventsInteractor) {
        // MVICore's constructor order is initial state, bootstrapper, wish-to-action mapper,
        // actor, reducer, post processor (null here, so none runs) and news publisher. Because the
        // merged page stream is the bootstrapper, page updates reach the Actor from creation,
        // before any wish.
        super(State.INITIAL, new PagesSource(tradingPairFeature, unitsFeature, stopLossFeature, takeProfitFeature), InputWrapMapper.INSTANCE,
                new Actor(tradingPairFeature, unitsFeature, stopLossFeature, takeProfitFeature, tradesRepo, dealsRepo, router, resourcesProvider),
                new Reducer(), null, new NewsPublisher());
        this.tradingPairFeature = tradingPairFeature;
        this.unitsFeature = unitsFeature;
        this.stopLossFeature = stopLossFeature;
        this.takeProfitFeature = takeProfitFeature;
    }

    /** The pages keep what was entered; the pair page starts again from the navigation data. */
    public final void saveState(Bundle outState) {
        unitsFeature.saveState(outState);
        stopLossFeature.saveState(outState);
        takeProfitFeature.saveState(outState);
    }

    @Override
    public void dispose() {
        // This feature's own subscriptions, including the bootstrapper's subscription to the
        // pages, end first; the four child pages are then disposed one by one.
        super.dispose();
        tradingPairFeature.dispose();
        unitsFeature.dispose();
        stopLossFeature.dispose();
        takeProfitFeature.dispose();
    }

    /**
     * User intents. Each one reaches the Actor wrapped in Action.WishAction, and the Actor tells
     * them apart by type.
     */
    public abstract static class Wish {
        public static final class InitWish extends Wish {
            public final SmartTradeNavData navData;
            /**
             * Handed as is to the units, stop loss and take profit pages; the pair page receives
             * only the navigation data.
             */
            public final Bundle savedState;

            public InitWish(SmartTradeNavData navData, Bundle savedState) {
                this.navData = navData;
                this.savedState = savedState;
            }
        }

        public static final class GoToPageWish extends Wish {
            /**
             * Copied into State.currentPagePos by the Reducer with no range check; it uses the
             * same numbering as State.pagesValidation.
             */
            public final int page;

            public GoToPageWish(int page) {
                this.page = page;
            }
        }

        public static final class TutorialWish extends Wish {
            /**
             * The Actor ignores this wish and emits nothing.
             */
            public final TradeStrategy tradeType;

            public TutorialWish(TradeStrategy tradeType) {
                this.tradeType = tradeType;
            }
        }

        public static final class KnowledgeBaseWish extends Wish {
            /**
             * Opens the knowledge base screen through the router and changes no state.
             */
            public static final KnowledgeBaseWish INSTANCE = new KnowledgeBaseWish();
        }

        public static final class ConfirmWish extends Wish {
            public static final ConfirmWish INSTANCE = new ConfirmWish();
        }

        public static final class BackWish extends Wish {
            public static final BackWish INSTANCE = new BackWish();
        }

        public static final class SubmitWish extends Wish {
            /**
             * Dropped while a request is in progress, because the Actor checks State.progressBar
             * first.
             */
            public static final SubmitWish INSTANCE = new SubmitWish();
        }

        public static final class NoOpWish extends Wish {
            public static final NoOpWish INSTANCE = new NoOpWish();
        }

        public static final class ResetPairWish extends Wish {
            /**
             * Makes the pair page load its accounts again and clears the stored pair page error at
             * once.
             */
            public static final ResetPairWish INSTANCE = new ResetPairWish();
        }
    }

    /**
     * Inputs to the Actor: either a wrapped Wish or something a page reported through PagesSource.
     */
    public abstract static class Action {
        /**
         * Wraps this action as a one-item stream for callers that must return an Observable of
         * actions.
         */
        public final Observable<Action> toObservable() {
            return Observable.just(this);
        }

        public static final class WishAction extends Action {
            public final Wish wish;

            public WishAction(Wish wish) {
                this.wish = wish;
            }
        }

        /** A page and whether it is valid now. */
        public static final class ValidationAction extends Action {
            /**
             * The first value is the page index and the second is its validity; the Actor copies
             * both into Effect.PageValidated.
             */
            public final Pair<Integer, Boolean> pageValidation;

            public ValidationAction(Pair<Integer, Boolean> pageValidation) {
                this.pageValidation = pageValidation;
            }
        }

        public static final class AccountSelectedAction extends Action {
            /**
             * Forwarded to the units page only; the other pages learn about the account only once
             * a pair arrives with it.
             */
            public final TradingAccount account;

            public AccountSelectedAction(TradingAccount account) {
                this.account = account;
            }
        }

        public static final class PairBalancesAction extends Action {
            public final TradingAccount account;
            public final TradingPair pair;
            /**
             * The units page receives the whole pair of balances; the stop loss and take profit
             * pages receive only the account id and the pair.
             */
            public final Pair<BigDecimal, BigDecimal> balances;

            public PairBalancesAction(TradingAccount account, TradingPair pair, Pair<BigDecimal, BigDecimal> balances) {
                this.account = account;
                this.pair = pair;
                this.balances = balances;
            }
        }

        public static final class ErrorAction extends Action {
            /**
             * Becomes Effect.PairPageError, so the error is stored in State until the pair page
             * loads or is reset.
             */
            public final Throwable error;

            public ErrorAction(Throwable error) {
                this.error = error;
            }
        }

        /** The position's price, units and trailing from the units page. */
        public static final class PriceAmountAction extends Action {
            public final BigDecimal price;
            public final BigDecimal amount;
            public final boolean trailing;

            public PriceAmountAction(BigDecimal price, BigDecimal amount, boolean trailing) {
                this.price = price;
                this.amount = amount;
                this.trailing = trailing;
            }
        }

        /** The stop loss condition from the stop loss page. */
        public static final class PriceAndPercentAction extends Action {
            public final BigDecimal price;
            public final BigDecimal percent;

            public PriceAndPercentAction(BigDecimal price, BigDecimal percent) {
                this.price = price;
                this.percent = percent;
            }
        }

        /** Whether take profit is on and split into targets, from the take profit page. */
        public static final class ToggleFlagsAction extends Action {
            public final boolean takeProfitEnabled;
            public final boolean stepsEnabled;

            public ToggleFlagsAction(boolean takeProfitEnabled, boolean stepsEnabled) {
                this.takeProfitEnabled = takeProfitEnabled;
                this.stepsEnabled = stepsEnabled;
            }
        }
    }

    /**
     * Results that the Reducer folds into State. ErrorEffect and CloseRequested also produce News.
     */
    public abstract static class Effect {
        /** The request ended without a message of its own: the pages show the server's field errors. */
        public static final class DismissEffect extends Effect {
            public static final DismissEffect instance = new DismissEffect();
        }

        public static final class ErrorEffect extends Effect {
            /**
             * Clears the progress bar and text in the Reducer and is published as News.ErrorNews.
             */
            public final Throwable error;

            public ErrorEffect(Throwable error) {
                this.error = error;
            }
        }

        public static final class Started extends Effect {
            /**
             * Stores the navigation data in State and clears any progress bar; it comes before any
             * TradeLoaded from the same init.
             */
            public final SmartTradeNavData navData;

            public Started(SmartTradeNavData navData) {
                this.navData = navData;
            }
        }

        public static final class PageSelected extends Effect {
            /**
             * Sets the current page; the other fields stay as they were.
             */
            public final int page;

            public PageSelected(int page) {
                this.page = page;
            }
        }

        public static final class PageValidated extends Effect {
            /**
             * Records one page's validity without touching the other pages' entries.
             */
            public final int page;
            public final boolean valid;

            public PageValidated(int page, boolean valid) {
                this.page = page;
                this.valid = valid;
            }
        }

        public static final class TradeLoaded extends Effect {
            /**
             * Replaces State.trade each time a fresh copy arrives, so edits and fund changes are
             * based on the latest copy.
             */
            public final Trade trade;

            public TradeLoaded(Trade trade) {
                this.trade = trade;
            }
        }

        /** The pair page could not load; null once it has loaded. */
        public static final class PairPageError extends Effect {
            public final Throwable error;

            public PairPageError(Throwable error) {
                this.error = error;
            }
        }

        public static final class CloseRequested extends Effect {
            /**
             * Changes no state; NewsPublisher turns it into IdleNews.
             */
            public static final CloseRequested INSTANCE = new CloseRequested();
        }

        public static final class Submitting extends Effect {
            /**
             * Turns on the progress bar; the text is already resolved from a string resource by
             * the Actor.
             */
            public final String progressText;

            public Submitting(String progressText) {
                this.progressText = progressText;
            }
        }

        public static final class Submitted extends Effect {
            /**
             * Leaves the State unchanged. The router has already exited by the time it is emitted.
             */
            public static final Submitted INSTANCE = new Submitted();
        }
    }

    public abstract static class News {
        public static final class MessageNews extends News {
            public final int messageRes;

            public MessageNews(int messageRes) {
                this.messageRes = messageRes;
            }

            public final int getMessageRes() {
                return messageRes;
            }
        }

        public static final class ErrorNews extends News {
            /**
             * Published for each ErrorEffect and carries that effect's error unchanged.
             */
            public final Throwable error;

            public ErrorNews(Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }
        }

        /** Asks whether to close the terminal and drop what was entered. */
        public static final class IdleNews extends News {
            public static final IdleNews INSTANCE = new IdleNews();
        }
    }

    /** What the pages report: their validity and what they decided. */
    public static final class PagesSource implements Function0<Observable<Action>> {
        /**
         * Only the pages' public streams are read here; this class never sends them wishes.
         */
        public final TradingPairFeature tradingPairFeature;
        public final UnitsFeature unitsFeature;
        public final StopLossFeature stopLossFeature;
        public final TakeProfitFeature takeProfitFeature;

        public PagesSource(TradingPairFeature tradingPairFeature, UnitsFeature unitsFeature, StopLossFeature stopLossFeature,
                TakeProfitFeature takeProfitFeature) {
            this.tradingPairFeature = tradingPairFeature;
            this.unitsFeature = unitsFeature;
            this.stopLossFeature = stopLossFeature;
            this.takeProfitFeature = takeProfitFeature;
        }

        /**
         * Eight streams are merged: each page's state stream and each page's news stream, each
         * through its own mapper. Because flatMap is used, a mapper may emit zero, one or several
         * Actions per item. Merge gives no ordering between pages, so actions from different pages
         * interleave as they arrive. The final map only widens the element type to Action.
         */
        @Override
        public Observable<Action> invoke() {
            List<ObservableSource<? extends Action>> sources = new ArrayList<>();
            sources.add(Observable.wrap(tradingPairFeature).flatMap(TradingPairStateMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(unitsFeature).flatMap(UnitsStateMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(stopLossFeature).flatMap(StopLossStateMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(takeProfitFeature).flatMap(TakeProfitStateMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(tradingPairFeature.getNews()).flatMap(TradingPairEffectMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(unitsFeature.getNews()).flatMap(UnitsEffectMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(stopLossFeature.getNews()).flatMap(StopLossEffectMapper.INSTANCE::invoke));
            sources.add(Observable.wrap(takeProfitFeature.getNews()).flatMap(TakeProfitEffectMapper.INSTANCE::invoke));
            return Observable.merge(sources).map(action -> (Action) action);
        }
    }

    /**
     * Keeps the pages so it can both read their current states when submitting and push wishes
     * into them so that one page's decisions reach the others.
     */
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final TradingPairFeature tradingPairFeature;
        public final UnitsFeature unitsFeature;
        public final StopLossFeature stopLossFeature;
        public final TakeProfitFeature takeProfitFeature;
        public final TradesRepo tradesRepo;
        public final DealsRepo dealsRepo;
        public final ScreenRouter router;
        public final ResourcesProvider resourcesProvider;

        public Actor(TradingPairFeature tradingPairFeature, UnitsFeature unitsFeature, StopLossFeature stopLossFeature,
                TakeProfitFeature takeProfitFeature, TradesRepo tradesRepo, DealsRepo dealsRepo, ScreenRouter router,
                ResourcesProvider resourcesProvider) {
            this.tradingPairFeature = tradingPairFeature;
            this.unitsFeature = unitsFeature;
            this.stopLossFeature = stopLossFeature;
            this.takeProfitFeature = takeProfitFeature;
            this.tradesRepo = tradesRepo;
            this.dealsRepo = dealsRepo;
            this.router = router;
            this.resourcesProvider = resourcesProvider;
        }

        /**
         * Page actions are checked first. Any other Action is cast to WishAction, so a new Action
         * subclass that is not handled above would fail that cast with a ClassCastException.
         */
        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            if (action instanceof Action.ValidationAction) {
                Pair<Integer, Boolean> validation = ((Action.ValidationAction) action).pageValidation;
                // Validity is only recorded; nothing here blocks paging or submitting on an
                // invalid page.
                return Observable.just(new Effect.PageValidated(validation.getFirst(), validation.getSecond()));
            } else if (action instanceof Action.AccountSelectedAction) {
                // Choosing an account changes the units page only.
                unitsFeature.accept(new UnitsFeature.Wish.SetTradingAccount(((Action.AccountSelectedAction) action).account));
                return Observable.empty();
            } else if (action instanceof Action.PairBalancesAction) {
                Action.PairBalancesAction selected = (Action.PairBalancesAction) action;
                int accountId = selected.account.getId();
                // The chosen pair is handed to every later page so that each works on the same
                // account and pair.
                unitsFeature.accept(new UnitsFeature.Wish.SelectPairAndAccount(accountId, selected.pair, selected.balances));
                stopLossFeature.accept(new StopLossFeature.Wish.AccountPairSelected(accountId, selected.pair));
                takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.PairChanged(accountId, selected.pair));
                // A pair arriving means the pair page has loaded, so a stored pair error is
                // cleared. When no error is stored, nothing is emitted and no State copy is made.
                return state.getTradingPairFeatureError() != null ? Observable.just(new Effect.PairPageError(null)) : Observable.empty();
            } else if (action instanceof Action.ErrorAction) {
                return Observable.just(new Effect.PairPageError(((Action.ErrorAction) action).error));
            } else if (action instanceof Action.PriceAmountAction) {
                Action.PriceAmountAction units = (Action.PriceAmountAction) action;
                // The units page's price, amount and trailing feed both the stop loss page and the
                // take profit page.
                stopLossFeature.accept(new StopLossFeature.Wish.PriceAmountEntered(units.price, units.amount, units.trailing));
                takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.UnitsChanged(units.price, units.amount, units.trailing));
                return Observable.empty();
            } else if (action instanceof Action.PriceAndPercentAction) {
                Action.PriceAndPercentAction condition = (Action.PriceAndPercentAction) action;
                // The stop loss condition feeds the take profit page only.
                takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.StopLossConditionsChanged(condition.price, condition.percent));
                return Observable.empty();
            } else if (action instanceof Action.ToggleFlagsAction) {
                Action.ToggleFlagsAction flags = (Action.ToggleFlagsAction) action;
                // The take profit flags flow back into the stop loss page, so the two pages depend
                // on each other in both directions.
                stopLossFeature.accept(new StopLossFeature.Wish.TakeProfitToggled(flags.takeProfitEnabled, flags.stepsEnabled));
                return Observable.empty();
            }
            Wish wish = ((Action.WishAction) action).wish;
            if (wish instanceof Wish.InitWish) {
                return init((Wish.InitWish) wish);
            } else if (wish instanceof Wish.GoToPageWish) {
                // The page number is passed through without checking it.
                return Observable.just(new Effect.PageSelected(((Wish.GoToPageWish) wish).page));
            } else if (wish instanceof Wish.KnowledgeBaseWish) {
                router.navigateTo(new Screens.KnowledgeBaseScreen(new KnowledgeBaseNavData()));
                return Observable.empty();
            } else if (wish instanceof Wish.BackWish) {
                // Adding or reducing funds closes at once; a trade being made or edited asks first.
                if (state.getLaunchMode().isFundsChange()) {
                    // Leaving this way sends nothing; the pages' input is dropped without asking.
                    router.exit();
                    return Observable.empty();
                }
                return Observable.just(Effect.CloseRequested.INSTANCE);
            } else if (wish instanceof Wish.ConfirmWish) {
                // Exits without sending any request, so whatever the pages hold is dropped.
                router.exit();
                return Observable.empty();
            } else if (wish instanceof Wish.SubmitWish) {
                // A submit that arrives while a request is in progress is ignored. Submitting sets
                // the flag, and ErrorEffect, DismissEffect and Started clear it.
                return state.isProgressBar() ? Observable.empty() : submit(state);
            } else if (wish instanceof Wish.ResetPairWish) {
                // The pair page loads its accounts again, and the stored error is cleared
                // immediately instead of waiting for a pair to arrive.
                tradingPairFeature.accept(TradingPairFeature.Wish.AccountsWish.INSTANCE);
                return Observable.just(new Effect.PairPageError(null));
            }
            // TutorialWish and NoOpWish: there is no tutorial to show for the terminal.
            return Observable.empty();
        }

        /**
         * Starts every page from the navigation data; a trade being edited or funded is loaded
         * (the one the details showed first) and then reloaded every 10 seconds for its prices.
         */
        public final Observable<Effect> init(Wish.InitWish wish) {
            SmartTradeNavData navData = wish.navData;
            // All pages are seeded before any trade is loaded, so a TradeLoaded value always finds
            // them initialised.
            tradingPairFeature.accept(new TradingPairFeature.Wish.InitWish(navData));
            unitsFeature.accept(new UnitsFeature.Wish.Init(navData, wish.savedState));
            stopLossFeature.accept(new StopLossFeature.Wish.NavDataReceived(navData, wish.savedState));
            takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.DataLoaded(navData, wish.savedState));
            Observable<Effect> started = Observable.just(new Effect.Started(navData));
            // Creating, having no trade id, or targeting a deal all mean there is nothing to load,
            // so only Started is emitted.
            if (navData.getLaunchMode() == EditAction.CREATE || navData.getTradeId() == null || navData.getTradingObject() == ItemType.DEAL) {
                return started;
            }
            // The null check above guarantees the id is present here, so it can be unboxed to an
            // int.
            int tradeId = navData.getTradeId();
            // The cached copy comes first. Because concatWith is used, only the network fetch is
            // resubscribed by repeatWhen, and the cache is read once per init. TimeoutApplier
            // receives the completion notifications and decides when each new network fetch
            // starts.
            Observable<Trade> trades = tradesRepo.getTrade(tradeId, DataSource.CACHE).toObservable()
                    .concatWith(tradesRepo.getTrade(tradeId, DataSource.NET).toObservable()
                            .repeatWhen(handler -> TimeoutApplier.INSTANCE.invoke((Observable) handler)));
            // On the main thread, each trade, whether cached or reloaded, is pushed into all four
            // pages before TradeLoaded stores it in State.
            Observable<Effect> loaded = RxExtensionsKt.observeObservableOnMain(trades).map(trade -> {
                tradingPairFeature.accept(new TradingPairFeature.Wish.TradeWish(trade));
                unitsFeature.accept(new UnitsFeature.Wish.ApplyTrade(trade));
                stopLossFeature.accept(new StopLossFeature.Wish.TradeUpdated(trade));
                takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.TradeUpdated(trade));
                return (Effect) new Effect.TradeLoaded(trade);
            }).onErrorReturn(ThrowableErrorMapper.INSTANCE::invoke);
            // Started is emitted before any loaded trade, so navData is in State by the time the
            // trade is.
            return started.concatWith(loaded);
        }

        public final Observable<Effect> submit(State state) {
            SmartTradeNavData navData = state.getNavData();
            // The units page's state is read when the submit is made, not when the wish was
            // created.
            UnitsFeature.State units = unitsFeature.getState();
            OrderType orderType = units.getPositionOrderType();
            // A market order has no price of its own.
            BigDecimal price = orderType == OrderType.MARKET ? null : units.getPrice();
            Observable<?> request;
            int progressText;
            // ADD_FUNDS, REDUCE_FUNDS and EDIT have their own branches; any other launch mode,
            // CREATE included, creates a new trade.
            switch (state.getLaunchMode()) {
                case ADD_FUNDS:
                    progressText = R.string.deals_add_funds_id_template;
                    // The deal and trade repositories take their arguments in different orders:
                    // id, amount, price and order type for deals, but id, order type, amount and
                    // price for trades.
                    request = navData.getTradingObject() == ItemType.DEAL
                            // The deal's details and lists show the deal as the server returns it.
                            ? dealsRepo.addFunds4(navData.getDealId(), units.getAmount(), price, orderType).doOnSuccess(dealsRepo::publishDeal).toObservable()
                            : tradesRepo.addFunds(navData.getTradeId(), orderType, units.getAmount(), price).toObservable();
                    break;
                case REDUCE_FUNDS:
                    progressText = R.string.deals_reduce_funds_id_template;
                    request = tradesRepo.reduceFunds(navData.getTradeId(), orderType, units.getAmount(), price).toObservable();
                    break;
                case EDIT:
                    // Before TradeLoaded has arrived, an edit submit does nothing at all: no
                    // request is sent and no progress is shown.
                    if (state.getTrade() == null) {
                        return Observable.empty();
                    }
                    progressText = R.string.trading_terminal_save_button;
                    request = tradesRepo.updateTrade(buildTrade(state)).toObservable();
                    break;
                default:
                    progressText = R.string.trading_terminal_create_button;
                    request = tradesRepo.createTrade(buildTrade(state)).toObservable();
                    break;
            }
            // On success the screen exits first and then Submitted is emitted. submitFailed turns
            // any failure into an Effect, so this stream ends without an error.
            Observable<Effect> result = RxExtensionsKt.observeObservableOnMain(request).map(done -> {
                router.exit();
                return (Effect) Effect.Submitted.INSTANCE;
            }).onErrorReturn(this::submitFailed);
            // startWith makes sure the progress bar is up before any result can arrive; the
            // resource id is resolved here, so State holds ready text.
            return result.startWith(new Effect.Submitting(resourcesProvider.getFormattedString(progressText)));
        }

        /**
         * Field errors of an invalid trade go back to the pages that show the fields; any other
         * failure is shown as a message.
         */
        public final Effect submitFailed(Throwable error) {
            // The same ServerException is handed to all four pages, each through its own wish
            // type.
            Function1<ServerException, Unit> toPages = ex -> {
                tradingPairFeature.accept(new TradingPairFeature.Wish.ServerErrorWish(ex));
                unitsFeature.accept(new UnitsFeature.Wish.DiscardServerErrors(ex));
                stopLossFeature.accept(new StopLossFeature.Wish.ServerErrorReceived(ex));
                takeProfitFeature.accept(new TakeProfitFeature.TakeProfitWish.ServerFailed(ex));
                return Unit.INSTANCE;
            };
            Map<String, Object> fields = new LinkedHashMap<>();
            // The Effect returned is the one handleFormFieldsError produces through the mappers
            // given; toPages is the route by which field errors go back to the pages.
            return ServerExceptionKt.handleFormFieldsError(error, fields, ValidationAllPredicate.INSTANCE, ClearResultMapper.INSTANCE,
                    MessageErrorMapper.INSTANCE, toPages, ThrowableFailureMapper.INSTANCE);
        }

        /** The trade the pages describe; an edited trade keeps its id, funds and status. */
        public final Trade buildTrade(State state) {
            // Without a loaded trade, SampleData.getTrade supplies the funds, condition, dates and
            // note. Its id is never sent, because the id below is 0 unless the mode is EDIT, and
            // submit does not build an EDIT trade until a trade is loaded.
            Trade base = state.getTrade() != null ? state.getTrade() : SampleData.getTrade();
            TradeStrategy type = state.getTradeType();
            TradingPairFeature.State pair = tradingPairFeature.getState();
            UnitsFeature.State units = unitsFeature.getState();
            StopLossFeature.State stopLoss = stopLossFeature.getState();
            TakeProfitFeature.State takeProfit = takeProfitFeature.getState();
            // A new random UUID is generated on every call. The side comes from isSoldOnStart: a
            // strategy that sells on start gives SELL, and any other gives BUY. A conditional
            // price is set only when the position order type is CONDITIONAL.
            TradeStep position = new TradeStep(UUID.randomUUID(), type.isSoldOnStart() ? OrderSide.SELL : OrderSide.BUY, null, true, false,
                    Collections.emptyMap(), null, OrderType2.BASE, null,
                    units.getPositionOrderType() == OrderType.CONDITIONAL ? units.getCondOrderPrice() : null, null, units.getAmount(), null,
                    units.getPositionPriceType(), units.getPositionOrderType(), units.getPrice(), units.getCondOrderType(), -1, false, false);
            // The position is always sent as a single-step list.
            Units unitsModel = new Units(Collections.singletonList(position), units.getTotalVolume(), units.getLeverage(),
                    units.getLeverageDataState().getLeverageTypeEditable(), units.getTrailingEnabled(), units.getTrailingPercent());
            // At most one stop loss step is sent: the first incomplete one, and only when stop
            // loss is enabled. The timeout is 0 when it is disabled, whatever getTimeoutSeconds
            // holds; for example, enabled with 300 gives 300, and disabled with 300 gives 0.
            StopLoss stopLossModel = new StopLoss(stopLoss.getStopLossEnabled() && stopLoss.firstIncompleteStep() != null
                    ? Collections.singletonList(stopLoss.firstIncompleteStep()) : Collections.emptyList(), stopLoss.getStepsOrderType(),
                    stopLoss.getTrailingEnabled(), stopLoss.getTimeoutEnabled() ? stopLoss.getTimeoutSeconds() : 0,
                    stopLoss.getBreakevenEnabled());
            // With take profit disabled the target list is empty, but the order type and trailing
            // settings are still sent.
            TakeProfit takeProfitModel = new TakeProfit(takeProfit.getTakeProfitEnabled() ? targets(takeProfit) : Collections.emptyList(),
                    takeProfit.getStepsOrderType(), takeProfit.getTrailingEnabled(), takeProfit.getTrailingPercent());
            // The direction comes from isBoughtOnStart while the step's side comes from
            // isSoldOnStart, so the two are derived by separate checks.
            return new Trade(state.getLaunchMode() == EditAction.EDIT ? base.getId() : 0, type,
                    type.isBoughtOnStart() ? PositionDirection.LONG : PositionDirection.SHORT, pair.getSelectedPair(),
                    pair.getSelectedAccount(), base.getFunds(), unitsModel, stopLossModel, takeProfitModel, base.getCondition(),
                    base.getCreatedAt(), base.getUpdatedAt(), base.getClosedAt(), base.getNote());
        }

        /** Split targets send the targets added; otherwise the one target being entered. */
        public static List<TradeStep> targets(TakeProfitFeature.State takeProfit) {
            // Steps are split in order into committed targets and the first uncommitted one; later
            // uncommitted steps are ignored.
            List<TradeStep> committed = new ArrayList<>();
            TradeStep pending = null;
            for (TradeStep step : takeProfit.getSteps()) {
                if (step.getCommitted()) {
                    committed.add(step);
                } else if (pending == null) {
                    pending = step;
                }
            }
            // For example, with steps A committed, B not, C not and D committed, split targets on
            // gives [A, D], and split targets off gives [B].
            if (takeProfit.getStepsEnabled() && !committed.isEmpty()) {
                return committed;
            }
            // Split targets on with none committed falls back to the pending step. With no pending
            // step the committed list is returned, which is empty when there are no steps.
            return pending != null ? Collections.singletonList(pending) : committed;
        }
    }

    /**
     * Every handled Effect builds a new State; CloseRequested and Submitted return the same State
     * unchanged.
     */
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            if (effect instanceof Effect.Started) {
                SmartTradeNavData navData = ((Effect.Started) effect).navData;
                // The current page, validation map, pair error and trade are kept, so a repeated
                // init does not reset them.
                return new State(navData, state.currentPagePos, state.pagesValidation, false, null, state.tradingPairFeatureError, state.trade);
            } else if (effect instanceof Effect.PageSelected) {
                return new State(state.navData, ((Effect.PageSelected) effect).page, state.pagesValidation, state.progressBar, state.progressText,
                        state.tradingPairFeatureError, state.trade);
            } else if (effect instanceof Effect.PageValidated) {
                Effect.PageValidated validated = (Effect.PageValidated) effect;
                // The map is copied so that the previous State's map never changes. A repeated
                // page index overwrites its old entry in the same position.
                Map<Integer, Boolean> pages = new LinkedHashMap<>(state.pagesValidation);
                pages.put(validated.page, validated.valid);
                return new State(state.navData, state.currentPagePos, pages, state.progressBar, state.progressText, state.tradingPairFeatureError,
                        state.trade);
            } else if (effect instanceof Effect.TradeLoaded) {
                return new State(state.navData, state.currentPagePos, state.pagesValidation, state.progressBar, state.progressText,
                        state.tradingPairFeatureError, ((Effect.TradeLoaded) effect).trade);
            } else if (effect instanceof Effect.PairPageError) {
                // A null error, sent when the pair loads or is reset, clears the stored error.
                return new State(state.navData, state.currentPagePos, state.pagesValidation, state.progressBar, state.progressText,
                        ((Effect.PairPageError) effect).error, state.trade);
            } else if (effect instanceof Effect.Submitting) {
                return new State(state.navData, state.currentPagePos, state.pagesValidation, true, ((Effect.Submitting) effect).progressText,
                        state.tradingPairFeatureError, state.trade);
            } else if (effect instanceof Effect.ErrorEffect || effect instanceof Effect.DismissEffect) {
                // Both end a request without leaving the screen, so the progress bar is turned off
                // and its text cleared.
                return new State(state.navData, state.currentPagePos, state.pagesValidation, false, null, state.tradingPairFeatureError,
                        state.trade);
            }
            return state;
        }
    }

    /**
     * Only ErrorEffect and CloseRequested produce News; every other Effect returns null, which
     * publishes nothing.
     */
    public static final class NewsPublisher implements Function3<Action, Effect, State, News> {
        @Override
        public News invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.ErrorEffect) {
                return new News.ErrorNews(((Effect.ErrorEffect) effect).error);
            } else if (effect instanceof Effect.CloseRequested) {
                return News.IdleNews.INSTANCE;
            }
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State {
        /**
         * Holds until Started replaces the navigation data; its launch mode is CREATE, so a submit
         * before init would try to create a trade.
         */
        public static final State INITIAL = new State(new SmartTradeNavData(EditAction.CREATE, TradeStrategy.UNKNOWN, ItemType.TRADE, null, null,
                null, null), 0, Collections.emptyMap(), false, null, null, null);

        public final SmartTradeNavData navData;
        /**
         * The page last selected through GoToPageWish; 0 at start.
         */
        public final int currentPagePos;
        /** Page index (0 pair, 1 units, 2 stop loss, 3 take profit) to whether it is valid. */
        public final Map<Integer, Boolean> pagesValidation;
        /**
         * True from Submitting until ErrorEffect, DismissEffect or Started; while it is true,
         * SubmitWish is ignored.
         */
        public final boolean progressBar;
        /**
         * Null whenever no request is in progress.
         */
        public final String progressText;
        /**
         * Set by ErrorAction; cleared when the pair page delivers a pair or is reset.
         */
        public final Throwable tradingPairFeatureError;
        /** The trade being edited or funded, once loaded. */
        public final Trade trade;

        public State(SmartTradeNavData navData, int currentPagePos, Map<Integer, Boolean> pagesValidation, boolean progressBar, String progressText,
                Throwable tradingPairFeatureError, Trade trade) {
            this.navData = navData;
            this.currentPagePos = currentPagePos;
            this.pagesValidation = pagesValidation;
            this.progressBar = progressBar;
            this.progressText = progressText;
            this.tradingPairFeatureError = tradingPairFeatureError;
            this.trade = trade;
        }

        public final SmartTradeNavData getNavData() {
            return navData;
        }

        public final EditAction getLaunchMode() {
            return navData.getLaunchMode();
        }

        public final TradeStrategy getTradeType() {
            return navData.getTradeType();
        }

        public final int getCurrentPagePos() {
            return currentPagePos;
        }

        public final Map<Integer, Boolean> getPagesValidation() {
            return pagesValidation;
        }

        public final boolean isProgressBar() {
            return progressBar;
        }

        public final String getProgressText() {
            return progressText;
        }

        public final Throwable getTradingPairFeatureError() {
            return tradingPairFeatureError;
        }

        public final Trade getTrade() {
            return trade;
        }
    }
}
