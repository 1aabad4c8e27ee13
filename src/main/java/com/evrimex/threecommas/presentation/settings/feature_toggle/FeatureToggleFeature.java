/*
 * Drives a screen that lists feature toggles and lets the user override them, built on the MVICore
 * BaseFeature pipeline. The repository's toggle stream feeds InitialActionSource, which emits each
 * new list as an UpdateListAction, while UI wishes arrive wrapped as WishAction by
 * WishToActionMapper. The Actor turns each action into a repository write with no effect, a
 * navigation call, or an effect. The Reducer folds effects into an immutable State holding the
 * toggle list. State is Parcelable so it can be kept in a Bundle and brought back through a
 * RestoreStateWish.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;

import com.evrimex.threecommas.di.scopes.screens.FeatureToggleFeatureScope;

import commas.feature_toggle.api.FeatureToggle;

import app.features.FeatureOverrides;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.nav.ScreenRouter;
import rx.ext.RxExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

/**
 * One instance lives per FeatureToggleFeatureScope; the news type is Object because no news
 * publisher is passed to BaseFeature.
 */
@FeatureToggleFeatureScope
@StabilityInferred(parameters = 0)
public final class FeatureToggleFeature extends BaseFeature<FeatureToggleFeature.Wish, FeatureToggleFeature.Action, FeatureToggleFeature.Effect, FeatureToggleFeature.State, Object> {
    /**
     * Shared holder of fromBundle, used by the Actor when restoring state.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Arguments follow BaseFeature's order: initial state, bootstrapper, wish-to-action mapper,
     * actor, reducer. The state is seeded with whatever list the repository holds now, so the
     * feature has a list from the start rather than only after the stream first emits.
     */
    @Inject
    public FeatureToggleFeature(FeatureOverrides featureToggleRepository, ScreenRouter router) {
        // The post processor and the news publisher are left out
        super(
                new State(initialToggles(featureToggleRepository)),
                new InitialActionSource(featureToggleRepository),
                WishToActionMapper.instance,
                new Actor(router, featureToggleRepository),
                new Reducer(),
                null,
                null
        );
    }

