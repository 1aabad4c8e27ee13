/*
 * Holds the state behind the accounts pager and turns user intents and data-source changes into
 * state updates and one kind of error output. Two bootstrapped streams, account changes from
 * AccountsRepo and sort changes from the prefs, reach the Actor as actions beside the wrapped
 * intents. The Actor answers with effects, possibly after reading repos, writing prefs or
 * navigating, and the Reducer copies what each effect carries into a new immutable State. Only a
 * ConnectionFailed effect is published, as an ErrorOutput. A RestoreState intent starts the cached
 * load, and until its result arrives the initial State has loading set and firstLoadingFinished
 * clear.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import android.os.Bundle;

import app.analytics.AppScreen;
import app.billing.DocumentFormat;
import app.candles.ChartRange;
import app.nav.ScreenRouter;
import app.options.ApiKeyMode;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.AccountsFeatureScope;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import rx.ext.RxExtensionsKt;

/**
 * The accounts pager: the accounts of the current mode (kept up to date from the accounts table through
 * AccountsRepo), the selected account, the quote and chart interval the cards show, the accounts list's saved
 * sort, and the way to connect an exchange. The selected account and the interval are kept in the user's prefs.
 */
@AccountsFeatureScope
public final class AccountsCardsFeature extends BaseFeature<AccountsCardsFeature.Intent, AccountsCardsFeature.Action,
        AccountsCardsFeature.Effect, AccountsCardsFeature.State, AccountsCardsFeature.Output> {

    /**
     * The initial state is read from the prefs when the feature is built: mode, selected account
     * id, primary coin as the quote currency, saved stats interval and saved sort. It starts with
     * an empty account list, loading set and firstLoadingFinished clear.
     */
    public AccountsCardsFeature(AccountsRepo accountsRepo, UserPrefsRepoImpl prefs, ScreenRouter router,
            UserPrefsRepoImpl userPrefs, EventsInteractor eventsInteractor, CountryCodeGetter countryCodeGetter,
            UserRepoImpl userRepo) {
        // The arguments are, in order, the initial state, a bootstrapper, the wish-to-action
        // mapping, the actor, the reducer, no post-processor and a news publisher. The
        // bootstrapper merges the two change streams, so account updates and sort changes arrive
        // as actions without any intent. The news publisher returns null for every effect but
        // ConnectionFailed, so no other effect produces output.
        super(
                new State(prefs.getCurrentMode(), Collections.emptyList(), prefs.getSelectedAccountId(),
                        prefs.getUserPrimaryCoin(), userPrefs.loadStatsInterval(), false, true, prefs.loadAccountsSort()),
                () -> RxExtensionsKt.observeObservableOnMain(Observable.<Action>merge(
                        accountsRepo.accountsChanges2().toObservable().map(Action.AccountsChanged::new),
                        prefs.getAccountsSortChanges().map(Action.SortChanged::new))),
                Action.WishAction::new,
                new Actor(accountsRepo, prefs, userPrefs, router, eventsInteractor),
                new Reducer(),
                null,
                (action, effect, state) -> effect instanceof Effect.ConnectionFailed
                        ? new Output.ErrorOutput(((Effect.ConnectionFailed) effect).error, ((Effect.ConnectionFailed) effect).exchangeCode)
                        : null
        );
    }

    /**
     * Intents the screen sends; each is wrapped in Action.WishAction before it reaches the Actor.
     */
    public abstract static class Intent {
        /**
         * The private constructor means only the classes nested here can extend Intent, which is
         * what lets Actor.invoke handle each of them in one if-chain.
         */
        private Intent() {
        }

        /** The fragment keeps nothing of its own in the bundle, so a restore starts as a first load. */
        public static final class RestoreState extends Intent {
            /**
             * The Actor does not read this bundle.
             */
            public final Bundle savedState;

            public RestoreState(Bundle savedState) {
                this.savedState = savedState;
            }
        }

        public static final class AccountSelected extends Intent {
            /**
             * The Actor writes this id to the prefs before it reaches the state; it is not checked
             * against the loaded accounts.
             */
            public final int id;

            public AccountSelected(int id) {
                this.id = id;
            }
        }

        /** Opens the connection form of the exchange with this code. */
        public static final class ExchangeClicked extends Intent {
            public final String exchangeCode;

            public ExchangeClicked(String exchangeCode) {
                this.exchangeCode = exchangeCode;
            }
        }

        /**
         * Navigates to the list of connectable exchanges and logs an analytics event; it changes
         * no state.
         */
        public static final class ConnectableExchangesClicked extends Intent {
            public static final ConnectableExchangesClicked INSTANCE = new ConnectableExchangesClicked();
        }

        public static final class IntervalSelected extends Intent {
            public final ChartRange interval;

            public IntervalSelected(ChartRange interval) {
                this.interval = interval;
            }
        }

        /**
         * Unlike the interval, this choice only goes into the state and is not written to the
         * prefs.
         */
        public static final class VsCurrencySelected extends Intent {
            public final String vsCurrency;

            public VsCurrencySelected(String vsCurrency) {
                this.vsCurrency = vsCurrency;
            }
        }
    }

    /**
     * Actions reaching the Actor: wrapped intents and the two kinds that the bootstrapper emits.
     */
    public abstract static class Action {
        public static final class WishAction extends Action {
            public final Intent intent;

            public WishAction(Intent intent) {
                this.intent = intent;
            }
        }

        /**
         * Carries each emission of accountsChanges2; the Actor pairs it with the mode that is
         * current when it handles it.
         */
        public static final class AccountsChanged extends Action {
            public final List<Account> accounts;

            public AccountsChanged(List<Account> accounts) {
                this.accounts = accounts;
            }
        }

        /**
         * Carries each emission of the prefs' sort changes, so a sort saved elsewhere also updates
         * this state.
         */
        public static final class SortChanged extends Action {
            public final AccountsSort sort;

            public SortChanged(AccountsSort sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * Results of the Actor, each passed to the Reducer; ConnectionFailed changes no state and only
     * feeds the news publisher.
     */
    public abstract static class Effect {
        /**
         * Sets loading but leaves firstLoadingFinished as it was, so a reload after the first load
         * keeps that flag set.
         */
        public static final class LoadingStarted extends Effect {
            public static final LoadingStarted INSTANCE = new LoadingStarted();
        }

        /**
         * Replaces both the account list and the mode, since the mode is read when the accounts
         * arrive.
         */
        public static final class AccountsLoaded extends Effect {
            public final List<Account> accounts;
            public final DocumentFormat userMode;

            public AccountsLoaded(List<Account> accounts, DocumentFormat userMode) {
                this.accounts = accounts;
                this.userMode = userMode;
            }
        }

        /**
         * Ends loading and marks the first load finished while keeping the previous accounts, so
         * the flag turns true even when no accounts were ever loaded.
         */
        public static final class LoadingFailed extends Effect {
            public static final LoadingFailed INSTANCE = new LoadingFailed();
        }

        public static final class AccountSelected extends Effect {
            public final int id;

            public AccountSelected(int id) {
                this.id = id;
            }
        }

        public static final class IntervalSelected extends Effect {
            public final ChartRange interval;

            public IntervalSelected(ChartRange interval) {
                this.interval = interval;
            }
        }

        public static final class VsCurrencySelected extends Effect {
            public final String vsCurrency;

            public VsCurrencySelected(String vsCurrency) {
                this.vsCurrency = vsCurrency;
            }
        }

        public static final class SortChanged extends Effect {
            public final AccountsSort sort;

            public SortChanged(AccountsSort sort) {
                this.sort = sort;
            }
        }

        /**
         * The news publisher turns this into an ErrorOutput with the same error and exchange code.
         */
        public static final class ConnectionFailed extends Effect {
            public final Throwable error;
            public final String exchangeCode;

            public ConnectionFailed(Throwable error, String exchangeCode) {
                this.error = error;
                this.exchangeCode = exchangeCode;
            }
        }
    }

    public abstract static class Output {
        public static final class IgnoredOutput extends Output {
            public static final IgnoredOutput INSTANCE = new IgnoredOutput();
        }

        public static final class FinishedOutput extends Output {
            public static final FinishedOutput INSTANCE = new FinishedOutput();
        }

        /** The connectable exchanges could not be loaded; a retry asks again for the same exchange. */
        public static final class ErrorOutput extends Output {
            public final Throwable ex;
            public final String exchangeCode;

            public ErrorOutput(Throwable ex, String exchangeCode) {
                this.ex = ex;
                this.exchangeCode = exchangeCode;
            }

            public final Throwable getEx() {
                return ex;
            }

            public final String getExchangeCode() {
                return exchangeCode;
            }
        }
    }

    /**
     * An immutable snapshot; the Reducer builds a new instance for each change, passing all eight
     * fields in constructor order.
     */
    public static final class State {
        public final DocumentFormat userMode;
        public final List<Account> accounts;
        /**
         * Boxed, so it can hold null; it comes from the prefs at start and from AccountSelected
         * afterwards.
         */
        public final Integer selectedAccId;
        public final String vsCurrency;
        public final ChartRange interval;
        /**
         * False until the first AccountsLoaded or LoadingFailed; the Reducer never clears it
         * again.
         */
        public final boolean firstLoadingFinished;
        /**
         * True from construction until a load ends, and set again by each LoadingStarted.
         */
        public final boolean loading;
        public final AccountsSort sort;

        public State(DocumentFormat userMode, List<Account> accounts, Integer selectedAccId, String vsCurrency,
                ChartRange interval, boolean firstLoadingFinished, boolean loading, AccountsSort sort) {
            this.userMode = userMode;
            this.accounts = accounts;
            this.selectedAccId = selectedAccId;
            this.vsCurrency = vsCurrency;
            this.interval = interval;
            this.firstLoadingFinished = firstLoadingFinished;
            this.loading = loading;
            this.sort = sort;
        }

        public final DocumentFormat getUserMode() {
            return userMode;
        }

        public final List<Account> getAccounts() {
            return accounts;
        }

        public final Integer getSelectedAccId() {
            return selectedAccId;
        }

        public final String getVsCurrency() {
            return vsCurrency;
        }

        public final ChartRange getInterval() {
            return interval;
        }

        public final boolean isFirstLoadingFinished() {
            return firstLoadingFinished;
        }

        public final boolean isLoading() {
            return loading;
        }

        public final AccountsSort getSort() {
            return sort;
        }
    }

    /**
     * Maps each action to a stream of effects, doing pref writes, navigation and analytics along
     * the way.
     */
    public static final class Actor implements kotlin.jvm.functions.Function2<State, Action, Observable<? extends Effect>> {
        private final AccountsRepo accountsRepo;
        private final UserPrefsRepoImpl prefs;
        private final UserPrefsRepoImpl userPrefs;
        private final ScreenRouter router;
        private final EventsInteractor eventsInteractor;

        public Actor(AccountsRepo accountsRepo, UserPrefsRepoImpl prefs, UserPrefsRepoImpl userPrefs, ScreenRouter router,
                EventsInteractor eventsInteractor) {
            this.accountsRepo = accountsRepo;
            this.prefs = prefs;
            this.userPrefs = userPrefs;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            // The two bootstrapper actions are handled first; any other action is cast to
            // WishAction.
            if (action instanceof Action.AccountsChanged) {
                // The mode is read from the prefs at this point, not when the change was emitted.
                return Observable.just(new Effect.AccountsLoaded(((Action.AccountsChanged) action).accounts, prefs.getCurrentMode()));
            } else if (action instanceof Action.SortChanged) {
                return Observable.just(new Effect.SortChanged(((Action.SortChanged) action).sort));
            }
            Intent intent = ((Action.WishAction) action).intent;
            if (intent instanceof Intent.RestoreState) {
                // Each RestoreState starts a fresh cached load, even when accounts are already in
                // the state.
                return loadAccounts();
            } else if (intent instanceof Intent.AccountSelected) {
                int id = ((Intent.AccountSelected) intent).id;
                // Saving first means the choice survives into a new feature, whose initial state
                // reads getSelectedAccountId.
                prefs.setSelectedAccountId(id);
                return Observable.just(new Effect.AccountSelected(id));
            } else if (intent instanceof Intent.ExchangeClicked) {
                return openConnection(((Intent.ExchangeClicked) intent).exchangeCode);
            } else if (intent instanceof Intent.ConnectableExchangesClicked) {
                // Navigation and the analytics event run at once; the empty stream means the
                // Reducer sees no effect.
                router.navigateTo(new Screens.ConnectableAccountsScreen(new ConnectableAccountsNavData(null)));
                eventsInteractor.dispatchEvent(new AppEvent.ConnectableExchangesOpened(AppScreen.DASHBOARD));
                return Observable.empty();
            } else if (intent instanceof Intent.IntervalSelected) {
                ChartRange interval = ((Intent.IntervalSelected) intent).interval;
                // Saved through userPrefs, the same object whose loadStatsInterval seeds the
                // initial state.
                userPrefs.saveStatsInterval(interval);
                return Observable.just(new Effect.IntervalSelected(interval));
            } else if (intent instanceof Intent.VsCurrencySelected) {
                // Emitted without any pref write, so a new feature starts again from the primary
                // coin.
                return Observable.just(new Effect.VsCurrencySelected(((Intent.VsCurrencySelected) intent).vsCurrency));
            }
            // Reached for a null intent or for an Intent subclass that has no branch above.
            throw new IllegalStateException("Unknown intent " + intent);
        }

        /** The cached accounts of the current mode; later changes come through the bootstrapper. */
        private Observable<Effect> loadAccounts() {
            // The cast to Effect lets onErrorReturn supply LoadingFailed; an error therefore ends
            // loading through the Reducer instead of ending the feature's stream.
            Observable<Effect> loaded = accountsRepo.accountsCache2().toObservable()
                    .map(accounts -> (Effect) new Effect.AccountsLoaded(accounts, prefs.getCurrentMode()))
                    .onErrorReturn(error -> Effect.LoadingFailed.INSTANCE);
            // LoadingStarted is prepended outermost, so it is always the first effect. For
            // example, on success the Reducer sees LoadingStarted (loading true), then
            // AccountsLoaded (loading false, firstLoadingFinished true).
            return RxExtensionsKt.observeObservableOnMain(loaded).startWith(Effect.LoadingStarted.INSTANCE);
        }

        /** Finds the exchange among the connectable ones and opens its connection form with new API keys. */
        private Observable<Effect> openConnection(String exchangeCode) {
            // The navigation happens inside flatMap as a side effect, and the stream yields no
            // effect unless fetching the connectable accounts fails.
            return RxExtensionsKt.observeObservableOnMain(accountsRepo.connectableAccounts2().toObservable())
                    .flatMap(accounts -> {
                        for (ConnectableAccount account : accounts) {
                            // Accounts with a null code are skipped, and a null exchangeCode
                            // matches nothing, since equals(null) is false. If no code matches,
                            // nothing is opened and nothing is reported.
                            if (account.getCode() != null && account.getCode().equals(exchangeCode)) {
                                router.navigateTo(new Screens.AccountConnectionScreen(
                                        new AccountConnectionNavData(ApiKeyMode.CREATE, account, null, null, null)));
                                // Only the first matching account is opened.
                                break;
                            }
                        }
                        return Observable.<Effect>empty();
                    })
                    .onErrorReturn(error -> new Effect.ConnectionFailed(error, exchangeCode));
        }
    }

    /**
     * Builds each new State by copying the old one and replacing the fields an effect carries.
     */
    public static final class Reducer implements kotlin.jvm.functions.Function2<State, Effect, State> {
        @Override
        public State invoke(State s, Effect effect) {
            if (effect instanceof Effect.LoadingStarted) {
                // The old accounts are kept while loading, so the list does not empty during a
                // reload.
                return new State(s.userMode, s.accounts, s.selectedAccId, s.vsCurrency, s.interval, s.firstLoadingFinished, true, s.sort);
            } else if (effect instanceof Effect.AccountsLoaded) {
                Effect.AccountsLoaded loaded = (Effect.AccountsLoaded) effect;
                // The selected id is kept even if no account in the new list has it.
                return new State(loaded.userMode, loaded.accounts, s.selectedAccId, s.vsCurrency, s.interval, true, false, s.sort);
            } else if (effect instanceof Effect.LoadingFailed) {
                return new State(s.userMode, s.accounts, s.selectedAccId, s.vsCurrency, s.interval, true, false, s.sort);
            } else if (effect instanceof Effect.AccountSelected) {
                // The loading flags pass through, so a selection made during a load does not end
                // it.
                return new State(s.userMode, s.accounts, ((Effect.AccountSelected) effect).id, s.vsCurrency, s.interval, s.firstLoadingFinished, s.loading, s.sort);
            } else if (effect instanceof Effect.IntervalSelected) {
                return new State(s.userMode, s.accounts, s.selectedAccId, s.vsCurrency, ((Effect.IntervalSelected) effect).interval, s.firstLoadingFinished, s.loading, s.sort);
            } else if (effect instanceof Effect.VsCurrencySelected) {
                return new State(s.userMode, s.accounts, s.selectedAccId, ((Effect.VsCurrencySelected) effect).vsCurrency, s.interval, s.firstLoadingFinished, s.loading, s.sort);
            } else if (effect instanceof Effect.SortChanged) {
                return new State(s.userMode, s.accounts, s.selectedAccId, s.vsCurrency, s.interval, s.firstLoadingFinished, s.loading, ((Effect.SortChanged) effect).sort);
            }
            // ConnectionFailed, and any other effect without a branch, leaves the state as it is.
            return s;
        }
    }
}
