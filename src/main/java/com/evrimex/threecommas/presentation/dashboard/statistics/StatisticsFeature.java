/*
 * Drives a dashboard statistics screen as an MVICore feature: it loads per-feature statistics,
 * keyed by BotType, and opens trading and bot screens. The Bootstrapper merges two streams. Each
 * change in the active trades count becomes a reload of SMART_TRADES, and each user mode change
 * becomes a Refresh wish that reloads all four features. Every Wish is wrapped as a WishAction.
 * The Actor turns each action into Effects: a load emits Loading followed by Loaded or LoadFailed,
 * while navigation wishes call ScreenRouter and emit nothing. The Reducer folds effects into a new
 * immutable State. State is Parcelable, so saveState and the Restore wish can round-trip it
 * through a Bundle under one shared key.
 */
package com.evrimex.threecommas.presentation.dashboard.statistics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.badoo.mvicore.feature.BaseFeature;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import commas.api.monolith.models.user.AppFeatureStats;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import rx.ext.RxExtensionsKt;

import app.nav.ScreenRouter;
import app.analytics.AppScreen;
import app.billing.BotType;
import app.billing.DocumentFormat;
import app.repos.DataSource;
import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.modes.BotOrDeal;
import app.modes.EditMode;
import app.preview.EditAction;
import app.preview.ItemType;
import app.trade.TradeStrategy;
import trading.types.CreatingType;

@StabilityInferred(parameters = 0)
public final class StatisticsFeature extends BaseFeature<StatisticsFeature.Wish, StatisticsFeature.Action, StatisticsFeature.Effect, StatisticsFeature.State, Object> {

