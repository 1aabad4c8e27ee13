/*
 * Runs a bot-filter screen as an MVICore feature. Each wish becomes an Execute action, and account
 * lists from the accounts repository become WriteAccounts actions. ActionHandler turns every
 * action into effects, and StateReducer folds those effects into an immutable, parcelable State.
 * That state holds the edited BotsFilter, the bot type that picks which saved filter and which
 * accounts apply, the sorted account list and a selection-mode flag. Some effects loop back:
 * ActionMapper turns Refreshed into a Refresh wish and an account selection into a ChangeFilter
 * wish, while NotificationMapper publishes Dismiss. Until InitFeature is handled, the state keeps
 * its defaults; InitFeature either restores a state written by saveState or loads the saved filter
 * for the bot type in the navigation data.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.BotsFilterFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.BotsFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import bot.model.BotType;
import commas.api.monolith.presentation.base.nav.NavigationData;
import app.bot.net.BotStatusFilter;
import app.nav.ScreenRouter;
import rx.ext.RxExtensionsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The type parameters fix the message kinds in MVICore's order: Wish comes in, Action goes to the
 * actor, Effect goes to the reducer, State is held, and Notification is published as news.
 */
@BotsFilterFeatureScope
@StabilityInferred(parameters = 0)
public final class BotsFilterFeature extends BaseFeature<BotsFilterFeature.Wish, BotsFilterFeature.Action, BotsFilterFeature.Effect, BotsFilterFeature.State, BotsFilterFeature.Notification> {
    public static final Companion Companion = new Companion(null);

    /**
     * Mask 15 sets all four default bits, so the feature starts with filter BotsFilter(ALL, null,
     * null), bot type DCA, no accounts and selection mode off. The collaborators follow
     * BaseFeature's order: bootstrapper, wish-to-action mapper, actor, reducer, post-processor,
     * news publisher.
     */
    @Inject
    public BotsFilterFeature(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
        super(
            new State(null, null, null, false, 15, null),
            new AccountsActionSource(accountsRepo),
            WishToActionMapper.INSTANCE,
            new ActionHandler(prefs, router),
            new StateReducer(prefs),
            new ActionMapper(),
            new NotificationMapper()
        );
    }

    /**
     * Stores the current state under the class's canonical name. Companion.restoreState reads the
     * same key, so the two must stay in step.
     */
    public final void saveState(Bundle outState) {
        outState.putParcelable(BotsFilterFeature.class.getCanonicalName(), getState());
    }

    /**
     * Two kinds of action reach ActionHandler: Execute wraps a wish one to one, and WriteAccounts
     * carries an account list straight from AccountsActionSource.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                this.wish = wish;
            }

            /**
             * Returns the wrapped wish unchanged; ActionHandler.invoke calls it repeatedly to
             * choose a branch and unpack the wish.
             */
            public final Wish toObservable() {
                return this.wish;
            }

            /**
             * Equality and hash depend only on the wrapped wish, so two Execute actions holding
             * equal wishes compare equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Execute)) {
                    return false;
                }
                Execute execute = (Execute) other;
                if (!Intrinsics.areEqual(this.wish, execute.wish)) {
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

        @StabilityInferred(parameters = 0)
        public static final class WriteAccounts extends Action {
            /**
             * Not yet filtered or sorted; ActionHandler.writeAccounts filters by bot type and
             * orders by name before the list reaches the state.
             */
            public final List<Account> accounts;

            public WriteAccounts(List<Account> accounts) {
                super(null);
                this.accounts = accounts;
            }

