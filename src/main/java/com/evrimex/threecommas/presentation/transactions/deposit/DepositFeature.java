/*
 * Drives a deposit screen as an MVICore feature: each Wish is wrapped in an Action,
 * DepositInteractor turns it into a stream of Effects, StateReducer folds each Effect into an
 * immutable State, and EffectToActionMapper may answer an Effect with a follow-up Action.
 * Restoring without a saved bundle starts a chain: navigation data sets the account and currency,
 * the first default network is selected, and selecting a network triggers a load of deposit data
 * that emits a loading effect, then a loaded or an error effect. State is Parcelable and is saved
 * to and read back from a Bundle under the feature class's canonical name. Closing opens the home
 * screen and changes no state.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;

import com.evrimex.threecommas.di.scopes.screens.DepositFeatureScope;
import com.evrimex.threecommas.models.accounts.CurrencyNetworks;
import com.evrimex.threecommas.models.accounts.DepositData;
import com.evrimex.threecommas.models.accounts.Network;
import com.evrimex.threecommas.models.accounts.TransactionRequest;
import com.evrimex.threecommas.reps.AccountsRepo;

import commas.api.monolith.presentation.base.nav.NavigationData;

import rx.ext.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.nav.ScreenRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.inject.Inject;

@DepositFeatureScope
@StabilityInferred(parameters = 0)
public final class DepositFeature extends BaseFeature<DepositFeature.Wish, DepositFeature.Action, DepositFeature.Effect, DepositFeature.State, DepositFeature.Output> {

    /**
     * Shared holder of the Bundle helper that restore uses to read back what saveState wrote.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Commands for the interactor; DepositInteractor handles WishAction and throws for any other
     * subclass, and EffectToActionMapper produces further WishActions from effects.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {

            /**
             * The wrapped wish that DepositInteractor.invoke dispatches on.
             */
            public final Wish wish;

            public WishAction(Wish wish) {
                super();
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Actor of the feature: maps the current state and an action to the effects they produce,
     * calling the repository to load deposit data and the router to close.
     */
    @StabilityInferred(parameters = 0)
    public static final class DepositInteractor implements Function2<State, Action, Observable<? extends Effect>> {

        /**
         * Source of deposit data; read only in loadDepositData.
         */
        public final AccountsRepo accountsRepo;

        /**
         * Used only by close to leave the screen for home.
         */
        public final ScreenRouter router;

        public DepositInteractor(AccountsRepo accountsRepo, ScreenRouter router) {
            this.accountsRepo = accountsRepo;
            this.router = router;
        }

        /**
         * Navigates home at the moment invoke runs, not on subscription, and returns an empty
         * stream so the reducer sees no effect and the state stays as it was.
         */
        public final Observable<Effect> close() {
            this.router.openHome();
            Observable<Effect> empty = Observable.empty();
            return empty;
        }

        /**
         * Dispatches on the wish: RestoreWish restores or starts navigation, ContinueWish loads
         * deposit data for the current selection, SelectNetworkWish resolves a network code
         * against the selected currency, CloseWish closes; an unlisted wish or a non-WishAction
         * throws NoWhenBranchMatchedException.
         */
        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Observable<Effect> loadDepositData;
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.RestoreWish) {
                    loadDepositData = restore((Wish.RestoreWish) wishAction.getWish());
                } else {
                    if (wish instanceof Wish.ContinueWish) {
                        // ContinueWish carries no payload; account, currency and network all come
                        // from the state that earlier effects filled in.
                        int accountId = state.getAccountId();
                        CurrencyNetworks currencyNetworks = state.getSelectedCurrency();
                        // Missing currency or network codes are replaced by this empty string, so
                        // the repository call never receives null for them.
                        String empty = "";
                        String currency = currencyNetworks != null ? currencyNetworks.getCurrencyCode() : null;
                        String currencyCode = currency != null ? currency : empty;
                        Network selectedNetwork = state.getSelectedNetwork();
                        String networkCode = selectedNetwork != null ? selectedNetwork.getNetwork() : null;
                        if (networkCode == null) {
                            networkCode = empty;
                        }
                        loadDepositData = loadDepositData(accountId, currencyCode, networkCode);
                    } else {
                        if (wish instanceof Wish.SelectNetworkWish) {
                            loadDepositData = selectNetwork(((Wish.SelectNetworkWish) wishAction.getWish()).getNetwork(), state);
                        } else {
                            if (!(wish instanceof Wish.CloseWish)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            loadDepositData = close();
                        }
                    }
                }
                return loadDepositData;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * The loading effect is emitted first, then either one DepositDataLoaded or, on failure,
         * one DepositDataLoadingError, after which the stream completes; the finished stream is
         * passed through observeObservableOnMain.
         */
        public final Observable<Effect> loadDepositData(int accountId, String currencyCode, String currencyNetwork) {
            Observable<Effect> depositData = this.accountsRepo.depositData(accountId, currencyCode, currencyNetwork).toObservable()
                    .map(DepositDataMapper.instance::invoke)
                    .startWith(Effect.DepositDataLoading.instance.asObservable())
                    .onErrorReturn(ErrorMapper.instance::invoke);
            return RxExtensionsKt.observeObservableOnMain(depositData);
        }

        /**
         * A saved State in the bundle replaces the whole state, and since EffectToActionMapper
         * ignores StateReplaced no reload follows; otherwise the navigation data is emitted so the
         * reducer and post-processor start the default-network and load chain.
         */
        public final Observable<Effect> restore(Wish.RestoreWish restoreWish) {
            Observable<Effect> observable;
            State savedState = Companion.stateFromBundle(restoreWish.getBundle());
            if (savedState != null) {
                observable = new Effect.StateReplaced(savedState).asObservable();
            } else {
                observable = new Effect.NavigationRequested(restoreWish.getData()).asObservable();
            }
            return observable;
        }

        /**
         * Emits the first network of the selected currency whose code equals the given one; the
         * selected currency must already be set, and a code with no match throws
         * NoSuchElementException instead of emitting.
         */
        public final Observable<Effect> selectNetwork(String network, State state) {
            Iterator it = state.getSelectedCurrency().getNetworks().iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Network next = (Network) it.next();
                if (Objects.equals(next.getNetwork(), network)) {
                    return new Effect.NetworkSelected(next).asObservable();
                }
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for a null bundle and, as Bundle.getParcelable does for an absent key, for
         * a bundle never written by saveState, which sends restore down the navigation path.
         */
        public final State stateFromBundle(Bundle bundle) {
            Parcelable parcelable;
            if (bundle != null) {
                parcelable = bundle.getParcelable(DepositFeature.class.getCanonicalName());
                return (State) parcelable;
            }
            parcelable = null;
            return (State) parcelable;
        }
    }

    /**
     * Results of the interactor; each is folded in by StateReducer, and NavigationRequested and
     * NetworkSelected also lead to follow-up actions.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class HistoryLoading extends Effect {
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect as a one-item stream so interactor branches can return it directly.
         */
        public final Observable<Effect> asObservable() {
            Observable<Effect> just = Observable.just(this);
            return just;
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigationRequested extends Effect {

            /**
             * Navigation payload; the reducer and post-processor use it only when it is a
             * DepositNavData.
             */
            public final NavigationData data;

            public NavigationRequested(NavigationData navigationData) {
                super(null);
                this.data = navigationData;
            }

            public final NavigationData getData() {
                return this.data;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateReplaced extends Effect {

            /**
             * Complete replacement state, taken as is by the reducer.
             */
            public final State state;

            public StateReplaced(State state) {
                super(null);
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DepositDataLoading extends Effect {

            /**
             * Shared instance emitted at the start of every load; the reducer matches by type, so
             * any instance would be treated the same.
             */
            public static final DepositDataLoading instance = new DepositDataLoading();

            public DepositDataLoading() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DepositDataLoadingError extends Effect {

            /**
             * Failure from the load; the reducer stores it and clears the loading flag.
             */
            public final Throwable ex;

            public DepositDataLoadingError(Throwable ex) {
                super(null);
                this.ex = ex;
            }

            public final Throwable getEx() {
                return this.ex;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DepositDataLoaded extends Effect {

            /**
             * Loaded data; the reducer stores it, clears the loading flag and drops any earlier
             * error.
             */
            public final DepositData depositData;

            public DepositDataLoaded(DepositData depositData) {
                super(null);
                this.depositData = depositData;
            }

            public final DepositData getDepositData() {
                return this.depositData;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class HistoryLoadingError extends Effect {

            public Throwable error;

            public final Throwable getError() {
                return this.error;
            }
        }
        @StabilityInferred(parameters = 0)
        public static final class HistoryLoaded extends Effect {

            public List<TransactionRequest> history;

            public final List<TransactionRequest> getHistory() {
                return this.history;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NetworkSelected extends Effect {

            /**
             * Network object found in the selected currency; the reducer stores it and the
             * post-processor then issues ContinueWish.
             */
            public final Network network;

            public NetworkSelected(Network network) {
                super(null);
                this.network = network;
            }

            public final Network getNetwork() {
                return this.network;
            }
        }
    }

    /**
     * Post-processor: after an effect is reduced, returns the next action to run or null for none;
     * it links navigation to network selection and selection to loading.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectToActionMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            // Null means no follow-up; every effect except the two handled below ends here.
            Action action2 = null;
            if (effect instanceof Effect.NavigationRequested) {
                return findDefaultNetworkAction((Effect.NavigationRequested) effect);
            } else if (effect instanceof Effect.NetworkSelected) {
                // After a network is stored, loading starts; without this a selection would never
                // fetch deposit data.
                return new Action.WishAction(Wish.ContinueWish.instance);
            }
            return action2;
        }

        // Selects the first network flagged as default once navigation data arrives.
        public final Action findDefaultNetworkAction(Effect.NavigationRequested effect) {
            // Null is returned at any gap: data that is not DepositNavData, missing currency
            // networks or network list, no default network, or a default with a null code.
            final Action.WishAction wishAction = null;
            final NavigationData data = effect.getData();
            final DepositNavData navData = data instanceof DepositNavData ? (DepositNavData) data : null;
            if (navData != null) {
                final CurrencyNetworks currencyNetworks = navData.getCurrencyNetworks();
                if (currencyNetworks != null) {
                    final Iterable networks = currencyNetworks.getNetworks();
                    if (networks != null) {
                        final Iterator iterator = networks.iterator();
                        // Example: networks A (not default), B (default), C (default) give
                        // SelectNetworkWish for B's code, because the break stops at the first
                        // default.
                        Network defaultNetwork = null;
                        while (iterator.hasNext()) {
                            final Network next = (Network) iterator.next();
                            if (next.isDefault()) {
                                defaultNetwork = next;
                                break;
                            }
                        }
                        if (defaultNetwork != null) {
                            final String network = defaultNetwork.getNetwork();
                            if (network != null) {
                                return new Action.WishAction(new Wish.SelectNetworkWish(network));
                            }
                        }
                        return wishAction;
                    }
                }
            }
            return wishAction;
        }


    }

    /**
     * News publisher that returns null for every call, so the feature publishes no Output.
     */
    @StabilityInferred(parameters = 0)
    public static final class NoOpSideEffect implements Function3<Action, Effect, State, Output> {
        public Output noOp(Action action, Effect effect, State state) {
            Output output = null;
            return output;
        }

        @Override
        public Output invoke(Action action, Effect effect, State state) {
            noOp(action, effect, state);
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Output {
    }

    /**
     * Pure reducer: each effect yields a new State via copy$default, whose mask keeps every field
     * whose bit is set; bits are 1 accountId, 2 currency, 4 network, 8 depositData, 16
     * depositDataLoading, 32 its error, 64 history, 128 historyLoading, 256 its error.
     */
    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {

        /**
         * Mask 508 is 511 minus bits 1 and 2, so only accountId and selectedCurrency come from the
         * navigation data; navigation data of another type leaves the state unchanged.
         */
        public final State applyNavigation(State state, NavigationData data) {
            final DepositNavData navData = data instanceof DepositNavData ? (DepositNavData) data : null;
            if (navData != null) {
                State updated = State.copy$default(state, navData.getAccountId(), navData.getCurrencyNetworks(), null, null, false, null, null, false, null, 508, null);
                if (updated != null) {
                    state = updated;
                }
            }
            return state;
        }

        /**
         * An effect type without a branch here throws NoWhenBranchMatchedException, so a new
         * Effect subclass needs its own case.
         */
        @Override
        public State invoke(State state, Effect effect) {
            State state2;
            if (effect instanceof Effect.NavigationRequested) {
                state2 = applyNavigation(state, ((Effect.NavigationRequested) effect).getData());
            } else if (effect instanceof Effect.StateReplaced) {
                // StateReplaced discards the current state entirely rather than merging fields.
                state2 = ((Effect.StateReplaced) effect).getState();
            } else if (effect instanceof Effect.DepositDataLoading) {
                state2 = withDepositLoading(state);
            } else if (effect instanceof Effect.DepositDataLoadingError) {
                state2 = withDepositError(state, ((Effect.DepositDataLoadingError) effect).getEx());
            } else if (effect instanceof Effect.DepositDataLoaded) {
                state2 = withDepositData(state, ((Effect.DepositDataLoaded) effect).getDepositData());
            } else if (effect instanceof Effect.HistoryLoading) {
                state2 = withHistoryLoading(state);
            } else if (effect instanceof Effect.HistoryLoadingError) {
                state2 = withHistoryError(state, ((Effect.HistoryLoadingError) effect).getError());
            } else if (effect instanceof Effect.HistoryLoaded) {
                state2 = withHistory(state, ((Effect.HistoryLoaded) effect).getHistory());
            } else {
                if (!(effect instanceof Effect.NetworkSelected)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Mask 507 is 511 minus bit 4, so only selectedNetwork changes.
                state2 = State.copy$default(state, 0, null, ((Effect.NetworkSelected) effect).getNetwork(), null, false, null, null, false, null, 507, null);
            }
            return state2;
        }

        /**
         * Mask 455 is 511 minus bits 8, 16 and 32: data is set, loading turns false and any
         * earlier error is cleared.
         */
        public final State withDepositData(State state, DepositData depositData) {
            return State.copy$default(state, 0, null, null, depositData, false, null, null, false, null, 455, null);
        }

        /**
         * Mask 463 is 511 minus bits 16 and 32: loading turns false and the error is set, while
         * previously loaded depositData is kept.
         */
        public final State withDepositError(State state, Throwable error) {
            return State.copy$default(state, 0, null, null, null, false, error, null, false, null, 463, null);
        }

        /**
         * Same mask as the error case, giving loading true and the error cleared; older deposit
         * data stays in the state while reloading.
         */
        public final State withDepositLoading(State state) {
            return State.copy$default(state, 0, null, null, null, true, null, null, false, null, 463, null);
        }

        /**
         * Mask 63 clears bits 64, 128 and 256: history is set, historyLoading false and
         * historyLoadingError null.
         */
        public final State withHistory(State state, List<TransactionRequest> list) {
            return State.copy$default(state, 0, null, null, null, false, null, list, false, null, 63, null);
        }

        /**
         * Mask 127 clears bits 128 and 256: historyLoading false and the error set, while the old
         * history list stays.
         */
        public final State withHistoryError(State state, Throwable error) {
            return State.copy$default(state, 0, null, null, null, false, null, null, false, error, 127, null);
        }

        /**
         * Under the same 127 mask, historyLoading becomes true and the error is cleared.
         */
        public final State withHistoryLoading(State state) {
            return State.copy$default(state, 0, null, null, null, false, null, null, true, null, 127, null);
        }
    }

    /**
     * Immutable screen state; every change goes through copy, and it is written to and read from a
     * Parcel in one fixed field order.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {

        public static final Creator<State> CREATOR = new StateCreator();
        /**
         * Defaults to -1 through the masked constructor until navigation data sets it.
         */
        public final int accountId;
        public final DepositData depositData;
        public final boolean depositDataLoading;

        public final Throwable depositDataLoadingError;

        public final CurrencyNetworks selectedCurrency;

        public final Network selectedNetwork;

        /**
         * Must be non-null, since hashCode and writeToParcel call into it directly; the masked
         * constructor substitutes an empty list when bit 64 is set.
         */
        public final List<TransactionRequest> history;
        public final boolean historyLoading;

        public final Throwable historyLoadingError;

        /**
         * Mask 511 defaults all nine fields: accountId -1, depositDataLoading true, history an
         * empty list, and everything else null or false.
         */
        public State() {
            this(0, null, null, null, false, null, null, false, null, 511, null);
        }

        public State(int accountId, CurrencyNetworks selectedCurrency, Network selectedNetwork, DepositData depositData, boolean depositDataLoading, Throwable depositDataLoadingError, List<TransactionRequest> history, boolean historyLoading, Throwable historyLoadingError) {
            this.accountId = accountId;
            this.selectedCurrency = selectedCurrency;
            this.selectedNetwork = selectedNetwork;
            this.depositData = depositData;
            this.depositDataLoading = depositDataLoading;
            this.depositDataLoadingError = depositDataLoadingError;
            this.history = history;
            this.historyLoading = historyLoading;
            this.historyLoadingError = historyLoadingError;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public State(int accountId, CurrencyNetworks selectedCurrency, Network selectedNetwork, DepositData depositData, boolean depositDataLoading, Throwable depositDataLoadingError, List history, boolean historyLoading, Throwable historyLoadingError, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : accountId, (mask & 2) != 0 ? null : selectedCurrency, (mask & 4) != 0 ? null : selectedNetwork, (mask & 8) != 0 ? null : depositData, (mask & 16) != 0 ? true : depositDataLoading, (mask & 32) != 0 ? null : depositDataLoadingError, (mask & 64) != 0 ? CollectionsKt.emptyList() : history, (mask & 128) != 0 ? false : historyLoading, (mask & 256) != 0 ? null : historyLoadingError);
        }

        // Each set bit in mask keeps the current value of the matching field.
        public static State copy$default(State state, int accountId, CurrencyNetworks selectedCurrency, Network selectedNetwork, DepositData depositData, boolean depositDataLoading, Throwable depositDataLoadingError, List history, boolean historyLoading, Throwable historyLoadingError, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.accountId : accountId, (mask & 2) != 0 ? state.selectedCurrency : selectedCurrency,
                    (mask & 4) != 0 ? state.selectedNetwork : selectedNetwork, (mask & 8) != 0 ? state.depositData : depositData,
                    (mask & 16) != 0 ? state.depositDataLoading : depositDataLoading,
                    (mask & 32) != 0 ? state.depositDataLoadingError : depositDataLoadingError,
                    (mask & 64) != 0 ? state.history : history, (mask & 128) != 0 ? state.historyLoading : historyLoading,
                    (mask & 256) != 0 ? state.historyLoadingError : historyLoadingError);
        }

        /**
         * Builds a new State and leaves this one untouched, so older states held elsewhere never
         * change.
         */
        public final State copy(int accountId, CurrencyNetworks selectedCurrency, Network selectedNetwork, DepositData depositData, boolean depositDataLoading, Throwable depositDataLoadingError, List<TransactionRequest> history, boolean historyLoading, Throwable historyLoadingError) {
            return new State(accountId, selectedCurrency, selectedNetwork, depositData, depositDataLoading, depositDataLoadingError, history, historyLoading, historyLoadingError);
        }

        public final CurrencyNetworks getSelectedCurrency() {
            return this.selectedCurrency;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        public final Network getSelectedNetwork() {
            return this.selectedNetwork;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final DepositData getDepositData() {
            return this.depositData;
        }

        public final Throwable getDepositDataLoadingError() {
            return this.depositDataLoadingError;
        }

        public final boolean getDepositDataLoading() {
            return this.depositDataLoading;
        }

        /**
         * Compares all nine fields; Throwable does not override equals, so unless a subclass does,
         * two separately created errors make otherwise equal states unequal.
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
            if (this.accountId != state.accountId) {
                return false;
            }
            if (!Objects.equals(this.selectedCurrency, state.selectedCurrency)) {
                return false;
            }
            if (!Objects.equals(this.selectedNetwork, state.selectedNetwork)) {
                return false;
            }
            if (!Objects.equals(this.depositData, state.depositData)) {
                return false;
            }
            if (this.depositDataLoading != state.depositDataLoading) {
                return false;
            }
            if (!Objects.equals(this.depositDataLoadingError, state.depositDataLoadingError)) {
                return false;
            }
            if (!Objects.equals(this.history, state.history)) {
                return false;
            }
            if (this.historyLoading != state.historyLoading) {
                return false;
            }
            if (!Objects.equals(this.historyLoadingError, state.historyLoadingError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same nine fields equals compares with a multiplier of 31, so equal states
            // hash equal.
            int result = this.accountId;
            result = result * 31 + (this.selectedCurrency == null ? 0 : this.selectedCurrency.hashCode());
            result = result * 31 + (this.selectedNetwork == null ? 0 : this.selectedNetwork.hashCode());
            result = result * 31 + (this.depositData == null ? 0 : this.depositData.hashCode());
            result = result * 31 + (this.depositDataLoading ? 1 : 0);
            result = result * 31 + (this.depositDataLoadingError == null ? 0 : this.depositDataLoadingError.hashCode());
            result = result * 31 + this.history.hashCode();
            result = result * 31 + (this.historyLoading ? 1 : 0);
            result = result * 31 + (this.historyLoadingError == null ? 0 : this.historyLoadingError.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "State(accountId=" + this.accountId + ", selectedCurrency=" + this.selectedCurrency + ", selectedNetwork=" + this.selectedNetwork + ", depositData=" + this.depositData
                    + ", depositDataLoading=" + this.depositDataLoading + ", depositDataLoadingError=" + this.depositDataLoadingError + ", history=" + this.history
                    + ", historyLoading=" + this.historyLoading + ", historyLoadingError=" + this.historyLoadingError + ")";
        }

        /**
         * Order here must match createFromParcel exactly: nullable parcelables are preceded by a 0
         * or 1 presence int, booleans are written as ints, errors as Serializable, and history as
         * its size followed by each element.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.accountId);
            int flag1 ;
            if (this.selectedCurrency == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.selectedCurrency.writeToParcel(parcel, flags);
            }
            if (this.selectedNetwork == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.selectedNetwork.writeToParcel(parcel, flags);
            }
            if (this.depositData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.depositData.writeToParcel(parcel, flags);
            }
            if (this.depositDataLoading) {
                flag1 = 1;
            } else {
                flag1 = 0;
            }
            parcel.writeInt(flag1);
            parcel.writeSerializable(this.depositDataLoadingError);
            final List<TransactionRequest> history = this.history;
            // The count tells the reader how many TransactionRequest records follow.
            parcel.writeInt(history.size());
            for (final TransactionRequest next : history) {
                next.writeToParcel(parcel, flags);
            }
            if (this.historyLoading) {
                flag1 = 1;
            } else {
                flag1 = 0;
            }
            parcel.writeInt(flag1);
            parcel.writeSerializable(this.historyLoadingError);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            /**
             * Reads in the order writeToParcel wrote; a 0 presence flag yields null without
             * reading the nested object.
             */
            @Override
            public final State createFromParcel(Parcel parcel) {
                final int accountId = parcel.readInt();
                CurrencyNetworks selectedCurrency ;
                if (parcel.readInt() == 0) {
                    selectedCurrency = null;
                } else {
                    selectedCurrency = CurrencyNetworks.CREATOR.createFromParcel(parcel);
                }
                Network selectedNetwork ;
                if (parcel.readInt() == 0) {
                    selectedNetwork = null;
                } else {
                    selectedNetwork = Network.CREATOR.createFromParcel(parcel);
                }
                DepositData depositData ;
                if (parcel.readInt() == 0) {
                    depositData = null;
                } else {
                    depositData = DepositData.CREATOR.createFromParcel(parcel);
                }
                final boolean depositDataLoading = parcel.readInt() != 0;
                final Throwable depositDataLoadingError = (Throwable) parcel.readSerializable();
                final int size = parcel.readInt();
                // Sized to the written count, and the loop reads exactly that many records before
                // the trailing flag and error.
                final ArrayList<TransactionRequest> list = new ArrayList<TransactionRequest>(size);
                for (int i = 0; i != size; ++i) {
                    list.add(TransactionRequest.CREATOR.createFromParcel(parcel));
                }
                final boolean historyLoading = parcel.readInt() != 0;
                final Throwable historyLoadingError = (Throwable) parcel.readSerializable();
                return new State(accountId, selectedCurrency, selectedNetwork, depositData, depositDataLoading, depositDataLoadingError, list, historyLoading, historyLoadingError);
            }

            @Override
            public final State[] newArray(final int size) {
                return new State[size];
            }
        }
    }

    /**
     * Intentions sent to the feature; WishToActionMapper wraps each one unchanged in a WishAction.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class SelectNetworkWish extends Wish {
            /**
             * Network code that selectNetwork compares with Network.getNetwork().
             */
            public final String network;

            public SelectNetworkWish(String network) {
                super();
                this.network = network;
            }

            public final String getNetwork() {
                return this.network;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ContinueWish extends Wish {
            public static final ContinueWish instance = new ContinueWish();

            public ContinueWish() {
                super();
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CloseWish extends Wish {
            public static final CloseWish instance = new CloseWish();

            public CloseWish() {
                super();
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class RestoreWish extends Wish {
            /**
             * Navigation data used when the bundle holds no saved state.
             */
            public final NavigationData data;

            /**
             * Saved-instance bundle; a null bundle is treated as having no saved state.
             */
            public final Bundle bundle;

            public RestoreWish(NavigationData data, Bundle bundle) {
                super();
                this.data = data;
                this.bundle = bundle;
            }

            public final NavigationData getData() {
                return this.data;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }

        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The initial state defaults every field, so depositDataLoading starts true and accountId at
     * -1; with no bootstrapper nothing runs until the first wish, then the mapper, interactor,
     * reducer, post-processor and news publisher handle it in turn.
     */
    @Inject
    public DepositFeature(AccountsRepo accountsRepo, ScreenRouter router) {
        super(new State(0, null, null, null, false, null, null, false, null, 511, null), null, WishToActionMapper.instance, new DepositFeature.DepositInteractor(accountsRepo, router), new StateReducer(), new EffectToActionMapper(), new NoOpSideEffect());
    }

    /**
     * Stores the current state under the key stateFromBundle reads, so a later RestoreWish
     * carrying this bundle skips navigation and reloading.
     */
    public final void saveState(Bundle outState) {
        outState.putParcelable(DepositFeature.class.getCanonicalName(), getState());
    }

}
