/*
 * Screen logic for acting on one app event, built on MVICore's BaseFeature. Each wish is wrapped
 * as Action.Execute; ActionHandler then reads the event held in State and calls the matching
 * repository, router or interactor, and Reducer folds the resulting effects into a new immutable
 * State. Repository calls are wrapped so they emit RequestInProgress first, then either Completed
 * or an ActionFailed naming the wish. Each Completed effect becomes a CompletedLabel for
 * observers. State is Parcelable, and the Init wish restores a saved copy from a Bundle before
 * falling back to loading the cached user.
 */
package com.evrimex.threecommas.presentation.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.nav.ScreenRouter;
import app.events.TermsOfServiceType;
import app.preview.EditAction;
import app.preview.ItemType;
import app.repos.DataSource;
import app.trade.TradeStrategy;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.models.user.User;
import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import rx.ext.RxExtensionsKt;

/**
 * The feature keeps no fields of its own: all behaviour comes from the parts passed to BaseFeature
 * in the constructor. The nested types define the wishes, actions, effects, state and labels those
 * parts exchange.
 */
@StabilityInferred(parameters = 0)
public final class EventsFeature extends BaseFeature<EventsFeature.Wish, EventsFeature.Action, EventsFeature.Effect, EventsFeature.State, EventsFeature.Label> {
    /**
     * Shared holder of restoreState, which initData calls to look for a saved State in the
     * incoming Bundle.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Actor of the feature: turns the current state and an action into a stream of effects. Most
     * handlers take their ids from state.event, which the reducer set from the navigation data.
     * When those ids are missing, a handler returns Observable.empty(), so no RequestInProgress,
     * state change or label follows.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Collaborators supplied through the constructor. They are final and never reassigned;
         * each handler uses only the ones it needs.
         */
        public final AccountsRepo accountsRepo;
        public final AppConfig appConfig;
        public final BotsRepo botsRepo;
        public final DealsRepo dealsRepo;
        public final EventsInteractor eventsInteractor;
        public final ScreenRouter router;
        public final UserPrefsRepoImpl prefsRepo;
        public final TradesRepo tradesRepo;
        public final UserRepoImpl userRepo;

        /**
         * Kotlin default-argument bridge for wrapMaybeWish. When bit 2 of the mask is set, the
         * callback is replaced with the shared VoidNoOp. Every caller shown passes 2 with a null
         * callback, so the no-op is what runs.
         */
        public static Observable wrapMaybeWish$default(ActionHandler actionHandler, Maybe maybe, Wish wish, Function1 function1, int i, Object obj) {
            if ((i & 2) != 0) {
                function1 = ActionHandler.VoidNoOp.INSTANCE;
            }
            return actionHandler.wrapMaybeWish(maybe, wish, function1);
        }

        /**
         * Bridge for wrapSingleWish. Mask bit 2 substitutes NoOpConsumer, so the handlers that use
         * it only turn items into Completed, with no side effect per item.
         */
        public static Observable wrapSingleWish$default(ActionHandler actionHandler, Observable observable, Wish wish, Function1 function1, int i, Object obj) {
            if ((i & 2) != 0) {
                function1 = ActionHandler.NoOpConsumer.INSTANCE;
            }
            return actionHandler.wrapSingleWish(observable, wish, function1);
        }

        /**
         * Bridge for wrapWish. Mask bit 2 substitutes NoOpAction, so the completable handlers that
         * use it do nothing extra after success.
         */
        public static Observable wrapWish$default(ActionHandler actionHandler, Completable completable, Wish wish, Function0 function0, int i, Object obj) {
            if ((i & 2) != 0) {
                function0 = ActionHandler.NoOpAction.INSTANCE;
            }
            return actionHandler.wrapWish(completable, wish, function0);
        }

        /**
         * Every collaborator goes through a Kotlin null check before it is stored, so a missing
         * dependency fails here at construction rather than later inside a running stream.
         */
        public ActionHandler(UserRepoImpl userRepoImpl, AccountsRepo accountsRepo2, UserPrefsRepoImpl userPrefsRepoImpl, TradesRepo tradesRepo2, BotsRepo botsRepo2, DealsRepo dealsRepo2, EventsInteractor eventsInteractor2, ScreenRouter screenRouter, AppConfig appConfig2) {
            Intrinsics.checkNotNullParameter(userRepoImpl, "userRepo");
            Intrinsics.checkNotNullParameter(accountsRepo2, "accountsRepo");
            Intrinsics.checkNotNullParameter(userPrefsRepoImpl, "prefsRepo");
            Intrinsics.checkNotNullParameter(tradesRepo2, "tradesRepo");
            Intrinsics.checkNotNullParameter(botsRepo2, "botsRepo");
            Intrinsics.checkNotNullParameter(dealsRepo2, "dealsRepo");
            Intrinsics.checkNotNullParameter(eventsInteractor2, "eventsInteractor");
            Intrinsics.checkNotNullParameter(screenRouter, "router");
            Intrinsics.checkNotNullParameter(appConfig2, "appConfig");
            this.userRepo = userRepoImpl;
            this.accountsRepo = accountsRepo2;
            this.prefsRepo = userPrefsRepoImpl;
            this.tradesRepo = tradesRepo2;
            this.botsRepo = botsRepo2;
            this.dealsRepo = dealsRepo2;
            this.eventsInteractor = eventsInteractor2;
            this.router = screenRouter;
            this.appConfig = appConfig2;
        }

        /**
         * Target of the doOnComplete lambda in wrapWish. It runs the captured callback after the
         * completable succeeds and before Completed is emitted; a null callback fails the check.
         */
        public static final void wrapWishOnComplete(Function0 function0) {
            Intrinsics.checkNotNullParameter(function0, "$onSuccess");
            function0.invoke();
        }

