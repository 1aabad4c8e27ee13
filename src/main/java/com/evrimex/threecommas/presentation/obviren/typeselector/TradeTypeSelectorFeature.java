/*
 * Routes a trade-type choice to the smart trade terminal, the swap screen or home, using mvicore's
 * BaseFeature. WishToActionMapper wraps each Wish in an ExecuteAction. The Actor turns that action
 * into router calls or an Effect stream, and the Reducer folds Effects into a State that holds
 * only TradeTypeSelectorNavData. InitFeature must come first: it either restores a State that
 * saveState put in a Bundle or applies fresh nav data. The later open wishes read the account and
 * pair from that State, and they emit no Effects, so only InitFeature changes the State.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import trading.types.CreatingType;

import com.evrimex.threecommas.di.scopes.screens.TradeTypeSelectorFeatureScope;
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.presentation.brisalio.feature.models.SwapNavData;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.preview.EditAction;
import app.preview.ItemType;

import rx.ext.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import app.trade.TradeStrategy;

@TradeTypeSelectorFeatureScope
@StabilityInferred(parameters = 0)
public final class TradeTypeSelectorFeature extends com.badoo.mvicore.feature.BaseFeature<TradeTypeSelectorFeature.Wish, TradeTypeSelectorFeature.Action, TradeTypeSelectorFeature.Effect, TradeTypeSelectorFeature.State, Object> {
    /**
     * Holds restoreState, which the Actor calls while handling InitFeature.
     */
    public static final Companion Companion = new Companion(null);

    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public final TradeTypeSelectorNavData navData;

        /**
         * Rebuilds a State from exactly what writeToParcel wrote.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the presence flag first: 0 means navData was null and nothing else
                // follows. Any other value means the nav data's own fields follow in the same
                // parcel.
                return new State(
                        parcel.readInt() == 0 ? null : TradeTypeSelectorNavData.CREATOR.createFromParcel(parcel)
                );
            }

            @Override
            public final State[] newArray(int i) {
                return new State[i];
            }
        }

        public State() {
            // Mask 1 selects the default for the only parameter, so this builds the same State
            // with null navData that the Feature starts from.
            this(null, 1, null);
        }

        public State(TradeTypeSelectorNavData tradeTypeSelectorNavData) {
            this.navData = tradeTypeSelectorNavData;
        }

        public /* synthetic */ State(TradeTypeSelectorNavData tradeTypeSelectorNavData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // If bit 0 of i is set, the argument is ignored and null is used. For example, i = 1
            // gives a null navData whatever is passed.
            this((i & 1) != 0 ? null : tradeTypeSelectorNavData);
        }

        /**
         * Returns a new State because navData is final, and the Reducer builds the next state
         * through this call.
         */
        public final State withNavData(TradeTypeSelectorNavData tradeTypeSelectorNavData) {
            return new State(tradeTypeSelectorNavData);
        }

        public final TradeTypeSelectorNavData getNavData() {
            return this.navData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof State)) {
                return false;
            }

            State other = (State) object;

            // Equality depends on navData alone, and two States with null navData are equal.
            if (Intrinsics.areEqual(this.navData, other.navData)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            TradeTypeSelectorNavData tradeTypeSelectorNavData = this.navData;
            // A null navData hashes to 0, which matches equals treating two null-navData States as
            // equal.
            return tradeTypeSelectorNavData == null ? 0 : tradeTypeSelectorNavData.hashCode();
        }

        @Override
        public String toString() {
            return "State(nData=" + this.navData + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The int flag goes before the data so StateCreator can tell null apart from present
            // nav data. The order flag-then-fields must match StateCreator.
            if (this.navData == null) {
                parcel.writeInt(0);
                return;
            }

            parcel.writeInt(1);
            this.navData.writeToParcel(parcel, i);
        }
    }

    public static final class Companion {
        public Companion() {

        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final State restoreState(Bundle bundle) {
            // Reads under the class's canonical name, the same key saveState writes. A null bundle
            // or a missing key yields null, and applyStartParams then falls back to the given nav
            // data.
            return bundle != null ? (State)bundle.getParcelable(TradeTypeSelectorFeature.class.getCanonicalName()) : null;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        public final ScreenRouter router;
        public final FeatureAvailabilityInteractor featureAvailabilityInteractor;
        public final EventsInteractor eventsInteractor;

        public Actor(ScreenRouter router, FeatureAvailabilityInteractor featureAvailabilityInteractor, EventsInteractor eventsInteractor) {
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(featureAvailabilityInteractor, "featureAvailabilityInteractor");
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            this.router = router;
            this.featureAvailabilityInteractor = featureAvailabilityInteractor;
            this.eventsInteractor = eventsInteractor;
        }

        /**
         * Navigation happens while invoke runs, before anything subscribes. The returned stream is
         * empty, so the State stays as it was.
         */
        public final Observable<Effect> openHome() {
            this.router.openHome();
            Observable<Effect> observableEmpty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
            return observableEmpty;
        }

        /**
         * A State saved in the bundle wins over fresh nav data. If restoreState finds one, it is
         * emitted whole as StateRestored; otherwise StartParamsApplied carries the given nav data.
         * In both cases exactly one Effect is emitted.
         */
        public final Observable<Effect> applyStartParams(TradeTypeSelectorNavData tradeTypeSelectorNavData, Bundle bundle) {
            State stateRestoreState = TradeTypeSelectorFeature.Companion.restoreState(bundle);
            if (stateRestoreState != null) {
                Observable<Effect> observableAsObservable = new Effect.StateRestored(stateRestoreState).asObservable();
                if (observableAsObservable != null) {
                    return observableAsObservable;
                }
            }

            return new Effect.StartParamsApplied(tradeTypeSelectorNavData).asObservable();
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // WishToActionMapper builds only ExecuteAction, and any other Action type throws.
            if (action instanceof Action.ExecuteAction) {
                Action.ExecuteAction executeAction = (Action.ExecuteAction) action;
                // Dispatches on the wrapped wish. Each of the four Wish subtypes has a branch, and
                // any other subtype throws NoWhenBranchMatchedException.
                Wish wish$feature_release = executeAction.getWish();
                if (wish$feature_release instanceof Wish.InitFeature) {
                    return applyStartParams(((Wish.InitFeature) executeAction.getWish()).getNavData(), ((Wish.InitFeature) executeAction.getWish()).getSavedState());
                }
                if (wish$feature_release instanceof Wish.OpenSmartTradeTerminal) {
                    return openSmartTradeTerminal(state, ((Wish.OpenSmartTradeTerminal) executeAction.getWish()).getTradeType());
                }
                if (wish$feature_release instanceof Wish.OpenSwap) {
                    return openSwap(state);
                }
                if (wish$feature_release instanceof Wish.OpenHome) {
                    return openHome();
                }
                throw new NoWhenBranchMatchedException();
            }
            throw new NoWhenBranchMatchedException();
        }

        public final Observable<Effect> openSmartTradeTerminal(final State state, final TradeStrategy tradeStrategy) {

            // Strategies not listed in the switch keep this default. SIMPLE_BUY/SIMPLE_SELL and
            // SMART_BUY/SMART_SELL override it. tradeStrategy is never null here because
            // OpenSmartTradeTerminal checks it.
            CreatingType creatingType = CreatingType.SMART_TRADES_CREATING;

            switch (tradeStrategy) {
                case SIMPLE_BUY:
                case SIMPLE_SELL: {
                    creatingType = CreatingType.SIMPLE_TRADES_CREATING;
                    break;
                }

                case SMART_BUY:
                case SMART_SELL: {
                    creatingType = CreatingType.SMART_BUY_SELL_TRADES_CREATING;
                    break;
                }
            }

            // Availability is checked for the creating type chosen above. The result passes
            // through observeObservableOnMain before the router is touched.
            Observable<Boolean> observableMap = this.featureAvailabilityInteractor.isFeatureAvailable(creatingType).toObservable();
            Intrinsics.checkNotNullExpressionValue(observableMap, "featureAvailabilityInter…          .toObservable()");
            Observable<Boolean> observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableMap);
            final Function1<Boolean, ObservableSource<? extends Effect>> function1 = new Function1<Boolean, ObservableSource<? extends Effect>>() {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean available) {
                    Intrinsics.checkNotNullParameter(available, "available");
                    if (available) {
                        TradeTypeSelectorNavData navData = state.getNavData();
                        // With nav data, the terminal gets the account id and classic pair name
                        // from the State. If InitFeature has not been reduced yet, navData is null
                        // and both stay null.
                        SmartTradeNavData smartTradeNavData = navData != null ? new SmartTradeNavData(EditAction.CREATE, tradeStrategy, ItemType.TRADE, navData.getAccountId(), null, null, navData.getClassicPairName(), 48, null) : new SmartTradeNavData(EditAction.CREATE, tradeStrategy, ItemType.TRADE, null, null, null, null, 120, null);
                        Actor actor = Actor.this;
                        getRouter(actor).navigateTo(new Screens.SmartTradeScreen(smartTradeNavData));
                        // The event records the strategy and, when nav data exists, the screen the
                        // selector was opened from. It is sent only after navigating, and only
                        // when available is true.
                        getEventsInteractor(actor).dispatchEvent(new AppEvent.TerminalForTradeCreatingOpened(tradeStrategy, navData != null ? navData.getOpenedFromScreen() : null));
                    }

                    return Observable.empty();
                }
            };

            // Each emitted value runs function1 synchronously, so every true value navigates once,
            // even if a later value arrives.
            Observable<Effect> observableSwitchMap = observableObserveObservableOnMain.switchMap(obj -> invokeAvailability(function1, obj));
            Intrinsics.checkNotNullExpressionValue(observableSwitchMap, "private fun openManualTr…              }\n        }");
            return observableSwitchMap;
        }

        public final Observable<Effect> openSwap(final State state) {

            // The swap screen is gated on SIMPLE_TRADES_CREATING.
            Observable<Boolean> observableMap = this.featureAvailabilityInteractor.isFeatureAvailable(CreatingType.SIMPLE_TRADES_CREATING).toObservable();
            Intrinsics.checkNotNullExpressionValue(observableMap, "featureAvailabilityInter…          .toObservable()");
            Observable<Boolean> observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableMap);
            final Function1<Boolean, ObservableSource<? extends Effect>> function1 = new Function1<Boolean, ObservableSource<? extends Effect>>() {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean available) {
                    Intrinsics.checkNotNullParameter(available, "available");
                    if (available) {
                        TradeTypeSelectorNavData tradeTypeSelectorNavData = state.getNavData();
                        Integer accountId = tradeTypeSelectorNavData != null ? tradeTypeSelectorNavData.getAccountId() : null;
                        TradeTypeSelectorNavData tradeTypeSelectorNavData2 = state.getNavData();
                        String str;
                        String str3;
                        // Splits the classic pair name at its first underscore. "X_Y" gives "X"
                        // and "Y", "A_B_C" gives "A" and "B_C", and a name with no underscore such
                        // as "XY" is used for both parts. Missing nav data or a null pair name
                        // gives "" for both.
                        SwapNavData swapNavData = new SwapNavData(accountId, (tradeTypeSelectorNavData2 == null || (str = tradeTypeSelectorNavData2.getClassicPairName()) == null) ? "" : kotlin.text.StringsKt.substringBefore(str, "_", str), (tradeTypeSelectorNavData2 == null || (str3 = tradeTypeSelectorNavData2.getClassicPairName()) == null) ? "" : kotlin.text.StringsKt.substringAfter(str3, "_", str3));
                        getRouter(Actor.this).navigateTo(new Screens.SwapScreen(swapNavData));
                    }
                    return Observable.empty();
                }
            };

            // False values open nothing, and no value ever yields an Effect, so the State is never
            // changed by this wish.
            Observable<Effect> observableSwitchMap = observableObserveObservableOnMain.switchMap(obj -> invokeSwapAvailability(function1, obj));
            Intrinsics.checkNotNullExpressionValue(observableSwitchMap, "private fun openSwapTerm…              }\n        }");
            return observableSwitchMap;
        }

        /**
         * The two static accessors let the anonymous functions above reach the Actor's fields
         * through Actor.this.
         */
        public static final ScreenRouter getRouter(Actor actor) {
            return actor.router;
        }

        public static final EventsInteractor getEventsInteractor(Actor actor) {
            return actor.eventsInteractor;
        }

        /**
         * Rejects a null function, then applies it to the emitted value and returns its stream to
         * switchMap.
         */
        public static final ObservableSource invokeAvailability(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (ObservableSource) function1.invoke(obj);
        }

        public static final ObservableSource invokeSwapAvailability(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            return (ObservableSource) function1.invoke(obj);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            if (effect instanceof Effect.StartParamsApplied) {
                // State has no other field, so the result is simply a State holding this nav data.
                return state.withNavData(((Effect.StartParamsApplied) effect).getNavData());
            }
            if (effect instanceof Effect.StateRestored) {
                // A restored State replaces the current one outright, including whatever navData
                // it held.
                return ((Effect.StateRestored) effect).getState();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    @Inject
    public TradeTypeSelectorFeature(ScreenRouter router, FeatureAvailabilityInteractor featureAvailabilityInteractor, EventsInteractor eventsInteractor) {
        super(new State(null, 1, null), null, WishToActionMapper.INSTANCE, new Actor(router, featureAvailabilityInteractor, eventsInteractor), new Reducer(), null, null);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(featureAvailabilityInteractor, "featureAvailabilityInteractor");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
    }

    /**
     * Stores the current State under the canonical class name, so Companion.restoreState finds it
     * when the Bundle comes back inside InitFeature. outState must not be null.
     */
    public final void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putParcelable(TradeTypeSelectorFeature.class.getCanonicalName(), (Parcelable) getState());
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Action {
        @StabilityInferred(parameters = 0)
        public static final class ExecuteAction extends Action {
            public final Wish wish;

            public ExecuteAction(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ExecuteAction)) {
                    return false;
                }

                ExecuteAction other = (ExecuteAction) object;

                if (Intrinsics.areEqual(this.wish, other.wish)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // wish is non-null because the constructor checks it, so hashing it directly
                // cannot throw.
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                return "Execute(wish=" + this.wish + ")";
            }
        }

        public Action() {
        }

        public /* synthetic */ Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Effect {
        @StabilityInferred(parameters = 0)
        public static final class StartParamsApplied extends Effect {
            public final TradeTypeSelectorNavData navData;

            public StartParamsApplied(TradeTypeSelectorNavData tradeTypeSelectorNavData) {
                super(null);
                // Nav data must be non-null here, so the Reducer never writes null into State
                // through this effect.
                Intrinsics.checkNotNullParameter(tradeTypeSelectorNavData, "nData");
                this.navData = tradeTypeSelectorNavData;
            }

            public final TradeTypeSelectorNavData getNavData() {
                return this.navData;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StartParamsApplied)) {
                    return false;
                }

                StartParamsApplied other = (StartParamsApplied) object;

                if (Intrinsics.areEqual(this.navData, other.navData)) {
                    return true;
                }
                return false;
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
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StateRestored)) {
                    return false;
                }

                StateRestored other = (StateRestored) object;

                if (Intrinsics.areEqual(this.state, other.state)) {
                    return true;
                }
                return false;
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

        public /* synthetic */ Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps this effect in a one-item stream, the form the Actor returns.
         */
        public final Observable<Effect> asObservable() {
            Observable<Effect> observableJust = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(observableJust, "just(this)");
            return observableJust;
        }
    }

    @StabilityInferred(parameters = 0)
    public abstract static class Wish {
        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            public final TradeTypeSelectorNavData navData;
            /**
             * May be null. In that case applyStartParams applies navData instead of restoring.
             */
            public final Bundle savedState;

            public InitFeature(TradeTypeSelectorNavData tradeTypeSelectorNavData, Bundle bundle) {
                super(null);
                Intrinsics.checkNotNullParameter(tradeTypeSelectorNavData, "nData");
                this.navData = tradeTypeSelectorNavData;
                this.savedState = bundle;
            }

            public final TradeTypeSelectorNavData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof InitFeature)) {
                    return false;
                }

                InitFeature other = (InitFeature) object;

                if (Intrinsics.areEqual(this.navData, other.navData) && Intrinsics.areEqual(this.savedState, other.savedState)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Combines the two hashes as 31 times the navData hash, plus the bundle hash or 0
                // for a null bundle.
                int result = this.navData.hashCode() * 31;
                Bundle bundle = this.savedState;
                return result + (bundle == null ? 0 : bundle.hashCode());
            }

            @Override
            public String toString() {
                return "InitFeature(nData=" + this.navData + ", savedState=" + this.savedState + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenHome extends Wish {
            /**
             * Has no fields and no equals override, so instances compare by identity; INSTANCE is
             * the shared one.
             */
            public static final OpenHome INSTANCE = new OpenHome();

            public OpenHome() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenSmartTradeTerminal extends Wish {
            public final TradeStrategy tradeType;

            public OpenSmartTradeTerminal(TradeStrategy tradeStrategy) {
                super(null);
                Intrinsics.checkNotNullParameter(tradeStrategy, "tradeType");
                this.tradeType = tradeStrategy;
            }

            public final TradeStrategy getTradeType() {
                return this.tradeType;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof OpenSmartTradeTerminal)) {
                    return false;
                }

                OpenSmartTradeTerminal other = (OpenSmartTradeTerminal) object;

                // TradeStrategy is switched on in the Actor, so it is an enum and == compares
                // constants exactly.
                if (this.tradeType == other.tradeType) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.tradeType.hashCode();
            }

            @Override
            public String toString() {
                return "OpenSmartTradeTerminal(tradeType=" + this.tradeType + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenSwap extends Wish {
            /**
             * Like OpenHome, it compares by identity, and INSTANCE is the shared instance.
             */
            public static final OpenSwap INSTANCE = new OpenSwap();

            public OpenSwap() {
                super(null);
            }
        }

        public Wish() {
        }

        public /* synthetic */ Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
