/*
 * Keeps the chosen accounts sort as a one-field State and runs it through an MVICore feature.
 * WishToAction wraps each wish in Action.Execute, ActionExecutor turns the action into zero or one
 * effect, StateReducer folds that effect into the State, and EffectToAction turns SortSaved into
 * GoBack. The executor handles GoBack by opening the home screen. Changing the sort only updates
 * the in-memory state, while saving or resetting writes to the prefs repo and then leaves. State
 * is parcelable, so saveState can stash it in a Bundle and an InitFeature wish can bring it back
 * through Companion.restoreState.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;

import com.evrimex.threecommas.di.scopes.screens.AccountsSortFeatureScope;
import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.presentation.base.nav.NavigationData;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

@AccountsSortFeatureScope
@StabilityInferred(parameters = 0)
public final class AccountsSortFeature
        extends BaseFeature<AccountsSortFeature.Wish, AccountsSortFeature.Action, AccountsSortFeature.Effect, AccountsSortFeature.State, AccountsSortFeature.News> {
    /**
     * Shared holder used by ActionExecutor to read a previously saved State out of a Bundle.
     */
    public static final Companion Companion = new Companion(null);

    @StabilityInferred(parameters = 0)
    public static final class ActionExecutor implements Function2<State, Action, Observable<? extends Effect>> {
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;

        public ActionExecutor(UserPrefsRepoImpl prefs, ScreenRouter router) {
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            Intrinsics.checkNotNullParameter(router, "router");
            this.prefs = prefs;
            this.router = router;
        }

        /**
         * Navigation happens synchronously here. Because the observable is empty, no effect
         * reaches the reducer or EffectToAction, so GoBack cannot trigger itself again.
         */
        public final Observable<Effect> goBack() {
            this.router.openHome();
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        public final Observable<Effect> restoreOrStart(NavigationData nData, Bundle savedState) {
            // A saved State takes precedence over navigation data. If the bundle is null or has
            // nothing under the key, restoredState is null and the start params are applied
            // instead.
            State restoredState = AccountsSortFeature.Companion.restoreState(savedState);
            Observable<Effect> observable = restoredState != null ? new Effect.StateRestored(restoredState).toObservable() : null;
            if (observable == null) {
                return new Effect.StartParamsApplied(nData).toObservable();
            }
            return observable;
        }

        public final Observable<Effect> saveSort(AccountsSort sort) {
            // Prefs are written before SortSaved is emitted, so the GoBack derived from it runs
            // only after the write has been made.
            this.prefs.saveAccountsSort(sort);
            return Effect.SortSaved.INSTANCE.toObservable();
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Observable<Effect> observable;
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // Wishes always arrive wrapped in Execute by WishToAction, and GoBack only comes from
            // EffectToAction.
            if (action instanceof Action.Execute) {
                Wish wish = ((Action.Execute) action).getWish();
                if (wish instanceof Wish.InitFeature) {
                    observable = restoreOrStart(((Wish.InitFeature) wish).getNData(), ((Wish.InitFeature) wish).getSavedState());
                } else if (wish instanceof Wish.ChangeSort) {
                    // Emits SortChanged without touching prefs, so the choice lives only in State
                    // until a SaveSort.
                    observable = new Effect.SortChanged(((Wish.ChangeSort) wish).getSort()).toObservable();
                } else {
                    if (wish instanceof Wish.ResetSort) {
                        // Persists the default sort but emits SortSaved, which the reducer passes
                        // through unchanged. The in-memory state therefore keeps its previous sort
                        // while the screen closes.
                        observable = saveSort(UserPrefsRepoImpl.Companion.getDefaultAccountsSort());
                    } else {
                        if (!(wish instanceof Wish.SaveSort)) {
                            // A Wish subclass with no branch here throws, so adding a wish
                            // requires adding a case.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Persists the sort currently in state, which is either the last
                        // ChangeSort value or whatever was loaded or restored.
                        observable = saveSort(state.getSort());
                    }
                }
            } else {
                if (!(action instanceof Action.GoBack)) {
                    throw new NoWhenBranchMatchedException();
                }
                observable = goBack();
            }
            return observable;
        }
    }

    // Navigates away once the sort has been saved.
    @StabilityInferred(parameters = 0)
    public static final class EffectToAction implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            // Null means no follow-up action, so SortSaved is the only effect that leads anywhere.
            return effect instanceof Effect.SortSaved ? Action.GoBack.INSTANCE : null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmptyBootstrap implements Function0<Observable<Action>> {
        @Override
        public Observable<Action> invoke() {
            Observable<Action> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }
    }

    @Inject
    public AccountsSortFeature(UserPrefsRepoImpl prefs, ScreenRouter router) {
        // Arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action
        // mapper, actor, reducer, post-processor, news publisher. The initial sort is read from
        // prefs at construction, and a later StateRestored or SortChanged replaces it.
        super(new State(prefs.loadAccountsSort()), new EmptyBootstrap(), WishToAction.INSTANCE, new ActionExecutor(prefs, router), new StateReducer(), new EffectToAction(), new NewsPublisher());
    }

    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // The key must match the one Companion.restoreState reads, so both use the class's
        // canonical name.
        outState.putParcelable(AccountsSortFeature.class.getCanonicalName(), getState());
    }

    // This feature publishes no news.
    @StabilityInferred(parameters = 0)
    public static final class NewsPublisher implements Function3 {
        public News publish(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            boolean startParamsApplied = effect instanceof Effect.StartParamsApplied;
            return null;
        }

        @Override
        public Object invoke(Object action, Object effect, Object state) {
            // The raw Function3 signature means the arguments are cast here, and an argument of
            // the wrong type fails with ClassCastException.
            publish((Action) action, (Effect) effect, (State) state);
            return null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StateReducer implements Function2<State, Effect, State> {
        public final State applyNavParams(State state, Effect.StartParamsApplied startParams) {
            // Only AccountsSortNavData is recognised. Any other navigation data leaves the state
            // as it was.
            AccountsSortNavData accountsSortNavData = startParams.getNData() instanceof AccountsSortNavData ? (AccountsSortNavData) startParams.getNData() : null;
            if (accountsSortNavData == null) {
                return state;
            }
            // AccountsSortNavData has no fields, so the copy keeps the current sort. With mask 1
            // the null argument is replaced by state.sort, giving a new State(state.sort).
            return State.copy$default(state, null, 1, null);
        }

        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StartParamsApplied) {
                return applyNavParams(state, (Effect.StartParamsApplied) effect);
            }
            if (effect instanceof Effect.StateRestored) {
                // Replaces the current state wholesale, including the sort loaded from prefs at
                // construction.
                return ((Effect.StateRestored) effect).getState();
            }
            if (!(effect instanceof Effect.SortChanged)) {
                if ((effect instanceof Effect.SortSaved)) {
                    // SortSaved leaves state untouched; its role is to make EffectToAction emit
                    // GoBack.
                    return state;
                }
                throw new NoWhenBranchMatchedException();
            }
            return state.copy(((Effect.SortChanged) effect).getSort());
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Action {
        public Action() {
        }

        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class GoBack extends Action {
            public static final GoBack INSTANCE = new GoBack();

            public GoBack() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Execute extends Action {
            public final Wish wish;

            public Execute(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Execute)) {
                    return false;
                }
                return Intrinsics.areEqual(this.wish, ((Execute) other).wish);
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

    @StabilityInferred(parameters = 0)
    public static abstract class Effect {
        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect as a one-item Observable, which is the shape the actor must return.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> just = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(just, "just(this)");
            return just;
        }

        @StabilityInferred(parameters = 0)
        public static final class SortChanged extends Effect {
            public final AccountsSort sort;

            public SortChanged(AccountsSort sort) {
                super(null);
                Intrinsics.checkNotNullParameter(sort, "sort");
                this.sort = sort;
            }

            public final AccountsSort getSort() {
                return this.sort;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SortChanged)) {
                    return false;
                }
                return Intrinsics.areEqual(this.sort, ((SortChanged) other).sort);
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
        public static final class SortSaved extends Effect {
            public static final SortSaved INSTANCE = new SortSaved();

            public SortSaved() {
                super(null);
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
                return Intrinsics.areEqual(this.state, ((StateRestored) other).state);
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

        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final NavigationData nData;

            public StartParamsApplied(NavigationData nData) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartParamsApplied)) {
                    return false;
                }
                return Intrinsics.areEqual(this.nData, ((StartParamsApplied) other).nData);
            }

            @Override
            public int hashCode() {
                return this.nData.hashCode();
            }

            @Override
            public String toString() {
                return "StartParamsApplied(nData=" + this.nData + ")";
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class News {
    }

    @StabilityInferred(parameters = 0)
    public static abstract class Wish {
        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class SaveSort extends Wish {
            public static final SaveSort INSTANCE = new SaveSort();

            public SaveSort() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ChangeSort extends Wish {
            public final AccountsSort sort;

            public ChangeSort(AccountsSort sort) {
                super(null);
                Intrinsics.checkNotNullParameter(sort, "sort");
                this.sort = sort;
            }

            public final AccountsSort getSort() {
                return this.sort;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeSort)) {
                    return false;
                }
                return Intrinsics.areEqual(this.sort, ((ChangeSort) other).sort);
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
        public static final class ResetSort extends Wish {
            public static final ResetSort INSTANCE = new ResetSort();

            public ResetSort() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            public final NavigationData nData;
            public final Bundle savedState;

            public InitFeature(NavigationData nData, Bundle savedState) {
                super(null);
                Intrinsics.checkNotNullParameter(nData, "nData");
                this.nData = nData;
                this.savedState = savedState;
            }

            public final NavigationData getNData() {
                return this.nData;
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
                return Intrinsics.areEqual(this.nData, initFeature.nData) && Intrinsics.areEqual(this.savedState, initFeature.savedState);
            }

            @Override
            public int hashCode() {
                int hashCode = this.nData.hashCode() * 31;
                Bundle bundle = this.savedState;
                return hashCode + (bundle == null ? 0 : bundle.hashCode());
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + this.nData + ", savedState=" + this.savedState + ")";
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // The state is stored under the feature's canonical class name.
        public final State restoreState(Bundle savedState) {
            // getParcelable yields null when the key is absent, and restoreOrStart treats that the
            // same as a null bundle.
            return savedState != null ? (State) savedState.getParcelable(AccountsSortFeature.class.getCanonicalName()) : null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new Creator();
        public final AccountsSort sort;

        public State(AccountsSort sort) {
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.sort = sort;
        }

        public static State copy$default(State state, AccountsSort sort, int mask, Object obj) {
            // Bit 1 of the mask means "keep the existing sort"; when it is set, the passed sort is
            // ignored.
            if ((mask & 1) != 0) {
                sort = state.sort;
            }
            return state.copy(sort);
        }

        public final State copy(AccountsSort sort) {
            Intrinsics.checkNotNullParameter(sort, "sort");
            return new State(sort);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            return Intrinsics.areEqual(this.sort, ((State) other).sort);
        }

        public final AccountsSort getSort() {
            return this.sort;
        }

        @Override
        public int hashCode() {
            return this.sort.hashCode();
        }

        @Override
        public String toString() {
            return "State(sort=" + this.sort + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes only what AccountsSort writes, and Creator reads it back through
            // AccountsSort.CREATOR, so both sides must keep the same order and format.
            this.sort.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the sort exactly as writeToParcel wrote it, with no extra header.
                return new State(AccountsSort.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

}
