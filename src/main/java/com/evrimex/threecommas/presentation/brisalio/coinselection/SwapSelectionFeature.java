/*
 * Drives the coin picker for a swap as an MVICore feature. Each Wish is wrapped into
 * Action.Execute, the Actor turns it into at most one Effect while calling the router, and the
 * Reducer folds that effect into an immutable, parcelable State. Init either restores a State
 * saved by saveState or reads the payOrGet value and coin list from the navigation data.
 * SelectCoin sends the chosen code back and exits, and SearchInput only records the search text.
 * saveState and Actor.restoreState share one Bundle key, the canonical name of this class.
 */
package com.evrimex.threecommas.presentation.brisalio.coinselection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.SwapSelectionFeatureScope;
import com.evrimex.threecommas.models.common.PayOrGet;
import com.evrimex.threecommas.models.swap.SwapCoinModel;
import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinResultDto;
import com.evrimex.threecommas.presentation.brisalio.common.dto.CoinSelectionDto;

import commas.api.monolith.presentation.base.nav.NavigationData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

@SwapSelectionFeatureScope
@StabilityInferred(parameters = 0)
public final class SwapSelectionFeature extends BaseFeature<SwapSelectionFeature.Wish, SwapSelectionFeature.Action,
        SwapSelectionFeature.Effect, SwapSelectionFeature.State, SwapSelectionFeature.News> {
    /**
     * Starts from the all-default state. Mask 31 sets every one of the five bits, so payOrGet and
     * error are null, both lists are empty and the search text is empty. No bootstrapper is
     * passed, so nothing runs until the first wish arrives.
     */
    @Inject
    public SwapSelectionFeature(ScreenRouter router) {
        super(new State(null, null, null, null, null, 31, null),null,
                WishToAction.INSTANCE, new Actor(router), new Reducer(),
                new ActionTransformer(), new NewsPublisher());
    }
    /**
     * Stores the current state under the class's canonical name. Actor.restoreState reads the same
     * key, so the two must stay in step, or Init falls back to the navigation data instead of
     * restoring.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(SwapSelectionFeature.class.getCanonicalName(), getState());
    }
    /**
     * Inputs accepted by the feature; each one reaches the Actor unchanged inside Action.Execute.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {
        public Wish() {
        }
        public Wish(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Carries the navigation data, which must be non-null, and the saved bundle, which may be
         * null; the Actor treats a null bundle as nothing to restore.
         */
        @StabilityInferred(parameters = 0)
        public static final class Init extends Wish {
            public final NavigationData nData;
            public final Bundle savedState;
            public Init(NavigationData nData, Bundle bundle) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
                this.savedState = bundle;
            }
            public final NavigationData getNData() {
                return nData;
            }
            public final Bundle getSavedState() {
                return savedState;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Init)) {
                    return false;
                }
                Init init = (Init) obj;
                if (!Intrinsics.areEqual(nData, init.nData)) {
                    return false;
                }
                return Intrinsics.areEqual(savedState, init.savedState);
            }
            /**
             * The nData hash is multiplied by 31, and the bundle's hash is added, or 0 when it is
             * null. This matches equals, which treats two null bundles as equal.
             */
            public int hashCode() {
                int hashCode = nData.hashCode() * 31;
                Bundle bundle = savedState;
                return hashCode + (bundle == null ? 0 : bundle.hashCode());
            }
            public String toString() {
                return "InitFeature(nData=" + nData + ", savedState=" + savedState + ")";
            }
        }
        /**
         * Carries the code of the tapped coin; the Actor sends it back together with the state's
         * payOrGet.
         */
        @StabilityInferred(parameters = 0)
        public static final class SelectCoin extends Wish {
            public final String code;
            public SelectCoin(String coinCode) {
                super(null);
                Intrinsics.checkNotNullParameter(coinCode, "code");
                code = coinCode;
            }
            public final String getCode() {
                return code;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectCoin)) {
                    return false;
                }
                SelectCoin selectCoin = (SelectCoin) obj;
                if (!Intrinsics.areEqual(code, selectCoin.code)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return code.hashCode();
            }
            public String toString() {
                return "SelectCoin(code=" + code + ")";
            }
        }
        /**
         * The text is kept exactly as given; an empty string is also how EventToWish clears the
         * search on confirm or close.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchInput extends Wish {
            public final String searchInput;
            public SearchInput(String input) {
                super(null);
                Intrinsics.checkNotNullParameter(input, "searchInput");
                searchInput = input;
            }
            public final String getSearchInput() {
                return searchInput;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchInput)) {
                    return false;
                }
                SearchInput searchInput2 = (SearchInput) obj;
                if (!Intrinsics.areEqual(searchInput, searchInput2.searchInput)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return searchInput.hashCode();
            }

            public String toString() {
                return "Search(searchInput=" + searchInput + ")";
            }
        }
        /**
         * Has no fields and no equals override, so comparisons fall back to identity, and the
         * shared INSTANCE is the value passed around.
         */
        @StabilityInferred(parameters = 0)
        public static final class Close extends Wish {
            public static final SwapSelectionFeature.Wish.Close INSTANCE = new SwapSelectionFeature.Wish.Close();

            public Close() {
                super(null);
            }
        }
    }
    /**
     * Outputs of the Actor, each applied to the state by Reducer.invoke.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {
        }
        public Effect(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Wraps this effect in a one-item Observable, the form the Actor returns.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }
        /**
         * Emitted on Init when no saved state is found; the reducer takes payOrGet and the coin
         * list from this data only when it is a CoinSelectionDto.
         */
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final NavigationData nData;
            public StartParamsApplied(NavigationData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
            }
            public final NavigationData getNData() {
                return nData;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied startParamsApplied = (StartParamsApplied) obj;
                if (!Intrinsics.areEqual(nData, startParamsApplied.nData)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return nData.hashCode();
            }
            public String toString() {
                return "StartParamsApplied(nData=" + nData + ")";
            }
        }
        /**
         * Holds a state read back from the saved bundle.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;
            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }
            public final State getState() {
                return state;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StateRestored)) {
                    return false;
                }
                StateRestored stateRestored = (StateRestored) obj;
                if (!Intrinsics.areEqual(state, stateRestored.state)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return state.hashCode();
            }
            public String toString() {
                return "StateRestored(state=" + state + ")";
            }
        }
        /**
         * Both fields are assigned after construction, since no constructor takes them. hashCode
         * calls hashCode on both, so both must be non-null before the effect is hashed.
         */
        @StabilityInferred(parameters = 0)
        public static final class CurrenciesLoaded extends Effect {
            public List<SwapCoinModel> currencies;
            public String searchInput;
            public final List<SwapCoinModel> getCurrencies() {
                return currencies;
            }
            public final String getSearchInput() {
                return searchInput;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CurrenciesLoaded)) {
                    return false;
                }
                CurrenciesLoaded currenciesLoaded = (CurrenciesLoaded) obj;
                if (!Intrinsics.areEqual(currencies, currenciesLoaded.currencies)) {
                    return false;
                }
                if (!Intrinsics.areEqual(searchInput, currenciesLoaded.searchInput)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return (currencies.hashCode() * 31) + searchInput.hashCode();
            }
            public String toString() {
                return "CurrenciesLoaded(currencies=" + currencies + ", searchInput=" + searchInput + ")";
            }
        }
        /**
         * One more page of currencies; the reducer merges it into the current list instead of
         * replacing it.
         */
        @StabilityInferred(parameters = 0)
        public static final class NextCurrenciesLoaded extends Effect {
            public List<SwapCoinModel> currencies;
            public final List<SwapCoinModel> getCurrencies() {
                return currencies;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NextCurrenciesLoaded)) {
                    return false;
                }
                NextCurrenciesLoaded nextCurrenciesLoaded = (NextCurrenciesLoaded) obj;
                if (!Intrinsics.areEqual(currencies, nextCurrenciesLoaded.currencies)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return currencies.hashCode();
            }
            public String toString() {
                return "NextCurrenciesLoaded(currencies="+currencies+")";
            }
        }
        /**
         * Changes only the search text when reduced; every other state field is kept.
         */
        @StabilityInferred(parameters = 0)
        public static final class SearchApplied extends Effect {
            public final String searchInput;
            public SearchApplied(String searchInput) {
                super(null);
                Intrinsics.checkNotNullParameter(searchInput, "searchInput");
                this.searchInput = searchInput;
            }

            public final String getSearchInput() {
                return searchInput;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchApplied)) {
                    return false;
                }
                SearchApplied searchApplied = (SearchApplied) obj;
                if (!Intrinsics.areEqual(searchInput, searchApplied.searchInput)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return searchInput.hashCode();
            }

            public String toString() {
                return "Search(searchInput=" + searchInput + ")";
            }
        }
    }
    /**
     * Immutable snapshot of the picker. coins comes from the navigation data at start, currencies
     * comes from loaded pages, and payOrGet is sent back with the chosen code. Both lists and
     * searchInput must be non-null, while payOrGet and error may be null.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable{
        public final List<SwapCoinModel> coins;
        public final List<SwapCoinModel> currencies;
        public final Throwable error;
        public final PayOrGet payOrGet;
        public final String searchInput;
        /**
         * Android finds the Parcelable creator through this static CREATOR field.
         */
        public static final Creator<State> CREATOR = new StateCreator();
        public State(PayOrGet payOrGet, List<SwapCoinModel> list, List<SwapCoinModel> list2, Throwable th, String str) {
            Intrinsics.checkNotNullParameter(list, "currencies");
            Intrinsics.checkNotNullParameter(list2, "coins");
            Intrinsics.checkNotNullParameter(str, "searchInput");
            this.payOrGet = payOrGet;
            this.currencies = list;
            this.coins = list2;
            this.error = th;
            this.searchInput = str;
        }
        // Each set bit of i10 replaces the matching argument with its default value.
        public State(PayOrGet payOrGet, List list, List list2, Throwable th, String str, int i10, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, i10 = 6 (2 + 4) makes both lists empty and uses payOrGet, th and str as
            // given.
            this((i10 & 1) != 0 ? null : payOrGet, (i10 & 2) != 0 ? CollectionsKt.emptyList() : list, (i10 & 4) != 0 ? CollectionsKt.emptyList() : list2, (i10 & 8) != 0 ? null : th, (i10 & 16) != 0 ? "" : str);
        }
        /**
         * Same all-default state the feature starts from, since mask 31 = 1 + 2 + 4 + 8 + 16 picks
         * every default.
         */
        public State() {
            this(null, null, null, null, null, 31, null);
        }
        // Each set bit of i10 keeps the matching value of the given state.
        public static SwapSelectionFeature.State copy$default(SwapSelectionFeature.State state, PayOrGet payOrGet, List list, List list2, Throwable th, String str, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                payOrGet = state.payOrGet;
            }
            if ((i10 & 2) != 0) {
                list = state.currencies;
            }
            if ((i10 & 4) != 0) {
                list2 = state.coins;
            }
            if ((i10 & 8) != 0) {
                th = state.error;
            }
            if ((i10 & 16) != 0) {
                str = state.searchInput;
            }
            // For example, mask 5 (1 + 4) keeps payOrGet and coins, while currencies, error and
            // searchInput take the passed values, so a null th clears the stored error.
            return state.copy(payOrGet, list, list2, th, str);
        }
        /**
         * Builds a new State and leaves this one untouched, which lets reducers return new states
         * instead of changing the current one.
         */
        public final SwapSelectionFeature.State copy(PayOrGet payOrGet, List<SwapCoinModel> list, List<SwapCoinModel> list2, Throwable th, String str) {
            Intrinsics.checkNotNullParameter(list, "currencies");
            Intrinsics.checkNotNullParameter(list2, "coins");
            Intrinsics.checkNotNullParameter(str, "searchInput");
            return new SwapSelectionFeature.State(payOrGet, list, list2, th, str);
        }
        public final List<SwapCoinModel> getCoins() {
            return coins;
        }
        public final List<SwapCoinModel> getCurrencies() {
            return currencies;
        }
        public int describeContents() {
            return 0;
        }
        public final PayOrGet getPayOrGet() {
            return payOrGet;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            if (!Intrinsics.areEqual(payOrGet, state.payOrGet)) {
                return false;
            }
            if (!Intrinsics.areEqual(currencies, state.currencies)) {
                return false;
            }
            if (!Intrinsics.areEqual(coins, state.coins)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, state.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchInput, state.searchInput)) {
                return false;
            }
            return true;
        }
        public final String getSearchInput() {
            return searchInput;
        }
        /**
         * Folds payOrGet, currencies, coins, error and searchInput with the multiplier 31, using 0
         * for a null payOrGet or error, so states equal by equals also hash alike.
         */
        public int hashCode() {
            PayOrGet payOrGet2 = payOrGet;
            int i10 = 0;
            int hashCode = (((((payOrGet2 == null ? 0 : payOrGet2.hashCode()) * 31) + currencies.hashCode()) * 31) + coins.hashCode()) * 31;
            Throwable th2 = error;
            if (th2 != null) {
                i10 = th2.hashCode();
            }
            return ((hashCode + i10) * 31) + searchInput.hashCode();
        }
        public String toString() {
            return "State(payOrGet=" + payOrGet + ", currencies=" + currencies + ", coins=" + coins + ", error=" + error + ", searchInput=" + searchInput + ")";
        }
        /**
         * The write order is the read order in StateCreator: payOrGet, then currencies as a count
         * followed by each coin, then coins the same way, then error as a Serializable, then
         * searchInput. Changing one side without the other misreads the parcel.
         */
        public void writeToParcel(Parcel parcel, int i10) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeParcelable(payOrGet, i10);
            List<SwapCoinModel> list = currencies;
            parcel.writeInt(list.size());
            for (SwapCoinModel writeToParcel : list) {
                writeToParcel.writeToParcel(parcel, i10);
            }
            List<SwapCoinModel> list2 = coins;
            parcel.writeInt(list2.size());
            for (SwapCoinModel writeToParcel2 : list2) {
                writeToParcel2.writeToParcel(parcel, i10);
            }
            parcel.writeSerializable(error);
            parcel.writeString(searchInput);
        }

        /**
         * Rebuilds a State in the same order writeToParcel wrote it, loading payOrGet with this
         * class's class loader.
         */
        public static final class StateCreator implements Creator<SwapSelectionFeature.State> {
            public final SwapSelectionFeature.State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PayOrGet payOrGet = (PayOrGet) parcel.readParcelable(SwapSelectionFeature.State.class.getClassLoader());
                int readInt = parcel.readInt();
                // The count read first sizes the list and bounds the loop, so a count of 0 gives
                // an empty list and no coins are read.
                ArrayList arrayList = new ArrayList(readInt);
                int i10 = 0;
                for (int i11 = 0; i11 != readInt; i11++) {
                    arrayList.add(SwapCoinModel.CREATOR.createFromParcel(parcel));
                }
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                // i10 was set to 0 above and serves only as the counter for the second list.
                while (i10 != readInt2) {
                    arrayList2.add(SwapCoinModel.CREATOR.createFromParcel(parcel));
                    i10++;
                }
                // The error and the search text were written last, so they are read last, after
                // both coin lists.
                return new SwapSelectionFeature.State(payOrGet, arrayList, arrayList2, (Throwable) parcel.readSerializable(), parcel.readString());
            }

            public final SwapSelectionFeature.State[] newArray(int i10) {
                return new SwapSelectionFeature.State[i10];
            }
        }
    }
    /**
     * Used only as the news type parameter; NewsPublisher returns null, so no news objects are
     * produced.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class News {
    }
    /**
     * Maps the current state and one effect to the next state. Each reduce method builds its
     * result with copy$default, where the mask names the fields kept from the old state.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        /**
         * Mask 5 = 1 + 4 keeps payOrGet and coins, and currencies and searchInput come from the
         * effect. Bit 8 is unset and th is null, so any stored error is cleared.
         */
        public final State reduceCurrenciesLoaded(State state, Effect.CurrenciesLoaded currenciesLoaded) {
            return State.copy$default(state, null, currenciesLoaded.getCurrencies(), null, null, currenciesLoaded.getSearchInput(), 5, null);
        }
        /**
         * Mask 21 = 1 + 4 + 16 keeps payOrGet, coins and searchInput. currencies becomes the merge
         * of the old list and the new page, and the error is cleared because bit 8 is unset.
         */
        public final State reduceNextCurrenciesLoaded(State state, Effect.NextCurrenciesLoaded nextCurrenciesLoaded) {
            return State.copy$default(state, null, mergeCurrencies(state.getCurrencies(), nextCurrenciesLoaded.getCurrencies()), null, null, null, 21, null);
        }
        /**
         * Mask 15 = 1 + 2 + 4 + 8 keeps every field except searchInput, which takes the effect's
         * text.
         */
        public final State reduceSearchApplied(State state, Effect.SearchApplied searchApplied) {
            return State.copy$default(state, null, null, null, null, searchApplied.getSearchInput(),
                    15, null);
        }
        /**
         * Only a CoinSelectionDto supplies start data; for any other navigation data, payOrGet
         * becomes null and coins an empty list. Mask 26 = 2 + 8 + 16 keeps currencies, error and
         * searchInput, while payOrGet and coins are replaced.
         */
        public final State reduceStartParamsApplied(State state, Effect.StartParamsApplied startParamsApplied) {
            NavigationData nData = startParamsApplied.getNData();
            List<SwapCoinModel> coins = null;
            CoinSelectionDto coinSelectionDto = nData instanceof CoinSelectionDto ? (CoinSelectionDto) nData : null;
            if (coinSelectionDto != null) {
                coins = coinSelectionDto.getCurrencies();
            }
            // A null list from the dto also falls back to empty, because State rejects a null
            // coins list.
            if (coins == null) {
                coins = CollectionsKt.emptyList();
            }
            return State.copy$default(state, coinSelectionDto != null ? coinSelectionDto.getPayOrGet() :
                    null, null, coins, null, null, 26, null);
        }
        /**
         * Dispatches on the effect type, and an unknown effect type throws
         * NoWhenBranchMatchedException.
         */
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            State stateRestored = null;
            if (effect instanceof Effect.StartParamsApplied) {
                stateRestored = reduceStartParamsApplied(state, (Effect.StartParamsApplied) effect);
            } else {
                if (effect instanceof Effect.StateRestored) {
                    // The restored state replaces the current one whole and ignores every field of
                    // it.
                    stateRestored = ((Effect.StateRestored) effect).getState();
                } else {
                    if (effect instanceof Effect.CurrenciesLoaded) {
                        stateRestored = reduceCurrenciesLoaded(state, (Effect.CurrenciesLoaded) effect);
                    } else {
                        if (effect instanceof Effect.NextCurrenciesLoaded) {
                            stateRestored = reduceNextCurrenciesLoaded(state, (Effect.NextCurrenciesLoaded) effect);
                        } else if (effect instanceof Effect.SearchApplied) {
                            stateRestored = reduceSearchApplied(state, (Effect.SearchApplied) effect);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
            return stateRestored;
        }
        // Appends the next page and keeps only the first coin for each code.
        public final List<SwapCoinModel> mergeCurrencies(List<SwapCoinModel> currencies, List<SwapCoinModel> nextPage) {
            // For example, current [BTC, ETH] and page [ETH, SOL] give [BTC, ETH, SOL], keeping
            // the earlier ETH. The current list is copied first, so the state's own list is not
            // changed.
            List<SwapCoinModel> merged = CollectionsKt.toMutableList(currencies);
            merged.addAll(nextPage);
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object next : merged) {
                // HashSet.add returns false for a code already seen, which drops the later
                // duplicate and keeps the list order.
                if (hashSet.add(((SwapCoinModel) next).getCode())) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
    }
    /**
     * Returning null means no follow-up action is produced after any effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionTransformer implements Function3<Action, Effect, State, Action> {
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }
    /**
     * Both methods return null, so no News is published for any action, effect or state.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsPublisher implements Function3<Action, Effect, State, News> {
        public News publish(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }

        public News invoke(Action action, Effect effect, State state) {
            publish(action, effect, state);
            return null;
        }
    }
    /**
     * Internal action type; the Actor accepts only Execute and throws for any other action.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {
        public Action() {
        }
        public Action(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Carries the wish unchanged from WishToAction to the Actor; equality and hashing follow
         * the wish.
         */
        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;
            public Execute(Wish wish2) {
                super(null);
                Intrinsics.checkNotNullParameter(wish2, "wish");
                this.wish = wish2;
            }
            public final Wish getWish() {
                return wish;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Execute)) {
                    return false;
                }
                Execute execute = (Execute) obj;
                if (!Intrinsics.areEqual(wish, execute.wish)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return wish.hashCode();
            }
            public String toString() {
                return "Execute(wish=" + wish + ")";
            }
        }
    }
    /**
     * Runs router side effects and returns effects for the reducer. SelectCoin and Close return an
     * empty Observable, so they never change the state.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final ScreenRouter router;

        public Actor(ScreenRouter router2) {
            Intrinsics.checkNotNullParameter(router2, "router");
            this.router = router2;
        }

        /**
         * A state saved in the bundle wins and is replayed as StateRestored. With a null bundle,
         * or no state under the key, it falls back to StartParamsApplied built from the navigation
         * data.
         */
        public final Observable<Effect> startFeature(NavigationData navigationData, Bundle bundle) {
            Observable<Effect> effect;
            State state = restoreState(bundle);
            if (state == null || (effect = new Effect.StateRestored(state).toObservable()) == null) {
                return new Effect.StartParamsApplied(navigationData).toObservable();
            }
            return effect;
        }

        /**
         * Reads the wish out of Execute and routes it by type: Init to startFeature, SelectCoin to
         * publishResult, SearchInput to searchEffect and Close to navigateBack. Any other wish
         * type throws NoWhenBranchMatchedException.
         */
        public Observable<Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            if (!(action instanceof Action.Execute)) {
                throw new NoWhenBranchMatchedException();
            }
            Action.Execute execute = (Action.Execute) action;
            Wish wish = execute.getWish();
            if (wish instanceof Wish.Init) {
                return startFeature(((Wish.Init) execute.getWish()).getNData(), ((Wish.Init) execute.getWish()).getSavedState());
            }
            if (wish instanceof Wish.SelectCoin) {
                return publishResult(state, ((Wish.SelectCoin) execute.getWish()).getCode());
            }
            if (wish instanceof Wish.SearchInput) {
                return searchEffect(state, ((Wish.SearchInput) execute.getWish()).getSearchInput());
            }
            if (wish instanceof Wish.Close) {
                return navigateBack();
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Close steps back to the swap screen (openHome is one step back, an exit) and changes no
         * state.
         */
        public final Observable<Effect> navigateBack() {
            this.router.openHome();
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }
        /**
         * Without a payOrGet in the state, for example when the navigation data was not a
         * CoinSelectionDto, the tap does nothing: no result is sent and the screen stays.
         * Otherwise the result is sent first and the screen exits after.
         */
        public final Observable<Effect> publishResult(State state, final String code) {
            PayOrGet payOrGet = state.getPayOrGet();
            if (payOrGet == null) {
                Observable<Effect> empty = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                return empty;
            }
            // The result travels under this fixed key, pairing the tapped code with the state's
            // payOrGet.
            this.router.sendResult("KEY_FOR_RESULT_SWAP_COINS",
                    new CoinResultDto(code, payOrGet));
            this.router.exit();
            Observable<Effect> empty2 = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty2, "empty()");
            return empty2;
        }
        /**
         * Reads the state under the key saveState writes; a null bundle, or a bundle without that
         * key, yields null.
         */
        public final State restoreState(Bundle bundle) {
            if (bundle != null) {
                return (State) bundle.getParcelable(SwapSelectionFeature.class.getCanonicalName());
            }
            return null;
        }
        /**
         * The current state is not consulted; the text, empty included, becomes a SearchApplied
         * effect exactly as given.
         */
        public final Observable<Effect> searchEffect(State state,  String searchInput) {
            return new Effect.SearchApplied(searchInput).toObservable();
        }
    }
}
