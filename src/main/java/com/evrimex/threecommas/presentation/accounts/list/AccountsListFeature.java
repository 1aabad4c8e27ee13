/*
 * Runs the accounts list screen as an MVICore feature. Each user intent is wrapped into an action,
 * the Actor turns each action into a stream of effects, StateReducer folds those effects into an
 * immutable State, and EffectToActionMapper feeds follow-up actions back in. AccountsSource starts
 * three merged streams: repository account changes, and debounced filter and sort preference
 * changes. After the sort or filter changes, after a restore, or when a restore finds nothing, a
 * LoadAccounts wish is posted, so the cached accounts are filtered and sorted again against the
 * stored State. Search runs on the already filtered and sorted accounts in State and keeps its own
 * result list beside them. Navigation intents only call the router and emit no effects.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import app.accounts.common.AccountCategory;
import app.accounts.common.SortOption;

import app.analytics.AppScreen;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.AccountsListFeatureScope;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.AccountsFilter;
import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData;
import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterNavData;
import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData;

import com.badoo.mvicore.feature.BaseFeature;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import market.MarketType;

import app.nav.ScreenRouter;

import rx.ext.RxExtensionsKt;

/**
 * The generic parameters fix the wish, action, effect, state and news types that every inner
 * component below must agree on.
 */
