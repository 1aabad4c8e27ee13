/*
 * Drives a trade sort screen that works on one State, made of a trade status scope and a
 * TradesSort. InitFeature chooses the starting state, either a State saved in a Bundle or the
 * scope from TradesSortNavData. ChangeSort changes only the in-memory sort. Reapply and ResetSort
 * write a sort to UserPrefsRepoImpl and emit Done. ActionFromEffect turns Done into Idle, and the
 * EffectHandler answers Idle by routing home. saveState and Companion.restoreState use the class's
 * canonical name as the Bundle key, so the two must stay in step.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.TradesSortFeatureScope;
import com.evrimex.threecommas.models.trades.TradesSort;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import app.nav.ScreenRouter;

import app.trade.TradeStatus;

/**
 * Sort screen feature. Each wish becomes an Execute action, the EffectHandler turns it into
 * effects, the StateReducer folds them into State, and Done becomes an Idle action that closes the
 * screen.
 */
@StabilityInferred(parameters = 0)
@TradesSortFeatureScope
public final class TradesSortFeature
        extends com.badoo.mvicore.feature.BaseFeature<TradesSortFeature.Wish, TradesSortFeature.Action, TradesSortFeature.Effect, TradesSortFeature.State, TradesSortFeature.News> {
    /**
     * Holds restoreState, which EffectHandler.handleStart calls when the feature starts.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Screen state, parcelled into the saved-instance Bundle by saveState. Both fields are
     * non-null.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Android uses this to rebuild a State from a Parcel. It must read fields in the order
         * writeToParcel writes them: scope name first, then sort.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();

        public final TradeStatus scope;
        public final TradesSort sort;

        public State(TradeStatus scope, TradesSort sort) {
            Intrinsics.checkNotNullParameter((Object)scope, (String)"scope");
            Intrinsics.checkNotNullParameter((Object)sort, (String)"sort");
            this.scope = scope;
            this.sort = sort;
        }

        // Bit 1 of the mask keeps the current scope, bit 2 keeps the current sort.
        public static State copy$default(State state, TradeStatus tradeStatus, TradesSort tradesSort, int n, Object object) {
            // Example: mask 1 with sort S gives State(current scope, S), as SortChanged does. Mask
            // 2 with scope X gives State(X, current sort). A null passed for a field whose bit is
            // clear fails the non-null check in copy.
            if ((n & 1) != 0) {
                tradeStatus = state.scope;
            }
            if ((n & 2) != 0) {
                tradesSort = state.sort;
            }
            return state.copy(tradeStatus, tradesSort);
        }

        /**
         * Both values must be non-null. A new State is built each time, and the receiver is never
         * changed.
         */
        public final State copy(TradeStatus scope, TradesSort sort) {
            Intrinsics.checkNotNullParameter((Object)scope, (String)"scope");
            Intrinsics.checkNotNullParameter((Object)sort, (String)"sort");
            return new State(scope, sort);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("State(scope=");
            stringBuilder = stringBuilder.append((Object)this.scope);
            stringBuilder = stringBuilder.append(", sort=");
            stringBuilder = stringBuilder.append(this.sort);
            stringBuilder = stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * Computed as scope.hashCode() * 31 + sort.hashCode(), over the same two fields that
         * equals compares.
         */
        public int hashCode() {
            int n = ((TradeStatus)this.scope).hashCode();
            int n2 = ((TradesSort)this.sort).hashCode();
            return n * 31 + n2;
        }

        public boolean equals(Object other) {
            // Two States are equal only when both scope and sort match. This keeps equals in step
            // with hashCode.
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State)other;
            // TradeStatus is an enum, so comparing by reference is enough here.
            if (this.scope != state.scope) {
                return false;
            }

            // Intrinsics.areEqual relies on TradesSort.equals.
            if (!Intrinsics.areEqual((Object)this.sort, (Object)state.sort)) return false;
            return true;

        }

        // Bit 1 of the mask falls back to the ACTIVE scope.
        public State(TradeStatus tradeStatus, TradesSort tradesSort, int n, DefaultConstructorMarker marker) {
            // Only the scope has a default. The sort is always taken as passed, and the main
            // constructor rejects null.
            this((n & 1) != 0 ? TradeStatus.ACTIVE : tradeStatus, tradesSort);
        }

        public final TradeStatus getScope() {
            return this.scope;
        }

        public final TradesSort getSort() {
            return this.sort;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only a string and a TradesSort, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int n) {
            Intrinsics.checkNotNullParameter((Object)parcel, (String)"out");
            // The scope is stored by its enum name, not its ordinal, so reordering the TradeStatus
            // constants does not change what is read back.
            parcel.writeString(this.scope.name());
            this.sort.writeToParcel(parcel, n);
        }

        public static final class StateCreator
                implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, (String)"parcel");
                // valueOf throws for a name that is not a TradeStatus constant, so renaming a
                // constant makes already parcelled states unreadable.
                return new State(TradeStatus.valueOf(parcel.readString()), (TradesSort)TradesSort.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final State[] newArray(int n) {
                // Android uses this for arrays of State. The slots start as null.
                return new State[n];
            }
        }
    }

    /**
     * User intents, produced by EventToWishMapper.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {
        public Wish() {
        }

        public Wish(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetSort extends Wish {
            /**
             * A shared instance with no fields and no equals override. Code identifies it with
             * instanceof.
             */
            public static final ResetSort Instance = new ResetSort();

            public ResetSort() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeSort extends Wish {

            /**
             * The sort the user picked. It reaches State only through SortChanged and is not saved
             * to prefs on its own.
             */
            public final TradesSort sort;

            public ChangeSort(TradesSort sort) {
                super(null);
                Intrinsics.checkNotNullParameter(((Object)sort), "sort");
                this.sort = sort;
            }

            public final TradesSort getSort() {
                return this.sort;
            }

            @Override
            public String toString() {
                return "ChangeSort(sort=" + this.sort + ')';
            }

            @Override
            public int hashCode() {
                return this.sort.hashCode();
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChangeSort)) {
                    return false;
                }
                ChangeSort changeSort = (ChangeSort)object;
                return Intrinsics.areEqual((Object)this.sort, (Object)changeSort.sort);
            }
        }

        /**
         * savedState is null on a first start. nData is always required.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {

            public final NavigationData nData;
            public final Bundle savedState;

            /**
             * nData is checked for null, but savedState is stored as given.
             */
            public InitFeature(NavigationData nData, Bundle savedState) {
                super(null);
                Intrinsics.checkNotNullParameter((Object)nData, (String)"nData");
                this.nData = nData;
                this.savedState = savedState;
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("InitFeature(nData=");
                stringBuilder = stringBuilder.append(this.nData);
                stringBuilder = stringBuilder.append(", savedState=");
                stringBuilder = stringBuilder.append(this.savedState);
                stringBuilder = stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public int hashCode() {
                int n = ((NavigationData)this.nData).hashCode();
                Bundle object = this.savedState;
                // A null savedState adds 0, so an InitFeature with no Bundle hashes to 31 times
                // the nData hash.
                n = n * 31 + (object == null ? 0 : object.hashCode());
                return n;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitFeature)) {
                    return false;
                }
                InitFeature initFeature = (InitFeature)other;

                if (!Intrinsics.areEqual((Object)this.nData, (Object)initFeature.nData)) return false;
                Bundle bundle = this.savedState;
                Bundle bundle2 = initFeature.savedState;
                if (!Intrinsics.areEqual((Object)bundle, (Object)bundle2)) return false;
                return true;

            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Reapply extends Wish {
            /**
             * Carries no data. The sort it persists comes from the current State when the
             * EffectHandler runs.
             */
            public static final Reapply Instance = new Reapply();

            public Reapply() {
                super(null);
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer
            implements Function2<State, Effect, State> {
        /**
         * Only TradesSortNavData carries a scope. Any other NavigationData leaves the state
         * untouched. Mask 2 keeps the current sort.
         */
        public final State applyNavData(State state, Effect.StartParamsApplied effect) {
            // Example: TradesSortNavData with scope X turns State(ACTIVE, S) into State(X, S).
            NavigationData nData = effect.getNData();
            TradesSortNavData navigationData = nData instanceof TradesSortNavData ? (TradesSortNavData) nData : null;
            if (navigationData != null && (state = State.copy$default(state, navigationData.getScope(), null, 2, null)) != null) {
                return state;
            }
            // Both return paths give back the state held at this point, whether it was updated or
            // not.
            return state;
        }

        @Override
        public State invoke(State state, Effect effect) {
            State state2;
            Intrinsics.checkNotNullParameter(((Object)state), "state");
            Intrinsics.checkNotNullParameter(((Object)effect), "effect");
            // Each effect from the EffectHandler passes through here, and the returned State
            // becomes the feature's new state.
            if (effect instanceof Effect.StartParamsApplied) {
                state2 = this.applyNavData(state, (Effect.StartParamsApplied)effect);
            } else if (effect instanceof Effect.StateRestored) {
                // A restored state replaces the whole state, including the sort that was loaded
                // from prefs at construction.
                state2 = ((Effect.StateRestored)effect).getState();
            } else if (effect instanceof Effect.SortChanged) {
                // Mask 1 keeps the scope. Only the in-memory sort changes here, and nothing is
                // persisted.
                state2 = State.copy$default(state, null, ((Effect.SortChanged)effect).getSort(), 1, null);
            } else {
                // Done leaves the state as it is. Its only role is to trigger Idle through
                // ActionFromEffect.
                if (!(effect instanceof Effect.Done)) {
                    // Reached only by an Effect subclass not handled above.
                    throw new NoWhenBranchMatchedException();
                }
                state2 = state;
            }
            state = state2;
            return state;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsPublisher
            implements Function3 {

        /**
         * Returns null for every input, so this feature never emits news.
         */
        public News publish(Action action, Effect effect, State state) {
            // All three arguments must be non-null even though the result is always null.
            Intrinsics.checkNotNullParameter((Object)action, (String)"action");
            Intrinsics.checkNotNullParameter((Object)effect, (String)"effect");
            Intrinsics.checkNotNullParameter((Object)state, (String)"state");
            boolean bl = effect instanceof Effect.StartParamsApplied;
            return null;
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
            // The untyped entry point used through Function3. Arguments of the wrong type fail the
            // casts with ClassCastException.
            return this.publish((Action)object, (Effect)object2, (State)object3);
        }

    }

    /**
     * Runs side effects: it writes prefs, navigates, and emits effects.
     */
    @StabilityInferred(parameters = 0)
    public static final class EffectHandler
            implements Function2<State, Action, Observable<? extends Effect>> {

        /**
         * Read at construction for the starting sort, and written by applySort.
         */
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;

        public EffectHandler(UserPrefsRepoImpl userPrefsRepoImpl, ScreenRouter screenRouter) {
            Intrinsics.checkNotNullParameter((Object)userPrefsRepoImpl, (String)"prefs");
            Intrinsics.checkNotNullParameter((Object)screenRouter, (String)"router");
            this.prefs = userPrefsRepoImpl;
            this.router = screenRouter;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> observable;
            Intrinsics.checkNotNullParameter((Object)state, (String)"state");
            Intrinsics.checkNotNullParameter((Object)action, (String)"action");
            // Every action is either Execute, which carries a wish, or Idle. Any other subclass
            // throws.
            if (action instanceof Action.Execute) {
                Action.Execute execute = (Action.Execute)action;
                // Execute.toObservable returns the wrapped Wish itself. Here it picks the branch.
                Wish wish = execute.toObservable();
                if (wish instanceof Wish.InitFeature) {
                    // Both values come from the same InitFeature, so savedState may be null here.
                    observable = this.handleStart(((Wish.InitFeature)execute.toObservable()).getNData(), ((Wish.InitFeature)execute.toObservable()).getSavedState());
                } else if (wish instanceof Wish.ChangeSort) {
                    // The chosen sort stays in memory until a Reapply or ResetSort persists
                    // something.
                    observable = new Effect.SortChanged(((Wish.ChangeSort)execute.toObservable()).getSort()).toObservable();
                } else if (wish instanceof Wish.ResetSort) {
                    // Persists the default sort. The state keeps whatever sort it had.
                    observable = this.applySort(UserPrefsRepoImpl.Companion.getDefaultTradesSort());
                } else {
                    if (!(wish instanceof Wish.Reapply)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Persists the sort currently held in state.
                    observable = this.applySort(state.getSort());
                }
            } else {
                if (!(action instanceof Action.Idle)) {
                    // Reached only by an Action subclass other than Execute and Idle.
                    throw new NoWhenBranchMatchedException();
                }
                // Idle navigates home and emits nothing, so the chain ends here.
                observable = this.close();
            }
            return observable;
        }

        /**
         * Saves before Done is emitted. Done then maps to Idle, which closes the screen, so the
         * prefs are written before navigation.
         */
        public final Observable<Effect> applySort(TradesSort sort) {
            UserPrefsRepoImpl userPrefsRepoImpl = this.prefs;
            // The write happens when applySort is called inside invoke, not when the returned
            // observable is subscribed to.
            userPrefsRepoImpl.saveTradesSort(sort);
            Observable<Effect> observable = Effect.Done.Instance.toObservable();
            return observable;
        }

        public final Observable<Effect> close() {
            ScreenRouter screenRouter = this.router;
            // openHome runs at once, during invoke. Observable.empty completes with no items, so
            // nothing reaches the reducer or ActionFromEffect after Idle.
            screenRouter.openHome();
            Observable<Effect> observable = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            return observable;
        }

        /**
         * A saved Bundle takes priority over the navigation data, so a recreated screen keeps the
         * scope and sort it had.
         */
        public final Observable<Effect> handleStart(NavigationData nData, Bundle bundle) {

            Observable<Effect> observable;
            // Example: a first start passes a null Bundle, so restoreState returns null and the
            // nav data is applied. A recreated screen whose Bundle holds State(X, S) restores
            // exactly that.
            State state = Companion.restoreState(bundle);
            if (state != null && (observable = (new Effect.StateRestored(state)).toObservable()) != null) {
                return observable;
            }
            // This fallback applies whenever no State was saved under the key, including a
            // non-null Bundle without that entry.
            observable = new Effect.StartParamsApplied(nData).toObservable();
            return observable;
        }
    }

    /**
     * No subclass is declared here, and NewsPublisher never returns one.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class News
    {
    }

    /**
     * Only Done produces a follow-up action (Idle). A null result means no follow-up.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionFromEffect
            implements Function3<Action, Effect, State, Action> {

        public ActionFromEffect() {
        }

        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Action.Idle idle;
            Intrinsics.checkNotNullParameter((Object)action, (String)"action");
            Intrinsics.checkNotNullParameter((Object)effect, (String)"effect");
            Intrinsics.checkNotNullParameter((Object)state, (String)"state");
            // Example: Reapply leads to applySort, which emits Done. This returns Idle, and the
            // EffectHandler then calls close.
            if (effect instanceof Effect.Done) {
                idle = Action.Idle.Instance;
            } else {
                idle = null;
            }
            return idle;
        }
    }

    /**
     * Nothing is dispatched at start. The feature waits for InitFeature.
     */
    @StabilityInferred(parameters = 0)
    public static final class InitialEffect implements Function0<Observable<Action>> {
        @Override
        public Observable<Action> invoke() {
            // With no starting action, the state stays at its constructor values until a wish
            // comes in.
            Observable<Action> observable = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observable, "empty()");
            return observable;
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class Idle extends Action {
            /**
             * The one Idle instance. It comes only from ActionFromEffect after Done.
             */
            public static final Idle Instance = new Idle();

            public Idle() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {

            /**
             * Non-null, and the EffectHandler reads it through toObservable.
             */
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(((Object)wish), "wish");
                this.wish = wish;
            }


            public boolean equals(Object object) {
                boolean bl;
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Execute)) {
                    return false;
                }
                Execute execute = (Execute) object;
                // Two Executes are equal exactly when their wishes are equal. For wishes without
                // an equals override, this means the same instance.
                if (!Intrinsics.areEqual((Object)this.wish, (Object)execute.wish)) return false;
                bl = true;
                return bl;
            }

            public int hashCode() {
                return this.wish.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("Execute(wish=");
                stringBuilder = stringBuilder.append(this.wish);
                stringBuilder = stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public final Wish toObservable() {
                return this.wish;
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {
        }

        public Effect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps this effect in an observable that emits it once and completes.
         */
        public final Observable<Effect> toObservable() {
            // Observable.just emits this one effect and then completes. Each call builds a new
            // observable.
            Observable<Effect> observable = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observable, "just(this)");
            return observable;
        }

        @StabilityInferred(parameters = 0)
        public static final class Done extends Effect {
            /**
             * Emitted only by applySort, and the reducer leaves the state unchanged for it.
             */
            public static final Done Instance = new Done();

            public Done() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SortChanged extends Effect {

            /**
             * Becomes the new State sort in the reducer. The scope is kept.
             */
            public final TradesSort sort;

            public SortChanged(TradesSort sort) {
                super(null);
                Intrinsics.checkNotNullParameter((Object)sort, (String)"sort");
                this.sort = sort;
            }

            public final TradesSort getSort() {
                return this.sort;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("SortChanged(sort=");
                stringBuilder = stringBuilder.append(this.sort);
                stringBuilder = stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public int hashCode() {
                return this.sort.hashCode();
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SortChanged)) {
                    return false;
                }
                SortChanged sortChanged = (SortChanged)object;
                if (!Intrinsics.areEqual((Object)this.sort, (Object)sortChanged.sort)) return false;
                return true;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {

            /**
             * May be any NavigationData. Only TradesSortNavData changes the state.
             */
            public final NavigationData nData;

            public StartParamsApplied(NavigationData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(((Object)nData), "nData");
                this.nData = nData;
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("StartParamsApplied(nData=");
                stringBuilder = stringBuilder.append(this.nData);
                stringBuilder = stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public int hashCode() {
                return this.nData.hashCode();
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StartParamsApplied)) {
                    return false;
                }
                StartParamsApplied startParamsApplied = (StartParamsApplied)object;
                if (!Intrinsics.areEqual((Object)this.nData, (Object)startParamsApplied.nData)) return false;
                return true;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {

            /**
             * Replaces the whole current state in the reducer.
             */
            public final State state;

            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter((Object)state, (String)"state");
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("StateRestored(state=");
                stringBuilder = stringBuilder.append(this.state);
                stringBuilder = stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public int hashCode() {
                return this.state.hashCode();
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StateRestored)) {
                    return false;
                }
                StateRestored stateRestored = (StateRestored)object;
                if (!Intrinsics.areEqual((Object)this.state, (Object)stateRestored.state)) return false;
                return true;
            }
        }
    }


    /**
     * The initial state uses the ACTIVE scope (mask 1) and the sort stored in prefs. InitFeature
     * may later replace either one.
     */
    @Inject
    public TradesSortFeature(UserPrefsRepoImpl prefs,  ScreenRouter router) {
        // BaseFeature receives the initial state, initial action source, wish mapper, effect
        // handler, reducer, post-action mapper and news publisher, in that order. loadTradesSort
        // is read once here. It runs before the null checks below, because the super call must
        // come first.
        super(new State(null, prefs.loadTradesSort(), 1, null), new InitialEffect(), WishToActionMapper.INSTANCE, new EffectHandler(prefs, router), new StateReducer(), new ActionFromEffect(), new NewsPublisher());
        Intrinsics.checkNotNullParameter((Object)prefs, (String)"prefs");
        Intrinsics.checkNotNullParameter((Object)router, (String)"router");
    }

    /**
     * The key must match the one restoreState reads.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter((Object)outState, (String)"outState");
        // getState returns the state at the moment of the call. A sort changed but never applied
        // is saved too, so it survives recreation.
        outState.putParcelable(TradesSortFeature.class.getCanonicalName(), this.getState());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the Bundle is null or holds no entry under this key. An entry of
         * another type under the key fails the cast.
         */
        public final State restoreState(Bundle bundle) {
            State state;
            if (bundle != null) {
                // The key must equal the one saveState writes, and both use the class's canonical
                // name.
                Parcelable parcelable = bundle.getParcelable(TradesSortFeature.class.getCanonicalName());
                state = (State)parcelable;
            } else {
                state = null;
            }
            return state;
        }
    }
}