    /**
     * Reads the current value of the repository's toggle stream without subscribing.
     */
    private static List<FeatureToggle> initialToggles(FeatureOverrides featureToggleRepository) {
        List<FeatureToggle> list = (List<FeatureToggle>) featureToggleRepository.getToggles().getValue();
        // If the stream holds no value yet, the screen starts with an empty list and fills in when
        // InitialActionSource emits.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Every action the Actor receives is one of two kinds: a list pushed by the repository stream,
     * or a wish from the view.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        @StabilityInferred(parameters = 0)
        public static final class UpdateListAction extends Action {
            /**
             * Latest toggle list emitted by the repository; the Actor passes it on unchanged as a
             * ToggleListLoaded effect.
             */
            public final List<FeatureToggle> toggles;

            public UpdateListAction(List<FeatureToggle> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "list");
                this.toggles = list;
            }

            public final List<FeatureToggle> toObservable() {
                return this.toggles;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            /**
             * The view's wish; the Actor dispatches on its concrete subclass.
             */
            public final Wish wish;

            public WishAction(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish toObservable() {
                return this.wish;
            }
        }

        public Action() {
        }

        /**
         * The marker argument is ignored; it only lets the nested subclasses call super(null).
         */
        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Maps (state, action) to a stream of effects. The current state is never read here, so
     * results depend only on the action. Write operations emit no effect, so the shown list
     * changes only when the repository stream pushes a new list or a state is restored.
     */
    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final ScreenRouter router;
        public final FeatureOverrides featureToggleRepository;

        public Actor(ScreenRouter router, FeatureOverrides featureToggleRepository) {
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
            this.router = router;
            this.featureToggleRepository = featureToggleRepository;
        }

        /**
         * Handles RefreshWish: it navigates home through the router and completes without
         * emitting, so state is untouched.
         */
        public final Observable<Effect> toObservable() {
            this.router.openHome();
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Handles FetchRemoteConfigWish by resetting the repository's overrides. Any visible
         * change arrives later as a new list from InitialActionSource.
         */
        public final Observable<Effect> resetToggles() {
            this.featureToggleRepository.reset();
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * A null bundle, or one with nothing saved under the feature's key, yields NoOpEffect,
         * which the Reducer treats as keeping the current state.
         */
        public final Observable<Effect> restoreState(Bundle bundle) {
            State state = FeatureToggleFeature.companion.fromBundle(bundle);
            Observable<Effect> observable;
            if (state != null) {
                observable = new Effect.StateRestored(state).toObservable();
                if (observable != null) {
                    return observable;
                }
            }
            observable = Effect.NoOpEffect.instance.toObservable();
            return observable;
        }

        /**
         * Every wish subclass and both action subclasses have a branch. An unknown subclass throws
         * NoWhenBranchMatchedException instead of being ignored, so adding a Wish or Action needs
         * a matching branch here.
         */
        @Override
        public Observable<Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            Observable<Effect> observable;
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.toObservable();
                if (wish instanceof Wish.RestoreStateWish) {
                    observable = restoreState(((Wish.RestoreStateWish) wishAction.toObservable()).getBundle());
                } else if (wish instanceof Wish.SetValueWish) {
                    observable = saveValue(((Wish.SetValueWish) wishAction.toObservable()).getKey(), ((Wish.SetValueWish) wishAction.toObservable()).getValue());
                } else if (wish instanceof Wish.SetFlagWish) {
                    observable = saveFlag(((Wish.SetFlagWish) wishAction.toObservable()).getKey(), ((Wish.SetFlagWish) wishAction.toObservable()).getEnabled());
                } else if (wish instanceof Wish.FetchRemoteConfigWish) {
                    observable = resetToggles();
                } else {
                    if (!(wish instanceof Wish.RefreshWish)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = toObservable();
                }
            } else {
                if (!(action instanceof Action.UpdateListAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                observable = loadToggles(((Action.UpdateListAction) action).toObservable());
            }
            return observable;
        }

        /**
         * Stores the enabled flag for the key in the repository; no effect is emitted.
         */
        public final Observable<Effect> saveFlag(String key, boolean enabled) {
            this.featureToggleRepository.setEnabled(key, enabled);
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Stores the edited value for the key; value is whatever the input row produced, for
         * example an Integer for an INTEGER field.
         */
        public final Observable<Effect> saveValue(String key, Object value) {
            this.featureToggleRepository.setValue(key, value);
            Observable<Effect> empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty()");
            return empty;
        }

        /**
         * Turns a repository list into a single ToggleListLoaded effect, which replaces the list
         * in state.
         */
        public final Observable<Effect> loadToggles(List<FeatureToggle> list) {
            return new Effect.ToggleListLoaded(list).toObservable();
        }
    }

    /**
     * Bootstrapper: called once by BaseFeature to get the stream of actions that does not come
     * from wishes.
     */
    @StabilityInferred(parameters = 0)
    public static final class InitialActionSource implements Function0<Observable<Action>> {
        public final FeatureOverrides featureToggleRepository;

        public InitialActionSource(FeatureOverrides featureToggleRepository) {
            Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
            this.featureToggleRepository = featureToggleRepository;
        }

        @Override
        public Observable<Action> invoke() {
            // The repository stream goes through observeObservableOnMain before mapping.
            Observable observable = RxExtensionsKt.observeObservableOnMain(this.featureToggleRepository.getToggles());
            Function1 mapper = ListToUpdateMapper.instance;
            // Each emitted list becomes an UpdateListAction via ListToUpdateMapper. For example, a
            // stream emitting [a, b] and then [a] yields two actions, and after reduction the
            // state holds [a].
            Observable mapObservable = observable.map(item -> (Action) mapper.invoke(item));
            Intrinsics.checkNotNullExpressionValue(mapObservable, "featureToggleRepository.…  .map { UpdateList(it) }");
            return mapObservable;
        }
    }

    /**
     * Kotlin companion holder; the DefaultConstructorMarker overload forwards to the no-arg
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Reads the state saved under this feature's canonical class name
        public final State fromBundle(Bundle bundle) {
            // A missing key makes getParcelable return null, so the caller gets null both for a
            // null bundle and for an empty one.
            return bundle != null ? (State) bundle.getParcelable(FeatureToggleFeature.class.getCanonicalName()) : null;
        }
    }

    /**
     * Results of the Actor; the Reducer has one branch per subclass.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        @StabilityInferred(parameters = 0)
        public static final class NoOpEffect extends Effect {
            /**
             * Shared instance; it carries no data, so one object serves every use.
             */
            public static final NoOpEffect instance = new NoOpEffect();

            public NoOpEffect() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            /**
             * Full state to adopt; the Reducer replaces the current state with it as is.
             */
            public final State state;

            public StateRestored(State state) {
                super(null);
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ToggleListLoaded extends Effect {
            public final List<FeatureToggle> toggles;

            public ToggleListLoaded(List<FeatureToggle> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "list");
                this.toggles = list;
            }

            public final List<FeatureToggle> getToggles() {
                return this.toggles;
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps the effect in an Observable that emits it once and completes, the shape the Actor
         * must return.
         */
        public final Observable<Effect> toObservable() {
            Observable<Effect> observableJust = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observableJust, "just(this)");
            return observableJust;
        }
    }

    /**
     * Pure reducer: builds the next state from the current state and one effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {

        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            // NoOpEffect skips both branches and returns the incoming state unchanged.
            if (!(effect instanceof Effect.NoOpEffect)) {
                if (effect instanceof Effect.StateRestored) {
                    // A restored state replaces the whole current state, including its toggle
                    // list.
                    state = ((Effect.StateRestored) effect).getState();
                } else {
                    // Any other Effect subclass throws, so new effects need a branch here.
                    if (!(effect instanceof Effect.ToggleListLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Keeps the state immutable by creating a new State with the loaded list.
                    state = state.copy(((Effect.ToggleListLoaded) effect).getToggles());
                }
            }
            return state;
        }
    }

    /**
     * Immutable screen state, equal by toggle list, and Parcelable so it can be stored in a
     * Bundle.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Used by the Android Parcel machinery to rebuild a State written by writeToParcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        public final List<FeatureToggle> toggles;

        public State(List<FeatureToggle> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.toggles = list;
        }

        /**
         * Returns a new State; the current one is not modified.
         */
        public final State copy(List<FeatureToggle> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            return new State(list);
        }

        /**
         * Two states are equal when their toggle lists are equal, which matches hashCode using the
         * list's hash.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Intrinsics.areEqual(this.toggles, state.toggles);
        }

        @Override
        public int hashCode() {
            return this.toggles.hashCode();
        }

        public final List<FeatureToggle> getToggles() {
            return this.toggles;
        }

        @Override
        public String toString() {
            return "State(list=" + this.toggles + ")";
        }

        @Override  // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the count first, then each toggle as a Parcelable. createFromParcel reads in the
         * same order, so both methods must change together. For example, two toggles write the int
         * 2 followed by two parcelables.
         */
        @Override  // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            List<FeatureToggle> list = this.toggles;
            out.writeInt(list.size());
            Iterator<FeatureToggle> it = list.iterator();
            while (it.hasNext()) {
                out.writeParcelable(it.next(), flags);
            }
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override  // android.os.Parcelable.Creator
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // Loops while i differs from size, so a size of zero yields an empty list.
                for (int i = 0; i != size; i++) {
                    // readParcelable needs a class loader that can find the toggle classes;
                    // State's own loader is used.
                    arrayList.add((FeatureToggle) parcel.readParcelable(State.class.getClassLoader()));
                }
                return new State(arrayList);
            }

            @Override  // android.os.Parcelable.Creator
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Intents from the view; ViewEventMapper builds them, and the Actor handles each subclass.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        @StabilityInferred(parameters = 0)
        public static final class FetchRemoteConfigWish extends Wish {
            /**
             * Shared instance; the wish carries no data.
             */
            public static final FetchRemoteConfigWish instance = new FetchRemoteConfigWish();

            public FetchRemoteConfigWish() {
                super(null);
            }
        }

        /**
         * Handled by the Actor's toObservable, which navigates home.
         */
        @StabilityInferred(parameters = 0)
        public static final class RefreshWish extends Wish {
        }

        @StabilityInferred(parameters = 0)
        public static final class RestoreStateWish extends Wish {
            /**
             * Saved-instance bundle from the fragment; it may be null, for example on first
             * creation, and then restoring yields NoOpEffect.
             */
            public final Bundle bundle;

            public RestoreStateWish(Bundle bundle) {
                super(null);
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SetFlagWish extends Wish {
            public final String key;
            public final boolean enabled;

            /**
             * The key must be non-null; the flag is stored as given by the event.
             */
            public SetFlagWish(String key, boolean enabled) {
                super(null);
                Intrinsics.checkNotNullParameter(key, "key");
                this.key = key;
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return this.enabled;
            }

            public final String getKey() {
                return this.key;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class SetValueWish extends Wish {
            public final String key;
            public final Object value;

            /**
             * Both key and value must be non-null, or the parameter check throws.
             */
            public SetValueWish(String key, Object value) {
                super(null);
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.key = key;
                this.value = value;
            }

            public final String getKey() {
                return this.key;
            }

            public final Object getValue() {
                return this.value;
            }
        }

        public Wish() {
        }

        public Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
