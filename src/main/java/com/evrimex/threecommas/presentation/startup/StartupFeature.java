/*
 * Runs startup navigation as an MVICore feature whose state never changes. The feature accepts
 * StartupResult values, StartupResultToWish wraps each in an ExecuteWish, and StartupActor turns
 * that into router calls. A navigate result opens a screen chosen from the navigation data and the
 * lock status, and an empty result finishes the router. The actor emits no effects and
 * StartupReducer returns the state unchanged, so all work is done through the ScreenRouter.
 */
package com.evrimex.threecommas.presentation.startup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.StartupFeatureScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.presentation.base.nav.Screens;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Screen;

import app.nav.ScreenRouter;

@StartupFeatureScope
@StabilityInferred(parameters = 0)
public final class StartupFeature extends com.badoo.mvicore.feature.BaseFeature<StartupFeature.StartupResult, StartupFeature.StartupWish, StartupFeature.StartupEffect, StartupFeature.StartupState, Object> {

    /**
     * Does its routing directly inside invoke and returns an empty Observable or throws, so the
     * reducer never receives an effect.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupActor implements Function2<StartupState, StartupWish, Observable<? extends StartupEffect>> {
        public final ScreenRouter router;
        public final LockInteractor lockInteractor;

        public StartupActor(ScreenRouter screenRouter, LockInteractor lockInteractor) {
            this.router = screenRouter;
            this.lockInteractor = lockInteractor;
        }

        public final Observable<StartupEffect> dismissStartup() {
            // Finishes through the router, then reports no effect.
            this.router.finish();
            Observable<StartupEffect> empty = Observable.empty();
            return empty;
        }

        /**
         * Chooses the target: missing navigation data, a locked app or data that names no screen
         * all lead to splash; only unlocked data with a screen opens that screen directly.
         */
        public final Observable<StartupEffect> routeFromNavData(SingleFragmentNavData singleFragmentNavData) {
            Observable<StartupEffect> observable;
            if (singleFragmentNavData == null) {
                // The splash screen gets null navigation data through the Kotlin default
                // constructor with mask 1.
                observable = routeToScreen(new Screens.SplashScreen((SingleFragmentNavData) null, 1, (DefaultConstructorMarker) null));
            } else if (this.lockInteractor.isLocked()) {
                // While locked, the data is kept inside the splash screen, so the requested target
                // travels with it.
                observable = routeToScreen(new Screens.SplashScreen(singleFragmentNavData));
            } else if (singleFragmentNavData.getScreen() == null) {
                observable = routeToScreen(new Screens.SplashScreen(singleFragmentNavData));
            } else {
                Screen screen = singleFragmentNavData.getScreen();
                observable = routeToScreen(screen);
            }
            return observable;
        }

        public final Observable<StartupEffect> routeToScreen(Screen screen) {
            // Splash, auth and onboarding are opened as screens, single-fragment screens and the rest as fragments.
            if (screen instanceof Screens.SplashScreen ? true : screen instanceof Screens.AuthScreen ? true : screen instanceof Screens.OnboardingCommasScreen) {
                this.router.openScreen(screen);
            } else if (screen instanceof Screens.SingleFragmentScreen) {
                this.router.openSingleFragment(screen);
            } else {
                // Any other screen type goes through openFragment.
                this.router.openFragment(screen);
            }
            Observable<StartupEffect> empty = Observable.empty();
            return empty;
        }

        @Override
        public Observable<StartupEffect> invoke(StartupState startupState, StartupWish startupWish) {
            Observable<StartupEffect> observable;
            if (startupWish instanceof StartupWish.ExecuteWish) {
                StartupResult wish = ((StartupWish.ExecuteWish) startupWish).getWish();
                if (wish instanceof StartupResult.NavigateStartupResult) {
                    // Reads the wish again through casts; it is the same object as wish above.
                    observable = routeFromNavData(((StartupResult.NavigateStartupResult) ((StartupWish.ExecuteWish) startupWish).getWish()).getNavData());
                } else if (wish instanceof StartupResult.EmptyStartupResult) {
                    observable = dismissStartup();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return observable;
        }
    }

    /**
     * Has no subclasses here, so no effect values are produced.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class StartupEffect {
    }

    /**
     * Returns the state it receives, so the feature state stays the initial StartupState.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupReducer implements Function2<StartupState, StartupEffect, StartupState> {
        @Override
        public StartupState invoke(StartupState startupState, StartupEffect startupEffect) {
            return startupState;
        }
    }

    /**
     * Holds no data; it only fills the feature's state type.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupState {
    }

    /**
     * Values the feature accepts from the activity, produced by StartupEventMapper.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class StartupResult {

        @StabilityInferred(parameters = 0)
        public static final class EmptyStartupResult extends StartupResult {
            public static final EmptyStartupResult INSTANCE = new EmptyStartupResult();

            public EmptyStartupResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NavigateStartupResult extends StartupResult {
            /**
             * May be null, which routes to a splash screen without navigation data.
             */
            public final SingleFragmentNavData navData;

            public NavigateStartupResult(SingleFragmentNavData singleFragmentNavData) {
                super((DefaultConstructorMarker) null);
                this.navData = singleFragmentNavData;
            }

            public final SingleFragmentNavData getNavData() {
                return this.navData;
            }
        }

        public StartupResult() {
        }

        public /* synthetic */ StartupResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 0)
    public static abstract class StartupWish {

        @StabilityInferred(parameters = 0)
        public static final class ExecuteWish extends StartupWish {
            /**
             * The wrapped result, passed to the actor unchanged.
             */
            public final StartupResult wish;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ExecuteWish)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.wish, (Object) ((ExecuteWish) obj).wish);
            }

            @Override
            public int hashCode() {
                // Delegates to the wrapped result, so a null wish throws here.
                return this.wish.hashCode();
            }

            @Override
            public String toString() {
                StartupResult startupResult = this.wish;
                return "Execute(wish=" + startupResult + ")";
            }

            public ExecuteWish(StartupResult startupResult) {
                super((DefaultConstructorMarker) null);
                this.wish = startupResult;
            }

            public final StartupResult getWish() {
                return this.wish;
            }
        }

        public StartupWish() {
        }

        public /* synthetic */ StartupWish(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public StartupFeature(ScreenRouter screenRouter, LockInteractor lockInteractor) {
        // Starts from an empty StartupState with no bootstrapper, sends each incoming result
        // through StartupResultToWish to the actor and its reducer, and passes null for the
        // remaining two hooks.
        super(new StartupState(), null, StartupResultToWish.INSTANCE, new StartupActor(screenRouter, lockInteractor), new StartupReducer(), null, null);
    }
}