@AccountsListFeatureScope
@StabilityInferred(
    parameters = 0
)
public final class AccountsListFeature
    extends BaseFeature<AccountsListFeature.Intent2, AccountsListFeature.Action, AccountsListFeature.Effect,
        AccountsListFeature.State, AccountsListFeature.News> {

    @Inject
    public AccountsListFeature(
        AccountsRepo accountsRepo,
        UserPrefsRepoImpl prefs,
        ScreenRouter router,
        EventsInteractor eventsInteractor
    ) {
        // Arguments follow BaseFeature's order: initial state, bootstrapper, wish mapper, actor,
        // reducer, post-processor and news publisher. Sort and filter come from saved preferences.
        // Mask 124 (4+8+0x10+0x20+0x40) gives empty account and result lists, an empty search
        // input, isLoading true and a null error, so the screen starts out loading.
        super(
            new State(prefs.loadAccountsSort(), prefs.loadAccountsFilter(), null, null, null, false, null, 124, null),
            new AccountsSource(accountsRepo, prefs),
            WishToActionMapper.INSTANCE,
            new Actor(accountsRepo, prefs, router, eventsInteractor),
            new StateReducer(),
            new EffectToActionMapper(),
            new NewsReducer()
        );
    }

    // Intent
    public abstract static class Intent2 {
        /**
         * The private constructor limits subclasses to the intents nested here, which keeps the
         * type chain in Actor.invoke complete.
         */
        private Intent2() {
        }

        /**
         * Handled by Actor.loadAccounts. EffectToActionMapper also posts it after a restore, sort
         * or filter change.
         */
        public static final class LoadAccounts extends Intent2 {
            public static final LoadAccounts INSTANCE = new LoadAccounts();
        }

        /**
         * Calls router.openHome and emits no effect, so State is left unchanged.
         */
        public static final class NavigateHome extends Intent2 {
            public static final NavigateHome INSTANCE = new NavigateHome();
        }

        /**
         * The id is looked up only in State.accounts, not in searchResult. An id missing from that
         * list does nothing.
         */
        public static final class OpenAccount extends Intent2 {
            public final int accountId;

            public OpenAccount(int accountId) {
                super();
                this.accountId = accountId;
            }

            public final int getAccountId() {
                return accountId;
            }
        }

        /**
         * Only navigates. A filter chosen there reaches this feature later through the preference
         * stream watched by AccountsSource.
         */
        public static final class OpenAccountsFilter extends Intent2 {
            public static final OpenAccountsFilter INSTANCE = new OpenAccountsFilter();
        }

        /**
         * Only navigates. A new sort reaches this feature through AccountsSource.sortUpdates, not
         * through an effect.
         */
        public static final class OpenAccountsSort extends Intent2 {
            public static final OpenAccountsSort INSTANCE = new OpenAccountsSort();
        }

        /**
         * Writes the default filter to preferences and emits nothing itself. Any resulting
         * emission of the filter preference stream arrives through filterUpdates.
         */
        public static final class ResetAccountsFilter extends Intent2 {
            public static final ResetAccountsFilter INSTANCE = new ResetAccountsFilter();
        }

        /**
         * The bundle may be null, in which case Companion.stateFrom yields null and the Actor
         * answers with Idle.
         */
        public static final class RestoreState extends Intent2 {
            public final Bundle bundle;

            public RestoreState(Bundle bundle) {
                super();
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return bundle;
            }
        }

        /**
         * The input is matched as a case-insensitive substring of name or market name. Blank input
         * keeps every current account.
         */
        public static final class Search extends Intent2 {
            public final String searchInput;

            public Search(String searchInput) {
                super();
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return searchInput;
            }
        }

        public static final class OpenConnectableAccounts extends Intent2 {
            public static final OpenConnectableAccounts INSTANCE = new OpenConnectableAccounts();
        }
    }

    // State
    @StabilityInferred(
        parameters = 0
    )
    public static final class State implements Parcelable {
        /**
         * Replaced only by SortUpdated or a restore. Each replacement leads to a reload through
         * LoadAccounts.
         */
        public final AccountsSort sort;
        public final AccountsFilter filter;
        /**
         * Holds accounts after the stored filter and sort have been applied. Both search and
         * OpenAccount read from this list.
         */
        public final List<Account> accounts;
        /**
         * Set only by ErrorEffect and cleared only by LoadingStarted. AccountsLoadedEffect keeps
         * whatever error was already there.
         */
        public final Throwable error;
        /**
         * Kept apart from accounts so a search never shrinks the full filtered list. Only
         * SearchResult or a restore changes it.
         */
        public final List<Account> searchResult;
        /**
         * Set to true by LoadingStarted. Set to false by AccountsLoadedEffect and ErrorEffect.
         * Sort and filter updates keep its current value.
         */
        public final boolean isLoading;
        public final String searchInput;

        public State(
            AccountsSort sort,
            AccountsFilter filter,
            List<Account> accounts,
            String searchInput,
            List<Account> searchResult,
            boolean isLoading,
            Throwable error
        ) {
            this.sort = sort;
            this.filter = filter;
            this.accounts = accounts;
            this.searchInput = searchInput;
            this.searchResult = searchResult;
            this.isLoading = isLoading;
            this.error = error;
        }

        public final AccountsFilter getFilter() {
            return this.filter;
        }

        public final List<Account> getAccounts() {
            return this.accounts;
        }

        public final Throwable getError() {
            return this.error;
        }

        public final State copy(
            AccountsSort sort,
            AccountsFilter filter,
            List<Account> accounts,
            String searchInput,
            List<Account> searchResult,
            boolean isLoading,
            Throwable error
        ) {
            return new State(sort, filter, accounts, searchInput, searchResult, isLoading, error);
        }

        // Keeps the current value of every parameter whose bit is set in mask
        public static State copy$default(
            State state,
            AccountsSort sort,
            AccountsFilter filter,
            List accounts,
            String searchInput,
            List searchResult,
            boolean isLoading,
            Throwable error,
            int mask,
            Object marker
        ) {
            // Bits follow parameter order: 1 sort, 2 filter, 4 accounts, 8 searchInput, 0x10
            // searchResult, 0x20 isLoading, 0x40 error. A set bit keeps the field from this State.
            // For example, mask 126 sets every bit except 1, so only sort is taken from the
            // argument.
            return state.copy(
                (mask & 1) != 0 ? state.sort : sort,
                (mask & 2) != 0 ? state.filter : filter,
                (mask & 4) != 0 ? state.accounts : accounts,
                (mask & 8) != 0 ? state.searchInput : searchInput,
                (mask & 0x10) != 0 ? state.searchResult : searchResult,
                (mask & 0x20) != 0 ? state.isLoading : isLoading,
                (mask & 0x40) != 0 ? state.error : error
            );
        }

        public final AccountsSort getSort() {
            return this.sort;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        public final List<Account> getSearchResult() {
            return this.searchResult;
        }

        /**
         * Compares all seven fields. Intrinsics.areEqual treats two nulls as equal, which matters
         * for the nullable error.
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
            if (!Intrinsics.areEqual(sort, state.sort)) {
                return false;
            }
            if (!Intrinsics.areEqual(filter, state.filter)) {
                return false;
            }
            if (!Intrinsics.areEqual(accounts, state.accounts)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchInput, state.searchInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchResult, state.searchResult)) {
                return false;
            }
            if (isLoading != state.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(error, state.error)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with multiplier 31 in constructor parameter order. isLoading adds 1 or
         * 0 and a null error adds 0, which keeps the result consistent with equals.
         */
        @Override
        public int hashCode() {
            int result = ((((sort.hashCode() * 31 + filter.hashCode()) * 31 + accounts.hashCode()) * 31
                    + searchInput.hashCode()) * 31 + searchResult.hashCode()) * 31;
            int loading = isLoading ? 1 : 0;
            result = (result + loading) * 31;
            return result + (error == null ? 0 : error.hashCode());
        }

        @Override
        public String toString() {
            return "State(sort=" + sort + ", filter=" + filter + ", accounts=" + accounts + ", searchInput="
                    + searchInput + ", searchResult=" + searchResult + ", isLoading=" + isLoading + ", error="
                    + error + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match StateCreator exactly: sort, filter, account count then
         * accounts, searchInput, result count then results, isLoading as 1 or 0, then error as a
         * Serializable. Each list is preceded by its size so the reader knows how many Account
         * entries follow.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            this.sort.writeToParcel(parcel, flags);
            this.filter.writeToParcel(parcel, flags);
            parcel.writeInt(this.accounts.size());
            for (Account account : this.accounts) {
                account.writeToParcel(parcel, flags);
            }
            parcel.writeString(this.searchInput);
            parcel.writeInt(this.searchResult.size());
            for (Account account : this.searchResult) {
                account.writeToParcel(parcel, flags);
            }
            parcel.writeInt(this.isLoading ? 1 : 0);
            parcel.writeSerializable(this.error);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                AccountsSort sort = AccountsSort.CREATOR.createFromParcel(parcel);
                AccountsFilter filter = AccountsFilter.CREATOR.createFromParcel(parcel);
                int accountsCount = parcel.readInt();
                List<Account> accounts = new ArrayList<>(accountsCount);
                // Runs exactly accountsCount times. A count of 0 yields an empty list.
                for (int index = 0; index != accountsCount; index++) {
                    accounts.add(Account.CREATOR.createFromParcel(parcel));
                }
                String searchInput = parcel.readString();
                int resultCount = parcel.readInt();
                List<Account> searchResult = new ArrayList<>(resultCount);
                for (int index = 0; index != resultCount; index++) {
                    searchResult.add(Account.CREATOR.createFromParcel(parcel));
                }
                // Any nonzero int counts as true, matching the 1 or 0 written.
                boolean isLoading = parcel.readInt() != 0;
                Throwable error = (Throwable) parcel.readSerializable();
                return new State(sort, filter, accounts, searchInput, searchResult, isLoading, error);
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        /**
         * Bundle.getParcelable needs this static creator to rebuild a State, so
         * Companion.stateFrom depends on it.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();

        // Fills in the default of every parameter whose bit is set in mask
        public State(
            AccountsSort sort,
            AccountsFilter filter,
            List accounts,
            String searchInput,
            List searchResult,
            boolean isLoading,
            Throwable error,
            int mask,
            DefaultConstructorMarker marker
        ) {
            // Bits 1 and 2 have no default here, so sort and filter are used as passed whatever
            // the mask. The feature constructor's mask 124 sets all five remaining bits.
            this(
                sort,
                filter,
                (mask & 4) != 0 ? CollectionsKt.<Account>emptyList() : accounts,
                (mask & 8) != 0 ? "" : searchInput,
                (mask & 0x10) != 0 ? CollectionsKt.<Account>emptyList() : searchResult,
                (mask & 0x20) != 0 ? true : isLoading,
                (mask & 0x40) != 0 ? null : error
            );
        }
    }

    // Action
    public abstract static class Action {
        /**
         * The private constructor keeps the set of actions to the four nested kinds that
         * Actor.invoke checks.
         */
        private Action() {
        }

        /**
         * Wraps a user intent unchanged. Both WishToActionMapper and EffectToActionMapper create
         * these.
         */
        public static final class Wish extends Action {
            public final Intent2 wish;

            public Wish(Intent2 wish) {
                super();
                this.wish = wish;
            }

            public final Intent2 getWish() {
                return wish;
            }
        }

        /**
         * Emitted by AccountsSource for each repository accounts change. The Actor filters and
         * sorts the list before any of it reaches State.
         */
        public static final class AccountsLoaded extends Action {
            public final List<Account> accounts;

            public AccountsLoaded(List<Account> accounts) {
                super();
                this.accounts = accounts;
            }

            public final List<Account> getAccounts() {
                return accounts;
            }
        }

        /**
         * Carries a debounced sort preference value. The Actor passes it straight on as
         * SortUpdated, so the reducer stores the sort before the reload that follows.
         */
        public static final class SortChanged extends Action {
            public final AccountsSort sort;

            public SortChanged(AccountsSort sort) {
                super();
                this.sort = sort;
            }

            public final AccountsSort getSort() {
                return sort;
            }
        }

        /**
         * Carries a debounced filter preference value. The Actor passes it on as FilterUpdated
         * with no other work.
         */
        public static final class FilterChanged extends Action {
            public final AccountsFilter filter;

            public FilterChanged(AccountsFilter filter) {
                super();
                this.filter = filter;
            }

            public final AccountsFilter getFilter() {
                return filter;
            }
        }
    }

    // Effect
    public abstract static class Effect {
        private Effect() {
        }

        /**
         * Wraps this effect as a one-item stream, which is the shape every Actor handler must
         * return.
         */
        public final Observable<Effect> toObservable() {
            return Observable.just(this);
        }

        /**
         * Carries the input together with its result, so the reducer stores both in one step.
         */
        public static final class SearchResult extends Effect {
            public final List<Account> result;
            public final String searchInput;

            public SearchResult(List<Account> result, String searchInput) {
                super();
                this.result = result;
                this.searchInput = searchInput;
            }

            public final List<Account> getResult() {
                return result;
            }

            public final String getSearchInput() {
                return searchInput;
            }
        }

        /**
         * Always the first item of a loadAccounts stream. It sets isLoading and clears any
         * previous error.
         */
        public static final class LoadingStarted extends Effect {
            public static final LoadingStarted INSTANCE = new LoadingStarted();
        }

        /**
         * Leaves State untouched. EffectToActionMapper still posts LoadAccounts for it, so a
         * restore that finds nothing still loads accounts.
         */
        public static final class Idle extends Effect {
            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Produced both by loadAccounts and by applyFilterAndSort. It replaces accounts and sets
         * isLoading to false.
         */
        public static final class AccountsLoadedEffect extends Effect {
            public final List<Account> accounts;

            public AccountsLoadedEffect(List<Account> accounts) {
                super();
                this.accounts = accounts;
            }

            public final List<Account> getAccounts() {
                return accounts;
            }
        }

        /**
         * Replaces only sort in State, then prompts a reload through EffectToActionMapper.
         */
        public static final class SortUpdated extends Effect {
            public final AccountsSort sort;

            public SortUpdated(AccountsSort sort) {
                super();
                this.sort = sort;
            }

            public final AccountsSort getSort() {
                return sort;
            }
        }

        /**
         * Replaces only filter in State, then prompts a reload through EffectToActionMapper.
         */
        public static final class FilterUpdated extends Effect {
            public final AccountsFilter filter;

            public FilterUpdated(AccountsFilter filter) {
                super();
                this.filter = filter;
            }

            public final AccountsFilter getFilter() {
                return filter;
            }
        }

        /**
         * Produced only in loadAccounts, through onErrorReturn. It stores the throwable and sets
         * isLoading to false.
         */
        public static final class ErrorEffect extends Effect {
            public final Throwable error;

            public ErrorEffect(Throwable error) {
                super();
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }
        }

        /**
         * Replaces the whole State in one step. The reload that follows refreshes accounts from
         * the repository cache using the restored sort and filter.
         */
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super();
                this.state = state;
            }

            public final State getState() {
                return state;
            }
        }
    }

    // News
    @StabilityInferred(
        parameters = 0
    )
    public abstract static class News { }

    // Bootstrapper
    @StabilityInferred(
        parameters = 0
    )
    public static final class AccountsSource implements Function0<Observable<Action>> {
        /**
         * The companion has no members and the stream-building below does not use it.
         */
        public static final Companion Companion = new Companion();
        public static final int $stable = 8;
        public final AccountsRepo accountsRepo;
        public final UserPrefsRepoImpl prefs;

        public AccountsSource(AccountsRepo accountsRepo, UserPrefsRepoImpl prefs) {
            this.accountsRepo = accountsRepo;
            this.prefs = prefs;
        }

        /**
         * Converts the repository's accounts stream to an Observable, passes it through
         * observeObservableOnMain, and maps each emitted list to an AccountsLoaded action.
         */
        public final Observable<Action> accountsUpdates() {
            Observable<List<Account>> accountsChanges = this.accountsRepo.accountsChanges2().toObservable();
            Observable observedChanges = RxExtensionsKt.observeObservableOnMain(accountsChanges);
            return observedChanges.map(item -> invokeAccountsUpdate(AccountsUpdateMapper.INSTANCE, item));
        }

        /**
         * A 150 ms debounce on the computation scheduler collapses quick successive filter values
         * into the last one. For example, values at 0 ms and 100 ms produce a single FilterChanged
         * with the second value at about 250 ms.
         */
        public final Observable<Action> filterUpdates() {
            Observable filterChanges = RxExtensionsKt.subscribeObservableOnComputation(this.prefs.getAccountsFilterChanges())
                .debounce(150L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
            Observable filterActions = filterChanges.map(item -> invokeFilterUpdate(FilterUpdateMapper.INSTANCE, item));
            return RxExtensionsKt.observeObservableOnMain(filterActions);
        }

        /**
         * Applies the same 150 ms debounce as filterUpdates, here to sort preference changes, then
         * maps each surviving value to SortChanged.
         */
        public final Observable<Action> sortUpdates() {
            Observable sortChanges = RxExtensionsKt.subscribeObservableOnComputation(this.prefs.getAccountsSortChanges())
                .debounce(150L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation());
            Observable sortActions = sortChanges.map(item -> invokeSortUpdate(SortUpdateMapper.INSTANCE, item));
            return RxExtensionsKt.observeObservableOnMain(sortActions);
        }

        /**
         * Merges the three streams so that actions from each arrive independently and interleave
         * in arrival order.
         */
        @Override
        public Observable<Action> invoke() {
            return Observable.merge(java.util.Arrays.<Observable<Action>>asList(this.accountsUpdates(), this.filterUpdates(), this.sortUpdates()));
        }

        /**
         * Each helper only casts the result of a raw Function1 call back to Action for use inside
         * map.
         */
        private static Action invokeAccountsUpdate(Function1 mapper, Object item) {
            return (Action) mapper.invoke(item);
        }

        private static Action invokeFilterUpdate(Function1 mapper, Object item) {
            return (Action) mapper.invoke(item);
        }

        private static Action invokeSortUpdate(Function1 mapper, Object item) {
            return (Action) mapper.invoke(item);
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    // Executor
    @StabilityInferred(
        parameters = 0
    )
    public static final class Actor
        implements Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Holds the collaborators for side effects: the repository for cached accounts,
         * preferences for the filter reset, the router for navigation, and eventsInteractor for
         * analytics.
         */
        public final AccountsRepo accountsRepo;
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;

        public Actor(AccountsRepo accountsRepo, UserPrefsRepoImpl prefs, ScreenRouter router, EventsInteractor eventsInteractor) {
            this.accountsRepo = accountsRepo;
            this.prefs = prefs;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        /**
         * Scans State.accounts linearly for the first account with the given id. When none
         * matches, nothing is opened or logged. Both paths return an empty stream, so State never
         * changes here.
         */
        public final Observable<Effect> openAccountDetails(int accountId, State state) {
            Account account = null;
            for (Account candidate : state.getAccounts()) {
                if (candidate.getId() == accountId) {
                    account = candidate;
                    break;
                }
            }
            if (account == null) {
                return Observable.empty();
            }
            // Passes the account's id, name, market name and logo to the details screen.
            this.router.navigateTo(new Screens.AccountDetailsScreen(new AccountViewNavData(account.getId(),
                account.getName(), account.getMarketName(), account.getLogo())));
            // The analytics event is sent after navigation and is tagged with this list screen as
            // its source.
            this.eventsInteractor.dispatchEvent(new AppEvent.AccountViewOpened(account.getMarketName(), AppScreen.ACCOUNTS_LIST));
            return Observable.empty();
        }

        public final Observable<Effect> openConnectableAccounts() {
            // Passes the accounts list screen as the origin of the connectable accounts screen.
            // The method emits no effect.
            ConnectableAccountsNavData connectableAccountsNavData = new ConnectableAccountsNavData(Screens.AccountsListScreen.INSTANCE, null, 2, null);
            this.router.navigateTo(new Screens.ConnectableAccountsScreen(connectableAccountsNavData));
            this.eventsInteractor.dispatchEvent(new AppEvent.ConnectableExchangesOpened(AppScreen.ACCOUNTS_LIST));
            return Observable.empty();
        }

        /**
         * Navigates only. The result comes back through the filter preference stream, not through
         * this call.
         */
        public final Observable<Effect> openAccountsFilter() {
            this.router.navigateTo(new Screens.AccountsFilterScreen(new AccountsFilterNavData()));
            return Observable.empty();
        }

        public final Observable<Effect> openAccountsSort() {
            this.router.navigateTo(new Screens.AccountsSortScreen(new AccountsSortNavData()));
            return Observable.empty();
        }

        /**
         * Only writes the default filter. Any State change comes later from the filter preference
         * stream.
         */
        public final Observable<Effect> resetAccountsFilter() {
            this.prefs.saveAccountsFilter(UserPrefsRepoImpl.Companion.getDefaultAccountsFilter());
            return Observable.empty();
        }

        /**
         * Reads State.accounts inside fromCallable on the background scheduler and runs
         * SearchAccountsMapper on that list. The found list is then mapped to a SearchResult
         * effect after observeObservableOnMain. The search covers the accounts held in the given
         * State, not the repository.
         */
        public final Observable<Effect> searchBy(State state, String searchInput) {
            Observable accountsSource = Observable.fromCallable(() -> accountsOf(state));
            Observable backgroundAccounts = RxExtensionsKt.subscribeObservableOnBackground(accountsSource);
            Function1 searchMapper = new SearchAccountsMapper(state, searchInput);
            Observable foundAccounts = backgroundAccounts.map(accounts -> invokeSearchFilter(searchMapper, accounts));
            Observable observedAccounts = RxExtensionsKt.observeObservableOnMain(foundAccounts);
            Function1 resultMapper = new SearchResultMapper(searchInput);
            return observedAccounts.map(accounts -> invokeSearchResult(resultMapper, accounts));
        }

        /**
         * Blank input, meaning empty or whitespace only, returns the given list itself. Otherwise
         * it keeps, in order, each account whose selected text contains the input ignoring case.
         * For example, input "ma" keeps "Main" and "Demo Margin" but not "Spot".
         */
        public final List<Account> searchWith(List<Account> accounts, String searchInput, Function1<? super Account, String> selector) {
            if (!StringsKt.isBlank(searchInput)) {
                List<Account> matches = new ArrayList<>();
                for (Account account : accounts) {
                    if (StringsKt.contains(selector.invoke(account), searchInput, true)) {
                        matches.add(account);
                    }
                }
                accounts = matches;
            }
            return accounts;
        }

        /**
         * Returns a new list. Kotlin's sortedWith leaves the input as it is and is stable, so
         * accounts that compare equal keep their incoming order.
         */
        public final List<Account> sortWith(List<Account> accounts, AccountsSort sort) {
            SortOption option = sort.getSortedBy();
            List<Account> sorted;
            switch (option) {
                // When isDescending is true this branch uses NameAscendingComparator; when false
                // it uses NameDescendingOrderComparator. Both compare lowercased names.
                case NAME:
                    sorted = sort.isDescending() ? CollectionsKt.sortedWith(accounts, new NameAscendingComparator<Account>())
                        : CollectionsKt.sortedWith(accounts, new NameDescendingOrderComparator<Account>());
                    break;
                // When isDescending is true, the order is lowercased market name then lowercased
                // name, both ascending. When false, market names come in descending order and ties
                // are broken by ascending name.
                case ACCOUNT: {
                    if (sort.isDescending()) {
                        sorted = CollectionsKt.sortedWith(accounts,
                            ComparisonsKt.compareBy(AccountKeySelector.INSTANCE, NameKeySelector.INSTANCE));
                        break;
                    }
                    NameDescendingComparator<Account> marketNameDescending = new NameDescendingComparator<>();
                    sorted = CollectionsKt.sortedWith(accounts, new ThenByNameComparator<>(marketNameDescending));
                    break;
                }
                // When isDescending is true, accounts are ordered by primary-coin amount, largest
                // first, with ties broken by ascending name. When false, the smallest amount comes
                // first, then accounts are ordered by lowercased name.
                case BALANCE:
                    if (sort.isDescending()) {
                        BalanceComparator<Account> balanceDescending = new BalanceComparator<>();
                        sorted = CollectionsKt.sortedWith(accounts, new ThenByNameDescendingComparator<>(balanceDescending));
                        break;
                    }
                    sorted = CollectionsKt.sortedWith(accounts,
                        ComparisonsKt.compareBy(BalanceAmountKeySelector.INSTANCE, BalanceKeySelector.INSTANCE));
                    break;
                // Any SortOption value not handled above throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return sorted;
        }

        /**
         * Runs filterAccounts and then sortWith, using the given State's filter and sort, on the
         * computation scheduler. It then emits one AccountsLoadedEffect after
         * observeObservableOnMain. Repository pushes take this path. Explicit reloads take
         * loadAccounts, which emits no LoadingStarted.
         */
        public final Observable<Effect> applyFilterAndSort(List<Account> accounts, State state) {
            Actor actor = this;
            // The sorting is deferred into fromCallable so it runs on subscription, not on the
            // caller's thread.
            Observable sortedSource = Observable.fromCallable(() -> sortAndFilter(actor, accounts, state));
            Observable computedAccounts = RxExtensionsKt.subscribeObservableOnComputation(sortedSource);
            Function1 mapper = SortedAccountsMapper.INSTANCE;
            Observable loadedEffects = computedAccounts.map(sortedAccounts -> invokeSortedMap(mapper, sortedAccounts));
            return RxExtensionsKt.observeObservableOnMain(loadedEffects);
        }

        public final Observable<Effect> navigateHome() {
            this.router.openHome();
            return Observable.empty();
        }

        /**
         * Keeps an account only if it passes all three tests. A test is skipped when its filter
         * field is null, so a filter with all three fields null keeps every account. Input order
         * is kept.
         */
        public final List<Account> filterAccounts(List<Account> accounts, AccountsFilter filter) {
            List<Account> result = new ArrayList<>();
            for (Account account : accounts) {
                if (matchesCategory(account, filter.getAccountType())
                    && matchesExchange(account, filter.getAccountCode())
                    && matchesMarketType(account, filter.getMarketType())) {
                    result.add(account);
                }
            }
            return result;
        }

        // A missing category matches every account
        public final boolean matchesCategory(Account account, AccountCategory category) {
            if (category == null) {
                return true;
            }
            // EXCHANGE is the remaining case: an account that is neither loose nor wallet.
            switch (category) {
                case LOOSE:
                    return account.isLoose();
                case WALLET:
                    return account.isWallet();
                case EXCHANGE:
                    return !account.isLoose() && !account.isWallet();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * A null bundle or a bundle without a saved State gives Idle. Both Idle and StateRestored
         * lead EffectToActionMapper to post LoadAccounts.
         */
        public final Observable<Effect> restoreState(Bundle bundle) {
            State state = AccountsListFeature.Companion.stateFrom(bundle);
            if (state != null) {
                return new Effect.StateRestored(state).toObservable();
            }
            return Effect.Idle.INSTANCE.toObservable();
        }

        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Observable<Effect> result;
            if (action instanceof Action.Wish) {
                Intent2 wish = ((Action.Wish) action).getWish();
                if (wish instanceof Intent2.RestoreState) {
                    result = this.restoreState(((Intent2.RestoreState) wish).getBundle());
                } else if (wish instanceof Intent2.LoadAccounts) {
                    result = this.loadAccounts(state);
                } else if (wish instanceof Intent2.NavigateHome) {
                    result = this.navigateHome();
                } else if (wish instanceof Intent2.OpenAccount) {
                    result = this.openAccountDetails(((Intent2.OpenAccount) wish).getAccountId(), state);
                } else if (wish instanceof Intent2.OpenConnectableAccounts) {
                    result = this.openConnectableAccounts();
                } else if (wish instanceof Intent2.Search) {
                    result = this.searchBy(state, ((Intent2.Search) wish).getSearchInput());
                } else if (wish instanceof Intent2.OpenAccountsSort) {
                    result = this.openAccountsSort();
                } else if (wish instanceof Intent2.OpenAccountsFilter) {
                    result = this.openAccountsFilter();
                } else {
                    if (!(wish instanceof Intent2.ResetAccountsFilter)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = this.resetAccountsFilter();
                }
            } else if (action instanceof Action.AccountsLoaded) {
                // The pushed list is filtered and sorted with the filter and sort in the State
                // passed to this call.
                result = this.applyFilterAndSort(((Action.AccountsLoaded) action).getAccounts(), state);
            } else if (action instanceof Action.SortChanged) {
                result = new Effect.SortUpdated(((Action.SortChanged) action).getSort()).toObservable();
            } else {
                if (!(action instanceof Action.FilterChanged)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new Effect.FilterUpdated(((Action.FilterChanged) action).getFilter()).toObservable();
            }
            return result;
        }

        /**
         * Reads the repository cache as a Single and applies the filter and then the sort from
         * this State. The resulting stream emits LoadingStarted followed by one
         * AccountsLoadedEffect. A failure upstream becomes a single ErrorEffect, so the feature's
         * stream does not end with an error.
         */
        public final Observable<Effect> loadAccounts(State state) {
            Single cachedAccounts = this.accountsRepo.accountsCache2();
            Function1 filterMapper = new FilterAccountsMapper(state);
            Single filteredAccounts = cachedAccounts.map(accounts -> invokeLoadFilter(filterMapper, accounts));
            Function1 sortMapper = new SortAccountsMapper(state);
            Observable sortedAccounts = filteredAccounts.map(accounts -> invokeLoadSort(sortMapper, accounts)).toObservable();
            Observable observedAccounts = RxExtensionsKt.observeObservableOnMain(sortedAccounts);
            Observable loadedEffects = observedAccounts.map(accounts -> invokeLoadedMap(AccountsLoadedMapper.INSTANCE, accounts));
            // startWith puts LoadingStarted ahead of both the success and the error path, so the
            // reducer sets isLoading before either arrives.
            return loadedEffects.onErrorReturn(error -> invokeLoadError(ErrorMapper.INSTANCE, error))
                .startWith(Effect.LoadingStarted.INSTANCE);
        }

        /**
         * A null code matches every account. Otherwise the account's market code must equal it
         * exactly, with case counting.
         */
        public final boolean matchesExchange(Account account, String exchangeCode) {
            return exchangeCode == null ? true : Intrinsics.areEqual(account.getMarketCode(), exchangeCode);
        }

        /**
         * A null type matches every account. Otherwise the account's supported type is compared
         * with ==.
         */
        public final boolean matchesMarketType(Account account, MarketType marketType) {
            return marketType == null || account.getSupportedMarketType() == marketType;
        }

        /**
         * Called from inside fromCallable, so the accounts are fetched from State only when
         * searchBy's stream is subscribed.
         */
        public static List accountsOf(State state) {
            return state.getAccounts();
        }

        private static List invokeSearchFilter(Function1 mapper, Object accounts) {
            return (List) mapper.invoke(accounts);
        }

        private static Effect invokeSearchResult(Function1 mapper, Object accounts) {
            return (Effect) mapper.invoke(accounts);
        }

        /**
         * Filtering runs first so that sortWith only orders the accounts that survive the filter.
         */
        private static List sortAndFilter(Actor actor, List<Account> accounts, State state) {
            return actor.sortWith(actor.filterAccounts(accounts, state.getFilter()), state.getSort());
        }

        private static Effect invokeSortedMap(Function1 mapper, Object accounts) {
            return (Effect) mapper.invoke(accounts);
        }

        private static List invokeLoadFilter(Function1 mapper, Object accounts) {
            return (List) mapper.invoke(accounts);
        }

        private static List invokeLoadSort(Function1 mapper, Object accounts) {
            return (List) mapper.invoke(accounts);
        }

        private static Effect invokeLoadedMap(Function1 mapper, Object accounts) {
            return (Effect) mapper.invoke(accounts);
        }

        private static Effect invokeLoadError(Function1 mapper, Object error) {
            return (Effect) mapper.invoke(error);
        }

        /**
         * Holds the State given to loadAccounts, so the sort applied is the one current when that
         * action was handled.
         */
        private final class SortAccountsMapper extends Lambda<List<Account>> implements Function1<List<Account>, List<Account>> {
            private final State state;

            public SortAccountsMapper(State state) {
                super(1);
                this.state = state;
            }

            @Override
            public List<Account> invoke(List<Account> it) {
                return AccountsListFeature.Actor.this.sortWith(it, this.state.getSort());
            }
        }

        /**
         * Holds the State given to loadAccounts and applies its filter before SortAccountsMapper
         * runs.
         */
        private final class FilterAccountsMapper extends Lambda<List<Account>> implements Function1<List<Account>, List<Account>> {
            private final State state;

            public FilterAccountsMapper(State state) {
                super(1);
                this.state = state;
            }

            @Override
            public List<Account> invoke(List<Account> it) {
                return AccountsListFeature.Actor.this.filterAccounts(it, this.state.getFilter());
            }
        }

        // Matches by account name and market name, drops duplicate ids, then applies the current sort
        private final class SearchAccountsMapper extends Lambda<List<Account>> implements Function1<List<Account>, List<Account>> {
            /**
             * Holds the State whose sort is applied to the matches, and the raw search input.
             */
            private final State state;
            private final String searchInput;

            @Override
            public List<Account> invoke(List<Account> accounts) {
                // Name matches are added first and market-name matches after. Deduplication keeps
                // the first occurrence, and sortWith then reorders the list anyway.
                List<Account> found = new ArrayList<>();
                found.addAll(AccountsListFeature.Actor.this.searchWith(accounts, this.searchInput, NameSearchSelector.INSTANCE));
                found.addAll(AccountsListFeature.Actor.this.searchWith(accounts, this.searchInput, MarketNameSearchSelector.INSTANCE));
                // seenIds.add returns false for an id already seen. For example, account 7 named
                // "Main" on market "Margin" appears twice in found for input "ma" and is kept
                // once.
                HashSet<Integer> seenIds = new HashSet<>();
                List<Account> distinct = new ArrayList<>();
                for (Account account : found) {
                    if (seenIds.add(account.getId())) {
                        distinct.add(account);
                    }
                }
                return AccountsListFeature.Actor.this.sortWith(distinct, this.state.getSort());
            }

            public SearchAccountsMapper(State state, String searchInput) {
                super(1);
                this.state = state;
                this.searchInput = searchInput;
            }
        }
    }

    // Reducer
    @StabilityInferred(
        parameters = 0
    )
    public static final class StateReducer implements Function2<State, Effect, State> {
        /**
         * Mask 91 (1+2+8+0x10+0x40) keeps sort, filter, searchInput, searchResult and error. Only
         * accounts is replaced, and isLoading is set to false.
         */
        public final State accountsLoaded(State state, Effect.AccountsLoadedEffect effect) {
            return State.copy$default(state, null, null, effect.getAccounts(), null, null, false, null, 91, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            // Idle falls through and returns the State unchanged.
            if (!(effect instanceof Effect.Idle)) {
                if (effect instanceof Effect.StateRestored) {
                    state = ((Effect.StateRestored) effect).getState();
                } else if (effect instanceof Effect.AccountsLoadedEffect) {
                    state = this.accountsLoaded(state, (Effect.AccountsLoadedEffect) effect);
                } else if (effect instanceof Effect.ErrorEffect) {
                    // Mask 31 keeps the first five fields and replaces isLoading with false and
                    // error with the given throwable.
                    state = State.copy$default(state, null, null, null, null, null, false, ((Effect.ErrorEffect) effect).getError(), 31, null);
                } else if (effect instanceof Effect.LoadingStarted) {
                    // Uses the same mask 31: isLoading becomes true and error is cleared to null.
                    state = State.copy$default(state, null, null, null, null, null, true, null, 31, null);
                } else if (effect instanceof Effect.SortUpdated) {
                    // Mask 126 keeps everything except sort, so the false passed for isLoading is
                    // ignored.
                    state = State.copy$default(state, ((Effect.SortUpdated) effect).getSort(), null, null, null, null, false, null, 126, null);
                } else if (effect instanceof Effect.FilterUpdated) {
                    // Mask 125 keeps everything except filter. As with sort, the isLoading
                    // argument is ignored.
                    state = State.copy$default(state, null, ((Effect.FilterUpdated) effect).getFilter(), null, null, null, false, null, 125, null);
                } else {
                    if (!(effect instanceof Effect.SearchResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Effect.SearchResult searchResult = (Effect.SearchResult) effect;
                    List<Account> result = searchResult.getResult();
                    // Mask 103 (1+2+4+0x20+0x40) replaces only searchInput and searchResult.
                    state = State.copy$default(state, null, null, null, searchResult.getSearchInput(), result, false, null, 103, null);
                }
            }
            return state;
        }
    }

    @StabilityInferred(
        parameters = 0
    )
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {
        /**
         * Posts a LoadAccounts wish after StateRestored, Idle, FilterUpdated or SortUpdated, and
         * returns null, meaning no follow-up, for every other effect. As the post-processor it
         * runs after the reducer has stored the effect. This lets the reload filter and sort with
         * the new values.
         */
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            return effect instanceof Effect.StateRestored
            || effect instanceof Effect.Idle
            || effect instanceof Effect.FilterUpdated
            || effect instanceof Effect.SortUpdated ? new Action.Wish(Intent2.LoadAccounts.INSTANCE) : null;
        }
    }

    // News publisher
    @StabilityInferred(
        parameters = 0
    )
    public static final class NewsReducer
        implements Function3<Action, Effect, State, News> {
        /**
         * Returns null for every effect, so this feature publishes no news.
         */
        @Override
        public News invoke(Action action, Effect effect, State state) {
            return null;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Looks up the State under the feature class's canonical name. A State must be stored
         * under that same key to be found. A null bundle or a missing key gives null. The cast
         * assumes that any value under this key is a State.
         */
        public final State stateFrom(Bundle bundle) {
            Parcelable restored;
            if (bundle != null) {
                restored = bundle.getParcelable(AccountsListFeature.class.getCanonicalName());
            } else {
                restored = null;
            }

            return (State) restored;
        }
    }

}
