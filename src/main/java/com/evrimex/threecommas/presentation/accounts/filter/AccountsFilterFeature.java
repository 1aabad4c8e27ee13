/*
 * Runs the accounts filter screen as an MVICore feature. Each Wish becomes a WishAction,
 * ActionHandler turns actions into Effect streams, StateReducer folds effects into an immutable
 * State, and EffectToActionMapper feeds some effects back as wishes. On start, AccountsSource
 * loads the connectable accounts once, sorted by name. Saving or resetting writes a filter to the
 * preferences and emits CloseEffect, which comes back as BackWish; back then either leaves
 * selection mode or opens home. Picking an account code ends selection mode and comes back as a
 * FilterChangedWish. saveState and RestoreStateWish move the State through a Bundle under one
 * shared key.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import com.evrimex.threecommas.di.scopes.screens.AccountsFilterFeatureScope;
import com.evrimex.threecommas.models.accounts.AccountsFilter;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.presentation.base.nav.NavigationData;

import com.badoo.mvicore.feature.BaseFeature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.nav.ScreenRouter;

import io.reactivex.Observable;
import io.reactivex.Single;

import rx.ext.RxExtensionsKt;

@AccountsFilterFeatureScope
@StabilityInferred(parameters = 0)
public final class AccountsFilterFeature
        extends BaseFeature<AccountsFilterFeature.Wish, AccountsFilterFeature.Action, AccountsFilterFeature.Effect, AccountsFilterFeature.State, AccountsFilterFeature.NoEvent> {
    /**
     * Used by ActionHandler.restoreState to read back the State that saveState stored. It holds no
     * fields, so one shared instance is enough.
     */
    public static final AccountsFilterFeature.StateRestorer stateRestorer = new AccountsFilterFeature.StateRestorer(null);

    @StabilityInferred(parameters = 0)
    public static abstract class Action {
        public Action() {
        }

        /**
         * Marker overload that subclasses reach through super(null). It only delegates to the
         * no-argument constructor.
         */
        public Action(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends AccountsFilterFeature.Action {
            public final AccountsFilterFeature.Wish wish;

            public WishAction(AccountsFilterFeature.Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final AccountsFilterFeature.Wish getWish() {
                return this.wish;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsLoadedAction extends AccountsFilterFeature.Action {
            public final List<ConnectableAccount> accounts;

            public AccountsLoadedAction(List<ConnectableAccount> accounts) {
                super(null);
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                this.accounts = accounts;
            }

            public final List<ConnectableAccount> getAccounts() {
                return this.accounts;
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {
        }

        public Effect(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigationEffect extends AccountsFilterFeature.Effect {
            public final NavigationData navData;

            public NavigationEffect(NavigationData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.navData = nData;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestoredEffect extends AccountsFilterFeature.Effect {
            public final AccountsFilterFeature.State state;

            public StateRestoredEffect(AccountsFilterFeature.State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final AccountsFilterFeature.State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsLoadedEffect extends AccountsFilterFeature.Effect {
            public final List<ConnectableAccount> accounts;

            public AccountsLoadedEffect(List<ConnectableAccount> accounts) {
                super(null);
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                this.accounts = accounts;
            }

            public final List<ConnectableAccount> getAccounts() {
                return this.accounts;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FilterUpdatedEffect extends AccountsFilterFeature.Effect {
            public final AccountsFilter filter;

            public FilterUpdatedEffect(AccountsFilter filter) {
                super(null);
                Intrinsics.checkNotNullParameter(filter, "filter");
                this.filter = filter;
            }

            public final AccountsFilter getFilter() {
                return this.filter;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountCodeSelectedEffect extends AccountsFilterFeature.Effect {
            public final String accountCode;

            public AccountCodeSelectedEffect(String accountCode) {
                super(null);
                Intrinsics.checkNotNullParameter(accountCode, "accountCode");
                this.accountCode = accountCode;
            }

            public final String getAccountCode() {
                return this.accountCode;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectionModeEffect extends AccountsFilterFeature.Effect {
            public final boolean selectionMode;

            public SelectionModeEffect(boolean selectionMode) {
                super(null);
                this.selectionMode = selectionMode;
            }

            public final boolean isSelectionMode() {
                return this.selectionMode;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CloseEffect extends AccountsFilterFeature.Effect {
            public static final AccountsFilterFeature.Effect.CloseEffect INSTANCE = new AccountsFilterFeature.Effect.CloseEffect();

            public CloseEffect() {
                super(null);
            }
        }

        /**
         * Wraps this effect in a one-item Observable, so ActionHandler branches that emit a single
         * effect share one return type.
         */
        public final Observable<AccountsFilterFeature.Effect> toObservable() {
            Observable observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class NoEvent {
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountsSource implements Function0<Observable<AccountsFilterFeature.Action>> {
        public final AccountsRepo accountsRepo;

        public AccountsSource(AccountsRepo accountsRepo) {
            Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            this.accountsRepo = accountsRepo;
        }

        /**
         * Adapter that applies the given function and casts the result to List; it is used with
         * AccountsSorter.
         */
        public static final List sortAccounts(Function1 $tmp0, Object value) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (List) $tmp0.invoke(value);
        }

        /**
         * The same kind of adapter for AccountsToActionMapper, casting the result to Action.
         */
        public static final AccountsFilterFeature.Action toWriteAccountsAction(Function1 $tmp0, Object value) {
            Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
            return (AccountsFilterFeature.Action) $tmp0.invoke(value);
        }

        @Override
        public Observable<AccountsFilterFeature.Action> invoke() {
            Single single = this.accountsRepo.connectableAccounts2();
            Function1 sorter = AccountsSorter.INSTANCE;
            // AccountsSorter returns a new list ordered through AccountNameComparator, so the
            // action always carries name-ordered accounts while the repository's list stays as it
            // was.
            Observable sortedAccounts = single.map(value -> sortAccounts(sorter, value)).toObservable();
            Function1 mapper = AccountsToActionMapper.INSTANCE;
            Observable actions = sortedAccounts.map(value -> toWriteAccountsAction(mapper, value));
            Intrinsics.checkNotNullExpressionValue(actions, "accountsRepo.connectable\u2026on> { WriteAccounts(it) }");
            return RxExtensionsKt.observeObservableOnMain(actions);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final android.os.Parcelable.Creator<AccountsFilterFeature.State> CREATOR;
        /**
         * Empty until AccountsLoadedEffect or StateRestoredEffect arrives, because initialState
         * asks for the empty default.
         */
        public final List<ConnectableAccount> connectableAccounts;
        public final AccountsFilter filter;
        public final boolean selectionMode;

        public State(AccountsFilter filter, List<ConnectableAccount> connectableAccounts, boolean isSelectionMode) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(connectableAccounts, "connectableAccounts");
            this.filter = filter;
            this.connectableAccounts = connectableAccounts;
            this.selectionMode = isSelectionMode;
        }

        // Bits of mask: 2 uses an empty account list, 4 turns selection mode off.
        public State(AccountsFilter filter, List connectableAccounts, boolean isSelectionMode, int mask, DefaultConstructorMarker $constructor_marker) {
            // Example: initialState passes mask 6 = 2|4 with a null list, so the null is replaced
            // by emptyList() and selection mode becomes false before the main constructor checks
            // it.
            this(filter, (mask & 2) != 0 ? CollectionsKt.emptyList() : connectableAccounts, (mask & 4) != 0 ? false : isSelectionMode);
        }

        // Bits of mask (1 filter, 2 accounts, 4 selection mode) keep the current value instead of the argument.
        public static AccountsFilterFeature.State copy$default(AccountsFilterFeature.State state, AccountsFilter filter, List connectableAccounts, boolean isSelectionMode, int mask, Object marker) {
            // Example: for SelectionModeEffect the reducer passes mask 3 = 1|2, so filter and
            // accounts are kept and only the selection flag comes from the argument. Mask 7 keeps
            // all three.
            if ((mask & 1) != 0) {
                filter = state.filter;
            }
            if ((mask & 2) != 0) {
                connectableAccounts = state.connectableAccounts;
            }
            if ((mask & 4) != 0) {
                isSelectionMode = state.selectionMode;
            }
            // Arguments not covered by the mask must be non-null, because copy checks both the
            // filter and the list.
            return state.copy(filter, connectableAccounts, isSelectionMode);
        }

        public final AccountsFilterFeature.State copy(AccountsFilter filter, List<ConnectableAccount> connectableAccounts, boolean isSelectionMode) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(connectableAccounts, "connectableAccounts");
            return new AccountsFilterFeature.State(filter, connectableAccounts, isSelectionMode);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountsFilterFeature.State)) {
                return false;
            } else {
                AccountsFilterFeature.State state = (AccountsFilterFeature.State) other;
                // The list comparison is order-sensitive, so the same accounts in a different
                // order make the states unequal.
                if (!Intrinsics.areEqual(this.filter, state.filter)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.connectableAccounts, state.connectableAccounts)) {
                    return false;
                } else {
                    return this.selectionMode == state.selectionMode;
                }
            }
        }

        public final List<ConnectableAccount> getConnectableAccounts() {
            return this.connectableAccounts;
        }

        public final AccountsFilter getFilter() {
            return this.filter;
        }

        @Override
        public int hashCode() {
            // Example: with a filter hash of 2 and a list hash of 3, this gives (2*31+3)*31 =
            // 2015; selection mode true adds 1 for 2016, and false adds 0.
            int result = (this.filter.hashCode() * 31 + this.connectableAccounts.hashCode()) * 31;
            int selection = this.selectionMode ? 1 : 0;
            return result + (selection != 0 ? 1 : selection);
        }

        public final boolean isSelectionMode() {
            return this.selectionMode;
        }

        @Override
        public String toString() {
            return "State(filter=" + this.filter + ", connectableAccounts=" + this.connectableAccounts + ", isSelectionMode=" + this.selectionMode + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the filter, then the account count, then each account, then selection mode as
            // 1 or 0. StateCreator reads in exactly this order, so the two must change together.
            this.filter.writeToParcel(out, flags);
            List<ConnectableAccount> accounts = this.connectableAccounts;
            out.writeInt(accounts.size());
            Iterator<ConnectableAccount> iterator = accounts.iterator();

            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags);
            }

            out.writeInt(this.selectionMode ? 1 : 0);
        }

        static {
            // Android rebuilds a Parcelable through its CREATOR field, which Bundle.getParcelable
            // in StateRestorer depends on.
            CREATOR = new AccountsFilterFeature.State.StateCreator();
        }

        public static final class StateCreator implements android.os.Parcelable.Creator<AccountsFilterFeature.State> {
            @Override
            public final AccountsFilterFeature.State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AccountsFilter filter = AccountsFilter.CREATOR.createFromParcel(parcel);
                int size = parcel.readInt();
                ArrayList accounts = new ArrayList(size);

                // Reads exactly as many accounts as the stored count; a count of 0 gives an empty
                // ArrayList.
                for (int index = 0; index != size; index++) {
                    accounts.add(ConnectableAccount.CREATOR.createFromParcel(parcel));
                }

                boolean selectionMode;
                // Any non-zero int counts as true, which matches the 1 that writeToParcel writes.
                if (parcel.readInt() != 0) {
                    selectionMode = true;
                } else {
                    selectionMode = false;
                }

                return new AccountsFilterFeature.State(filter, accounts, selectionMode);
            }

            @Override
            public final AccountsFilterFeature.State[] newArray(int size) {
                return new AccountsFilterFeature.State[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Wish {
        public Wish() {
        }

        public Wish(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class RestoreStateWish extends AccountsFilterFeature.Wish {
            public final NavigationData navData;
            public final Bundle bundle;

            public RestoreStateWish(NavigationData nData, Bundle bundle) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.navData = nData;
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FilterChangedWish extends AccountsFilterFeature.Wish {
            public final AccountsFilter filter;

            public FilterChangedWish(AccountsFilter filter) {
                super(null);
                Intrinsics.checkNotNullParameter(filter, "filter");
                this.filter = filter;
            }

            public final AccountsFilter getFilter() {
                return this.filter;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ToggleAccountWish extends AccountsFilterFeature.Wish {
            public final String accountCode;

            public ToggleAccountWish(String accountCode) {
                super(null);
                Intrinsics.checkNotNullParameter(accountCode, "accountCode");
                this.accountCode = accountCode;
            }

            public final String getAccountCode() {
                return this.accountCode;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EnterSelectionModeWish extends AccountsFilterFeature.Wish {
            /**
             * Stateless wishes are shared through INSTANCE. ActionHandler matches them with
             * instanceof, so a newly constructed one behaves the same.
             */
            public static final AccountsFilterFeature.Wish.EnterSelectionModeWish INSTANCE = new AccountsFilterFeature.Wish.EnterSelectionModeWish();

            public EnterSelectionModeWish() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetFilterWish extends AccountsFilterFeature.Wish {
            public static final AccountsFilterFeature.Wish.ResetFilterWish INSTANCE = new AccountsFilterFeature.Wish.ResetFilterWish();

            public ResetFilterWish() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SaveFilterWish extends AccountsFilterFeature.Wish {
            public static final AccountsFilterFeature.Wish.SaveFilterWish INSTANCE = new AccountsFilterFeature.Wish.SaveFilterWish();

            public SaveFilterWish() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BackWish extends AccountsFilterFeature.Wish {
            public static final AccountsFilterFeature.Wish.BackWish INSTANCE = new AccountsFilterFeature.Wish.BackWish();

            public BackWish() {
                super(null);
            }
        }
    }

    public static final class StateRestorer {
        public StateRestorer() {
        }

        public StateRestorer(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns null when the bundle is null or holds nothing under the key. The key is the same
         * canonical class name that saveState writes, so the two must stay equal.
         */
        public final AccountsFilterFeature.State restoreState(Bundle bundle) {
            AccountsFilterFeature.State state;
            if (bundle != null) {
                state = (AccountsFilterFeature.State) bundle.getParcelable(AccountsFilterFeature.class.getCanonicalName());
            } else {
                state = null;
            }

            return state;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<AccountsFilterFeature.State, AccountsFilterFeature.Action, Observable<? extends AccountsFilterFeature.Effect>> {
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;

        public ActionHandler(UserPrefsRepoImpl prefs, ScreenRouter router) {
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            Intrinsics.checkNotNullParameter(router, "router");
            this.prefs = prefs;
            this.router = router;
        }

        /**
         * Back first exits selection mode. Only when selection mode is off does it open home,
         * returning an empty stream so the state stays as it is.
         */
        public final Observable<AccountsFilterFeature.Effect> handleBack(AccountsFilterFeature.State state) {
            Observable<AccountsFilterFeature.Effect> observable;
            if (state.isSelectionMode()) {
                observable = (new AccountsFilterFeature.Effect.SelectionModeEffect(false)).toObservable();
            } else {
                this.router.openHome();
                observable = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(observable, "{\n                router\u2026ble.empty()\n            }");
            }

            return observable;
        }

        /**
         * Saved state wins over navigation data: a State found in the bundle is restored whole,
         * and otherwise NavigationEffect carries navData to the reducer.
         */
        public final Observable<AccountsFilterFeature.Effect> restoreState(NavigationData navData, Bundle bundle) {
            AccountsFilterFeature.State state = AccountsFilterFeature.stateRestorer.restoreState(bundle);
            Observable<AccountsFilterFeature.Effect> observable;
            if (state != null) {
                observable = (new AccountsFilterFeature.Effect.StateRestoredEffect(state)).toObservable();
                if (observable != null) {
                    return observable;
                }
            }

            observable = (new AccountsFilterFeature.Effect.NavigationEffect(navData)).toObservable();
            return observable;
        }

        /**
         * Writes the filter before returning. The CloseEffect then comes back through
         * EffectToActionMapper as BackWish.
         */
        public final Observable<AccountsFilterFeature.Effect> saveFilter(AccountsFilter filter) {
            this.prefs.saveAccountsFilter(filter);
            return AccountsFilterFeature.Effect.CloseEffect.INSTANCE.toObservable();
        }

        @Override
        public Observable<? extends AccountsFilterFeature.Effect> invoke(AccountsFilterFeature.State state, AccountsFilterFeature.Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            Observable<AccountsFilterFeature.Effect> observable;
            // Wish actions are dispatched by wish type; any other action must be an
            // AccountsLoadedAction.
            if (action instanceof AccountsFilterFeature.Action.WishAction) {
                AccountsFilterFeature.Action.WishAction wishAction = (AccountsFilterFeature.Action.WishAction) action;
                AccountsFilterFeature.Wish wish = wishAction.getWish();
                if (wish instanceof AccountsFilterFeature.Wish.RestoreStateWish) {
                    observable = this.restoreState(
                            ((AccountsFilterFeature.Wish.RestoreStateWish) wishAction.getWish()).getNavData(),
                            ((AccountsFilterFeature.Wish.RestoreStateWish) wishAction.getWish()).getBundle()
                    );
                } else if (wish instanceof AccountsFilterFeature.Wish.FilterChangedWish) {
                    observable = (new AccountsFilterFeature.Effect.FilterUpdatedEffect(((AccountsFilterFeature.Wish.FilterChangedWish) wishAction.getWish()).getFilter()))
                            .toObservable();
                } else if (wish instanceof AccountsFilterFeature.Wish.ResetFilterWish) {
                    // Example flow: reset saves the default filter and emits CloseEffect, which
                    // becomes BackWish; outside selection mode, that opens home.
                    observable = this.saveFilter(UserPrefsRepoImpl.Companion.getDefaultAccountsFilter());
                } else if (wish instanceof AccountsFilterFeature.Wish.SaveFilterWish) {
                    observable = this.saveFilter(state.getFilter());
                } else if (wish instanceof AccountsFilterFeature.Wish.EnterSelectionModeWish) {
                    observable = (new AccountsFilterFeature.Effect.SelectionModeEffect(true)).toObservable();
                } else if (wish instanceof AccountsFilterFeature.Wish.ToggleAccountWish) {
                    observable = (new AccountsFilterFeature.Effect.AccountCodeSelectedEffect(((AccountsFilterFeature.Wish.ToggleAccountWish) wishAction.getWish()).getAccountCode()))
                            .toObservable();
                } else {
                    if (!(wish instanceof AccountsFilterFeature.Wish.BackWish)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    observable = this.handleBack(state);
                }
            } else {
                if (!(action instanceof AccountsFilterFeature.Action.AccountsLoadedAction)) {
                    throw new NoWhenBranchMatchedException();
                }

                observable = (new AccountsFilterFeature.Effect.AccountsLoadedEffect(((AccountsFilterFeature.Action.AccountsLoadedAction) action).getAccounts()))
                        .toObservable();
            }

            return observable;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<AccountsFilterFeature.Action, AccountsFilterFeature.Effect, AccountsFilterFeature.State, AccountsFilterFeature.Action> {
        @Override
        public AccountsFilterFeature.Action invoke(AccountsFilterFeature.Action action, AccountsFilterFeature.Effect effect, AccountsFilterFeature.State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            AccountsFilterFeature.Action result;
            if (effect instanceof AccountsFilterFeature.Effect.CloseEffect) {
                result = new AccountsFilterFeature.Action.WishAction(AccountsFilterFeature.Wish.BackWish.INSTANCE);
            } else if (effect instanceof AccountsFilterFeature.Effect.AccountCodeSelectedEffect) {
                // Replaces the account code of the current filter with the selected one.
                result = new AccountsFilterFeature.Action.WishAction(
                        new AccountsFilterFeature.Wish.FilterChangedWish(
                                AccountsFilter.copyDefault(
                                        state.getFilter(),
                                        null,
                                        ((AccountsFilterFeature.Effect.AccountCodeSelectedEffect) effect).getAccountCode(),
                                        null,
                                        5,
                                        null
                                )
                        )
                );
            } else {
                // Every other effect produces no follow-up action.
                result = null;
            }

            return result;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoOpEventHandler implements Function3<AccountsFilterFeature.Action, AccountsFilterFeature.Effect, AccountsFilterFeature.State, AccountsFilterFeature.NoEvent> {
        @Override
        public AccountsFilterFeature.NoEvent invoke(AccountsFilterFeature.Action action, AccountsFilterFeature.Effect effect, AccountsFilterFeature.State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<AccountsFilterFeature.State, AccountsFilterFeature.Effect, AccountsFilterFeature.State> {
        @Override
        public AccountsFilterFeature.State invoke(AccountsFilterFeature.State state, AccountsFilterFeature.Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof AccountsFilterFeature.Effect.NavigationEffect) {
                state = this.reduceNavigation(state, (AccountsFilterFeature.Effect.NavigationEffect) effect);
            } else if (effect instanceof AccountsFilterFeature.Effect.StateRestoredEffect) {
                state = ((AccountsFilterFeature.Effect.StateRestoredEffect) effect).getState();
            } else if (effect instanceof AccountsFilterFeature.Effect.AccountsLoadedEffect) {
                // Mask 5 keeps the filter and selection mode, so only the accounts come from the
                // effect.
                state = AccountsFilterFeature.State.copy$default(state, null, ((AccountsFilterFeature.Effect.AccountsLoadedEffect) effect).getAccounts(), false, 5, null);
            } else if (effect instanceof AccountsFilterFeature.Effect.FilterUpdatedEffect) {
                // Mask 6 keeps the accounts and selection mode, so the false argument is ignored
                // and only the filter changes.
                state = AccountsFilterFeature.State.copy$default(state, ((AccountsFilterFeature.Effect.FilterUpdatedEffect) effect).getFilter(), null, false, 6, null);
            } else if (!(effect instanceof AccountsFilterFeature.Effect.CloseEffect)) {
                if (effect instanceof AccountsFilterFeature.Effect.SelectionModeEffect) {
                    // Mask 3 keeps the filter and accounts; selection mode takes the effect's
                    // value.
                    state = AccountsFilterFeature.State.copy$default(state, null, null, ((AccountsFilterFeature.Effect.SelectionModeEffect) effect).isSelectionMode(), 3, null);
                } else {
                    if (!(effect instanceof AccountsFilterFeature.Effect.AccountCodeSelectedEffect)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // Mask 3 with false: picking an account ends selection mode while the filter
                    // and accounts stay. The filter change arrives next as a FilterUpdatedEffect
                    // via EffectToActionMapper.
                    state = AccountsFilterFeature.State.copy$default(state, null, null, false, 3, null);
                }
            }

            return state;
        }

        /**
         * With mask 7 every field keeps its value, so the result equals the incoming state whether
         * or not navData is an AccountsFilterNavData; only the instance differs in the first case.
         */
        public final AccountsFilterFeature.State reduceNavigation(AccountsFilterFeature.State state, AccountsFilterFeature.Effect.NavigationEffect effect) {
            NavigationData navData = effect.getNavData();
            AccountsFilterNavData filterNavData;
            if (navData instanceof AccountsFilterNavData) {
                filterNavData = (AccountsFilterNavData) navData;
            } else {
                filterNavData = null;
            }

            return filterNavData != null ? AccountsFilterFeature.State.copy$default(state, null, null, false, 7, null) : state;
        }
    }

    /**
     * Arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action mapper,
     * actor, reducer, post-processor and news publisher.
     */
    @Inject
    public AccountsFilterFeature(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
        super(
                initialState(prefs, accountsRepo, router),
                new AccountsFilterFeature.AccountsSource(accountsRepo),
                WishActionMapper.INSTANCE,
                new AccountsFilterFeature.ActionHandler(prefs, router),
                new AccountsFilterFeature.StateReducer(),
                new AccountsFilterFeature.EffectToActionMapper(),
                new AccountsFilterFeature.NoOpEventHandler()
        );
    }

    /**
     * Starts from the filter stored in prefs, with an empty account list and selection mode off.
     * accountsRepo and router are only null-checked here.
     */
    private static AccountsFilterFeature.State initialState(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(router, "router");
        return new AccountsFilterFeature.State(prefs.loadAccountsFilter(), null, false, 6, null);
    }

    /**
     * Stores the current State under the key that StateRestorer reads. The Bundle written here has
     * to be the one later handed to RestoreStateWish for the state to come back.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(AccountsFilterFeature.class.getCanonicalName(), this.getState());
    }
}
