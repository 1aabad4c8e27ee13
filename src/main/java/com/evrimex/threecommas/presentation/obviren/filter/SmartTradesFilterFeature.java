/*
 * Holds the state of the smart-trades filter screen on MVICore's BaseFeature: the filter being
 * edited, the trading accounts offered for it and the current account selection mode. At
 * construction the filter comes from user prefs, and AccountsSupplier starts feeding account lists
 * in as WriteAccounts actions. Screen wishes are mapped to actions by WishMapper and handled by
 * ActionHandler, whose effects StateReducer folds into State. EffectToActionMapper chains
 * follow-up actions: a picked account becomes a filter change, and a save or reset becomes a
 * close. EventMapper publishes Selected when the selection changes, and saveState and
 * StateRestorer carry State across a Bundle under one shared key.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.SmartTradesFilterFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.trades.SmartTradesFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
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

import rx.ext.RxExtensionsKt;

import pribetia.injection.SelectionMode;

@SmartTradesFilterFeatureScope
@StabilityInferred(parameters = 0)
public final class SmartTradesFilterFeature extends BaseFeature<SmartTradesFilterFeature.Wish, SmartTradesFilterFeature.Action, SmartTradesFilterFeature.Effect, SmartTradesFilterFeature.State, SmartTradesFilterFeature.Event> {
    /**
     * Shared restorer that ActionHandler.restoreState calls; the null argument only picks the
     * marker constructor, which delegates to the plain one.
     */
    public static final StateRestorer Companion = new StateRestorer(null);

    public static final class StateRestorer {
        public StateRestorer() {
        }

        /**
         * Returns null when the bundle is null or holds nothing under the key. The key must match
         * the one saveState writes, the canonical name of SmartTradesFilterFeature.
         */
        public final State restore(Bundle bundle) {
            // Whatever Parcelable sits under that key is cast to State, so a different type stored
            // there fails with ClassCastException instead of yielding null.
            return bundle != null ? (State) bundle.getParcelable(SmartTradesFilterFeature.class.getCanonicalName()) : null;
        }

        public StateRestorer(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * News the feature publishes to its observers; EventMapper emits only Selected, and only for
     * selection-related effects.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Event {

        @StabilityInferred(parameters = 0)
        public static final class Selected extends Event {
            /**
             * Selected carries no data, so this one shared object serves every emission.
             */
            public static final Selected INSTANCE = new Selected();

            public Selected() {
                super(null);
            }
        }

        public Event() {
        }

        public Event(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Work items for ActionHandler: Execute wraps a screen wish, and WriteAccounts carries a raw
     * account list from AccountsSupplier. EffectToActionMapper also builds Execute actions to
     * chain one step after another.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action {

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            /**
             * Two Execute actions are equal exactly when their wishes are, so equality rests
             * entirely on each Wish subclass's equals.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Execute)) {
                    return false;
                }
                return Intrinsics.areEqual(this.wish, ((Execute) obj).wish);
            }

            public final Wish getWish() {
                return this.wish;
            }

            public int hashCode() {
                return this.wish.hashCode();
            }

            public String toString() {
                return "Execute(wish=" + this.wish + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class WriteAccounts extends Action {
            /**
             * Raw repository accounts; writeAccounts filters them by smart-trading support, sorts
             * them and converts them before they reach State.
             */
            public final List<Account> accounts;

            public WriteAccounts(List<Account> accounts) {
                super(null);
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                this.accounts = accounts;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WriteAccounts)) {
                    return false;
                }
                return Intrinsics.areEqual(this.accounts, ((WriteAccounts) obj).accounts);
            }

            public final List<Account> getAccounts() {
                return this.accounts;
            }

            public int hashCode() {
                return this.accounts.hashCode();
            }

            public String toString() {
                return "WriteAccounts(accounts=" + this.accounts + ')';
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Immutable screen state; StateReducer produces every new value through copy or copy$default,
     * and Parcelable lets saveState put it into a Bundle.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Reads a State back through StateCreator, which must follow writeToParcel's field order
         * exactly.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Already filtered, sorted and converted by ActionHandler.writeAccounts; empty until the
         * first account list arrives.
         */
        public final List<TradingAccount> accounts;
        /**
         * The filter as edited on screen; prefs receive it only through SaveFilter, while
         * ResetFilter writes the default filter instead.
         */
        public final SmartTradesFilter filter;
        /**
         * NOTHING means no picker is open; both AccountSelected and a Close with a picker open
         * return the mode to NOTHING.
         */
        public final SelectionMode selectionMode;

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel writes: filter, account count, each account,
                // then the mode name. Any change to one side must be mirrored on the other, or
                // later fields are read from the wrong bytes.
                SmartTradesFilter filter = SmartTradesFilter.CREATOR.createFromParcel(parcel);
                int readInt = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a zero count gives an empty list and the loop never runs.
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    arrayList.add(TradingAccount.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // valueOf needs the exact constant name written by writeToParcel: a name with no
                // matching constant throws IllegalArgumentException, and a null string throws
                // NullPointerException.
                return new State(filter, arrayList, SelectionMode.valueOf(parcel.readString()));
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }

        /**
         * Arguments come in the order filter, accounts, mode, not in the order the fields are
         * declared; createFromParcel and copy both pass them that way.
         */
        public State(SmartTradesFilter filter, List<TradingAccount> accounts, SelectionMode selectionMode) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
            this.filter = filter;
            this.accounts = accounts;
            this.selectionMode = selectionMode;
        }

        // Bits of mask mark the arguments that take their default value
        public State(SmartTradesFilter smartTradesFilter, List list, SelectionMode selectionMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only accounts and selectionMode have defaults; the filter is always required.
            // Example: the feature's constructor passes mask 6 (2 + 4), so its null list and null
            // mode become an empty list and NOTHING.
            this(smartTradesFilter, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? SelectionMode.NOTHING : selectionMode);
        }

        /**
         * Each set bit keeps the current value instead of the argument: 1 is filter, 2 is
         * accounts, 4 is selectionMode. Example: StateReducer passes mask 5 (1 + 4) with new
         * accounts, so only accounts change. The trailing Object is ignored.
         */
        public static State copy$default(State state, SmartTradesFilter smartTradesFilter, List list, SelectionMode selectionMode, int mask, Object obj) {
            if ((mask & 1) != 0) {
                smartTradesFilter = state.filter;
            }
            if ((mask & 2) != 0) {
                list = state.accounts;
            }
            if ((mask & 4) != 0) {
                selectionMode = state.selectionMode;
            }
            return state.copy(smartTradesFilter, list, selectionMode);
        }

        public final State copy(SmartTradesFilter filter, List<TradingAccount> accounts, SelectionMode selectionMode) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
            return new State(filter, accounts, selectionMode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Filters and account lists compare with equals and the selection mode by identity, which
         * is enough for enum constants.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Intrinsics.areEqual(this.filter, state.filter) && Intrinsics.areEqual(this.accounts, state.accounts) && this.selectionMode == state.selectionMode;
        }

        public final List<TradingAccount> getAccounts() {
            return this.accounts;
        }

        public final SmartTradesFilter getFilter() {
            return this.filter;
        }

        public final SelectionMode getSelectionMode() {
            return this.selectionMode;
        }

        public int hashCode() {
            // Combines the three field hashes with the multiplier 31: for hashes f, a and m the
            // result is (f * 31 + a) * 31 + m, and int overflow wraps around silently.
            return (((this.filter.hashCode() * 31) + this.accounts.hashCode()) * 31) + this.selectionMode.hashCode();
        }

        public String toString() {
            return "State(filter=" + this.filter + ", accounts=" + this.accounts + ", selectionMode=" + this.selectionMode + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.filter.writeToParcel(out, flags);
            List<TradingAccount> list = this.accounts;
            // The count goes before the accounts so that createFromParcel knows how many to read
            // back; the mode is written last, as its constant name.
            out.writeInt(list.size());
            for (TradingAccount tradingAccount : list) {
                tradingAccount.writeToParcel(out, flags);
            }
            out.writeString(this.selectionMode.name());
        }
    }

    /**
     * News publisher. Selected goes out whenever an account is picked or the selection mode
     * changes, including the reset to NOTHING that a Close with an open picker causes; for every
     * other effect it returns null, so nothing is published.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function3<Action, Effect, State, Event> {
        @Override
        public Event invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            if (effect instanceof Effect.AccountSelected ? true : effect instanceof Effect.SelectionModeEnabled) {
                return Event.Selected.INSTANCE;
            }
            return null;
        }
    }

    /**
     * Actor that turns each action into an Observable of effects; it also performs the side
     * effects of writing prefs and navigating home.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<State, Action, Observable<? extends Effect>> {
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;

        public ActionHandler(UserPrefsRepoImpl prefs, ScreenRouter router) {
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            Intrinsics.checkNotNullParameter(router, "router");
            this.prefs = prefs;
            this.router = router;
        }

        // Accounts usable for smart trading, sorted by name
        public static final List sortedSmartTradingAccounts(List accounts) {
            Intrinsics.checkNotNullParameter(accounts, "$accounts");
            Collection filtered = new ArrayList();
            Iterator iterator = accounts.iterator();
            while (iterator.hasNext()) {
                Object account = iterator.next();
                if (((Account) account).isSmartTradingSupported()) {
                    filtered.add(account);
                }
            }
            // sortedWith returns a new list, so the caller's list keeps its order.
            return CollectionsKt.sortedWith(filtered, new AccountNameComparator<>());
        }

        // Emits the saved state when the bundle holds one
        public final Observable<Effect> restoreState(Bundle bundle) {
            State state = SmartTradesFilterFeature.Companion.restore(bundle);
            if (state != null) {
                return new Effect.StateRestored(state).asObservable();
            }
            // With no saved State the result is RestoreFailed, which StateReducer treats as no
            // change, so the initial state loaded from prefs stays.
            return Effect.RestoreFailed.INSTANCE.asObservable();
        }

        /**
         * Close works in two stages. With a picker open it only emits
         * SelectionModeEnabled(NOTHING), which closes the picker. With none open it opens home
         * through the router and emits nothing, so the state stays as it is.
         */
        public final Observable<Effect> handleClose(State state) {
            SelectionMode selectionMode = state.getSelectionMode();
            // The same NOTHING value serves both as the value tested and as the mode sent in the
            // effect.
            SelectionMode selectionMode2 = SelectionMode.NOTHING;
            if (selectionMode == selectionMode2) {
                this.router.openHome();
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "{\n                router\u2026ble.empty()\n            }");
                return empty;
            }
            return new Effect.SelectionModeEnabled(selectionMode2).asObservable();
        }

        public final TradingAccount buildTradingAccount(Account account) {
            // Only the id, name, market name and logo come from the account; the other arguments
            // are fixed values. The int before the final null is a default-argument mask, like the
            // one in State's masked constructor.
            return new TradingAccount(account.getId(), account.getName(), account.getMarketName(), false, false, false, false, false, false, false, false, null, LogosKt.getUrlOrEmpty(account.getLogo()), null, 12280, null);
        }

        /**
         * Persists the given filter and emits Idle. StateReducer leaves the state unchanged for
         * Idle, and EffectToActionMapper turns Idle into Close, so both save and reset end in
         * handleClose.
         */
        public final Observable<Effect> saveFilter(SmartTradesFilter smartTradesFilter) {
            this.prefs.saveSmartTradesFilter(smartTradesFilter);
            return Effect.Idle.INSTANCE.asObservable();
        }

        public final Observable<Effect> writeAccounts(List<Account> list) {
            // fromCallable defers filtering and sorting until subscription, so an exception there
            // reaches the stream as an error instead of being thrown from this method.
            Observable sortedAccounts = Observable.fromCallable(() -> sortedSmartTradingAccounts(list));
            // Converts each sorted account with buildTradingAccount, keeping the order;
            // collectionSizeOrDefault sizes the list from the input's size, or 10 when the input
            // is not a Collection.
            final class TradingAccountsMapper extends Lambda implements Function1 {
                public TradingAccountsMapper() {
                    super(1);
                }

                public final List<TradingAccount> invoke(List<Account> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ArrayList<TradingAccount> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                    Iterator<Account> it2 = it.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(ActionHandler.this.buildTradingAccount(it2.next()));
                    }
                    return arrayList;
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((List) o);
                }
            }
            Function1 tradingAccountsMapper = new TradingAccountsMapper();
            Observable tradingAccounts = sortedAccounts.map(o -> mapList(tradingAccountsMapper, o));
            Function1 accountsWroteMapper = AccountsWroteMapper.INSTANCE;
            // AccountsWroteMapper turns the converted list into the effect that StateReducer
            // receives; observeOnUi is applied last, so it wraps the whole chain.
            Observable effects = tradingAccounts.map(o -> mapEffect(accountsWroteMapper, o));
            Intrinsics.checkNotNullExpressionValue(effects, "private fun writeAccount\u2026 .observeOnUi()\n        }");
            return RxExtensionsKt.observeOnUi(effects);
        }

        /**
         * Adapts an untyped Function1 to a map step by casting its result; mapEffect does the same
         * for effects and AccountsSupplier.mapAction for actions.
         */
        public static final List mapList(Function1 tmp0, Object obj) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (List) tmp0.invoke(obj);
        }

        public static final Effect mapEffect(Function1 tmp0, Object obj) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (Effect) tmp0.invoke(obj);
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> writeAccounts;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (action instanceof Action.Execute) {
                Wish wish = ((Action.Execute) action).getWish();
                if (wish instanceof Wish.InitFeature) {
                    writeAccounts = restoreState(((Wish.InitFeature) ((Action.Execute) action).getWish()).getSavedState());
                } else if (wish instanceof Wish.ChangeFilter) {
                    writeAccounts = new Effect.FilterChanged(((Wish.ChangeFilter) ((Action.Execute) action).getWish()).getFilter()).asObservable();
                } else if (wish instanceof Wish.ResetFilter) {
                    // Persists UserPrefsRepoImpl's default filter rather than the edited one; like
                    // SaveFilter it emits Idle and so ends in Close.
                    writeAccounts = saveFilter(UserPrefsRepoImpl.Companion.getDefaultSmartTradesFilter());
                } else if (wish instanceof Wish.SaveFilter) {
                    // Saves the filter held in state when this action runs, which includes every
                    // ChangeFilter applied so far.
                    writeAccounts = saveFilter(state.getFilter());
                } else if (wish instanceof Wish.Close) {
                    writeAccounts = handleClose(state);
                } else if (wish instanceof Wish.SelectAccount) {
                    // Emits only the id; EffectToActionMapper chains the ChangeFilter that
                    // actually puts it into the filter.
                    writeAccounts = new Effect.AccountSelected(((Wish.SelectAccount) ((Action.Execute) action).getWish()).getAccountId()).asObservable();
                } else if (wish instanceof Wish.EnableSelection) {
                    writeAccounts = new Effect.SelectionModeEnabled(((Wish.EnableSelection) ((Action.Execute) action).getWish()).getSelectionMode()).asObservable();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (action instanceof Action.WriteAccounts) {
                writeAccounts = writeAccounts(((Action.WriteAccounts) action).getAccounts());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return writeAccounts;
        }
    }

    /**
     * Bootstrapper: BaseFeature subscribes to it when the feature is built, so account lists can
     * arrive before any wish. Each list that accountsCache2 emits becomes one WriteAccounts
     * action.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsSupplier implements Function0<Observable<Action>> {
        public final AccountsRepo accountsRepo;

        public AccountsSupplier(AccountsRepo accountsRepo) {
            Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
            this.accountsRepo = accountsRepo;
        }

        public static final Action mapAction(Function1 tmp0, Object obj) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (Action) tmp0.invoke(obj);
        }

        @Override
        public Observable<Action> invoke() {
            Observable accounts = this.accountsRepo.accountsCache2().toObservable();
            Function1 writeAccountsMapper = WriteAccountsMapper.INSTANCE;
            Observable actions = accounts.map(o -> mapAction(writeAccountsMapper, o));
            Intrinsics.checkNotNullExpressionValue(actions, "accountsRepo.accountsCac\u2026on> { WriteAccounts(it) }");
            return RxExtensionsKt.observeOnUi(actions);
        }
    }

    /**
     * Results of ActionHandler. StateReducer applies them first; then EffectToActionMapper and
     * EventMapper inspect them together with the new state.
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

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountSelected)) {
                    return false;
                }
                return this.accountId == ((AccountSelected) obj).accountId;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            public int hashCode() {
                return this.accountId;
            }

            public String toString() {
                return "AccountSelected(accountId=" + this.accountId + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class AccountsWrote extends Effect {
            public final List<TradingAccount> accounts;

            public AccountsWrote(List<TradingAccount> accounts) {
                super(null);
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                this.accounts = accounts;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountsWrote)) {
                    return false;
                }
                return Intrinsics.areEqual(this.accounts, ((AccountsWrote) obj).accounts);
            }

            public final List<TradingAccount> getAccounts() {
                return this.accounts;
            }

            public int hashCode() {
                return this.accounts.hashCode();
            }

            public String toString() {
                return "AccountsWrote(accounts=" + this.accounts + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class FilterChanged extends Effect {
            public final SmartTradesFilter filter;

            public FilterChanged(SmartTradesFilter filter) {
                super(null);
                Intrinsics.checkNotNullParameter(filter, "filter");
                this.filter = filter;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FilterChanged)) {
                    return false;
                }
                return Intrinsics.areEqual(this.filter, ((FilterChanged) obj).filter);
            }

            public final SmartTradesFilter getFilter() {
                return this.filter;
            }

            public int hashCode() {
                return this.filter.hashCode();
            }

            public String toString() {
                return "FilterChanged(filter=" + this.filter + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Idle extends Effect {
            /**
             * Signals that a filter was written to prefs; it changes no state but triggers Close
             * through EffectToActionMapper.
             */
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RestoreFailed extends Effect {
            /**
             * Emitted when no saved State was found; StateReducer returns the very same state
             * instance for it.
             */
            public static final RestoreFailed INSTANCE = new RestoreFailed();

            public RestoreFailed() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectionModeEnabled extends Effect {
            /**
             * The mode to switch to; handleClose sends NOTHING to close an open picker.
             */
            public final SelectionMode selectionMode;

            public SelectionModeEnabled(SelectionMode selectionMode) {
                super(null);
                Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
                this.selectionMode = selectionMode;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectionModeEnabled)) {
                    return false;
                }
                return this.selectionMode == ((SelectionModeEnabled) obj).selectionMode;
            }

            public final SelectionMode getSelectionMode() {
                return this.selectionMode;
            }

            public int hashCode() {
                return this.selectionMode.hashCode();
            }

            public String toString() {
                return "SelectionModeEnabled(selectionMode=" + this.selectionMode + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;

            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StateRestored)) {
                    return false;
                }
                return Intrinsics.areEqual(this.state, ((StateRestored) obj).state);
            }

            public final State getState() {
                return this.state;
            }

            public int hashCode() {
                return this.state.hashCode();
            }

            public String toString() {
                return "StateRestored(state=" + this.state + ')';
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lets each branch of ActionHandler return a single effect as Observable<Effect>.
         */
        public final Observable<Effect> asObservable() {
            Observable<Effect> just = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(just, "just(this)");
            return just;
        }
    }

    /**
     * Computes the next state from the effect alone, with no side effects. StateRestored replaces
     * the whole state, Idle and RestoreFailed keep it, and each of the other effects changes one
     * field through copy$default.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            State state2 = state;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.RestoreFailed) {
                return state;
            }
            if (effect instanceof Effect.StateRestored) {
                state2 = ((Effect.StateRestored) effect).getState();
            } else if (effect instanceof Effect.AccountsWrote) {
                // Mask 5 (1 + 4) keeps the filter and selection mode and takes the new accounts.
                state2 = State.copy$default(state, null, ((Effect.AccountsWrote) effect).getAccounts(), null, 5, null);
            } else if (effect instanceof Effect.FilterChanged) {
                // Mask 6 (2 + 4) keeps the accounts and selection mode and takes the new filter.
                state2 = State.copy$default(state, ((Effect.FilterChanged) effect).getFilter(), null, null, 6, null);
            } else if (!(effect instanceof Effect.Idle)) {
                if (effect instanceof Effect.AccountSelected) {
                    // Mask 3 (1 + 2) keeps the filter and accounts and closes the picker; the
                    // picked account reaches the filter only through the ChangeFilter chained
                    // afterwards.
                    state2 = State.copy$default(state, null, null, SelectionMode.NOTHING, 3, null);
                } else if (effect instanceof Effect.SelectionModeEnabled) {
                    // Same mask 3, but the mode comes from the effect, for example NOTHING when
                    // Close was called with a picker open.
                    state2 = State.copy$default(state, null, null, ((Effect.SelectionModeEnabled) effect).getSelectionMode(), 3, null);
                } else {
                    // Reached only by an Effect subclass that has no branch above; every new
                    // effect needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
            }
            return state2;
        }
    }

    /**
     * Post-processor: after the reducer runs it may return one follow-up action, which goes back
     * through ActionHandler; returning null ends the chain.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            if (effect instanceof Effect.AccountSelected) {
                // Puts the picked account id into the first argument of the current filter's copy;
                // mask 6 marks the other two arguments to keep their values. Example:
                // SelectAccount(7) leads to AccountSelected(7), then ChangeFilter with 7, then
                // FilterChanged, which updates state.filter.
                return new Action.Execute(new Wish.ChangeFilter(SmartTradesFilter.copy$default(state.getFilter(), Integer.valueOf(((Effect.AccountSelected) effect).getAccountId()), null, null, 6, null)));
            }
            if (effect instanceof Effect.Idle) {
                // A save or reset ends by closing: Idle leads to Close, then to handleClose, which
                // either leaves selection mode or opens home.
                return new Action.Execute(Wish.Close.INSTANCE);
            }
            return null;
        }
    }

    /**
     * The arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action
     * mapper, actor, reducer, post-processor and news publisher.
     */
    @Inject
    public SmartTradesFilterFeature(UserPrefsRepoImpl prefs, AccountsRepo accountsRepo, ScreenRouter router) {
        // Mask 6 starts with an empty account list and the mode NOTHING, and the filter is
        // whatever prefs hold now. Because super runs first, a null prefs fails inside this call
        // with NullPointerException before the checks below run.
        super(new State(prefs.loadSmartTradesFilter(), null, null, 6, null), new AccountsSupplier(accountsRepo), WishMapper.INSTANCE, new ActionHandler(prefs, router), new StateReducer(), new EffectToActionMapper(), new EventMapper());
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(router, "router");
    }

    /**
     * Writes the current state under the key that StateRestorer.restore reads; passing that Bundle
     * back in InitFeature restores it through StateRestored.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(SmartTradesFilterFeature.class.getCanonicalName(), getState());
    }

    /**
     * Requests from the screen; ActionHandler.invoke handles each one, wrapped in Action.Execute.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class ChangeFilter extends Wish {
            public final SmartTradesFilter filter;

            public ChangeFilter(SmartTradesFilter filter) {
                super(null);
                Intrinsics.checkNotNullParameter(filter, "filter");
                this.filter = filter;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeFilter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.filter, ((ChangeFilter) obj).filter);
            }

            public final SmartTradesFilter getFilter() {
                return this.filter;
            }

            public int hashCode() {
                return this.filter.hashCode();
            }

            public String toString() {
                return "ChangeFilter(filter=" + this.filter + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Close extends Wish {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EnableSelection extends Wish {
            public final SelectionMode selectionMode;

            public EnableSelection(SelectionMode selectionMode) {
                super(null);
                Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
                this.selectionMode = selectionMode;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EnableSelection)) {
                    return false;
                }
                return this.selectionMode == ((EnableSelection) obj).selectionMode;
            }

            public final SelectionMode getSelectionMode() {
                return this.selectionMode;
            }

            public int hashCode() {
                return this.selectionMode.hashCode();
            }

            public String toString() {
                return "EnableSelection(selectionMode=" + this.selectionMode + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            /**
             * May be null, in which case restoreState yields RestoreFailed and the state stays as
             * it is.
             */
            public final Bundle savedState;

            public InitFeature(Bundle bundle) {
                super(null);
                this.savedState = bundle;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitFeature)) {
                    return false;
                }
                // Bundle does not override equals, so two InitFeature wishes are equal only when
                // they hold the same Bundle instance or both hold null.
                return Intrinsics.areEqual(this.savedState, ((InitFeature) obj).savedState);
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            public int hashCode() {
                Bundle bundle = this.savedState;
                // A null bundle hashes to 0, which matches equals treating two nulls as equal.
                return bundle == null ? 0 : bundle.hashCode();
            }

            public String toString() {
                return "InitFeature(savedState=" + this.savedState + ')';
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetFilter extends Wish {
            public static final ResetFilter INSTANCE = new ResetFilter();

            public ResetFilter() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SaveFilter extends Wish {
            public static final SaveFilter INSTANCE = new SaveFilter();

            public SaveFilter() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SelectAccount extends Wish {
            /**
             * The id that EffectToActionMapper writes into the filter once AccountSelected has
             * closed the picker.
             */
            public final int accountId;

            public SelectAccount(int accountId) {
                super(null);
                this.accountId = accountId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectAccount)) {
                    return false;
                }
                return this.accountId == ((SelectAccount) obj).accountId;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            public int hashCode() {
                return this.accountId;
            }

            public String toString() {
                return "SelectAccount(accountId=" + this.accountId + ')';
            }
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
