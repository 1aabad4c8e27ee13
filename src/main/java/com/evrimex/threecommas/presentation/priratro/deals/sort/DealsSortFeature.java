/*
 * Holds the deals sort screen's scope and chosen sort in a Parcelable State and runs it through
 * mvicore's BaseFeature loop. Actor turns each Action into Effects and performs the side effects,
 * which are saving the sort and opening home. Reducer folds each Effect into a new State.
 * ActionMapper turns a NoOp effect into Action.Close, which goes back to Actor. InitFeature
 * replaces the constructor's defaults with State from the saved bundle or with the scope from
 * navigation data. ChangeSort edits State, and Close or ResetSort saves a sort and leaves the
 * screen. saveState and Companion.restoreState carry State across recreation under one bundle key.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.screens.DealsSortFeatureScope;
import com.evrimex.threecommas.models.deals.DealsSort;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.deals2.DealStatusFilter;
import app.nav.ScreenRouter;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

/**
 * MVI-style store for the deals sort screen. A picked sort lives only in State until the screen
 * closes. It reaches preferences only through Intent.Close (the current sort) or Intent.ResetSort
 * (the default sort), and both then close the screen.
 */
@DealsSortFeatureScope
@StabilityInferred(parameters = 0)
public final class DealsSortFeature extends com.badoo.mvicore.feature.BaseFeature<DealsSortFeature.Intent, DealsSortFeature.Action,
        DealsSortFeature.Effect, DealsSortFeature.State, DealsSortFeature.Label> {
    /**
     * One shared, stateless holder for restoreState. Actor reaches it through this field when it
     * starts the feature.
     */
    public static final Companion companion = new Companion();

    /**
     * The arguments follow mvicore's BaseFeature order: initial state, bootstrapper,
     * wish-to-action mapper, actor, reducer, post-processor and news publisher. The same prefs and
     * router instances go to Actor, so it saves and navigates through the injected objects.
     */
    @Inject
    public DealsSortFeature(final UserPrefsRepoImpl prefs, final ScreenRouter router) {
        // Scope starts as ALL and the sort as the saved preference. InitFeature may later replace
        // them, from the saved bundle or from DealsSortNavData.
        super(new State(DealStatusFilter.ALL, prefs.loadDealsSort()), new EmptyInitialEffects(), ExecuteWishMapper.INSTANCE,
                new Actor(prefs, router), new Reducer(), new ActionMapper(), new LabelEmitter());
    }

    /**
     * This key must stay the same as the one Companion.restoreState reads, or a recreated screen
     * falls back to its navigation data.
     */
    public final void saveState(final Bundle outState) {
        // getState is the State current at call time, so a sort picked with ChangeSort but not yet
        // saved still survives recreation. State.writeToParcel decides what goes into the bundle.
        outState.putParcelable(DealsSortFeature.class.getCanonicalName(), getState());
    }

    /**
     * Actor is the only part here that touches preferences or navigation. Every other part is a
     * pure mapping over Action, Effect and State.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Written by saveSort, and read only by the constructor to build the initial State.
         */
        public final UserPrefsRepoImpl prefs;
        /**
         * Used only by closeScreen, to leave this screen for home.
         */
        public final ScreenRouter router;

        public Actor(final UserPrefsRepoImpl prefs, final ScreenRouter router) {
            this.prefs = prefs;
            this.router = router;
        }

        /**
         * Persists first, then emits NoOp. ActionMapper turns NoOp into Action.Close, so every
         * save ends by leaving the screen.
         */
        public final Observable<Effect> saveSort(final DealsSort sort, final State state) {
            // The write happens when saveSort runs, during invoke, before any subscriber sees the
            // NoOp, so the preference is already stored when the Close action follows.
            prefs.saveDealsSort(sort);
            // Reducer returns the state unchanged for NoOp, and ActionMapper answers NoOp with
            // Action.Close.
            return Effect.NoOp.INSTANCE.toObservable();
        }

        /**
         * This must never emit NoOp. ActionMapper maps NoOp back to Close, which would call this
         * again.
         */
        public final Observable<Effect> closeScreen() {
            // Navigation happens at invoke time. The empty stream means no Effect follows, so
            // Reducer and ActionMapper are not called for Action.Close.
            router.openHome();
            final Observable<Effect> empty = Observable.empty();
            return empty;
        }

        /**
         * A saved bundle wins over navigation data, so after recreation the restored scope and
         * sort are kept and nData is ignored. A null bundle, or one without the key, falls through
         * to the navigation data.
         */
        public final Observable<Effect> startFeature(final NavigationData nData, final Bundle bundle) {
            // Returns null unless the bundle carries a State under the saveState key.
            final State restoreState = DealsSortFeature.companion.restoreState(bundle);
            if (restoreState != null) {
                // StateRestored makes Reducer swap in the whole restored State.
                final Observable<Effect> observable = new Effect.StateRestored(restoreState).toObservable();
                if (observable != null) {
                    return observable;
                }
            }
            // Reducer then reads only the scope from this navigation data, and only when it is a
            // DealsSortNavData.
            return new Effect.StartParamsApplied(nData).toObservable();
        }

        @Override
        public Observable<? extends Effect> invoke(final State state, final Action action) {
            // Execute carries a user Intent, and the else branch covers Action.Close, which
            // ActionMapper produces after a NoOp effect.
            if (action instanceof Action.Execute) {
                final Intent wish = ((Action.Execute)action).getWish();
                if (wish instanceof Intent.InitFeature) {
                    // The saved bundle is passed along with nData, and startFeature picks between
                    // them.
                    return this.startFeature(((Intent.InitFeature)((Action.Execute)action).getWish()).getNavData(), ((Intent.InitFeature)((Action.Execute)action).getWish()).getSavedState());
                }
                // Only updates State. Nothing is persisted until Close or ResetSort.
                if (wish instanceof Intent.ChangeSort) {
                    return new Effect.SortChanged(((Intent.ChangeSort)((Action.Execute)action).getWish()).getSort()).toObservable();
                }
                // Saves the default sort but leaves State as it is. The screen closes right after,
                // through NoOp.
                if (wish instanceof Intent.ResetSort) {
                    // Trace for ResetSort: the default sort is saved, NoOp comes back, Reducer
                    // keeps State, ActionMapper returns Action.Close and closeScreen opens home.
                    // State still holds the user's last pick, but nothing saves it again, so the
                    // default stays stored.
                    return this.saveSort(UserPrefsRepoImpl.Companion.getDefaultDealsSort(), state);
                }
                // Persists whatever sort is in State at the moment of closing.
                if (wish instanceof Intent.Close) {
                    // Example: after ChangeSort(X), State holds X. Close saves X, and the
                    // following Action.Close only navigates, so X is not saved twice.
                    return this.saveSort(state.getSort(), state);
                }
                // Every Intent subclass needs a branch here. A new one without a branch throws at
                // runtime.
                throw new NoWhenBranchMatchedException();
            } else {
                // Action.Close differs from Intent.Close: it saves nothing and only navigates.
                if (action instanceof Action.Close) {
                    return this.closeScreen();
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * mvicore feeds the Action returned here back into Actor. A null return ends the chain for
     * that Effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionMapper implements Function3<Action, Effect, State, Action> {
        // Once the sort has been saved the screen is closed
        @Override
        public Action invoke(final Action action, final Effect effect, final State state) {
            // SortChanged, StartParamsApplied and StateRestored produce no follow-up action.
            if (!(effect instanceof Effect.NoOp)) {
                // Returning null here keeps ChangeSort from closing the screen, so the user can
                // pick more than once before leaving.
                return null;
            }
            // This is the only place in the store where Action.Close is created.
            return Action.Close.INSTANCE;
        }
    }

    /**
     * Its state round trip works only together with saveState, which writes under the same
     * canonical-name key.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * A null bundle gives null. A bundle without this key also gives null, so startFeature
         * uses the navigation data.
         */
        public final State restoreState(final Bundle bundle) {
            if (bundle != null) {
                // A missing key gives null from Bundle.getParcelable. A value under the key that
                // is not a State would fail this cast.
                return (State)bundle.getParcelable(DealsSortFeature.class.getCanonicalName());
            }
            return null;
        }
    }

    /**
     * Used as the bootstrapper. It emits no Action, so nothing happens until a wish arrives.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmptyInitialEffects implements Function0<Observable<Action>> {
        @Override
        public Observable<Action> invoke() {
            // An empty stream completes at once without items, so State stays as the constructor
            // built it.
            final Observable<Action> empty = Observable.empty();
            return empty;
        }
    }

    /**
     * Every path returns null, so this feature never emits a Label.
     */
    @StabilityInferred(parameters = 0)
    public static final class LabelEmitter implements Function3<Action, Effect, State, Label> {
        /**
         * Both branches return null, so the StartParamsApplied check changes nothing.
         */
        public Label emitLabel(final Action action, final Effect effect, final State state) {
            if (effect instanceof Effect.StartParamsApplied) {
                return null;
            }
            return null;
        }

        @Override
        public Label invoke(final Action action, final Effect effect, final State state) {
            // The result is discarded and null returned directly, which mvicore treats as no news.
            this.emitLabel(action, effect, state);
            return null;
        }
    }

    /**
     * Reducer runs for every Effect that Actor emits, and each State it builds is a new object
     * made through copy, not an edited one.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        /**
         * Only the scope is taken from DealsSortNavData, and the sort keeps its current value. Any
         * other NavigationData type, or null, leaves the state unchanged.
         */
        public final State applyNavData(final State state, final Effect.StartParamsApplied startParamsApplied) {
            // getNavData may be any NavigationData type. The instanceof check below filters it
            // down to DealsSortNavData.
            final NavigationData navData = startParamsApplied.getNavData();
            DealsSortNavData dealsSortNavData;
            if (navData instanceof DealsSortNavData) {
                dealsSortNavData = (DealsSortNavData)navData;
            } else {
                dealsSortNavData = null;
            }
            if (dealsSortNavData != null) {
                // Example: with State(ALL, S) and a DealsSortNavData whose scope is some filter F,
                // the result is State(F, S).
                final State copy = state.copy(dealsSortNavData.getScope(), state.getSort());
                if (copy != null) {
                    return copy;
                }
            }
            return state;
        }

        @Override
        public State invoke(final State state, final Effect effect) {
            // Starts from the incoming state, so NoOp falls through and returns it unchanged.
            State copy = state;
            if (effect instanceof Effect.StartParamsApplied) {
                copy = this.applyNavData(state, (Effect.StartParamsApplied)effect);
            }
            else if (effect instanceof Effect.StateRestored) {
                // Replaces the whole state, scope and sort together.
                copy = ((Effect.StateRestored)effect).getState();
            }
            else if (effect instanceof Effect.SortChanged) {
                // Keeps the scope and replaces the sort. Example: State(F, A) with SortChanged(B)
                // becomes State(F, B).
                copy = state.copy(state.getScope(), ((Effect.SortChanged)effect).getSort());
            }
            else {
                // NoOp leaves the state unchanged. Any Effect subclass without a branch throws.
                if (!(effect instanceof Effect.NoOp)) {
                    // Reaching here means an Effect subclass has no branch above.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Returns the incoming state object itself for NoOp, or for nav data that is not a
            // DealsSortNavData.
            return copy;
        }
    }

    /**
     * Actor handles both subclasses: Execute wraps a user Intent, and Close only leaves the
     * screen.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Action
    {
        @StabilityInferred(parameters = 0)
        public static final class Close extends Action
        {
            /**
             * Close has no equals override, so only this instance equals itself.
             */
            public static final Close INSTANCE = new Close();
            public Close() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action
        {
            /**
             * A null wish would make hashCode throw, since it calls wish.hashCode without a null
             * check.
             */
            public final Intent wish;

            public Execute(final Intent wish) {
                this.wish = wish;
            }

            public final Intent getWish() {
                return this.wish;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Execute)) {
                    return false;
                }
                final Execute execute = (Execute)o;
                return Intrinsics.areEqual(this.wish, execute.wish);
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
    }

    /**
     * Actor emits these and Reducer consumes them. Only NoOp also leads ActionMapper to send a
     * follow-up action.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Effect
    {
        public Effect() {
        }

        /**
         * Observable.just emits this effect once and then completes.
         */
        public final Observable<Effect> toObservable() {
            final Observable<Effect> u = Observable.just(this);
            return u;
        }

        @StabilityInferred(parameters = 0)
        public static final class NoOp extends Effect
        {
            /**
             * Shared instance that saveSort emits. ActionMapper tests for NoOp by type, not by
             * identity.
             */
            public static final NoOp INSTANCE = new NoOp();
            public NoOp() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SortChanged extends Effect
        {
            /**
             * The sort Reducer writes into State, taken unchanged from Intent.ChangeSort.
             */
            public final DealsSort sort;

            public SortChanged(final DealsSort sort) {
                this.sort = sort;
            }

            public final DealsSort getSort() {
                return this.sort;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SortChanged)) {
                    return false;
                }
                final SortChanged sortChanged = (SortChanged)o;
                return Intrinsics.areEqual(this.sort, sortChanged.sort);
            }

            @Override
            public int hashCode() {
                return this.sort.hashCode();
            }

            @Override
            public String toString() {
                return "SortChanged(sort=" + this.sort + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect
        {
            /**
             * It may hold any NavigationData. Reducer uses it only when it is a DealsSortNavData.
             */
            public final NavigationData navData;

            public StartParamsApplied(final NavigationData navData) {
                this.navData = navData;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StartParamsApplied)) {
                    return false;
                }
                final StartParamsApplied startParamsApplied = (StartParamsApplied)o;
                return Intrinsics.areEqual(this.navData, startParamsApplied.navData);
            }

            @Override
            public int hashCode() {
                // navData must be non-null here, or hashCode throws NullPointerException.
                return this.navData.hashCode();
            }

            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + this.navData + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect
        {
            /**
             * The whole State read from the saved bundle. Reducer uses it as the new state as it
             * is.
             */
            public final State state;

            public StateRestored(final State state) {
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StateRestored)) {
                    return false;
                }
                final StateRestored stateRestored = (StateRestored)o;
                return Intrinsics.areEqual(this.state, stateRestored.state);
            }

            @Override
            public int hashCode() {
                // Delegates to State.hashCode, which needs both scope and sort to be non-null.
                return this.state.hashCode();
            }

            @Override
            public String toString() {
                return "StateRestored(state=" + this.state + ")";
            }
        }
    }

    /**
     * Actor handles each of these four subclasses by type. A new subclass needs a branch there, or
     * Actor throws NoWhenBranchMatchedException.
     */
    @StabilityInferred(parameters = 0)
    public abstract static class Intent
    {
        @StabilityInferred(parameters = 0)
        public static final class Close extends Intent
        {
            /**
             * Close has no equals override, so it matches by identity only.
             */
            public static final Close INSTANCE = new Close();
            public Close() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeSort extends Intent
        {
            /**
             * Passed unchanged into Effect.SortChanged, and saved only later when Close arrives.
             */
            public final DealsSort sort;

            public ChangeSort(final DealsSort sort) {
                this.sort = sort;
            }

            public final DealsSort getSort() {
                return this.sort;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ChangeSort)) {
                    return false;
                }
                final ChangeSort changeSort = (ChangeSort)o;
                return Intrinsics.areEqual(this.sort, changeSort.sort);
            }

            @Override
            public int hashCode() {
                return this.sort.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeSort(sort=" + this.sort + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Intent
        {
            /**
             * Read by Reducer only after startFeature has found no saved State.
             */
            public final NavigationData navData;
            /**
             * May be null on a first launch. startFeature then goes straight to the navigation
             * data.
             */
            public final Bundle savedState;

            public InitFeature(final NavigationData navData, final Bundle savedState) {
                this.navData = navData;
                this.savedState = savedState;
            }

            public final NavigationData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InitFeature)) {
                    return false;
                }
                final InitFeature initFeature = (InitFeature)o;
                // Bundle does not override equals, so two InitFeature values match only with the
                // same Bundle instance or both null.
                return Intrinsics.areEqual(this.navData, initFeature.navData) && Intrinsics.areEqual(this.savedState, initFeature.savedState);
            }

            @Override
            public int hashCode() {
                // A null savedState hashes as 0, but navData must be non-null. Example: a navData
                // hash of 5 with no bundle gives 5 * 31 + 0 = 155.
                int hashCode = this.navData.hashCode();
                final Bundle savedState = this.savedState;
                int hashCode2;
                if (savedState == null) {
                    hashCode2 = 0;
                }
                else {
                    hashCode2 = savedState.hashCode();
                }
                return hashCode * 31 + hashCode2;
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + this.navData + ", savedState=" + this.savedState + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ResetSort extends Intent
        {
            /**
             * ResetSort has no equals override, so only this instance equals itself.
             */
            public static final ResetSort INSTANCE = new ResetSort();
            public ResetSort() {
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Label {
    }

    /**
     * Survives recreation as a Parcelable written by saveState and read back by
     * Companion.restoreState.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable
    {
        /**
         * Android looks up this public static CREATOR field by name to rebuild a State from a
         * Parcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * The deal status filter in effect. It starts as ALL and can be replaced from
         * DealsSortNavData or a restored bundle.
         */
        public final DealStatusFilter scope;
        public final DealsSort sort;

        public State(final DealStatusFilter scope, final DealsSort sort) {
            this.scope = scope;
            this.sort = sort;
        }

        /**
         * Builds a new State and leaves this one unchanged, which the Reducer branches depend on.
         */
        public final State copy(final DealStatusFilter scope, final DealsSort sort) {
            return new State(scope, sort);
        }

        public final DealStatusFilter getScope() {
            return this.scope;
        }

        public final DealsSort getSort() {
            return this.sort;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            final State state = (State)o;
            // scope is an enum, so == compares constants. sort is compared with equals.
            return this.scope == state.scope && Intrinsics.areEqual(this.sort, state.sort);
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null. Example: a scope hash of 2 and a sort hash of 7 give 2
            // * 31 + 7 = 69.
            return this.scope.hashCode() * 31 + this.sort.hashCode();
        }

        @Override
        public String toString() {
            return "State(scope=" + this.scope + ", sort=" + this.sort + ")";
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            // The order must match createFromParcel: the scope name first, then the sort's own
            // fields.
            parcel.writeString(scope.name());
            // The sort appends its own fields after the scope name, passing the same flags
            // through.
            sort.writeToParcel(parcel, n);
        }

        /**
         * Rebuilds a State in the same order writeToParcel wrote it: the scope name first, then
         * the sort.
         */
        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(final Parcel parcel) {
                // valueOf throws for a name not in DealStatusFilter, so renaming a constant breaks
                // restoring bundles written before the rename.
                return new State(DealStatusFilter.valueOf(parcel.readString()), DealsSort.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final State[] newArray(final int n) {
                // Returns an array of nulls of size n, as Parcelable.Creator requires.
                return new State[n];
            }
        }
    }
}