            public final List<Account> toObservable() {
                return this.accounts;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WriteAccounts)) {
                    return false;
                }
                WriteAccounts writeAccounts = (WriteAccounts) other;
                if (!Intrinsics.areEqual(this.accounts, writeAccounts.accounts)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.accounts.hashCode();
            }

            @Override
            public String toString() {
                return "WriteAccounts(accounts=" + this.accounts + ")";
            }
        }

        public Action() {
        }

        /**
         * Each subclass calls this with null; the marker is ignored and the call only delegates to
         * the no-argument constructor.
         */
        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * This is the feature's actor. For each action, and the state current when it is handled, it
     * returns an Observable of effects. That Observable is empty when the only outcome is
     * navigation. It is also the only part that saves filters to prefs or calls the router.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<State, Action, Observable<? extends Effect>> {
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;

        public ActionHandler(UserPrefsRepoImpl prefs, ScreenRouter router) {
            this.prefs = prefs;
            this.router = router;
        }

        /**
         * Filters by the state's bot type first and then sorts by name with NameComparator, so the
         * sort only sees supported accounts. Example: names "beta", "Alpha", "alpha" come out as
         * "Alpha", "alpha", "beta", because String comparison puts uppercase before lowercase.
         */
        public static final List filterAccountsForState(ActionHandler handler, List accounts, State state) {
            return CollectionsKt.sortedWith(handler.filterByBotType(accounts, state.getBotType()), new NameComparator());
        }

        /**
         * DCA and GRID each have their own prefs slot; any other bot type saves nothing. Either
         * way it emits Refreshed, which ActionMapper turns into a Refresh wish, so every save ends
         * in closeOrNothing.
         */
        public final Observable<Effect> persistFilter(BotsFilter filter, State state) {
            switch (state.getBotType()) {
                case DCA:
                    this.prefs.saveBotsFilter(filter);
                    break;
                case GRID:
                    this.prefs.saveGridBotsFilter(filter);
                    break;
                default:
                    break;
            }
            return Effect.Refreshed.INSTANCE.toObservable();
        }

        /**
         * In selection mode this only leaves selection mode, and NotificationMapper then publishes
         * Dismiss. Otherwise it opens the home screen and emits nothing, so the state is left as
         * it was.
         */
        public final Observable<Effect> closeOrNothing(State state) {
            Observable<Effect> result;
            if (state.isSelectionMode()) {
                result = new Effect.SelectionModeChanged(false).toObservable();
            } else {
                this.router.openHome();
                result = Observable.empty();
            }
            return result;
        }

        /**
         * Builds a new list in input order; an empty input gives an empty list. A bot type other
         * than DCA or GRID throws NoWhenBranchMatchedException.
         */
        public final List<Account> filterByBotType(List<Account> accounts, BotType botType) {
            ArrayList<Account> list;
            switch (botType) {
                case DCA: {
                    list = new ArrayList<>();
                    Iterator<Account> iterator = accounts.iterator();
                    while (iterator.hasNext()) {
                        Account account = iterator.next();
                        if (account.isSimpleBotsSupported()) {
                            list.add(account);
                        }
                    }
                    break;
                }
                case GRID: {
                    list = new ArrayList<>();
                    Iterator<Account> iterator = accounts.iterator();
                    while (iterator.hasNext()) {
                        Account account = iterator.next();
                        if (account.isGridBotsSupported()) {
                            list.add(account);
                        }
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return list;
        }

        /**
         * A state found in savedState wins: StateRestored replaces the whole state, and nData is
         * not used. With no bundle, or no entry under the key, it emits StartParamsApplied
         * instead, and the reducer loads the saved filter for the bot type in nData.
         */
        public final Observable<Effect> restoreStartParams(NavigationData nData, Bundle savedState) {
            Observable<Effect> result;
            State restoredState = BotsFilterFeature.Companion.restoreState(savedState);
            if (restoredState != null) {
                result = new Effect.StateRestored(restoredState).toObservable();
                if (result != null) {
                    return result;
                }
            }
            result = new Effect.StartParamsApplied(nData).toObservable();
            return result;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> result;
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute) action;
                Wish w = execute.toObservable();
                if (w instanceof Wish.InitFeature) {
                    result = restoreStartParams(((Wish.InitFeature) execute.toObservable()).getNavData(), ((Wish.InitFeature) execute.toObservable()).getSavedState());
                } else if (w instanceof Wish.ChangeFilter) {
                    result = new Effect.FilterChanged(((Wish.ChangeFilter) execute.toObservable()).getFilter()).toObservable();
                } else if (w instanceof Wish.ResetFilter) {
                    // Only prefs receive the default filter here; the Refreshed effect that
                    // follows leaves the state's filter as it is.
                    result = persistFilter(UserPrefsRepoImpl.Companion.getDefaultBotsFilter(), state);
                } else if (w instanceof Wish.Apply) {
                    // Saves the filter being edited in the state, since the Apply wish carries
                    // none of its own.
                    result = persistFilter(state.getFilter(), state);
                } else if (w instanceof Wish.EnterSelectionMode) {
                    result = new Effect.SelectionModeChanged(true).toObservable();
                } else if (w instanceof Wish.SelectAccount) {
                    result = new Effect.AccountSelected(((Wish.SelectAccount) execute.toObservable()).getAccountId()).toObservable();
                } else if (w instanceof Wish.Refresh) {
                    // Refresh also arrives from ActionMapper after every Refreshed effect, so
                    // Apply and ResetFilter end here too.
                    result = closeOrNothing(state);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (action instanceof Action.WriteAccounts) {
                // Gets the current state so the accounts can be filtered with its bot type.
                result = writeAccounts(((Action.WriteAccounts) action).toObservable(), state);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return result;
        }

        /**
         * Only id, name and logo URL come from the account; getUrlOrEmpty supplies the URL, and
         * every other constructor argument is a fixed value.
         */
        public final TradingAccount toTradingAccount(Account account) {
            return new TradingAccount(account.getId(), account.getName(), null, false, false, false, false, false, false, false, false, null, LogosKt.getUrlOrEmpty(account.getLogo()), null, 12284, null);
        }

        /**
         * fromCallable defers the filter-and-sort step until subscription. The sorted accounts are
         * then mapped to TradingAccount in the same order and wrapped in one AccountsWrote effect.
         * Lists handled before InitFeature use the default bot type, DCA.
         */
        public final Observable<Effect> writeAccounts(List<Account> accounts, State state) {
            Observable sortedAccounts = Observable.fromCallable(() -> filterAccountsForState(this, accounts, state));
            final AccountsToTradingMapper accountsToTradingMapper = new AccountsToTradingMapper();
            Observable tradingAccounts = sortedAccounts.map(p0 -> applyListMapper(accountsToTradingMapper, p0));
            final Function1 accountsWroteMapper = AccountsWroteMapper.INSTANCE;
            Observable effects = tradingAccounts.map(p0 -> applyEffectMapper(accountsWroteMapper, p0));
            return RxExtensionsKt.observeObservableOnMain(effects);
        }

        /**
         * Declared inner rather than static because it converts each account through the enclosing
         * handler's toTradingAccount.
         */
        final class AccountsToTradingMapper extends Lambda implements Function1 {

            public AccountsToTradingMapper() {
                super(1);
            }

            public final List<TradingAccount> invoke(List<Account> data) {
                // For a List, collectionSizeOrDefault returns its size, so the result is sized
                // exactly; the 10 only applies to iterables that are not collections.
                ArrayList<TradingAccount> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                Iterator<Account> iterator = data.iterator();
                while (iterator.hasNext()) {
                    list.add(ActionHandler.mapAccount(ActionHandler.this, iterator.next()));
                }
                return list;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }
        }

        /**
         * These static bridges are called from the lambdas in writeAccounts and
         * AccountsActionSource. Their casts rely on the mappers returning a TradingAccount, a List
         * and an Effect respectively.
         */
        public static final TradingAccount mapAccount(ActionHandler handler, Account account) {
            return handler.toTradingAccount(account);
        }

        public static final List applyListMapper(Function1 mapper, Object p0) {
            return (List) mapper.invoke(p0);
        }

        public static final Effect applyEffectMapper(Function1 mapper, Object p0) {
            return (Effect) mapper.invoke(p0);
        }
    }

    /**
     * This is the bootstrapper. Every account list emitted by accountsChanges2 becomes one
     * WriteAccounts action, so the state's account list is rebuilt on each change.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsActionSource implements Function0<Observable<Action>> {
        public final AccountsRepo accountsRepo;

        @Override
        public Observable<Action> invoke() {
            Observable accounts = this.accountsRepo.accountsChanges2().toObservable();
            final Function1 writeAccountsMapper = WriteAccountsMapper.INSTANCE;
            Observable actions = accounts.map(p0 -> toAction(writeAccountsMapper, p0));
            return RxExtensionsKt.observeObservableOnMain(actions);
        }

        public AccountsActionSource(AccountsRepo accountsRepo) {
            this.accountsRepo = accountsRepo;
        }

        public static final Action toAction(Function1 mapper, Object p0) {
            return (Action) mapper.invoke(p0);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for a null bundle, and getParcelable also gives null when the key is
         * absent. Callers treat null as nothing saved.
         */
        public final State restoreState(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(BotsFilterFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Effects are the reducer's only input; ActionMapper and NotificationMapper also read them to
     * start follow-up actions and notifications.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect {

        @StabilityInferred(parameters = 0)
        public static final class AccountSelected extends Effect {
            public final int accountId;

            public AccountSelected(int accountId) {
                super(null);
                this.accountId = accountId;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AccountSelected)) {
                    return false;
                }
                return this.accountId == ((AccountSelected) other).accountId;
            }

            @Override
            public int hashCode() {
                return this.accountId;
            }

            @Override
            public String toString() {
                return "AccountSelected(accountId=" + this.accountId + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsWrote extends Effect {
            /**
             * Already filtered, sorted and converted by writeAccounts; the reducer stores it as
             * the state's account list, replacing the previous one.
             */
            public final List<TradingAccount> accounts;

            public AccountsWrote(List<TradingAccount> accounts) {
                super(null);
                this.accounts = accounts;
            }

            public final List<TradingAccount> getAccounts() {
                return this.accounts;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AccountsWrote)) {
                    return false;
                }
                AccountsWrote accountsWrote = (AccountsWrote) other;
                if (!Intrinsics.areEqual(this.accounts, accountsWrote.accounts)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.accounts.hashCode();
            }

            @Override
            public String toString() {
                return "AccountsWrote(accounts=" + this.accounts + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FilterChanged extends Effect {
            /**
             * Replaces the state's filter as is; nothing is saved until Apply.
             */
            public final BotsFilter filter;

            public FilterChanged(BotsFilter filter) {
                super(null);
                this.filter = filter;
            }

            public final BotsFilter getFilter() {
                return this.filter;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FilterChanged)) {
                    return false;
                }
                FilterChanged filterChanged = (FilterChanged) other;
                if (!Intrinsics.areEqual(this.filter, filterChanged.filter)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.filter.hashCode();
            }

            @Override
            public String toString() {
                return "FilterChanged(filter=" + this.filter + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Refreshed extends Effect {
            /**
             * Has no fields and leaves the state unchanged; its only role is to make ActionMapper
             * issue a Refresh wish.
             */
            public static final Refreshed INSTANCE = new Refreshed();

            public Refreshed() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectionModeChanged extends Effect {
            /**
             * true enters selection mode and false leaves it; both values also produce a Dismiss
             * notification.
             */
            public final boolean enabled;

            public SelectionModeChanged(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectionModeChanged)) {
                    return false;
                }
                return this.enabled == ((SelectionModeChanged) other).enabled;
            }

            @Override
            public int hashCode() {
                // true hashes to 1, false to 0.
                boolean value = this.enabled;
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            @Override
            public String toString() {
                return "SelectionModeChanged(enabled=" + this.enabled + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            /**
             * Any NavigationData is accepted, but only a BotsFilterNavData changes the state in
             * StateReducer.applyStartParams.
             */
            public final NavigationData navData;

            public StartParamsApplied(NavigationData nData) {
                super(null);
                this.navData = nData;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied startParamsApplied = (StartParamsApplied) other;
                if (!Intrinsics.areEqual(this.navData, startParamsApplied.navData)) {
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
                return "StartParamsApplied(nData=" + this.navData + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            /**
             * A whole State read from a Bundle; the reducer swaps it in, replacing accounts and
             * selection mode as well as filter and bot type.
             */
            public final State state;

            public StateRestored(State state) {
                super(null);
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
                if (!(other instanceof StateRestored)) {
                    return false;
                }
                StateRestored stateRestored = (StateRestored) other;
                if (!Intrinsics.areEqual(this.state, stateRestored.state)) {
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

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Gives an Observable that emits this effect once and completes, the form the actor must
         * return.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> just = Observable.just(this);
            return just;
        }
    }

    /**
     * Dismiss is the only notification, and it carries no data.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Notification {

        @StabilityInferred(parameters = 0)
        public static final class Dismiss extends Notification {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public Notification() {
        }

        public Notification(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NotificationMapper implements Function3<Action, Effect, State, Notification> {

        /**
         * A null result for every other effect means no notification is published.
         */
        @Override
        public Notification invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.SelectionModeChanged) {
                return Notification.Dismiss.INSTANCE;
            }
            if (effect instanceof Effect.AccountSelected) {
                return Notification.Dismiss.INSTANCE;
            }
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {

        /**
         * This post-processor chains effects into new actions. Refreshed always becomes a Refresh
         * wish, AccountSelected becomes a ChangeFilter wish, and every other effect starts
         * nothing.
         */
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            if (effect instanceof Effect.Refreshed) {
                return new Action.Execute(Wish.Refresh.INSTANCE);
            }
            if (effect instanceof Effect.AccountSelected) {
                // Uses copy$default with mask 3 (bits 1 and 2), which by Kotlin's copy convention
                // keeps the filter's first two fields and puts the selected account id in the
                // third. Selecting id 42, for example, gives the current filter with that field
                // set to 42.
                return new Action.Execute(new Wish.ChangeFilter(BotsFilter.copy$default(state.getFilter(), null, null, Integer.valueOf(((Effect.AccountSelected) effect).getAccountId()), 3, null)));
            }
            return null;
        }
    }

    /**
     * Only applyStartParams reads prefs; every other branch builds the new state from the old
     * state and the effect alone.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        public final UserPrefsRepoImpl prefs;

        public StateReducer(UserPrefsRepoImpl prefs) {
            this.prefs = prefs;
        }

        /**
         * Navigation data that is not BotsFilterNavData, null included, leaves the state
         * unchanged. Otherwise it loads the saved filter for the requested bot type. Mask 12 (bits
         * 4 and 8) keeps accounts and selection mode and replaces filter and bot type.
         */
        public final State applyStartParams(State state, Effect.StartParamsApplied effect) {
            BotsFilter loadGridBotsFilter;
            NavigationData nd = effect.getNavData();
            BotsFilterNavData navigationData = nd instanceof BotsFilterNavData ? (BotsFilterNavData) nd : null;
            if (navigationData == null) {
                return state;
            }
            BotType type = navigationData.getBotType();
            switch (type) {
                case DCA:
                    loadGridBotsFilter = this.prefs.loadBotsFilter();
                    break;
                case GRID:
                    loadGridBotsFilter = this.prefs.loadGridBotsFilter();
                    break;
                default:
                    // Bot types other than DCA and GRID have no saved filter, so they throw.
                    throw new NoWhenBranchMatchedException();
            }
            BotsFilter filter = loadGridBotsFilter;
            return State.copy$default(state, filter, navigationData.getBotType(), null, false, 12, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            State applyStartParams;
            if (effect instanceof Effect.StartParamsApplied) {
                applyStartParams = applyStartParams(state, (Effect.StartParamsApplied) effect);
            } else if (effect instanceof Effect.StateRestored) {
                applyStartParams = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.AccountsWrote) {
                applyStartParams = State.copy$default(state, null, null, ((Effect.AccountsWrote) effect).getAccounts(), false, 11, null);
            } else if (effect instanceof Effect.FilterChanged) {
                applyStartParams = State.copy$default(state, ((Effect.FilterChanged) effect).getFilter(), null, null, false, 14, null);
            } else if (effect instanceof Effect.Refreshed) {
                applyStartParams = state;
            } else if (effect instanceof Effect.SelectionModeChanged) {
                applyStartParams = State.copy$default(state, null, null, null, ((Effect.SelectionModeChanged) effect).isEnabled(), 7, null);
            } else if (effect instanceof Effect.AccountSelected) {
                applyStartParams = State.copy$default(state, null, null, null, false, 7, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return applyStartParams;
        }
    }

    /**
     * An immutable snapshot that changes only by copying in StateReducer. It is parcelable so
     * saveState can put it in a Bundle and restoreState can read it back.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Creator<State> CREATOR = new StateCreator();
        public final BotsFilter filter;
        public final BotType botType;
        public final List<TradingAccount> accounts;
        public final boolean isSelectionMode;

        public State(BotsFilter filter, BotType botType, List<TradingAccount> accounts, boolean isSelectionMode) {
            this.filter = filter;
            this.botType = botType;
            this.accounts = accounts;
            this.isSelectionMode = isSelectionMode;
        }

        /**
         * Each set bit in i swaps its argument for a default: bit 1 for BotsFilter(ALL, null,
         * null), bit 2 for DCA, bit 4 for an empty list, bit 8 for false. The marker is unused.
         */
        public State(BotsFilter botsFilter, BotType botType, List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new BotsFilter(BotStatusFilter.ALL, null, null) : botsFilter, (i & 2) != 0 ? BotType.DCA : botType, (i & 4) != 0 ? CollectionsKt.emptyList() : list, (i & 8) != 0 ? false : z);
        }

        public State() {
            this(null, null, null, false, 15, null);
        }

        /**
         * Each set bit keeps the old field instead of the argument passed. For example, mask 11 =
         * 1+2+8 keeps filter, bot type and flag, so only the given list is new.
         */
        public static State copy$default(State state, BotsFilter botsFilter, BotType botType, List list, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                botsFilter = state.filter;
            }
            if ((i & 2) != 0) {
                botType = state.botType;
            }
            if ((i & 4) != 0) {
                list = state.accounts;
            }
            if ((i & 8) != 0) {
                z = state.isSelectionMode;
            }
            return state.copy(botsFilter, botType, list, z);
        }

        public final State copy(BotsFilter filter, BotType botType, List<TradingAccount> accounts, boolean isSelectionMode) {
            return new State(filter, botType, accounts, isSelectionMode);
        }

        public final List<TradingAccount> getAccounts() {
            return this.accounts;
        }

        public final BotType getBotType() {
            return this.botType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final BotsFilter getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual(this.filter, state.filter)) {
                return false;
            }
            // Bot types are enum constants, so identity comparison is enough.
            if (this.botType != state.botType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accounts, state.accounts)) {
                return false;
            }
            if (this.isSelectionMode != state.isSelectionMode) {
                return false;
            }
            return true;
        }

        public final boolean isSelectionMode() {
            return this.isSelectionMode;
        }

        @Override
        public int hashCode() {
            // Combines filter, bot type and accounts with the factor 31, then adds 1 for selection
            // mode on and 0 for off. All three fields must be non-null here.
            int result = ((((this.filter.hashCode() * 31) + this.botType.hashCode()) * 31) + this.accounts.hashCode()) * 31;
            boolean selection = this.isSelectionMode;
            if (selection) {
                return result + 1;
            }
            return result + (selection ? 1 : 0);
        }

        @Override
        public String toString() {
            return "State(filter=" + this.filter + ", botType=" + this.botType + ", accounts=" + this.accounts + ", isSelectionMode=" + this.isSelectionMode + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // StateCreator reads in this same order: filter, bot-type name, account count, each
            // account, then the flag as 1 or 0. Changing one side without the other breaks
            // restore.
            this.filter.writeToParcel(parcel, flags);
            parcel.writeString(this.botType.name());
            List<TradingAccount> list = this.accounts;
            parcel.writeInt(list.size());
            for (TradingAccount tradingAccount : list) {
                tradingAccount.writeToParcel(parcel, flags);
            }
            parcel.writeInt(this.isSelectionMode ? 1 : 0);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                BotsFilter filter = BotsFilter.CREATOR.createFromParcel(parcel);
                // valueOf throws IllegalArgumentException if the stored name is not a BotType
                // constant.
                BotType botType = BotType.valueOf(parcel.readString());
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                boolean notSelected = false;
                // Reads exactly the count written before the accounts, so the flag that follows is
                // read from the right place.
                for (int i = 0; i != size; i++) {
                    list.add(TradingAccount.CREATOR.createFromParcel(parcel));
                }
                // Any nonzero int reads as true.
                boolean isSelectionMode = parcel.readInt() != 0 ? true : notSelected;
                return new State(filter, botType, list, isSelectionMode);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Inputs to the feature; WishToActionMapper wraps each one unchanged in Action.Execute.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Wish {

        @StabilityInferred(parameters = 0)
        public static final class Apply extends Wish {
            /**
             * Saves the edited filter for the current bot type, then goes through Refreshed and
             * Refresh to closeOrNothing.
             */
            public static final Apply INSTANCE = new Apply();

            public Apply() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeFilter extends Wish {
            /**
             * Only changes the filter held in state; prefs are written only by Apply and
             * ResetFilter.
             */
            public final BotsFilter filter;

            public ChangeFilter(BotsFilter filter) {
                super(null);
                this.filter = filter;
            }

            public final BotsFilter getFilter() {
                return this.filter;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeFilter)) {
                    return false;
                }
                ChangeFilter changeFilter = (ChangeFilter) other;
                if (!Intrinsics.areEqual(this.filter, changeFilter.filter)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.filter.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeFilter(filter=" + this.filter + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EnterSelectionMode extends Wish {
            public static final EnterSelectionMode INSTANCE = new EnterSelectionMode();

            public EnterSelectionMode() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            /**
             * Only a BotsFilterNavData sets the bot type and loads a saved filter, and only when
             * savedState yields no State.
             */
            public final NavigationData navData;
            /**
             * May be null; a null bundle counts as 0 in hashCode and leads to StartParamsApplied.
             */
            public final Bundle savedState;

            public InitFeature(NavigationData nData, Bundle savedState) {
                super(null);
                this.navData = nData;
                this.savedState = savedState;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitFeature)) {
                    return false;
                }
                InitFeature initFeature = (InitFeature) other;
                if (!Intrinsics.areEqual(this.navData, initFeature.navData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.savedState, initFeature.savedState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.navData.hashCode() * 31;
                Bundle bundle = this.savedState;
                int i = 0;
                if (bundle != null) {
                    i = bundle.hashCode();
                }
                return result + i;
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + this.navData + ", savedState=" + this.savedState + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectAccount extends Wish {
            /**
             * Flows through AccountSelected into the filter's third field via ActionMapper, and
             * leaves selection mode on the way.
             */
            public final int accountId;

            public SelectAccount(int accountId) {
                super(null);
                this.accountId = accountId;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelectAccount)) {
                    return false;
                }
                return this.accountId == ((SelectAccount) other).accountId;
            }

            @Override
            public int hashCode() {
                return this.accountId;
            }

            @Override
            public String toString() {
                return "SelectAccount(accountId=" + this.accountId + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Refresh extends Wish {
            /**
             * Handled by closeOrNothing: it leaves selection mode if that mode is on, and
             * otherwise opens the home screen.
             */
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetFilter extends Wish {
            /**
             * Saves the default filter for the current bot type and then follows the same
             * Refreshed path as Apply.
             */
            public static final ResetFilter INSTANCE = new ResetFilter();

            public ResetFilter() {
                super(null);
            }
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
