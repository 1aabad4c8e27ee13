/*
 * Keeps the selected bottom-navigation item of the main screen as an MVICore feature, and turns
 * startup, tab, back and screen-tracking requests into router calls, analytics events and state
 * changes. WishToAction wraps each Wish in a WishAction. ActionHandler then does the router and
 * analytics side effects and returns at most one ItemSelected effect, and Reducer copies that
 * effect's item id into a new State. The state survives recreation through saveState and
 * Companion.restoreState, which use the same Bundle key, and InitFeature reads it back to restore
 * the tab. Companion.menuItemFor and ActionHandler.screenForMenuItem map menu item ids and screens
 * both ways and cover the same five screens.
 */
package com.evrimex.threecommas.presentation.main;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.MainFeatureScope;
import com.evrimex.threecommas.events.ScreenAnalyticsHandler;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.reps.EventsInteractor;

import commas.api.monolith.presentation.main.MainNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import app.analytics.AppScreen;

import app.nav.ScreenRouter;

import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.github.terrakok.cicerone.Screen;

/**
 * The type parameters are wish, action, effect, state and news; no news type is used, so the last
 * one is Object.
 */
@MainFeatureScope
@StabilityInferred(parameters = 0)
public final class MainFeature extends com.badoo.mvicore.feature.BaseFeature<MainFeature.Wish, MainFeature.Action, MainFeature.Effect, MainFeature.State, Object> {

    /**
     * Holds restoreState and menuItemFor; ActionHandler reaches them through this field.
     */
    public static final Companion COMPANION = new Companion(null);
    // Screens reachable from the bottom navigation
    public static final List<Screen> bottomScreens = CollectionsKt.listOf(
            Screens.DashboardScreen.INSTANCE,
            Screens.NewsScreen.INSTANCE,
            Screens.CurrenciesScreen.INSTANCE,
            new Screens.TradesScreen(null, 1, null),
            new Screens.BotsScreen(null, 1, null)
    );

    /**
     * initialize checks membership here to choose between opening a bottom tab and pushing a
     * screen; contains compares entries with each Screen's equals.
     */
    public static final List<Screen> getBottomScreens() {
        return bottomScreens;
    }

    /**
     * Requests sent into the feature; each one reaches ActionHandler unchanged inside a
     * WishAction.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Wish {

        public Wish() {
        }

        /**
         * The marker argument is ignored; it only lets subclasses call super(null).
         */
        public /* synthetic */ Wish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * screenEmpty tells initialize whether to select the dashboard tab when neither navData
         * nor savedState names a screen; navData and savedState may be null.
         */
        @StabilityInferred(parameters = 0)
        public static final class InitFeature extends Wish {
            private final boolean screenEmpty;
            private final MainNavData navData;
            private final Bundle savedState;

            public InitFeature(boolean screenEmpty, MainNavData navData, Bundle savedState) {
                super(null);
                this.screenEmpty = screenEmpty;
                this.navData = navData;
                this.savedState = savedState;
            }

            public final boolean getScreenEmpty() {
                return this.screenEmpty;
            }