        /**
         * Target of onErrorReturn in wrapWish. It passes the throwable to the failure mapper and
         * casts the result to Effect; for WrapWishFailureMapper that result is always
         * ActionFailed.
         */
        public static final Effect wrapWishOnError(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Effect order for a completable request: RequestInProgress first, then on success the
         * callback runs and Completed follows. On error, ActionFailed(wish, error) takes the place
         * of the failure, so the stream still completes normally. Example: a removeAccount that
         * succeeds gives RequestInProgress then Completed; one that errors gives RequestInProgress
         * then ActionFailed(RemoveAccount, error).
         */
        public final Observable<Effect> wrapWish(Completable completable, Wish wish, Function0<Unit> function0) {
            // doOnComplete comes before andThen, so the callback runs only once the completable
            // has finished without error, and always ahead of the Completed effect that triggers
            // the label.
            Observable completed = RxExtensionsKt.observeCompletableOnMain(completable).doOnComplete(() -> wrapWishOnComplete(function0)).andThen(Effect.Completed.INSTANCE.toObservable());
            Function1 wishFailureMapper = new ActionHandler.WrapWishFailureMapper(wish);
            // startWith is applied after onErrorReturn. RequestInProgress is therefore emitted as
            // soon as the stream is subscribed, before the request runs, and the error mapping
            // cannot replace it.
            Observable result = completed.onErrorReturn(o1 -> wrapWishOnError(wishFailureMapper, o1)).startWith(Effect.RequestInProgress.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "originalWish: Wish,\n    …rtWith(RequestInProgress)");
            return result;
        }

        /**
         * Target of onErrorReturn in wrapMaybeWish: hands the throwable to
         * WrapMaybeWishFailureMapper and casts the ActionFailed it returns to Effect.
         */
        public static final Effect wrapMaybeWishOnError(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Target of doOnSuccess in wrapMaybeWish: passes the emitted item to the success consumer,
         * which in turn calls the caller's callback.
         */
        public static final void wrapMaybeWishOnSuccess(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
        }

        /**
         * Same effect shape as wrapWish, but for a Maybe. The callback runs only when an item
         * arrives, and chainMaybe turns both outcomes into Completed: ToCompleted for an item,
         * CompletedSupplier for empty. Example: startGridBotIfAllowed emitting nothing still gives
         * RequestInProgress then Completed, with no callback call. An error gives
         * ActionFailed(wish, error).
         */
        public final <T> Observable<Effect> wrapMaybeWish(Maybe<T> maybe, Wish wish, Function1<? super T, Unit> function1) {
            Maybe observedMaybe = RxExtensionsKt.observeMaybeOnMain(maybe);
            Function1 successConsumer = new ActionHandler.WrapMaybeWishSuccessConsumer(function1);
            // The callback is attached before chainMaybe, so it has run on the item by the time
            // the item is captured and turned into Completed.
            Maybe l = observedMaybe.doOnSuccess(o1 -> wrapMaybeWishOnSuccess(successConsumer, o1));
            Intrinsics.checkNotNullExpressionValue(l, "onSuccess: (item: T) -> …Success { onSuccess(it) }");
            Observable chained = chainMaybe(l, ActionHandler.ToCompleted.INSTANCE, ActionHandler.CompletedSupplier.INSTANCE);
            Function1 wishFailureMapper = new ActionHandler.WrapMaybeWishFailureMapper(wish);
            Observable result = chained.onErrorReturn(o1 -> wrapMaybeWishOnError(wishFailureMapper, o1)).startWith(Effect.RequestInProgress.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "originalWish: Wish,\n    …rtWith(RequestInProgress)");
            return result;
        }

        /**
         * Target of the map in wrapSingleWish: runs WrapSingleWishSuccessMapper on the item and
         * casts its Completed result to Effect.
         */
        public static final Effect wrapSingleWishOnSuccess(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Target of onErrorReturn in wrapSingleWish: maps the throwable to ActionFailed through
         * WrapSingleWishFailureMapper.
         */
        public static final Effect wrapSingleWishOnError(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Wraps an observable request. Each emitted item runs the callback and becomes one
         * Completed. Example: an account stream emitting one Account gives RequestInProgress then
         * Completed. A source that completes without items gives RequestInProgress alone. An error
         * anywhere gives a final ActionFailed(wish, error).
         */
        public final <T> Observable<Effect> wrapSingleWish(Observable<T> observable, Wish wish, Function1<? super T, Unit> function1) {
            Observable observed = RxExtensionsKt.observeObservableOnMain(observable);
            Function1 onSuccessMapper = new ActionHandler.WrapSingleWishSuccessMapper(function1);
            // map runs the callback once per item, so a source with several items repeats the side
            // effect and the Completed effect that many times.
            Observable mapped = observed.map(o1 -> wrapSingleWishOnSuccess(onSuccessMapper, o1));
            Function1 wishFailureMapper = new ActionHandler.WrapSingleWishFailureMapper(wish);
            Observable result = mapped.onErrorReturn(o1 -> wrapSingleWishOnError(wishFailureMapper, o1)).startWith(Effect.RequestInProgress.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "originalWish: Wish,\n    …rtWith(RequestInProgress)");
            return result;
        }

        /**
         * Used for CloseScreen. It emits one Completed without any repository work, so the only
         * outcome is a CompletedLabel.
         */
        public final Observable<Effect> idle() {
            return Effect.Completed.INSTANCE.toObservable();
        }

        /**
         * Target of the map in initData: applies InitDataLoadedMapper to the user and returns the
         * InitDataLoaded effect.
         */
        public static final Effect initDataOnSuccess(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Target of onErrorReturn in initData: maps a failed user load to InitDataFailed through
         * the shared ThrowableToInitFailed.
         */
        public static final Effect initDataOnError(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (Effect) function1.invoke(obj);
        }

        /**
         * Two sources are considered for the first state. The user chain loads the cached user and
         * maps it to InitDataLoaded, or to InitDataFailed on error. Saved state in the bundle
         * takes priority: if a State is found there, only StateRestored is returned and the user
         * chain is never handed back to be subscribed. A null bundle counts as no saved state.
         */
        public final Observable<Effect> initData(NavigationData navigationData, Bundle bundle) {
            Observable user = this.userRepo.user(DataSource.CACHE).toObservable();
            Function1 loadedMapper = new ActionHandler.InitDataLoadedMapper(navigationData);
            Observable loaded = user.map(o1 -> initDataOnSuccess(loadedMapper, o1));
            Function1 failureMapper = ActionHandler.ThrowableToInitFailed.INSTANCE;
            Observable handled = loaded.onErrorReturn(o1 -> initDataOnError(failureMapper, o1));
            Intrinsics.checkNotNullExpressionValue(handled, "nData: NavigationData, s…rrorLoadingInitData(it) }");
            // Applied after the error mapping, so the loaded and the failed effect both pass
            // through the same main-thread extension.
            Observable V = RxExtensionsKt.observeObservableOnMain(handled);
            // The bundle is read after the user chain has been assembled. Only the returned stream
            // is subscribed by the feature, so which of the two runs depends on this lookup alone.
            State restoredState = EventsFeature.Companion.restoreState(bundle);
            Observable<Effect> restored = restoredState != null ? new Effect.StateRestored(restoredState).toObservable() : null;
            return restored != null ? restored : V;
        }

        /**
         * Dispatches on the wish inside Action.Execute, one branch per Wish subtype. Most branches
         * pass the whole state, because their ids live in state.event. Init, NavigateTo and
         * OpenLink use data carried by the wish itself. Any other action or unmatched wish throws
         * NoWhenBranchMatchedException, so every new Wish subtype needs a branch here.
         */
        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute) action;
                if (execute.getWish() instanceof Wish.Init) {
                    return initData(((Wish.Init) execute.getWish()).getNData(), ((Wish.Init) execute.getWish()).getBundle());
                }
                // NavigateTo passes the current event so navigateToScreen can decide whether to
                // reset the back stack; the wish's optional data is not read.
                if (execute.getWish() instanceof Wish.NavigateTo) {
                    return navigateToScreen(((Wish.NavigateTo) execute.getWish()).getScreen(), state.getEvent());
                }
                if (execute.getWish() instanceof Wish.CloseScreen) {
                    return idle();
                }
                if (execute.getWish() instanceof Wish.RemoveAccount) {
                    return removeAccount(state);
                }
                if (execute.getWish() instanceof Wish.SellAllToBtc) {
                    return sellAllCoinsToBtc(state);
                }
                if (execute.getWish() instanceof Wish.SellAllToUsdt) {
                    return sellAllCoinsToUsdt(state);
                }
                if (execute.getWish() instanceof Wish.StartDcaBot) {
                    return startDcaBot(state);
                }
                if (execute.getWish() instanceof Wish.StopDcaBot) {
                    return stopDcaBot(state);
                }
                if (execute.getWish() instanceof Wish.StartGridBot) {
                    return startGridBot(state);
                }
                if (execute.getWish() instanceof Wish.StopGridBot) {
                    return stopGridBot(state);
                }
                if (execute.getWish() instanceof Wish.DeleteDcaBot) {
                    return deleteDcaBot(state);
                }
                if (execute.getWish() instanceof Wish.DeleteGridBot) {
                    return deleteGridBot(state);
                }
                if (execute.getWish() instanceof Wish.CancelBotDeals) {
                    return cancelDealBots(state);
                }
                if (execute.getWish() instanceof Wish.CancelSubscription) {
                    return cancelSubscription(state);
                }
                if (execute.getWish() instanceof Wish.OpenLink) {
                    return openLink(((Wish.OpenLink) execute.getWish()).getLink());
                }
                if (execute.getWish() instanceof Wish.CancelOrder) {
                    return cancelOrder(state);
                }
                if (execute.getWish() instanceof Wish.CancelTrade) {
                    return cancelTrade(state);
                }
                if (execute.getWish() instanceof Wish.CloseBotDeals) {
                    return closeBotDeals(state);
                }
                if (execute.getWish() instanceof Wish.CancelDeal) {
                    return cancelDeal(state);
                }
                if (execute.getWish() instanceof Wish.ForceCloseDeal) {
                    return panicSellDeal(state);
                }
                if (execute.getWish() instanceof Wish.StartDeal) {
                    return startDealNew(state);
                }
                if (execute.getWish() instanceof Wish.ForceCloseOrder) {
                    return forceCloseOrder(state);
                }
                if (execute.getWish() instanceof Wish.PanicSellTrade) {
                    return panicSellTrade(state);
                }
                if (execute.getWish() instanceof Wish.ForceEnterTrade) {
                    return forceEnterTrade(state);
                }
                // IgnoreEvent does no work. Its Noop effect only changes consented in the reducer
                // and, not being Completed, produces no label.
                if (execute.getWish() instanceof Wish.IgnoreEvent) {
                    return Effect.Noop.INSTANCE.toObservable();
                }
                // DismissEvent hands the held event back to the interactor through sendEvent and
                // then completes.
                if (execute.getWish() instanceof Wish.DismissEvent) {
                    return sendEvent(state);
                }
                if (execute.getWish() instanceof Wish.OpenSmartTrade) {
                    return openSmartTrade(state);
                }
                // EnableGridBot finds its bot in enable, create or edit events and goes through
                // startGridBotIfAllowed. StartGridBot reads the balances-required event and calls
                // startGridBot directly.
                if (execute.getWish() instanceof Wish.EnableGridBot) {
                    return startGridBotFromEvent(state);
                }
                throw new NoWhenBranchMatchedException();
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Only when the event equals PaperAdded is the screen pushed onto the current stack. For
         * any other event, including none, the stack is first reset to MainScreen and the screen
         * pushed on top. Opening the connectable-accounts or subscription-plans screen also
         * dispatches a matching app event; other screens dispatch none. The result is always a
         * single Completed.
         */
        public final Observable<Effect> navigateToScreen(Screens screens, AppEvent appEvent) {
            AppEvent appEvent2;
            if (Intrinsics.areEqual(appEvent, AppEvent.PaperAdded.instance)) {
                this.router.navigateTo(screens);
            } else {
                // Mask 1 defaults MainScreen's first constructor argument, so the new root is a
                // default main screen.
                this.router.newRootScreen(new Screens.MainScreen(null, 1, null));
                this.router.navigateTo(screens);
            }
            // The app event is chosen after navigation has happened, so the dispatch comes only
            // once the router has been told to open the screen.
            if (screens instanceof Screens.ConnectableAccountsScreen) {
                appEvent2 = new AppEvent.ConnectableExchangesOpened(null);
            } else if (screens instanceof Screens.SubscriptionPlansScreen) {
                appEvent2 = new AppEvent.SubscriptionPlansOpened(null);
            } else {
                appEvent2 = null;
            }
            if (appEvent2 != null) {
                this.eventsInteractor.dispatchEvent(appEvent2);
            }
            return Effect.Completed.INSTANCE.toObservable();
        }

        // Continues with function1's observable for the emitted item, or with function0's when the maybe is empty.
        public final <T, R> Observable<R> chainMaybe(Maybe<T> maybe, Function1<? super T, ? extends Observable<R>> function1, Function0<? extends Observable<R>> function0) {
            // The ObjectRef is the state shared by the two lambdas. isEmpty reduces the maybe to a
            // Boolean and drops the item, so the capture step stores the item while it passes
            // through map, and the switch reads it back when isEmpty reports false. On an empty
            // maybe the ref stays null and is never read. Each chainMaybe call builds its own ref.
            ObjectRef objectRef = new ObjectRef();
            Function1 valueCapture = new ActionHandler.ChainMaybeValueCapture(objectRef);
            // Order matters: map sees the item before isEmpty signals success, so the ref is set
            // before false is emitted. Example: a maybe yielding bot B stores B, emits false, and
            // the switch then calls function1(B).
            Single emptyFlag = maybe.map(o1 -> chainMaybeOnValue(valueCapture, o1)).isEmpty();
            Function1 switcher = new ActionHandler.ChainMaybeSwitch(function0, function1, objectRef);
            // An error from the maybe passes through isEmpty and flatMapObservable as an error,
            // without reaching the switch; the callers' onErrorReturn turns it into ActionFailed.
            Observable result = emptyFlag.flatMapObservable(o1 -> chainMaybeOnEmptyCheck(switcher, o1));
            Intrinsics.checkNotNullExpressionValue(result, "let { maybe ->\n         …          }\n            }");
            return result;
        }

        /**
         * Target of the map in chainMaybe: runs the capture lambda, which stores the item and
         * returns it unchanged.
         */
        public static final Object chainMaybeOnValue(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return function1.invoke(obj);
        }

        /**
         * Target of flatMapObservable in chainMaybe: runs the switch on the emptiness flag and
         * casts its result to ObservableSource.
         */
        public static final ObservableSource chainMaybeOnEmptyCheck(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (ObservableSource) function1.invoke(obj);
        }

        /**
         * Only TERMS_OF_SERVICE opens a URL: the terms address from AppConfig goes to the router,
         * with mask 2 defaulting toUrl's boolean flag. Every other link type does nothing.
         */
        public final Observable<Effect> openLink(TermsOfServiceType termsOfServiceType) {
            switch (termsOfServiceType) {
                case TERMS_OF_SERVICE:
                    ScreenRouter.toUrl$default(this.router, this.appConfig.getTermsUrl(), false, 2, null);
                    break;
                default:
                    break;
            }
            // The stream is empty in every case, so opening a link emits no effect, changes no
            // state and produces no CompletedLabel.
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Hands the held event back through the interactor's emitEvent and skips the call when no
         * event is set. Either way it returns Completed, so the label still fires.
         */
        public final Observable<Effect> sendEvent(State state) {
            AppEvent event = state.getEvent();
            if (event != null) {
                this.eventsInteractor.emitEvent(event);
            }
            return Effect.Completed.INSTANCE.toObservable();
        }

        /**
         * Acts only when the event is AccountRemoveClicked with a non-null id; any other event, or
         * none, gives an empty stream. The removal completable is wrapped with the default no-op
         * callback, so success emits only RequestInProgress then Completed, and failure ends in
         * ActionFailed(RemoveAccount).
         */
        public final Observable<Effect> removeAccount(State state) {
            AppEvent event = state.getEvent();
            Observable<Effect> e = null;
            AppEvent.AccountRemoveClicked accountRemoveClicked = event instanceof AppEvent.AccountRemoveClicked ? (AppEvent.AccountRemoveClicked) event : null;
            Integer id = accountRemoveClicked != null ? accountRemoveClicked.getId() : null;
            if (id != null) {
                id.intValue();
                e = wrapWish$default(this, this.accountsRepo.removeAccount(id), Wish.RemoveAccount.INSTANCE, null, 2, null);
            }
            if (e == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                e = empty;
            }
            return e;
        }

        /**
         * Needs a SellAllCoinsToBTCClicked event with an account id. The account stream from
         * sellToBtc2 is wrapped so that each emitted Account becomes Completed and is otherwise
         * unused; an error becomes ActionFailed(SellAllToBtc). Without the id the stream is empty.
         */
        public final Observable<Effect> sellAllCoinsToBtc(State state) {
            AppEvent event = state.getEvent();
            Observable<Effect> e = null;
            AppEvent.SellAllCoinsToBTCClicked sellAllCoinsToBTCClicked = event instanceof AppEvent.SellAllCoinsToBTCClicked ? (AppEvent.SellAllCoinsToBTCClicked) event : null;
            Integer accountId = sellAllCoinsToBTCClicked != null ? sellAllCoinsToBTCClicked.getAccountId() : null;
            if (accountId != null) {
                accountId.intValue();
                Observable<Account> sold = this.accountsRepo.sellToBtc2(accountId).toObservable();
                Intrinsics.checkNotNullExpressionValue(sold, "accountsRepo.sellToBtc(id).toObservable()");
                e = wrapSingleWish$default(this, sold, Wish.SellAllToBtc.INSTANCE, null, 2, null);
            }
            if (e == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                e = empty;
            }
            return e;
        }

        /**
         * Works like sellAllCoinsToBtc, but reads SellAllCoinsToUSDTClicked, calls sellToUsd2 and
         * tags failures with SellAllToUsdt.
         */
        public final Observable<Effect> sellAllCoinsToUsdt(State state) {
            AppEvent event = state.getEvent();
            Observable<Effect> e = null;
            AppEvent.SellAllCoinsToUSDTClicked sellAllCoinsToUSDTClicked = event instanceof AppEvent.SellAllCoinsToUSDTClicked ? (AppEvent.SellAllCoinsToUSDTClicked) event : null;
            Integer accountId = sellAllCoinsToUSDTClicked != null ? sellAllCoinsToUSDTClicked.getAccountId() : null;
            if (accountId != null) {
                accountId.intValue();
                Observable<Account> sold = this.accountsRepo.sellToUsd2(accountId).toObservable();
                Intrinsics.checkNotNullExpressionValue(sold, "accountsRepo.sellToUsd(id).toObservable()");
                e = wrapSingleWish$default(this, sold, Wish.SellAllToUsdt.INSTANCE, null, 2, null);
            }
            if (e == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                e = empty;
            }
            return e;
        }

        /**
         * Takes the bot id from a DcaBotEnableClicked bot first and falls back to a DcaBotCreated
         * bot. Example: an enable event whose bot has id 12 starts bot 12, and a created event
         * with bot id 5 starts bot 5. Any other event, or a missing bot, returns an empty stream.
         */
        public final Observable<Effect> startDcaBot(State state) {
            AppEvent event = state.getEvent();
            Number botId = null;
            AppEvent.DcaBotEnableClicked dcaBotEnableClicked = event instanceof AppEvent.DcaBotEnableClicked ? (AppEvent.DcaBotEnableClicked) event : null;
            DcaBot enabledBot = dcaBotEnableClicked != null ? dcaBotEnableClicked.getBot() : null;
            if (enabledBot != null) {
                botId = enabledBot.getId();
            } else {
                AppEvent event2 = state.getEvent();
                AppEvent.DcaBotCreated dcaBotCreated = event2 instanceof AppEvent.DcaBotCreated ? (AppEvent.DcaBotCreated) event2 : null;
                DcaBot createdBot = dcaBotCreated != null ? dcaBotCreated.getBot() : null;
                if (createdBot != null) {
                    botId = createdBot.getId();
                }
            }
            // The id is held as a Number and narrowed to int for the repository call.
            if (botId != null) {
                int intValue = botId.intValue();
                Observable<DcaBot> started = this.botsRepo.startDcaBot(intValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(started, "botsRepo.startDcaBot(it).toObservable()");
                return wrapSingleWish$default(this, started, Wish.StartDcaBot.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Looks for the grid bot in three event kinds, in this order: GridBotEnableClicked,
         * GridBotCreated, GridBotEdited. The later checks run only while no bot has been found.
         */
        public final Observable<Effect> startGridBotFromEvent(State state) {
            AppEvent event = state.getEvent();
            Integer accountId = null;
            GridBot gridBot = null;
            AppEvent.GridBotEnableClicked gridBotEnableClicked = event instanceof AppEvent.GridBotEnableClicked ? (AppEvent.GridBotEnableClicked) event : null;
            if (gridBotEnableClicked != null) {
                gridBot = gridBotEnableClicked.getBot();
            }
            if (gridBot == null) {
                AppEvent event2 = state.getEvent();
                AppEvent.GridBotCreated gridBotCreated = event2 instanceof AppEvent.GridBotCreated ? (AppEvent.GridBotCreated) event2 : null;
                if (gridBotCreated != null) {
                    gridBot = gridBotCreated.getBot();
                } else {
                    AppEvent event3 = state.getEvent();
                    AppEvent.GridBotEdited gridBotEdited = event3 instanceof AppEvent.GridBotEdited ? (AppEvent.GridBotEdited) event3 : null;
                    gridBot = gridBotEdited != null ? gridBotEdited.getBot() : null;
                }
            }
            // The account id comes from the bot's trading account. A bot with no account leaves it
            // null, which ends in the empty stream below.
            Integer botId = gridBot != null ? gridBot.getId() : null;
            if (gridBot != null) {
                TradingAccount account = gridBot.getAccount();
                if (account != null) {
                    accountId = account.getId();
                }
            }
            // The start needs both ids; missing either one returns an empty stream with no
            // RequestInProgress.
            if (botId == null || accountId == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Observable.empty()\n            }");
                return empty;
            }
            // startGridBotIfAllowed is a Maybe, so wrapMaybeWish reports Completed whether it
            // emits a bot or nothing. Only an error becomes ActionFailed(EnableGridBot).
            return wrapMaybeWish$default(this, this.botsRepo.startGridBotIfAllowed(botId, accountId), Wish.EnableGridBot.INSTANCE, null, 2, null);
        }

        /**
         * Reads any non-null event as DcaBotDisableClicked and takes its bot. A null event or a
         * null bot returns an empty stream; otherwise the stop request is wrapped, and failures
         * are tagged StopDcaBot.
         */
        public final Observable<Effect> stopDcaBot(State state) {
            AppEvent event = state.getEvent();
            DcaBot bot;
            Number num;
            if (event != null && (bot = ((AppEvent.DcaBotDisableClicked) event).getBot()) != null) {
                num = bot.getId();
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                Observable<DcaBot> stopped = this.botsRepo.stopDcaBot(intValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(stopped, "botsRepo.stopDcaBot(it).toObservable()");
                return wrapSingleWish$default(this, stopped, Wish.StopDcaBot.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Mirror of stopDcaBot for grid bots: reads the bot from GridBotDisableClicked, calls
         * stopGridBot with its id and tags failures StopGridBot.
         */
        public final Observable<Effect> stopGridBot(State state) {
            AppEvent event = state.getEvent();
            GridBot bot;
            Number num;
            if (event != null && (bot = ((AppEvent.GridBotDisableClicked) event).getBot()) != null) {
                num = bot.getId();
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                Observable<GridBot> stopped = this.botsRepo.stopGridBot(intValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(stopped, "botsRepo.stopGridBot(it).toObservable()");
                return wrapSingleWish$default(this, stopped, Wish.StopGridBot.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Serves the balances-required prompt. A non-null event is read as
         * BalancesRequiredToEnableGridBot, and its botId is started. With no event the stream is
         * empty.
         */
        public final Observable<Effect> startGridBot(State state) {
            AppEvent event = state.getEvent();
            AppEvent.BalancesRequiredToEnableGridBot balancesRequiredToEnableGridBot = event != null ? (AppEvent.BalancesRequiredToEnableGridBot) event : null;
            if (balancesRequiredToEnableGridBot == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Observable.empty()\n            }");
                return empty;
            }
            Observable started = this.botsRepo.startGridBot(balancesRequiredToEnableGridBot.getBotId()).toObservable();
            Intrinsics.checkNotNullExpressionValue(started, "botsRepo.startGridBot(ca…ent.botId).toObservable()");
            // Success callback for this start. Through the enclosing handler it publishes each
            // returned bot with publishGridBotEnabled, before wrapSingleWish emits Completed for
            // that bot.
            final class StartGridBotSuccess extends Lambda implements Function1 {
                public StartGridBotSuccess() {
                    super(1);
                }

                public final void onSuccess(GridBot gridBot) {
                    BotsRepo botsRepo2 = ActionHandler.this.botsRepo;
                    Intrinsics.checkNotNullExpressionValue(gridBot, "it");
                    botsRepo2.publishGridBotEnabled(gridBot);
                }

                @Override
                public Object invoke(Object o1) {
                    onSuccess((GridBot) o1);
                    return Unit.INSTANCE;
                }
            }
            return wrapSingleWish(started, Wish.StartGridBot.INSTANCE, new StartGridBotSuccess());
        }

        /**
         * Reads the same balances-required event as startGridBot but, instead of starting the bot,
         * opens the terminal to create a smart trade on the event's account, with the event's
         * currency as the pair. No request is made, so there is no RequestInProgress: navigation,
         * the dispatch and then a single Completed happen in that order.
         */
        public final Observable<Effect> openSmartTrade(State state) {
            AppEvent event = state.getEvent();
            AppEvent.BalancesRequiredToEnableGridBot balancesRequiredToEnableGridBot = event != null ? (AppEvent.BalancesRequiredToEnableGridBot) event : null;
            if (balancesRequiredToEnableGridBot == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Observable.empty()\n            }");
                return empty;
            }
            TradeStrategy tradeStrategy = TradeStrategy.SMART_TRADE;
            // Mask 48 (16 + 32) defaults SmartTradeNavData's fifth and sixth arguments, the two
            // nulls. Mask 65532 (0xFFFC) keeps only TradingPair's first two arguments, the
            // currency and an empty string; the other fourteen take defaults. Mask 1 defaults
            // displayNameDefault's flag.
            this.router.navigateTo(new Screens.SmartTradeScreen(new SmartTradeNavData(EditAction.CREATE, tradeStrategy, ItemType.TRADE, Integer.valueOf(balancesRequiredToEnableGridBot.getAccountId()), null, null, TradingPair.displayName$default(new TradingPair(balancesRequiredToEnableGridBot.getCurrency(), "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null), false, 1, null), 48, null)));
            // The dispatched event carries the same SMART_TRADE strategy used for the screen; its
            // second argument is left null.
            this.eventsInteractor.dispatchEvent(new AppEvent.TerminalForTradeCreatingOpened(tradeStrategy, null));
            return Effect.Completed.INSTANCE.toObservable();
        }

        /**
         * Cancels every deal of the bot named in a BotDealsCancelClicked event. The completable
         * returns nothing, so success gives RequestInProgress then Completed, with the no-op
         * callback. A missing bot id gives an empty stream.
         */
        public final Observable<Effect> cancelDealBots(State state) {
            AppEvent event = state.getEvent();
            Number num;
            if (event != null) {
                num = ((AppEvent.BotDealsCancelClicked) event).getBotId();
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                return wrapWish$default(this, this.botsRepo.cancelAllDeals(intValue), Wish.CancelBotDeals.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Reads the deal from DealCancelClicked and cancels it, using its id as a long. Each deal
         * returned by the cancel call is republished through publishDeal before its Completed is
         * emitted, and failures are tagged CancelDeal.
         */
        public final Observable<Effect> cancelDeal(State state) {
            AppEvent event = state.getEvent();
            Deal deal;
            Number num;
            if (event != null && (deal = ((AppEvent.DealCancelClicked) event).getDeal()) != null) {
                num = deal.getId();
            } else {
                num = null;
            }
            if (num != null) {
                long longValue = num.longValue();
                Observable cancelled = this.dealsRepo.cancel(longValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(cancelled, "dealsRepo.cancel(it)\n   …          .toObservable()");
                final class CancelDealSuccess extends Lambda implements Function1 {
                    public CancelDealSuccess() {
                        super(1);
                    }

                    public final void onSuccess(Deal deal) {
                        DealsRepo dealsRepo2 = ActionHandler.this.dealsRepo;
                        Intrinsics.checkNotNullExpressionValue(deal, "deal");
                        dealsRepo2.publishDeal(deal);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onSuccess((Deal) o1);
                        return Unit.INSTANCE;
                    }
                }
                return wrapSingleWish(cancelled, Wish.CancelDeal.INSTANCE, new CancelDealSuccess());
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Needs both the trade id and the order id from OrderCancelClicked; if either is missing
         * the stream is empty. Any non-null event is read as OrderCancelClicked.
         */
        public final Observable<Effect> cancelOrder(State state) {
            AppEvent event = state.getEvent();
            Integer num = null;
            Integer tradeId;
            if (event != null) {
                tradeId = ((AppEvent.OrderCancelClicked) event).getTradeId();
            } else {
                tradeId = null;
            }
            AppEvent event2 = state.getEvent();
            if (event2 != null) {
                num = ((AppEvent.OrderCancelClicked) event2).getOrderId();
            }
            if (tradeId == null || num == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Observable.empty()\n            }");
                return empty;
            }
            // andThen subscribes getTrade only after cancelOrder completes, so the trade is
            // fetched again with DataSource.NET after the cancel. If the cancel errors the fetch
            // never runs, and ActionFailed(CancelOrder) follows.
            Observable cancelled = this.tradesRepo.cancelOrder(tradeId, num).andThen(this.tradesRepo.getTrade(tradeId, DataSource.NET)).toObservable();
            Intrinsics.checkNotNullExpressionValue(cancelled, "tradesRepo.cancelOrder(t…          .toObservable()");
            final class CancelOrderSuccess extends Lambda implements Function1 {
                public CancelOrderSuccess() {
                    super(1);
                }

                public final void onSuccess(Trade trade) {
                    TradesRepo tradesRepo2 = ActionHandler.this.tradesRepo;
                    Intrinsics.checkNotNullExpressionValue(trade, "it");
                    tradesRepo2.publishTrade(trade);
                }

                @Override
                public Object invoke(Object o1) {
                    onSuccess((Trade) o1);
                    return Unit.INSTANCE;
                }
            }
            return wrapSingleWish(cancelled, Wish.CancelOrder.INSTANCE, new CancelOrderSuccess());
        }

        /**
         * Unlike the other handlers, this one never returns an empty stream. A
         * SubscriptionCancelClicked event with a profile id cancels that profile; every other
         * case, including no event, cancels the current subscription.
         */
        public final Observable<Effect> cancelSubscription(State state) {
            AppEvent event = state.getEvent();
            Integer profileId = null;
            AppEvent.SubscriptionCancelClicked subscriptionCancelClicked = event instanceof AppEvent.SubscriptionCancelClicked ? (AppEvent.SubscriptionCancelClicked) event : null;
            if (subscriptionCancelClicked != null) {
                profileId = subscriptionCancelClicked.getRecurringPaymentProfileId();
            }
            // Both calls are completables wrapped the same way, so either path emits
            // RequestInProgress, then Completed or ActionFailed(CancelSubscription).
            return wrapWish$default(this, profileId == null ? this.userRepo.cancelCurrentSubscription() : this.userRepo.cancelSubscription(profileId), Wish.CancelSubscription.INSTANCE, null, 2, null);
        }

        /**
         * Cancels the trade from TradeCancelClicked by its id; a missing trade gives an empty
         * stream. Each successful result lowers the stored active-trades count by one and then
         * republishes the trade.
         */
        public final Observable<Effect> cancelTrade(State state) {
            AppEvent event = state.getEvent();
            Trade trade;
            if (event != null) {
                trade = ((AppEvent.TradeCancelClicked) event).getTrade();
            } else {
                trade = null;
            }
            if (trade != null) {
                Observable cancelled = this.tradesRepo.cancel(trade.getId()).toObservable();
                Intrinsics.checkNotNullExpressionValue(cancelled, "tradesRepo.cancel(it.id)…          .toObservable()");
                final class CancelTradeSuccess extends Lambda implements Function1 {
                    public final void onSuccess(Trade trade) {
                        // Read-then-write on prefsRepo: a count of 3 becomes 2, and a count of 0
                        // becomes -1. On failure the callback never runs, so the count is
                        // unchanged.
                        ActionHandler.this.prefsRepo.setActiveTradesCount(ActionHandler.this.prefsRepo.getActiveTradesCount() - 1);
                        TradesRepo tradesRepo2 = ActionHandler.this.tradesRepo;
                        Intrinsics.checkNotNullExpressionValue(trade, "trade");
                        tradesRepo2.publishTrade(trade);
                    }

                    public CancelTradeSuccess() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onSuccess((Trade) o1);
                        return Unit.INSTANCE;
                    }
                }
                return wrapSingleWish(cancelled, Wish.CancelTrade.INSTANCE, new CancelTradeSuccess());
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Calls panicSellAllDeals for the bot named in BotDealsCloseClicked. It is a completable
         * with the no-op callback, failures are tagged CloseBotDeals, and there is an empty stream
         * without a bot id.
         */
        public final Observable<Effect> closeBotDeals(State state) {
            AppEvent event = state.getEvent();
            Number num;
            if (event != null) {
                num = ((AppEvent.BotDealsCloseClicked) event).getBotId();
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                return wrapWish$default(this, this.botsRepo.panicSellAllDeals(intValue), Wish.CloseBotDeals.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Serves ForceCloseDeal. It reads the deal from DealForceCloseClicked, calls panicSell
         * with its id as a long, and republishes each returned deal before Completed.
         */
        public final Observable<Effect> panicSellDeal(State state) {
            AppEvent event = state.getEvent();
            Deal deal;
            Number num;
            if (event != null && (deal = ((AppEvent.DealForceCloseClicked) event).getDeal()) != null) {
                num = deal.getId();
            } else {
                num = null;
            }
            if (num != null) {
                long longValue = num.longValue();
                Observable sold = this.dealsRepo.panicSell(longValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(sold, "dealsRepo.panicSell(it)\n…          .toObservable()");
                final class PanicSellDealSuccess extends Lambda implements Function1 {
                    public PanicSellDealSuccess() {
                        super(1);
                    }

                    public final void onSuccess(Deal deal) {
                        DealsRepo dealsRepo2 = ActionHandler.this.dealsRepo;
                        Intrinsics.checkNotNullExpressionValue(deal, "deal");
                        dealsRepo2.publishDeal(deal);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onSuccess((Deal) o1);
                        return Unit.INSTANCE;
                    }
                }
                return wrapSingleWish(sold, Wish.ForceCloseDeal.INSTANCE, new PanicSellDealSuccess());
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Serves StartDeal: calls startNewDeal for the bot id in DealNewStartClicked. It is a
         * completable with no per-item work, so success gives only RequestInProgress then
         * Completed.
         */
        public final Observable<Effect> startDealNew(State state) {
            AppEvent event = state.getEvent();
            Number num;
            if (event != null) {
                num = ((AppEvent.DealNewStartClicked) event).getBotId();
            } else {
                num = null;
            }
            if (num != null) {
                int intValue = num.intValue();
                return wrapWish$default(this, this.botsRepo.startNewDeal(intValue), Wish.StartDeal.INSTANCE, null, 2, null);
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Mirror of cancelOrder for OrderForceCloseClicked. Both ids are required, and the force
         * close must complete before the trade is fetched again and published.
         */
        public final Observable<Effect> forceCloseOrder(State state) {
            AppEvent event = state.getEvent();
            Integer num = null;
            Integer tradeId;
            if (event != null) {
                tradeId = ((AppEvent.OrderForceCloseClicked) event).getTradeId();
            } else {
                tradeId = null;
            }
            AppEvent event2 = state.getEvent();
            if (event2 != null) {
                num = ((AppEvent.OrderForceCloseClicked) event2).getOrderId();
            }
            if (tradeId == null || num == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                Observable.empty()\n            }");
                return empty;
            }
            // As in cancelOrder, an error in forceCloseOrder skips the refetch and becomes
            // ActionFailed(ForceCloseOrder).
            Observable closed = this.tradesRepo.forceCloseOrder(tradeId, num).andThen(this.tradesRepo.getTrade(tradeId, DataSource.NET)).toObservable();
            Intrinsics.checkNotNullExpressionValue(closed, "tradesRepo.forceCloseOrd…          .toObservable()");
            final class ForceCloseOrderSuccess extends Lambda implements Function1 {
                public ForceCloseOrderSuccess() {
                    super(1);
                }

                public final void onSuccess(Trade trade) {
                    TradesRepo tradesRepo2 = ActionHandler.this.tradesRepo;
                    Intrinsics.checkNotNullExpressionValue(trade, "it");
                    tradesRepo2.publishTrade(trade);
                }

                @Override
                public Object invoke(Object o1) {
                    onSuccess((Trade) o1);
                    return Unit.INSTANCE;
                }
            }
            return wrapSingleWish(closed, Wish.ForceCloseOrder.INSTANCE, new ForceCloseOrderSuccess());
        }

        /**
         * Serves PanicSellTrade. It sells the trade from TradeForceCloseClicked and, like
         * cancelTrade, lowers the active-trades count by one per successful result before
         * republishing the trade.
         */
        public final Observable<Effect> panicSellTrade(State state) {
            AppEvent event = state.getEvent();
            Trade trade;
            if (event != null) {
                trade = ((AppEvent.TradeForceCloseClicked) event).getTrade();
            } else {
                trade = null;
            }
            if (trade != null) {
                Observable sold = this.tradesRepo.panicSell(trade.getId()).toObservable();
                Intrinsics.checkNotNullExpressionValue(sold, "tradesRepo.panicSell(it.…          .toObservable()");
                final class PanicSellTradeSuccess extends Lambda implements Function1 {
                    public final void onSuccess(Trade trade) {
                        ActionHandler.this.prefsRepo.setActiveTradesCount(ActionHandler.this.prefsRepo.getActiveTradesCount() - 1);
                        TradesRepo tradesRepo2 = ActionHandler.this.tradesRepo;
                        Intrinsics.checkNotNullExpressionValue(trade, "trade");
                        tradesRepo2.publishTrade(trade);
                    }

                    public PanicSellTradeSuccess() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onSuccess((Trade) o1);
                        return Unit.INSTANCE;
                    }
                }
                return wrapSingleWish(sold, Wish.PanicSellTrade.INSTANCE, new PanicSellTradeSuccess());
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Serves ForceEnterTrade. It calls forceEnter for the trade in TradeForceEnterClicked and
         * republishes each returned trade, leaving the active-trades count untouched.
         */
        public final Observable<Effect> forceEnterTrade(State state) {
            AppEvent event = state.getEvent();
            Trade trade;
            if (event != null) {
                trade = ((AppEvent.TradeForceEnterClicked) event).getTrade();
            } else {
                trade = null;
            }
            if (trade != null) {
                Observable entered = this.tradesRepo.forceEnter(trade.getId()).toObservable();
                Intrinsics.checkNotNullExpressionValue(entered, "tradesRepo.forceEnter(it…          .toObservable()");
                final class ForceEnterTradeSuccess extends Lambda implements Function1 {
                    public ForceEnterTradeSuccess() {
                        super(1);
                    }

                    public final void onSuccess(Trade trade) {
                        TradesRepo tradesRepo2 = ActionHandler.this.tradesRepo;
                        Intrinsics.checkNotNullExpressionValue(trade, "trade");
                        tradesRepo2.publishTrade(trade);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onSuccess((Trade) o1);
                        return Unit.INSTANCE;
                    }
                }
                return wrapSingleWish(entered, Wish.ForceEnterTrade.INSTANCE, new ForceEnterTradeSuccess());
            }
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Deletes the bot from DcaBotDeleteClicked. The bot object taken from the event is
         * captured, so once deleteBot completes, publishDcaBotUpdate receives that same instance.
         * The callback runs before Completed; on failure it is skipped and
         * ActionFailed(DeleteDcaBot) follows.
         */
        public final Observable<Effect> deleteDcaBot(State state) {
            AppEvent event = state.getEvent();
            Observable<Effect> e = null;
            DcaBot bot = event != null ? ((AppEvent.DcaBotDeleteClicked) event).getBot() : null;
            if (bot != null) {
                DcaBot dcaBot = bot;
                final class DeleteDcaBotSuccess extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        ActionHandler.this.botsRepo.publishDcaBotUpdate(dcaBot);
                    }

                    public DeleteDcaBotSuccess() {
                        super(0);
                    }
                }
                // wrapWish is called directly here rather than through the default bridge, because
                // this delete needs a real completion callback.
                e = wrapWish(this.botsRepo.deleteBot(bot.getId()), Wish.DeleteDcaBot.INSTANCE, new DeleteDcaBotSuccess());
            }
            if (e == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                e = empty;
            }
            return e;
        }

        /**
         * Grid-bot counterpart of deleteDcaBot: calls deleteGridBot with the event bot's id, then
         * passes the captured bot to publishGridBotUpdate after success.
         */
        public final Observable<Effect> deleteGridBot(State state) {
            AppEvent event = state.getEvent();
            Observable<Effect> e = null;
            GridBot bot = event != null ? ((AppEvent.GridBotDeleteClicked) event).getBot() : null;
            if (bot != null) {
                GridBot gridBot = bot;
                final class DeleteGridBotSuccess extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        ActionHandler.this.botsRepo.publishGridBotUpdate(gridBot);
                    }

                    public DeleteGridBotSuccess() {
                        super(0);
                    }
                }
                e = wrapWish(this.botsRepo.deleteGridBot(bot.getId()), Wish.DeleteGridBot.INSTANCE, new DeleteGridBotSuccess());
            }
            if (e == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                e = empty;
            }
            return e;
        }

        /**
         * Second half of chainMaybe. It takes isEmpty's Boolean and returns onEmpty's observable
         * when true, or onValue applied to the captured item when false.
         */
        public static final class ChainMaybeSwitch extends Lambda implements Function1 {
            public final Function0 onEmpty;
            public final Function1 onValue;
            public final ObjectRef valueRef;

            public ChainMaybeSwitch(Function0 onEmpty, Function1 onValue, ObjectRef valueRef) {
                super(1);
                this.onEmpty = onEmpty;
                this.onValue = onValue;
                this.valueRef = valueRef;
            }

            public final ObservableSource invoke(Boolean isEmpty) {
                Intrinsics.checkNotNullParameter(isEmpty, "isEmpty");
                Object o;
                if (isEmpty) {
                    o = onEmpty.invoke();
                } else {
                    Function1 function1 = onValue;
                    Object value = valueRef.element;
                    // The check can only fail if false arrives without a captured item; the map
                    // step in chainMaybe always stores the item before isEmpty reports false.
                    Intrinsics.checkNotNull(value);
                    o = function1.invoke(value);
                }
                return (Observable) o;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Boolean) o);
            }
        }

        /**
         * First half of chainMaybe. It shares valueRef with ChainMaybeSwitch and writes the item
         * into it as the item passes through map.
         */
        public static final class ChainMaybeValueCapture extends Lambda implements Function1 {
            public final ObjectRef valueRef;

            public ChainMaybeValueCapture(ObjectRef valueRef) {
                super(1);
                this.valueRef = valueRef;
            }

            // Remembers the emitted value so it can be handed on once the emptiness check completes.
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                valueRef.element = it;
                return it;
            }
        }

        /**
         * Empty-branch supplier used by wrapMaybeWish. Each call builds a new just(Completed), so
         * an empty maybe still ends in a label.
         */
        public static final class CompletedSupplier extends Lambda<Observable<EventsFeature.Effect>> implements Function0<Observable<EventsFeature.Effect>> {
            public static final CompletedSupplier INSTANCE = new CompletedSupplier();

            public CompletedSupplier() {
                super(0);
            }

            @Override
            public final Observable<EventsFeature.Effect> invoke() {
                return EventsFeature.Effect.Completed.INSTANCE.toObservable();
            }
        }

        /**
         * Built per initData call with that call's navigation data; it pairs the non-null user
         * with that data in InitDataLoaded.
         */
        public static final class InitDataLoadedMapper extends Lambda<EventsFeature.Effect> implements Function1<User, EventsFeature.Effect> {
            public final NavigationData nData;

            public InitDataLoadedMapper(NavigationData data) {
                super(1);
                this.nData = data;
            }

            @Override
            public final EventsFeature.Effect invoke(User it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new EventsFeature.Effect.InitDataLoaded(nData, it);
            }
        }

        /**
         * Shared callback behind wrapWish$default; running it changes nothing.
         */
        public static final class NoOpAction extends Lambda implements Function0 {
            public static final NoOpAction INSTANCE = new NoOpAction();

            public NoOpAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
            }
        }

        /**
         * Shared callback behind wrapSingleWish$default; it only rejects a null item.
         */
        public static final class NoOpConsumer extends Lambda implements Function1 {
            public static final NoOpConsumer INSTANCE = new NoOpConsumer();

            public NoOpConsumer() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                accept(obj);
                return Unit.INSTANCE;
            }

            public final void accept(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
            }
        }

        /**
         * Shared error mapper for initData. Its InitDataFailed leaves the state as it was in the
         * reducer.
         */
        public static final class ThrowableToInitFailed extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
            public static final ThrowableToInitFailed INSTANCE = new ThrowableToInitFailed();

            public ThrowableToInitFailed() {
                super(1);
            }

            @Override
            public final EventsFeature.Effect invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                return new EventsFeature.Effect.InitDataFailed(error);
            }
        }

        /**
         * Value branch used by wrapMaybeWish. It discards the item and returns just(Completed).
         */
        public static final class ToCompleted extends Lambda implements Function1 {
            public static final ToCompleted INSTANCE = new ToCompleted();

            public ToCompleted() {
                super(1);
            }

            @Override
            public final Observable invoke(Object obj) {
                return EventsFeature.Effect.Completed.INSTANCE.toObservable();
            }
        }

        /**
         * Shared callback behind wrapMaybeWish$default; it only rejects a null item.
         */
        public static final class VoidNoOp extends Lambda implements Function1 {
            public static final VoidNoOp INSTANCE = new VoidNoOp();

            public VoidNoOp() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                accept(obj);
                return Unit.INSTANCE;
            }

            public final void accept(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
            }
        }

        /**
         * Per-call failure mapper for wrapMaybeWish, holding the wish that the resulting
         * ActionFailed will name.
         */
        public static final class WrapMaybeWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
            public final EventsFeature.Wish wish;

            public WrapMaybeWishFailureMapper(EventsFeature.Wish wish) {
                super(1);
                this.wish = wish;
            }

            @Override
            public final EventsFeature.Effect invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new EventsFeature.Effect.ActionFailed(wish, it);
            }
        }

        /**
         * Holds the caller's maybe callback and forwards each non-null item to it; it is used only
         * inside doOnSuccess.
         */
        public static final class WrapMaybeWishSuccessConsumer extends Lambda implements Function1 {
            public final Function1 onSuccess;

            @Override
            public Object invoke(Object o) {
                accept(o);
                return Unit.INSTANCE;
            }

            public final void accept(Object o) {
                Function1 function1 = onSuccess;
                Intrinsics.checkNotNullExpressionValue(o, "it");
                function1.invoke(o);
            }

            public WrapMaybeWishSuccessConsumer(Function1 onSuccess) {
                super(1);
                this.onSuccess = onSuccess;
            }
        }

        /**
         * Per-call failure mapper for wrapSingleWish; it names the given wish in ActionFailed.
         */
        public static final class WrapSingleWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
            public final EventsFeature.Wish wish;

            public WrapSingleWishFailureMapper(EventsFeature.Wish wish) {
                super(1);
                this.wish = wish;
            }

            @Override
            public final EventsFeature.Effect invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new EventsFeature.Effect.ActionFailed(wish, it);
            }
        }

        /**
         * Runs the caller's callback for each item and returns Completed in its place, so one item
         * gives exactly one Completed.
         */
        public static final class WrapSingleWishSuccessMapper extends Lambda implements Function1 {
            public final Function1 onSuccess;

            @Override
            public final EventsFeature.Effect invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onSuccess.invoke(it);
                return EventsFeature.Effect.Completed.INSTANCE;
            }

            public WrapSingleWishSuccessMapper(Function1 onSuccess) {
                super(1);
                this.onSuccess = onSuccess;
            }
        }

        /**
         * Per-call failure mapper for wrapWish; it names the given wish in ActionFailed.
         */
        public static final class WrapWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
            public final EventsFeature.Wish wish;

            public WrapWishFailureMapper(EventsFeature.Wish wish) {
                super(1);
                this.wish = wish;
            }

            @Override
            public final EventsFeature.Effect invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new EventsFeature.Effect.ActionFailed(wish, it);
            }
        }
    }

    /**
     * Publishes news only for Completed. Every Completed effect, from any handler, yields the
     * shared CompletedLabel, and every other effect returns null, meaning no label.
     */
    @StabilityInferred(parameters = 0)
    public static final class LabelFactory implements Function3<Action, Effect, State, Label> {
        @Override
        public Label invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return effect instanceof Effect.Completed ? Label.CompletedLabel.INSTANCE : null;
        }
    }

    /**
     * Post-processor that never chains a further action. Because it returns null for every effect,
     * each wish drives exactly one handler run.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }

    /**
     * Folds each effect into a new State without side effects; every branch either returns an
     * existing state or a copy made through copy$default.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.InitDataLoaded) {
                return reduceInitDataLoaded(state, (Effect.InitDataLoaded) effect);
            }
            // StateRestored replaces the whole state with the saved one, discarding whatever the
            // current state held.
            if (effect instanceof Effect.StateRestored) {
                return ((Effect.StateRestored) effect).getState();
            }
            // A failed user load keeps the state as it is; on the first load that is the
            // all-default state.
            if (effect instanceof Effect.InitDataFailed) {
                return state;
            }
            if (effect instanceof Effect.ActionFailed) {
                Effect.ActionFailed actionFailed = (Effect.ActionFailed) effect;
                // Mask 99 (1+2+32+64) keeps user, event, titleFormatArguments and consented. The
                // three passed values set isLoading to false, failedAction to the wish and error
                // to the throwable.
                return State.copy$default(state, null, null, false, actionFailed.getWish(), actionFailed.getEx(), null, false, 99, null);
            } else if (effect instanceof Effect.RequestInProgress) {
                // Same mask 99, but isLoading becomes true and failedAction and error are cleared,
                // so starting a new request wipes the previous failure.
                return State.copy$default(state, null, null, true, null, null, null, false, 99, null);
            } else {
                // Completed leaves the state as it is; its visible result is the label from
                // LabelFactory.
                if (effect instanceof Effect.Completed) {
                    return state;
                }
                if (effect instanceof Effect.Noop) {
                    // Noop flips the consent flag.
                    return State.copy$default(state, null, null, false, null, null, null, !state.getConsented(), 63, null);
                }
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Mask 124 (4+8+16+32+64) keeps the last five fields, so only user and event are set. The
         * event comes from the navigation data only when that data is an EventsNavData; otherwise
         * it becomes null.
         */
        public final State reduceInitDataLoaded(State state, Effect.InitDataLoaded initDataLoaded) {
            NavigationData nData = initDataLoaded.getNData();
            EventsNavData eventsNavData = null;
            if (nData instanceof EventsNavData) {
                eventsNavData = (EventsNavData) nData;
            }
            State loaded = State.copy$default(state, initDataLoaded.getUser(), eventsNavData != null ? eventsNavData.getEvent() : null, false, null, null, null, false, 124, null);
            AppEvent event = loaded.getEvent();
            // A balances-required event also gets title arguments. A second copy with mask 95
            // (every bit but 32) replaces only titleFormatArguments, with [volume, currency].
            // Example: volume 0.25 and currency "BTC" give ["0.25", "BTC"], with toPlainString
            // writing the volume without an exponent.
            if (event instanceof AppEvent.BalancesRequiredToEnableGridBot) {
                String[] titleArguments = new String[2];
                AppEvent.BalancesRequiredToEnableGridBot balancesRequiredToEnableGridBot = (AppEvent.BalancesRequiredToEnableGridBot) event;
                titleArguments[0] = balancesRequiredToEnableGridBot.getVolume().toPlainString();
                titleArguments[1] = balancesRequiredToEnableGridBot.getCurrency();
                loaded = State.copy$default(loaded, null, null, false, null, null, kotlin.collections.CollectionsKt.listOf(titleArguments), false, 95, null);
            }
            return loaded;
        }
    }

    /**
     * Immutable screen state: every change goes through copy. The seven fields keep one order in
     * the constructor, in copy$default's mask bits (1 user, 2 event, 4 isLoading, 8 failedAction,
     * 16 error, 32 titleFormatArguments, 64 consented) and in the parcel.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Parcelable factory used by the framework to rebuild State, including the instance
         * restoreState reads from a Bundle.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final boolean consented;
        public final Throwable error;
        public final AppEvent event;
        public final Wish failedAction;
        public final boolean isLoading;
        public final List<String> titleFormatArguments;
        public final User user;

        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering either side
         * misaligns every field that follows. Booleans travel as ints, with any non-zero value
         * meaning true.
         */
        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string list from the parcel would fail the constructor's
                // titleFormatArguments check, so writing the list and reading it back must stay
                // paired.
                return new State((User) parcel.readParcelable(State.class.getClassLoader()), (AppEvent) parcel.readParcelable(State.class.getClassLoader()), parcel.readInt() != 0, (Wish) parcel.readValue(State.class.getClassLoader()), (Throwable) parcel.readSerializable(), parcel.createStringArrayList(), parcel.readInt() != 0);
            }

            @Override
            public final State[] newArray(int i) {
                return new State[i];
            }
        }

        /**
         * Builds the all-default state: no user, no event, not loading, no failure, an empty title
         * list and consented false.
         */
        public State() {
            this(null, null, false, null, null, null, false, 127, null);
        }

        /**
         * titleFormatArguments is the only field checked for null; the others may be null, or
         * false for the booleans.
         */
        public State(User user2, AppEvent appEvent, boolean z, Wish wish, Throwable th, List<String> list, boolean z2) {
            Intrinsics.checkNotNullParameter(list, "titleFormatArguments");
            this.user = user2;
            this.event = appEvent;
            this.isLoading = z;
            this.failedAction = wish;
            this.error = th;
            this.titleFormatArguments = list;
            this.consented = z2;
        }

        /**
         * Kotlin default-argument constructor: each set mask bit swaps its argument for the
         * default (null, false or an empty list). Example: mask 127 defaults all seven fields.
         */
        public State(User user2, AppEvent appEvent, boolean z, Wish wish, Throwable th, List list, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : user2, (i & 2) != 0 ? null : appEvent, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : wish, (i & 16) != 0 ? null : th, (i & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i & 64) != 0 ? false : z2);
        }

        /**
         * Unlike the constructor mask, a set bit here keeps that field from the existing state,
         * and a clear bit takes the passed value. Example: mask 63 keeps the first six fields and
         * takes only consented from the arguments.
         */
        public static State copy$default(State state, User user2, AppEvent appEvent, boolean z, Wish wish, Throwable th, List list, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                user2 = state.user;
            }
            if ((i & 2) != 0) {
                appEvent = state.event;
            }
            AppEvent appEvent2 = appEvent;
            if ((i & 4) != 0) {
                z = state.isLoading;
            }
            boolean z3 = z;
            if ((i & 8) != 0) {
                wish = state.failedAction;
            }
            Wish wish2 = wish;
            if ((i & 16) != 0) {
                th = state.error;
            }
            Throwable th2 = th;
            if ((i & 32) != 0) {
                list = state.titleFormatArguments;
            }
            List list2 = list;
            if ((i & 64) != 0) {
                z2 = state.consented;
            }
            return state.copy(user2, appEvent2, z3, wish2, th2, list2, z2);
        }

        /**
         * Always builds a new State; the receiver is never changed.
         */
        public final State copy(User user2, AppEvent appEvent, boolean z, Wish wish, Throwable th, List<String> list, boolean z2) {
            Intrinsics.checkNotNullParameter(list, "titleFormatArguments");
            return new State(user2, appEvent, z, wish, th, list, z2);
        }

        /**
         * Compares all seven fields with null-safe equality. error is compared with the
         * throwable's own equals.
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
            if (!Intrinsics.areEqual(this.user, state.user) || !Intrinsics.areEqual(this.event, state.event) || this.isLoading != state.isLoading || !Intrinsics.areEqual(this.failedAction, state.failedAction) || !Intrinsics.areEqual(this.error, state.error) || !Intrinsics.areEqual(this.titleFormatArguments, state.titleFormatArguments) || this.consented != state.consented) {
                return false;
            }
            return true;
        }

        public final boolean getConsented() {
            return this.consented;
        }

        public final Throwable getError() {
            return this.error;
        }

        public final AppEvent getEvent() {
            return this.event;
        }

        public final Wish getFailedAction() {
            return this.failedAction;
        }

        public final List<String> getTitleFormatArguments() {
            return this.titleFormatArguments;
        }

        public final User getUser() {
            return this.user;
        }

        /**
         * Combines the fields in declaration order with the usual multiplier of 31. A null field
         * adds 0 and a boolean adds 1 or 0, which keeps the hash consistent with equals.
         */
        @Override
        public int hashCode() {
            User user2 = this.user;
            int hashCode = (user2 == null ? 0 : user2.hashCode()) * 31;
            AppEvent appEvent = this.event;
            int hashCode2 = (hashCode + (appEvent == null ? 0 : appEvent.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (this.isLoading ? 1 : 0)) * 31;
            Wish wish = this.failedAction;
            int hashCode4 = (hashCode3 + (wish == null ? 0 : wish.hashCode())) * 31;
            Throwable th = this.error;
            int hashCode5 = (((hashCode4 + (th != null ? th.hashCode() : 0)) * 31) + this.titleFormatArguments.hashCode()) * 31;
            return hashCode5 + (this.consented ? 1 : 0);
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public String toString() {
            return "State(user=" + this.user + ", event=" + this.event + ", isLoading=" + this.isLoading + ", failedAction=" + this.failedAction + ", error=" + this.error + ", titleFormatArguments=" + this.titleFormatArguments + ", consented=" + this.consented + ')';
        }

        /**
         * Returns 0 because the state carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the read order in StateCreator. failedAction goes through
         * writeValue and error as a Serializable, so both must stay in types those calls accept.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeParcelable(this.user, i);
            parcel.writeParcelable(this.event, i);
            parcel.writeInt(this.isLoading ? 1 : 0);
            parcel.writeValue(this.failedAction);
            parcel.writeSerializable(this.error);
            parcel.writeStringList(this.titleFormatArguments);
            parcel.writeInt(this.consented ? 1 : 0);
        }
    }

    /**
     * Base of the one-off news the feature publishes. The marker constructor lets subclasses call
     * super(null).
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Label {
        @StabilityInferred(parameters = 0)
        public static final class CompletedLabel extends Label {
            public static final CompletedLabel INSTANCE = new CompletedLabel();

            public CompletedLabel() {
                super(null);
            }
        }

        public Label() {
        }

        public Label(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Results of handler work that the Reducer turns into State and LabelFactory may turn into a
     * label.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        /**
         * A failed request, holding the wish that started it and the error; both must be non-null.
         * The reducer copies them into failedAction and error.
         */
        @StabilityInferred(parameters = 0)
        public static final class ActionFailed extends Effect {
            public final Wish wish;
            public final Throwable ex;

            public ActionFailed(Wish wish2, Throwable error) {
                super(null);
                Intrinsics.checkNotNullParameter(wish2, "wish");
                Intrinsics.checkNotNullParameter(error, "ex");
                this.wish = wish2;
                this.ex = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ActionFailed)) {
                    return false;
                }
                ActionFailed actionFailed = (ActionFailed) obj;
                return Intrinsics.areEqual(this.wish, actionFailed.wish) && Intrinsics.areEqual(this.ex, actionFailed.ex);
            }

            public final Throwable getEx() {
                return this.ex;
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public int hashCode() {
                return (this.wish.hashCode() * 31) + this.ex.hashCode();
            }

            @Override
            public String toString() {
                return "ErrorPerformingAction(wish=" + this.wish + ", ex=" + this.ex + ')';
            }
        }

        /**
         * Failure of the initial user load; the reducer ignores it and keeps the current state.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitDataFailed extends Effect {
            public final Throwable throwable;

            public InitDataFailed(Throwable th) {
                super(null);
                Intrinsics.checkNotNullParameter(th, "throwable");
                this.throwable = th;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof InitDataFailed) && Intrinsics.areEqual(this.throwable, ((InitDataFailed) obj).throwable);
            }

            @Override
            public int hashCode() {
                return this.throwable.hashCode();
            }

            @Override
            public String toString() {
                return "ErrorLoadingInitData(throwable=" + this.throwable + ')';
            }
        }

        /**
         * Successful initial load: navigation data plus the user, both non-null. The reducer takes
         * the event from this navigation data.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitDataLoaded extends Effect {
            public final NavigationData nData;
            public final User user;

            public InitDataLoaded(NavigationData navigationData, User user2) {
                super(null);
                Intrinsics.checkNotNullParameter(navigationData, "nData");
                Intrinsics.checkNotNullParameter(user2, "user");
                this.nData = navigationData;
                this.user = user2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitDataLoaded)) {
                    return false;
                }
                InitDataLoaded initDataLoaded = (InitDataLoaded) obj;
                return Intrinsics.areEqual(this.nData, initDataLoaded.nData) && Intrinsics.areEqual(this.user, initDataLoaded.user);
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            public final User getUser() {
                return this.user;
            }

            @Override
            public int hashCode() {
                return (this.nData.hashCode() * 31) + this.user.hashCode();
            }

            @Override
            public String toString() {
                return "InitDataLoaded(nData=" + this.nData + ", user=" + this.user + ')';
            }
        }

        /**
         * Carries a State read back from a Bundle, which the reducer installs whole.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state2) {
                super(null);
                Intrinsics.checkNotNullParameter(state2, "state");
                this.state = state2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof StateRestored) && Intrinsics.areEqual(this.state, ((StateRestored) obj).state);
            }

            public final State getState() {
                return this.state;
            }

            @Override
            public int hashCode() {
                return this.state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ')';
            }
        }

        /**
         * Singleton effect whose only use is toggling consented.
         */
        @StabilityInferred(parameters = 0)
        public static final class Noop extends Effect {
            public static final Noop INSTANCE = new Noop();

            public Noop() {
                super(null);
            }
        }

        /**
         * Singleton emitted first by every wrapped request; it sets isLoading and clears any
         * earlier failure.
         */
        @StabilityInferred(parameters = 0)
        public static final class RequestInProgress extends Effect {
            public static final RequestInProgress INSTANCE = new RequestInProgress();

            public RequestInProgress() {
                super(null);
            }
        }

        /**
         * Singleton that ends successful work and is the only effect turned into a label.
         */
        @StabilityInferred(parameters = 0)
        public static final class Completed extends Effect {
            public static final Completed INSTANCE = new Completed();

            public Completed() {
                super(null);
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a new one-item observable of this effect, so handlers can return a
         * single effect synchronously.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> just = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(just, "just(this)");
            return just;
        }
    }

    /**
     * Requests from the view. Most are argument-free singletons because the data they act on is
     * the event already held in State.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class CancelBotDeals extends Wish {
            public static final CancelBotDeals INSTANCE = new CancelBotDeals();

            public CancelBotDeals() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelDeal extends Wish {
            public static final CancelDeal INSTANCE = new CancelDeal();

            public CancelDeal() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelOrder extends Wish {
            public static final CancelOrder INSTANCE = new CancelOrder();

            public CancelOrder() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelSubscription extends Wish {
            public static final CancelSubscription INSTANCE = new CancelSubscription();

            public CancelSubscription() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CancelTrade extends Wish {
            public static final CancelTrade INSTANCE = new CancelTrade();

            public CancelTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CloseBotDeals extends Wish {
            public static final CloseBotDeals INSTANCE = new CloseBotDeals();

            public CloseBotDeals() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CloseScreen extends Wish {
            public static final CloseScreen INSTANCE = new CloseScreen();

            public CloseScreen() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DeleteDcaBot extends Wish {
            public static final DeleteDcaBot INSTANCE = new DeleteDcaBot();

            public DeleteDcaBot() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DeleteGridBot extends Wish {
            public static final DeleteGridBot INSTANCE = new DeleteGridBot();

            public DeleteGridBot() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DismissEvent extends Wish {
            public static final DismissEvent INSTANCE = new DismissEvent();

            public DismissEvent() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceCloseDeal extends Wish {
            public static final ForceCloseDeal INSTANCE = new ForceCloseDeal();

            public ForceCloseDeal() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceCloseOrder extends Wish {
            public static final ForceCloseOrder INSTANCE = new ForceCloseOrder();

            public ForceCloseOrder() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ForceEnterTrade extends Wish {
            public static final ForceEnterTrade INSTANCE = new ForceEnterTrade();

            public ForceEnterTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class IgnoreEvent extends Wish {
            public static final IgnoreEvent INSTANCE = new IgnoreEvent();

            public IgnoreEvent() {
                super(null);
            }
        }

        /**
         * Link request carrying an enum. Equality compares the enum constant directly, and the
         * handler opens a URL only for TERMS_OF_SERVICE.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenLink extends Wish {
            public final TermsOfServiceType link;

            public OpenLink(TermsOfServiceType termsOfServiceType) {
                super(null);
                Intrinsics.checkNotNullParameter(termsOfServiceType, "link");
                this.link = termsOfServiceType;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OpenLink) && this.link == ((OpenLink) obj).link;
            }

            public final TermsOfServiceType getLink() {
                return this.link;
            }

            @Override
            public int hashCode() {
                return this.link.hashCode();
            }

            @Override
            public String toString() {
                return "OpenLink(link=" + this.link + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenSmartTrade extends Wish {
            public static final OpenSmartTrade INSTANCE = new OpenSmartTrade();

            public OpenSmartTrade() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class PanicSellTrade extends Wish {
            public static final PanicSellTrade INSTANCE = new PanicSellTrade();

            public PanicSellTrade() {
                super(null);
            }
        }

        /**
         * Navigation request. screen must be non-null; data is optional, and the handler reads
         * only the screen.
         */
        @StabilityInferred(parameters = 0)
        public static final class NavigateTo extends Wish {
            public final Screens screen;
            public final NavigationData data;

            /**
             * Kotlin default bridge: mask bit 2 leaves data as null.
             */
            public NavigateTo(Screens screens, NavigationData navigationData, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(screens, (i & 2) != 0 ? null : navigationData);
            }

            public NavigateTo(Screens screens, NavigationData navigationData) {
                super(null);
                Intrinsics.checkNotNullParameter(screens, "screen");
                this.screen = screens;
                this.data = navigationData;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateTo)) {
                    return false;
                }
                NavigateTo navigateTo = (NavigateTo) obj;
                return Intrinsics.areEqual(this.screen, navigateTo.screen) && Intrinsics.areEqual(this.data, navigateTo.data);
            }

            public final Screens getScreen() {
                return this.screen;
            }

            @Override
            public int hashCode() {
                int hashCode = this.screen.hashCode() * 31;
                NavigationData navigationData = this.data;
                return hashCode + (navigationData == null ? 0 : navigationData.hashCode());
            }

            @Override
            public String toString() {
                return "NavigateTo(screen=" + this.screen + ", data=" + this.data + ')';
            }
        }

        /**
         * Start-up request. nData is required and bundle may be null. It does not override equals,
         * so two Init wishes are equal only when they are the same object.
         */
        @StabilityInferred(parameters = 0)
        public static final class Init extends Wish {
            public final NavigationData nData;
            public final Bundle bundle;

            public Init(NavigationData navigationData, Bundle bundle2) {
                super(null);
                Intrinsics.checkNotNullParameter(navigationData, "nData");
                this.nData = navigationData;
                this.bundle = bundle2;
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RemoveAccount extends Wish {
            public static final RemoveAccount INSTANCE = new RemoveAccount();

            public RemoveAccount() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SellAllToBtc extends Wish {
            public static final SellAllToBtc INSTANCE = new SellAllToBtc();

            public SellAllToBtc() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SellAllToUsdt extends Wish {
            public static final SellAllToUsdt INSTANCE = new SellAllToUsdt();

            public SellAllToUsdt() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartDcaBot extends Wish {
            public static final StartDcaBot INSTANCE = new StartDcaBot();

            public StartDcaBot() {
                super(null);
            }
        }

        /**
         * Handled by startGridBotFromEvent, which finds the bot in enable, create or edit events.
         */
        @StabilityInferred(parameters = 0)
        public static final class EnableGridBot extends Wish {
            public static final EnableGridBot INSTANCE = new EnableGridBot();

            public EnableGridBot() {
                super(null);
            }
        }

        /**
         * Handled by startGridBot, which reads the bot id from the balances-required event.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartGridBot extends Wish {
            public static final StartGridBot INSTANCE = new StartGridBot();

            public StartGridBot() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartDeal extends Wish {
            public static final StartDeal INSTANCE = new StartDeal();

            public StartDeal() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StopDcaBot extends Wish {
            public static final StopDcaBot INSTANCE = new StopDcaBot();

            public StopDcaBot() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StopGridBot extends Wish {
            public static final StopGridBot INSTANCE = new StopGridBot();

            public StopGridBot() {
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
     * Internal action type that the handler dispatches on; Execute is its only subtype here.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        /**
         * Wraps one wish for the handler. Equality and hash follow the wrapped wish.
         */
        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish2) {
                super(null);
                Intrinsics.checkNotNullParameter(wish2, "wish");
                this.wish = wish2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Execute) && Intrinsics.areEqual(this.wish, ((Execute) obj).wish);
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public int hashCode() {
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ')';
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holds restoreState; it is created once as EventsFeature.Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Looks up the saved State under EventsFeature's canonical class name, so whoever saves
         * the state must use that same key. A null bundle returns null.
         */
        public final State restoreState(Bundle bundle) {
            if (bundle != null) {
                return (State) bundle.getParcelable(EventsFeature.class.getCanonicalName());
            }
            return null;
        }
    }

    /**
     * Hands BaseFeature its parts in order: the all-default initial state, a null bootstrapper,
     * WishToAction, the ActionHandler built from these collaborators, Reducer, ActionMapper and
     * LabelFactory. With no bootstrapper nothing runs until a wish arrives, so the first load
     * needs an Init wish.
     */
    public EventsFeature(UserRepoImpl userRepoImpl, AccountsRepo accountsRepo, UserPrefsRepoImpl userPrefsRepoImpl, TradesRepo tradesRepo, BotsRepo botsRepo, DealsRepo dealsRepo, EventsInteractor eventsInteractor, ScreenRouter screenRouter, AppConfig appConfig) {
        super(new State(null, null, false, null, null, null, false, 127, null), null, WishToAction.INSTANCE, new ActionHandler(userRepoImpl, accountsRepo, userPrefsRepoImpl, tradesRepo, botsRepo, dealsRepo, eventsInteractor, screenRouter, appConfig), new Reducer(), new ActionMapper(), new LabelFactory());
        Intrinsics.checkNotNullParameter(userRepoImpl, "userRepo");
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(userPrefsRepoImpl, "prefsRepo");
        Intrinsics.checkNotNullParameter(tradesRepo, "tradesRepo");
        Intrinsics.checkNotNullParameter(botsRepo, "botsRepo");
        Intrinsics.checkNotNullParameter(dealsRepo, "dealsRepo");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        Intrinsics.checkNotNullParameter(screenRouter, "router");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        // The initial state has every field defaulted (mask 127).
    }

    /**
     * Maps each wish to Action.Execute; the shared instance is the wish-to-action step handed to
     * BaseFeature.
     */
    public static final class WishToAction extends Lambda<EventsFeature.Action> implements Function1<EventsFeature.Wish, EventsFeature.Action> {
        public static final WishToAction INSTANCE = new WishToAction();

        public WishToAction() {
            super(1);
        }

        @Override
        public final EventsFeature.Action invoke(EventsFeature.Wish wish) {
            Intrinsics.checkNotNullParameter(wish, "it");
            return new EventsFeature.Action.Execute(wish);
        }
    }
}