    /**
     * Singleton holder for restoreState, which Actor.restore calls when handling a Restore wish.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Exists only so callers can pass the marker argument; it delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null for a null bundle, and also when nothing was stored under the key. The key
         * must stay identical to the one used in saveState, or restore silently finds nothing and
         * emits no effect.
         */
        public final State restoreState(Bundle bundle) {
            return bundle != null ? (State) bundle.getParcelable(StatisticsFeature.class.getCanonicalName()) : null;
        }
    }


    /**
     * Screen state: the current user mode plus per-feature statistics, loading flags and load errors.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        /**
         * Parcelable requires this creator so that Bundle.getParcelable can rebuild a State from
         * its parcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Last load error per feature. A Loading effect stores a null value here, so a key that is
         * present with a null value means the previous error was cleared for a new attempt.
         */
        public final java.util.Map<BotType, Throwable> appFeaturesStatsErrors;

        /**
         * TRUE while a feature's load is in flight and FALSE once it ended, whether it succeeded
         * or failed. A key that is absent means no load has started for that feature.
         */
        public final java.util.Map<BotType, Boolean> appFeatureStateLoadings;

        /**
         * Last successfully loaded stats per feature. A LoadFailed effect leaves this map
         * untouched, so older stats stay visible after a failure.
         */
        public final java.util.Map<BotType, AppFeatureStats> appFeaturesStats;

        /**
         * Read from prefs when the feature is built. Only a StateRestored effect replaces it;
         * every other reducer branch keeps it through mask bit 1.
         */
        public final DocumentFormat userMode;

        public State(DocumentFormat userMode, java.util.Map<BotType, AppFeatureStats> appFeaturesStats, java.util.Map<BotType, Boolean> appFeatureStateLoadings, java.util.Map<BotType, ? extends Throwable> appFeaturesStatsErrors) {
            this.userMode = userMode;
            this.appFeaturesStats = appFeaturesStats;
            this.appFeatureStateLoadings = appFeatureStateLoadings;
            // The cast only widens the value type from ? extends Throwable to Throwable. The map
            // is stored as passed, not copied.
            this.appFeaturesStatsErrors = (java.util.Map<BotType, Throwable>) appFeaturesStatsErrors;
        }

        // Each set bit in the mask replaces the matching map argument with an empty map.
        public State(DocumentFormat userMode, java.util.Map map, java.util.Map map2, java.util.Map map3, int mask, DefaultConstructorMarker marker) {
            // For example, the feature constructor passes mask 14 (2|4|8), which yields three
            // empty maps. Bit 1 has no default here, so userMode is always taken from the
            // argument.
            this(userMode, (mask & 2) != 0 ? MapsKt.emptyMap() : map, (mask & 4) != 0 ? MapsKt.emptyMap() : map2, (mask & 8) != 0 ? MapsKt.emptyMap() : map3);
        }

        // Each set bit in the mask keeps the current value of the matching field.
        public static State copy$default(State state, DocumentFormat userMode, java.util.Map map, java.util.Map map2, java.util.Map map3, int mask, Object marker) {
            // For example, the reducer's Loaded branch passes mask 9 (1|8). This keeps userMode
            // and the errors map while replacing the stats and loadings maps with the new ones.
            if ((mask & 1) != 0) {
                userMode = state.userMode;
            }
            if ((mask & 2) != 0) {
                map = state.appFeaturesStats;
            }
            if ((mask & 4) != 0) {
                map2 = state.appFeatureStateLoadings;
            }
            if ((mask & 8) != 0) {
                map3 = state.appFeaturesStatsErrors;
            }
            return state.copy(userMode, map, map2, map3);
        }

        /**
         * Builds a new State that holds the given maps by reference. The Reducer always passes
         * freshly built maps, so earlier states are never mutated.
         */
        public final State copy(DocumentFormat userMode, java.util.Map<BotType, AppFeatureStats> appFeaturesStats, java.util.Map<BotType, Boolean> appFeatureStateLoadings, java.util.Map<BotType, ? extends Throwable> appFeaturesStatsErrors) {
            return new State(userMode, appFeaturesStats, appFeatureStateLoadings, appFeaturesStatsErrors);
        }

        public final java.util.Map<BotType, Boolean> getAppFeatureStateLoadings() {
            return this.appFeatureStateLoadings;
        }

        public final java.util.Map<BotType, AppFeatureStats> getAppFeaturesStats() {
            return this.appFeaturesStats;
        }

        public final java.util.Map<BotType, Throwable> getAppFeaturesStatsErrors() {
            return this.appFeaturesStatsErrors;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            State state = (State) o;
            // userMode is an enum (it is written with name() and read back with valueOf), so
            // comparing by reference is enough. The maps are compared by content.
            if (this.userMode != state.userMode) {
                return false;
            }
            if (!java.util.Objects.equals(this.appFeaturesStats, state.appFeaturesStats)) {
                return false;
            }
            if (!java.util.Objects.equals(this.appFeatureStateLoadings, state.appFeatureStateLoadings)) {
                return false;
            }
            return java.util.Objects.equals(this.appFeaturesStatsErrors, state.appFeaturesStatsErrors);
        }

        @Override
        public int hashCode() {
            // Combines the four hashes with factor 31. It throws NullPointerException if userMode
            // or any map is null, which can happen through the primary constructor.
            return (((((this.userMode.hashCode() * 31) + this.appFeaturesStats.hashCode()) * 31) + this.appFeatureStateLoadings.hashCode()) * 31) + this.appFeaturesStatsErrors.hashCode();
        }

        @Override
        public String toString() {
            return "State(userMode=" + this.userMode + ", appFeaturesStats=" + this.appFeaturesStats + ", appFeatureStateLoadings=" + this.appFeatureStateLoadings + ", appFeaturesStatsErrors=" + this.appFeaturesStatsErrors + ')';
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the flattened contents are file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Write order is userMode, then three maps, each written as a size followed by
            // key/value pairs. StateCreator reads in exactly this order, so both sides must change
            // together. Keys and the mode are stored by constant name, so renaming an enum
            // constant makes valueOf throw IllegalArgumentException when an older bundle is
            // restored.
            out.writeString(this.userMode.name());
            java.util.Map<BotType, AppFeatureStats> map = this.appFeaturesStats;
            out.writeInt(map.size());
            for (java.util.Map.Entry<BotType, AppFeatureStats> entry : map.entrySet()) {
                out.writeString(entry.getKey().name());
                out.writeParcelable(entry.getValue(), flags);
            }
            java.util.Map<BotType, Boolean> map2 = this.appFeatureStateLoadings;
            out.writeInt(map2.size());
            for (java.util.Map.Entry<BotType, Boolean> entry2 : map2.entrySet()) {
                out.writeString(entry2.getKey().name());
                // Booleans are written as 1 or 0. A null Boolean value would throw here; the
                // reducer only ever stores TRUE or FALSE.
                out.writeInt(entry2.getValue().booleanValue() ? 1 : 0);
            }
            java.util.Map<BotType, Throwable> map3 = this.appFeaturesStatsErrors;
            out.writeInt(map3.size());
            for (java.util.Map.Entry<BotType, Throwable> entry3 : map3.entrySet()) {
                out.writeString(entry3.getKey().name());
                // Errors go through Java serialization. The null entries that Loading creates are
                // written as null and read back as null.
                out.writeSerializable(entry3.getValue());
            }
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                DocumentFormat userMode = DocumentFormat.valueOf(parcel.readString());
                int readInt = parcel.readInt();
                // A LinkedHashMap keeps the pairs in the order they were written, and the map is
                // presized with the written count.
                java.util.Map linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i != readInt; i++) {
                    // Stats are read with State's class loader, which must be able to load the
                    // AppFeatureStats class.
                    linkedHashMap.put(BotType.valueOf(parcel.readString()), parcel.readParcelable(State.class.getClassLoader()));
                }
                int readInt2 = parcel.readInt();
                java.util.Map<BotType, Boolean> linkedHashMap2 = new LinkedHashMap<>(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    // Any nonzero int reads back as true, which mirrors the 1/0 encoding in
                    // writeToParcel.
                    linkedHashMap2.put(BotType.valueOf(parcel.readString()), Boolean.valueOf(parcel.readInt() != 0));
                }
                int readInt3 = parcel.readInt();
                java.util.Map linkedHashMap3 = new LinkedHashMap(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    linkedHashMap3.put(BotType.valueOf(parcel.readString()), parcel.readSerializable());
                }
                return new State(userMode, linkedHashMap, linkedHashMap2, linkedHashMap3);
            }

            @Override
            public final State[] newArray(int size) {
                // Standard Parcelable array factory; the slots start out null.
                return new State[size];
            }
        }
    }

    /**
     * Wish
     * Represents the user actions
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        /**
         * The Actor maps a simple trade type to a simple-trade availability check and a composite
         * type to a smart-trade check. Any other trade type does nothing.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTradingTerminal extends Wish {
            public final TradeStrategy tradeType;


            public OpenTradingTerminal(TradeStrategy tradeType) {
                super(null);

                this.tradeType = tradeType;
            }

            public final TradeStrategy getTradeType() {
                return this.tradeType;
            }
        }

        /**
         * Subclasses call super(null), which selects the marker overload; that overload then
         * delegates here.
         */
        public Wish() {
        }

        public Wish(DefaultConstructorMarker marker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenTradeTypeSelector extends Wish {
            /**
             * Has no fields, so this shared instance and any newly built instance are handled the
             * same way by the Actor's instanceof checks.
             */
            public static final OpenTradeTypeSelector INSTANCE = new OpenTradeTypeSelector();
            public OpenTradeTypeSelector() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenDcaBotTypeSelector extends Wish {
            public static final OpenDcaBotTypeSelector INSTANCE = new OpenDcaBotTypeSelector();
            public OpenDcaBotTypeSelector() {
                super(null);
            }
        }

        /**
         * type decides which availability check runs: COMPOSITE uses the composite check and every
         * other kind uses the simple one. type and strategy are both passed into the terminal's
         * navigation data.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenDcaBotCreating extends Wish {
            public final PositionDirection strategy;

            public final BotKind type;


            public OpenDcaBotCreating(BotKind type, PositionDirection strategy) {
                super(null);

                this.type = type;
                this.strategy = strategy;
            }

            public final PositionDirection getStrategy() {
                return this.strategy;
            }

            public final BotKind getType() {
                return this.type;
            }
        }

        /**
         * Opens the grid bot terminal only when grid bot creation is reported as available.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenGridBotTerminal extends Wish {
            public static final OpenGridBotTerminal INSTANCE = new OpenGridBotTerminal();
            public OpenGridBotTerminal() {
                super(null);
            }
        }

        /**
         * The Bootstrapper sends this on every user mode emission. It reloads all four features at
         * once.
         */
        @StabilityInferred(parameters = 0)
        public static final class Refresh extends Wish {
            public static final Refresh INSTANCE = new Refresh();
            public Refresh() {
                super(null);
            }
        }

        /**
         * Has no fields and no shared instance; the Actor switches to the trades tab when it
         * receives this.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenTrades extends Wish {
        }

        @StabilityInferred(parameters = 0)
        public static final class OpenBots extends Wish {
        }

        /**
         * The bundle may be null; in that case restore emits no effect and the current state is
         * kept.
         */
        @StabilityInferred(parameters = 0)
        public static final class Restore extends Wish {
            public final Bundle bundle;


            public Restore(Bundle bundle) {
                super(null);
                this.bundle = bundle;
            }

            public final Bundle getBundle() {
                return this.bundle;
            }
        }
    }

    /**
     * Effect
     * Represents the Reducers' input intention
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        /**
         * The Reducer returns the carried state unchanged, replacing every field of the current
         * one, userMode included.
         */
        @StabilityInferred(parameters = 0)
        public static final class StateRestored extends Effect {
            public final State state;


            public StateRestored(State state) {
                super(null);

                this.state = state;
            }

            public final State getState() {
                return this.state;
            }
        }

        public Effect() {
        }

        public Effect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Marks the feature as loading and stores a null error for it, so a stale error is cleared
         * before the new attempt.
         */
        @StabilityInferred(parameters = 0)
        public static final class Loading extends Effect {
            public final BotType appFeature;


            public Loading(BotType appFeature) {
                super(null);

                this.appFeature = appFeature;
            }

            public final BotType getAppFeature() {
                return this.appFeature;
            }
        }

        /**
         * Records the error and sets loading to FALSE. The feature's earlier stats, if any, are
         * kept.
         */
        @StabilityInferred(parameters = 0)
        public static final class LoadFailed extends Effect {
            public final BotType appFeature;

            public final Throwable error;


            public LoadFailed(BotType appFeature, Throwable ex) {
                super(null);

                this.appFeature = appFeature;
                this.error = ex;
            }

            public final BotType getAppFeature() {
                return this.appFeature;
            }

            public final Throwable getError() {
                return this.error;
            }
        }

        /**
         * Stores the stats and sets loading to FALSE. The error entry is left alone because the
         * preceding Loading effect already nulled it.
         */
        @StabilityInferred(parameters = 0)
        public static final class Loaded extends Effect {
            public final BotType appFeature;

            public final AppFeatureStats stats;


            public Loaded(BotType appFeature, AppFeatureStats stats) {
                super(null);

                this.appFeature = appFeature;
                this.stats = stats;
            }

            public final BotType getAppFeature() {
                return this.appFeature;
            }

            public final AppFeatureStats getStats() {
                return this.stats;
            }
        }

        /**
         * Wraps this effect as a one-item Observable so it can be used with startWith or returned
         * directly from the Actor.
         */
        public final Observable<Effect> asObservable() {
            return Observable.just(this);
        }
    }

    /**
     * Action
     * Represents both Wish and Effect, that's why it helps to avoid mess with the
     * Effect types
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        /**
         * Requests a reload of a single feature. The shown code only produces it from the
         * active-trades-count stream, for SMART_TRADES.
         */
        @StabilityInferred(parameters = 0)
        public static final class AppFeatureAction extends Action {
            public final BotType appFeature;


            public AppFeatureAction(BotType appFeature) {
                super(null);

                this.appFeature = appFeature;
            }

            public final BotType getAppFeature() {
                return this.appFeature;
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every wish submitted to the feature arrives wrapped in this, through the wish-to-action
         * function given in the feature constructor.
         */
        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            public final Wish wish;


            public WishAction(Wish wish) {
                super(null);

                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }
    }

    /**
     * Bootstrapper
     * Used once when the Feature class gets created, emits initial set of wishes to
     * your Actor
     */

    @StabilityInferred(parameters = 0)
    public static final class Bootstrapper implements Function0<Observable<Action>> {
        /**
         * Each emission from its active-trades-count stream triggers a SMART_TRADES reload.
         */
        public final UserPrefsRepoImpl userPrefsRepo;

        public final UserRepoImpl userRepo;


        public Bootstrapper(UserRepoImpl userRepo, UserPrefsRepoImpl userPrefsRepo) {

            this.userRepo = userRepo;
            this.userPrefsRepo = userPrefsRepo;
        }

        /**
         * The emitted count is ignored; any emission, even of the same number, produces
         * AppFeatureAction(SMART_TRADES). The stream passes through observeObservableOnMain before
         * mapping.
         */
        public final Observable<Action> activeTradeChanges() {
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(this.userPrefsRepo.observeActiveTradesCount());

            final Function1<Integer, Action> function1 = new Function1<Integer, Action>() {
                @Override
                public final Action invoke(Integer it) {
                    return new Action.AppFeatureAction(BotType.SMART_TRADES);
                }
            };
            Observable<Action> observableV = observableObserveObservableOnMain.map(obj -> activeTradeCountToAction(function1, obj));
            return observableV;
        }

        /**
         * Casts the function's result so it can serve as the map operator. The same pattern
         * appears in userModeToAction and in the Actor's helpers.
         */
        public static final Action activeTradeCountToAction(Function1 function1, Object value) {
            return (Action) function1.invoke(value);
        }

        /**
         * The emitted mode value is ignored; each emission produces a Refresh wish. The reducer
         * does not write the new mode into State.userMode.
         */
        public final Observable<Action> userModeChanges() {
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(this.userRepo.getUserModeFlow());

            final Function1<DocumentFormat, Action> function1 = new Function1<DocumentFormat, Action>() {
                @Override
                public final Action invoke(DocumentFormat it) {
                    return new Action.WishAction(Wish.Refresh.INSTANCE);
                }
            };
            Observable<Action> observableV = observableObserveObservableOnMain.map(obj -> userModeToAction(function1, obj));
            return observableV;
        }

        public static final Action userModeToAction(Function1 function1, Object value) {
            return (Action) function1.invoke(value);
        }

        @Override
        public Observable<Action> invoke() {
            // Merge interleaves both streams. By Rx merge rules, an error from either one
            // terminates the combined bootstrap stream.
            Observable<Action> observableZ = Observable.merge(CollectionsKt.listOf(activeTradeChanges(), userModeChanges()));
            return observableZ;
        }
    }

    /**
     * Actor
     * Gets invoked once some wish submitted to the Feature
     */

    @StabilityInferred(parameters = 0)
    public static final class Actor implements Function2<State, Action, Observable<? extends Effect>> {
        /**
         * Used only to report that the trade-creation terminal was opened, after the availability
         * check passes.
         */
        public final EventsInteractor eventsInteractor;

        public final FeatureAvailabilityInteractor featureAvailabilityInteractor;

        public final ScreenRouter router;

        public final StatsRepo statsRepo;


        public Actor(StatsRepo statsRepo, FeatureAvailabilityInteractor featureAvailabilityInteractor, ScreenRouter router, EventsInteractor eventsInteractor) {

            this.statsRepo = statsRepo;
            this.featureAvailabilityInteractor = featureAvailabilityInteractor;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
        }

        /**
         * Reads stats with DataSource.CACHE_NET. startWith places Loading ahead of any result, so
         * the reducer sets the loading flag before Loaded or LoadFailed clears it. onErrorReturn
         * turns a failure into one LoadFailed and then completes instead of propagating the error.
         * Example for DCA_BOTS on success: Loading yields loadings {DCA_BOTS=true} and errors
         * {DCA_BOTS=null}; Loaded then yields stats {DCA_BOTS=s} and loadings {DCA_BOTS=false}.
         */
        public final Observable<? extends Effect> loadAppFeature(final BotType appFeature) {
            Observable<AppFeatureStats> observableK0 = this.statsRepo.appFeatureStats2(appFeature, DataSource.CACHE_NET).toObservable();
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableK0);

            final Function1<AppFeatureStats, Effect> function1 = new Function1<AppFeatureStats, Effect>() {
                @Override
                public final Effect invoke(AppFeatureStats it) {
                    return new Effect.Loaded(appFeature, it);
                }
            };
            Observable observableV = observableObserveObservableOnMain.map(obj -> loadAppFeatureOnSuccess(function1, obj));
            final Function1<Throwable, Effect> function12 = new Function1<Throwable, Effect>() {
                @Override
                public final Effect invoke(Throwable it) {
                    return new Effect.LoadFailed(appFeature, it);
                }
            };
            Observable<? extends Effect> observableO0 = observableV.onErrorReturn(obj -> loadAppFeatureOnError(function12, obj)).startWith(new Effect.Loading(appFeature).asObservable());
            return observableO0;
        }

        public static final Effect loadAppFeatureOnSuccess(Function1 function1, Object value) {
            return (Effect) function1.invoke(value);
        }

        public static final Effect loadAppFeatureOnError(Function1 function1, Object value) {
            return (Effect) function1.invoke(value);
        }

        /**
         * Runs the four loads concurrently through merge. Each load catches its own error, so one
         * feature failing does not stop the other three from emitting.
         */
        public final Observable<? extends Effect> loadAllAppFeatures() {
            Observable<? extends Effect> observableY = Observable.merge(
                    loadAppFeature(BotType.SMART_TRADES),
                    loadAppFeature(BotType.DCA_BOTS),
                    loadAppFeature(BotType.GRID_BOTS),
                    loadAppFeature(BotType.OPTIONS_BOTS)
            );
            return observableY;
        }

        /**
         * Checks availability first and, if it is available, opens the DCA bot terminal in create
         * mode with the wish's type and strategy. Either way it returns no effects, because
         * navigation is a side effect of the router call.
         */
        public final Observable<? extends Effect> openDcaBotTerminal(final Wish.OpenDcaBotCreating wish) {
            CreatingType creatingType;
            BotKind type = wish.getType();
            // Only COMPOSITE selects the composite creation check; any other BotKind, including
            // one added later, falls back to the simple check.
            switch (type) {
                case COMPOSITE:
                    creatingType = CreatingType.COMPOSITE_DCA_BOTS_CREATING;
                    break;
                default:
                    creatingType = CreatingType.SIMPLE_DCA_BOTS_CREATING;
                    break;
            }
            Observable<Boolean> observableO = this.featureAvailabilityInteractor.isFeatureAvailable(creatingType).toObservable();
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableO);

            final Function1<Boolean, ObservableSource<? extends Effect>> function1 = new Function1<Boolean, ObservableSource<? extends Effect>>() {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean available) {
                    if (available.booleanValue()) {
                        DcaBotTerminalNavData dcaBotTerminalNavData = new DcaBotTerminalNavData(EditMode.CREATE, wish.getType(), wish.getStrategy(), null, BotOrDeal.BOT, null, null, null, null, null, 1000, null);
                        router.openScreen(new Screens.DcaBotTerminalScreen(dcaBotTerminalNavData));
                    }
                    return Observable.empty();
                }
            };
            // switchMap means that if the availability source emitted again, the inner source
            // built for the previous value would be dropped. Each inner source is empty, so no
            // effect ever reaches the reducer.
            Observable<? extends Effect> observableV = observableObserveObservableOnMain.switchMap(obj -> openDcaBotTerminalIfAvailable(function1, obj));
            return observableV;
        }

        public static final ObservableSource openDcaBotTerminalIfAvailable(Function1 function1, Object value) {
            return (ObservableSource) function1.invoke(value);
        }

        /**
         * Same pattern as the DCA terminal, except that it always uses the grid-bot creation check
         * and opens the grid terminal with no arguments of its own.
         */
        public final Observable<? extends Effect> openGridBotTerminal() {
            Observable<Boolean> observableO = this.featureAvailabilityInteractor.isFeatureAvailable(CreatingType.GRID_BOTS_CREATING).toObservable();
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableO);

            final class GridBotTerminalOpener extends Lambda<ObservableSource<? extends Effect>> implements Function1<Boolean, ObservableSource<? extends Effect>> {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean available) {
                    if (available.booleanValue()) {
                        router.openScreen(new Screens.GridBotTerminalScreen(null, 1, null));
                    }
                    return Observable.empty();
                }

                public GridBotTerminalOpener() {
                    super(1);
                }
            }
            final GridBotTerminalOpener gridBotTerminalOpener = new GridBotTerminalOpener();

            Observable<? extends Effect> observableW0 = observableObserveObservableOnMain.switchMap(obj -> openGridBotTerminalIfAvailable(gridBotTerminalOpener, obj));
            return observableW0;
        }

        public static final ObservableSource openGridBotTerminalIfAvailable(Function1 function1, Object value) {
            return (ObservableSource) function1.invoke(value);
        }

        /**
         * Switches the bottom-level tab through selectTab rather than pushing a screen. The router
         * call happens right away, before anything subscribes to the returned empty Observable.
         */
        public final Observable<? extends Effect> openScreen(Screens screen) {
            this.router.selectTab(screen);
            Observable<? extends Effect> observableB = Observable.empty();
            return observableB;
        }

        /**
         * Pushes the screen through openScreen; the dashboard uses this for its type-selector
         * sheets. Like openScreen, it acts immediately and returns no effects.
         */
        public final Observable<? extends Effect> openSheet(Screens screen) {
            this.router.openScreen(screen);
            Observable<? extends Effect> observableB = Observable.empty();
            return observableB;
        }

        /**
         * Trade types that are neither simple nor composite return at once without any
         * availability check or navigation.
         */
        public final Observable<? extends Effect> openTradingTerminal(final Wish.OpenTradingTerminal wish) {
            CreatingType creatingType;
            if (wish.getTradeType().isSimpleTrade()) {
                creatingType = CreatingType.SIMPLE_TRADES_CREATING;
            } else {
                if (!wish.getTradeType().isCompositeTrade()) {
                    Observable<? extends Effect> observableB = Observable.empty();
                    return observableB;
                }
                creatingType = CreatingType.SMART_TRADES_CREATING;
            }
            Observable<Boolean> observableO = this.featureAvailabilityInteractor.isFeatureAvailable(creatingType).toObservable();
            Observable observableObserveObservableOnMain = RxExtensionsKt.observeObservableOnMain(observableO);

            final Function1<Boolean, ObservableSource<? extends Effect>> function1 = new Function1<Boolean, ObservableSource<? extends Effect>>() {
                @Override
                public final ObservableSource<? extends Effect> invoke(Boolean available) {
                    // On availability it opens the trade terminal in create mode and then
                    // dispatches an event tagged with the DASHBOARD screen. Both happen only when
                    // the check returns true.
                    if (available.booleanValue()) {
                        router.openScreen(new Screens.SmartTradeScreen(new SmartTradeNavData(EditAction.CREATE, wish.getTradeType(), ItemType.TRADE, null, null, null, null, 120, null)));
                        eventsInteractor.dispatchEvent(new AppEvent.TerminalForTradeCreatingOpened(wish.getTradeType(), AppScreen.DASHBOARD));
                    }
                    return Observable.empty();
                }
            };
            Observable<? extends Effect> observableW0 = observableObserveObservableOnMain.switchMap(obj -> openTradingTerminalIfAvailable(function1, obj));
            return observableW0;
        }

        public static final ObservableSource openTradingTerminalIfAvailable(Function1 function1, Object value) {
            return (ObservableSource) function1.invoke(value);
        }

        /**
         * A null bundle or a missing entry both lead to an empty result, so the current state
         * stays in place.
         */
        public final Observable<? extends Effect> restore(Bundle saveState) {
            State stateRestoreState = StatisticsFeature.Companion.restoreState(saveState);
            if (stateRestoreState != null) {
                Observable<Effect> observableAsObservable = new Effect.StateRestored(stateRestoreState).asObservable();
                if (observableAsObservable != null) {
                    return observableAsObservable;
                }
            }
            Observable<Effect> observableB = Observable.empty();
            return observableB;
        }

        /**
         * Dispatches on the action type. The state argument is not consulted. A Wish subclass with
         * no branch here, or any other Action subclass, reaches the throw at the end, so new
         * wishes need a branch added.
         */
        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            if (action instanceof Action.WishAction) {
                Action.WishAction wishAction = (Action.WishAction) action;
                Wish wish = wishAction.getWish();
                if (wish instanceof Wish.Restore) {
                    return restore(((Wish.Restore) wishAction.getWish()).getBundle());
                }
                if (wish instanceof Wish.OpenTrades) {
                    return openScreen(new Screens.TradesScreen(null, 1, null));
                }
                if (wish instanceof Wish.OpenBots) {
                    return openScreen(new Screens.BotsScreen(null, 1, null));
                }
                if (wish instanceof Wish.OpenTradeTypeSelector) {
                    return openSheet(new Screens.TradeTypeSelectorSheetScreen(new TradeTypeSelectorNavData(null, null, AppScreen.DASHBOARD, 3, null)));
                }
                if (wish instanceof Wish.OpenDcaBotTypeSelector) {
                    return openSheet(new Screens.DcaBotTypeSelectorSheetScreen(new DcaBotTypeSelectorNavData(AppScreen.DASHBOARD)));
                }
                if (wish instanceof Wish.OpenTradingTerminal) {
                    return openTradingTerminal((Wish.OpenTradingTerminal) wishAction.getWish());
                }
                if (wish instanceof Wish.OpenDcaBotCreating) {
                    return openDcaBotTerminal((Wish.OpenDcaBotCreating) wishAction.getWish());
                }
                if (wish instanceof Wish.OpenGridBotTerminal) {
                    return openGridBotTerminal();
                }
                if (wish instanceof Wish.Refresh) {
                    return loadAllAppFeatures();
                }
            } else if (action instanceof Action.AppFeatureAction) {
                return loadAppFeature(((Action.AppFeatureAction) action).getAppFeature());
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reducer
     * State reducer, once the new Effects submitted - reduces them to the current
     * state, returns newly created state
     */

    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        /**
         * Each branch copies the affected maps into new LinkedHashMaps before changing them, so
         * earlier State objects keep their own maps. States are then compared by content through
         * equals.
         */
        @Override
        public State invoke(State state, Effect effect) {
            if (effect instanceof Effect.StateRestored) {
                return ((Effect.StateRestored) effect).getState();
            }
            if (effect instanceof Effect.Loaded) {
                java.util.Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.putAll(state.getAppFeaturesStats());
                Effect.Loaded loaded = (Effect.Loaded) effect;
                linkedHashMap.put(loaded.getAppFeature(), loaded.getStats());
                java.util.Map mapU = MapsKt.toMutableMap(linkedHashMap);
                java.util.Map linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.putAll(state.getAppFeatureStateLoadings());
                linkedHashMap2.put(loaded.getAppFeature(), Boolean.FALSE);
                // Mask 9 keeps userMode and the errors map and replaces stats and loadings with
                // the new maps.
                return State.copy$default(state, null, mapU, linkedHashMap2, null, 9, null);
            }
            if (effect instanceof Effect.LoadFailed) {
                java.util.Map linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.putAll(state.getAppFeaturesStatsErrors());
                Effect.LoadFailed loadFailed = (Effect.LoadFailed) effect;
                linkedHashMap3.put(loadFailed.getAppFeature(), loadFailed.getError());
                java.util.Map linkedHashMap4 = new LinkedHashMap();
                linkedHashMap4.putAll(state.getAppFeatureStateLoadings());
                linkedHashMap4.put(loadFailed.getAppFeature(), Boolean.FALSE);
                // Mask 3 keeps userMode and the stats map, so the last good stats survive a failed
                // load.
                return State.copy$default(state, null, null, linkedHashMap4, linkedHashMap3, 3, null);
            }
            // Loading is the only effect left after the checks above; any other Effect subclass
            // throws here.
            if (!(effect instanceof Effect.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            java.util.Map linkedHashMap5 = new LinkedHashMap();
            linkedHashMap5.putAll(state.getAppFeaturesStatsErrors());
            Effect.Loading loading = (Effect.Loading) effect;
            // The error key is kept with a null value instead of being removed, so
            // getAppFeaturesStatsErrors().get(feature) returns null while the load runs.
            linkedHashMap5.put(loading.getAppFeature(), null);
            java.util.Map linkedHashMap6 = new LinkedHashMap();
            linkedHashMap6.putAll(state.getAppFeatureStateLoadings());
            linkedHashMap6.put(loading.getAppFeature(), Boolean.TRUE);
            return State.copy$default(state, null, null, linkedHashMap6, linkedHashMap5, 3, null);
        }
    }

    @Inject
    public StatisticsFeature(UserRepoImpl userRepo, UserPrefsRepoImpl prefs, StatsRepo statsRepo, FeatureAvailabilityInteractor featureAvailabilityInteractor, ScreenRouter router, EventsInteractor eventsInteractor) {
        // The initial state takes the mode from prefs, and mask 14 starts all three maps empty.
        // The wish-to-action function wraps every wish in WishAction, which the Actor unwraps.
        super(new State(prefs.getCurrentMode(), null, null, null, 14, null), new Bootstrapper(userRepo, prefs), new Function1<Wish, Action>() {
            @Override
            public final Action invoke(Wish it) {
                return new Action.WishAction(it);
            }
        }, new Actor(statsRepo, featureAvailabilityInteractor, router, eventsInteractor), new Reducer(), null, null);
    }

    /**
     * Stores the current state under the same canonical class name that Companion.restoreState
     * reads from. The cast works because State implements Parcelable.
     */
    public final void saveState(Bundle outState) {
        outState.putParcelable(StatisticsFeature.class.getCanonicalName(), (Parcelable) getState());
    }
}