            public final MainNavData getNavData() {
                return this.navData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InitFeature)) {
                    return false;
                }
                InitFeature initFeature = (InitFeature) o;
                if (this.screenEmpty != initFeature.screenEmpty) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.navData, initFeature.navData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.savedState, initFeature.savedState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Fields are combined with the multiplier 31, and null counts as 0: screenEmpty
                // true with both other fields null gives (1*31+0)*31+0 = 961.
                int result = (this.screenEmpty ? 1 : 0) * 31;
                MainNavData mainNavData = this.navData;
                int hashCode = mainNavData != null ? mainNavData.hashCode() : 0;
                int result2 = (result + hashCode) * 31;
                Bundle bundle = this.savedState;
                return result2 + (bundle != null ? bundle.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "InitFeature(screenEmpty=" + this.screenEmpty + ", navData=" + this.navData + ", savedState=" + this.savedState + ")";
            }
        }

        /**
         * selectedScreen may be null, in which case selectMenuItem derives the screen from itemId.
         */
        @StabilityInferred(parameters = 0)
        public static final class SelectMenuItem extends Wish {
            private final int itemId;
            private final Screens selectedScreen;

            public SelectMenuItem(int itemId, Screens selectedScreen) {
                super(null);
                this.itemId = itemId;
                this.selectedScreen = selectedScreen;
            }

            public final int getItemId() {
                return this.itemId;
            }

            public final Screens getSelectedScreen() {
                return this.selectedScreen;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SelectMenuItem)) {
                    return false;
                }
                SelectMenuItem selectMenuItem = (SelectMenuItem) o;
                if (this.itemId != selectMenuItem.itemId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selectedScreen, selectMenuItem.selectedScreen)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Example: itemId 5 with a null screen hashes to 5*31+0 = 155.
                int result = this.itemId * 31;
                Screens screens = this.selectedScreen;
                return result + (screens != null ? screens.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "SelectMenuItem(itemId=" + this.itemId + ", selectedScreen=" + this.selectedScreen + ")";
            }
        }

        /**
         * Only reports the given screen class to analytics and never changes the selected item.
         */
        @StabilityInferred(parameters = 0)
        public static final class OpenByClass extends Wish {
            private final String screenClass;

            public OpenByClass(String screenClass) {
                super(null);
                Intrinsics.checkNotNullParameter(screenClass, "screenClass");
                this.screenClass = screenClass;
            }

            public final String getScreenClass() {
                return this.screenClass;
            }
        }

        /**
         * Handled as a back-to-dashboard request: if the dashboard is already selected the
         * router's openExit is called, otherwise the feature switches to the dashboard.
         */
        @StabilityInferred(parameters = 0)
        public static final class Start extends Wish {
            /**
             * One shared instance, since Start carries no data.
             */
            public static final Start start = new Start();

            public Start() {
                super(null);
            }
        }
    }

    /**
     * Internal form of a wish; WishAction is its only subclass, and ActionHandler throws on any
     * other.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Action {

        public Action() {
        }

        public /* synthetic */ Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class WishAction extends Action {
            private final Wish wish;

            public WishAction(Wish wish) {
                super(null);
                Intrinsics.checkNotNullParameter(wish, "wish");
                this.wish = wish;
            }

            public final Wish getWish() {
                return this.wish;
            }
        }
    }

    /**
     * Results of ActionHandler that Reducer folds into State; ItemSelected is the only subclass.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Effect {

        public Effect() {
        }

        public /* synthetic */ Effect(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class ItemSelected extends Effect {
            private final int itemId;

            public ItemSelected(int itemId) {
                super(null);
                this.itemId = itemId;
            }

            public final int getItemId() {
                return this.itemId;
            }
        }

        /**
         * Wraps this effect in an Observable that emits it once and then completes, which is the
         * form ActionHandler returns.
         */
        public final Observable<Effect> toResult() {
            Observable<Effect> u = Observable.just(this);
            Intrinsics.checkNotNullExpressionValue(u, "just(this)");
            return u;
        }
    }

    /**
     * Immutable; every change goes through withSelectedItem, which builds a new instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new StateCreator();
        /**
         * Menu resource id of the highlighted bottom item; a new feature starts with the dashboard
         * item.
         */
        private final int selectedItem;

        public State() {
            this(0, 1, null);
        }

        public State(int selectedItem) {
            this.selectedItem = selectedItem;
        }

        /**
         * Bit 0 of mask chooses the default: State(0, 1, null) ignores the 0 and selects
         * R.id.action_dashboard, while mask 0 keeps the given item.
         */
        public /* synthetic */ State(int item, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? R.id.action_dashboard : item);
        }

        public final int getSelectedItem() {
            return this.selectedItem;
        }

        public final State withSelectedItem(int selectedItem) {
            return new State(selectedItem);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            if (this.selectedItem != ((State) o).selectedItem) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, which agrees with equals comparing only
            // selectedItem.
            return this.selectedItem;
        }

        @Override
        public String toString() {
            return "State(selectedItem=" + this.selectedItem + ")";
        }

        /**
         * Writes only selectedItem, so createFromParcel must read back exactly one int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.selectedItem);
        }

        public static final class StateCreator implements Parcelable.Creator<State> {
            @Override
            public final State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new State(parcel.readInt());
            }

            @Override
            public final State[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Starts from the dashboard state with no bootstrapper and no news publisher; the arguments
     * follow BaseFeature's order: initial state, bootstrapper, wish mapper, actor, reducer, post
     * processor, news publisher.
     */
    @Inject
    public MainFeature(ScreenRouter router, EventsInteractor eventsInteractor, ScreenAnalyticsHandler screenAnalyticsHandler) {
        super(new State(0, 1, null), null, WishToAction.INSTANCE, new ActionHandler(router, eventsInteractor, screenAnalyticsHandler), new Reducer(), new EffectMapper(), null);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
        Intrinsics.checkNotNullParameter(screenAnalyticsHandler, "screenAnalyticsHandler");
    }

    /**
     * Stores the current State under the class's canonical name, the same key restoreState reads,
     * so the two must stay in step.
     */
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(MainFeature.class.getCanonicalName(), getState());
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for a null bundle, and getParcelable also yields null when the key is
         * absent.
         */
        public final State restoreState(Bundle savedState) {
            return savedState != null ? (State) savedState.getParcelable(MainFeature.class.getCanonicalName()) : null;
        }

        /**
         * Matches by type, so any TradesScreen or BotsScreen maps to its item whatever its
         * arguments. Any other screen throws IllegalArgumentException, and initialize does not
         * catch it.
         */
        public final int menuItemFor(Screen screen) {
            if (screen instanceof Screens.DashboardScreen) {
                return R.id.action_dashboard;
            }
            if (screen instanceof Screens.NewsScreen) {
                return R.id.action_news;
            }
            if (screen instanceof Screens.TradesScreen) {
                return R.id.action_trades;
            }
            if (screen instanceof Screens.BotsScreen) {
                return R.id.action_bots;
            }
            if (screen instanceof Screens.CurrenciesScreen) {
                return R.id.action_currencies;
            }
            throw new IllegalArgumentException("Can't select bottom screen " + screen.getScreenKey());
        }
    }

    /**
     * Does the side effects through the router, the events interactor and the screen analytics
     * handler, and returns an Observable of effects; an empty Observable leaves State as it is.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActionHandler implements Function2<State, Action, Observable<? extends Effect>> {
        private final EventsInteractor eventsInteractor;
        private final ScreenRouter router;
        private final ScreenAnalyticsHandler screenAnalyticsHandler;

        public ActionHandler(ScreenRouter router, EventsInteractor eventsInteractor, ScreenAnalyticsHandler screenAnalyticsHandler) {
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
            Intrinsics.checkNotNullParameter(screenAnalyticsHandler, "screenAnalyticsHandler");
            this.router = router;
            this.eventsInteractor = eventsInteractor;
            this.screenAnalyticsHandler = screenAnalyticsHandler;
        }

        @Override
        public Observable<? extends Effect> invoke(State state, Action action) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
            // WishAction is the only Action subclass handled; any other subclass, or an unknown
            // Wish below, throws NoWhenBranchMatchedException.
            if (!(action instanceof Action.WishAction)) {
                throw new NoWhenBranchMatchedException();
            }
            Wish wish = ((Action.WishAction) action).getWish();
            if (wish instanceof Wish.InitFeature) {
                return initialize((Wish.InitFeature) ((Action.WishAction) action).getWish());
            }
            if (wish instanceof Wish.OpenByClass) {
                return trackScreen(((Wish.OpenByClass) ((Action.WishAction) action).getWish()).getScreenClass());
            }
            if (wish instanceof Wish.SelectMenuItem) {
                return selectMenuItem(state, (Wish.SelectMenuItem) ((Action.WishAction) action).getWish());
            }
            if (wish instanceof Wish.Start) {
                return selectDashboard(state);
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Reselecting the current item does nothing: no tab switch, no analytics event and no
         * effect.
         */
        public final Observable<Effect> selectMenuItem(State state, Wish.SelectMenuItem wish) {
            int itemId = wish.getItemId();
            Screens selectedScreen = wish.getSelectedScreen();
            if (state.getSelectedItem() == itemId) {
                Observable<Effect> B = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(B, "empty()");
                return B;
            }
            // A null screen is rebuilt from the id, which throws for any id outside the five menu
            // items.
            if (selectedScreen == null) {
                selectedScreen = screenForMenuItem(itemId);
            }
            // An analytics event follows the switch only for dashboard, news and currencies;
            // trades and bots dispatch none.
            this.router.selectTab(selectedScreen);
            AppEvent event = null;
            if (Intrinsics.areEqual(selectedScreen, Screens.DashboardScreen.INSTANCE)) {
                event = AppEvent.DashboardOpened.INSTANCE;
            } else if (Intrinsics.areEqual(selectedScreen, Screens.NewsScreen.INSTANCE)) {
                event = new AppEvent.NewsFeedOpened(AppScreen.MAIN);
            } else if (Intrinsics.areEqual(selectedScreen, Screens.CurrenciesScreen.INSTANCE)) {
                event = new AppEvent.CurrenciesOpened(AppScreen.MAIN);
            }
            if (event != null) {
                this.eventsInteractor.dispatchEvent(event);
            }
            // Example: with the state on action_dashboard, a wish for action_news switches to
            // NewsScreen and dispatches NewsFeedOpened(MAIN), and the reducer then sets
            // selectedItem to action_news.
            return new Effect.ItemSelected(itemId).toResult();
        }

        /**
         * Picks the screen in this order: the tab stored in savedState, then navData's screen,
         * then a dashboard default.
         */
        public final Observable<Effect> initialize(Wish.InitFeature wish) {
            boolean screenEmpty = wish.getScreenEmpty();
            MainNavData navData = wish.getNavData();
            State restoredState = MainFeature.COMPANION.restoreState(wish.getSavedState());
            // Example: a saved State with action_news gives NewsScreen here, so navData is ignored
            // even when it is present.
            Screen it = restoredState != null ? screenForMenuItem(restoredState.getSelectedItem()) : null;
            Screen selectedScreen = it != null ? it : navData != null ? navData.getScreen() : null;
            // With nothing to restore, the dashboard tab is selected only when screenEmpty is
            // true, but the dashboard item is reported either way, so State matches the default.
            if (selectedScreen == null) {
                if (screenEmpty) {
                    this.router.selectTab(Screens.DashboardScreen.INSTANCE);
                }
                return new Effect.ItemSelected(MainFeature.COMPANION.menuItemFor(Screens.DashboardScreen.INSTANCE)).toResult();
            }
            // Computed before navigating, so a screen outside the five types throws here before
            // the router is called.
            int itemId = MainFeature.COMPANION.menuItemFor(selectedScreen);
            // A screen of one of the five types that does not compare equal to an entry of
            // bottomScreens is pushed with navigateTo rather than opened as a tab, while its menu
            // item is still selected.
            if (MainFeature.getBottomScreens().contains(selectedScreen)) {
                this.router.openScreen(selectedScreen);
            } else {
                this.router.navigateTo(selectedScreen);
            }
            return new Effect.ItemSelected(itemId).toResult();
        }

        /**
         * Inverse of menuItemFor; trades and bots get new instances with default arguments, while
         * the other three get the shared singletons.
         */
        public final Screens screenForMenuItem(int menuItemId) {
            switch (menuItemId) {
                case R.id.action_bots:
                    return new Screens.BotsScreen(null, 1, null);
                case R.id.action_currencies:
                    return Screens.CurrenciesScreen.INSTANCE;
                case R.id.action_dashboard:
                    return Screens.DashboardScreen.INSTANCE;
                case R.id.action_news:
                    return Screens.NewsScreen.INSTANCE;
                case R.id.action_trades:
                    return new Screens.TradesScreen(null, 1, null);
                default:
                    throw new IllegalArgumentException("Unknown nav option " + menuItemId);
            }
        }

        /**
         * Only forwards to analytics; the empty result keeps State unchanged.
         */
        public final Observable<Effect> trackScreen(String screenClass) {
            this.screenAnalyticsHandler.trackScreenClass(screenClass);
            Observable<Effect> B = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(B, "empty()");
            return B;
        }

        /**
         * When the dashboard is already selected, router.openExit is called and no effect is
         * emitted; otherwise the dashboard tab is selected and recorded in State.
         */
        public final Observable<Effect> selectDashboard(State state) {
            if (state.getSelectedItem() == R.id.action_dashboard) {
                this.router.openExit();
                Observable<Effect> B = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(B, "{\n                router\u2026ble.empty()\n            }");
                return B;
            }
            this.router.selectTab(Screens.DashboardScreen.INSTANCE);
            return new Effect.ItemSelected(R.id.action_dashboard).toResult();
        }
    }

    // Emits no follow-up actions.
    @StabilityInferred(parameters = 0)
    public static final class EffectMapper implements Function3<Action, Effect, State, Action> {
        @Override
        public Action invoke(Action action, Effect effect, State state) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(effect, "effect");
            Intrinsics.checkNotNullParameter(state, "state");
            return null;
        }
    }

    /**
     * Sets selectedItem from ItemSelected and does nothing else, so every router and analytics
     * call stays in ActionHandler.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(effect, "effect");
            // ItemSelected is the only Effect subclass; any other one throws
            // NoWhenBranchMatchedException.
            if (!(effect instanceof Effect.ItemSelected)) {
                throw new NoWhenBranchMatchedException();
            }
            return state.withSelectedItem(((Effect.ItemSelected) effect).getItemId());
        }
    }
}
