/*
 * Runs the dashboard screen as an MVICore feature: wishes go unchanged to the Actor, whose effects
 * pass through the Reducer into State and, for a failure or a missing permission, through the
 * NewsPublisher into one-off News. Init reads the user from cache. Refresh reads it again from the
 * network, tells the four child features to reload, and brackets the request with loading effects.
 * AppStarted uses up a one-time preference flag, NavigateTo hands a screen to the router, and
 * CheckNotificationPermission reports a denied permission. The child features, repos and router
 * are injected and held by the Actor.
 */
package com.evrimex.threecommas.presentation.dashboard;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import app.nav.ScreenRouter;
import app.repos.DataSource;

import com.badoo.mvicore.feature.BaseFeature;
import com.evrimex.threecommas.di.scopes.screens.DashboardFeatureScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;
import com.github.terrakok.cicerone.Screen;

import commas.api.monolith.models.user.User;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import rx.ext.RxExtensionsKt;

/**
 * The dashboard container: holds the signed-in user and the pull-to-refresh state, hands a refresh
 * on to the four blocks it shows (summary, statistics, favourite coins, latest news), opens the
 * screens its toolbar asks for, shows the welcome popup on the first start and asks for the
 * notification permission.
 */
@DashboardFeatureScope
public final class DashboardFeature extends BaseFeature<DashboardFeature.Wish, DashboardFeature.Wish, DashboardFeature.Effect, DashboardFeature.State, DashboardFeature.News> {

    /**
     * Each wish is also the action, because the constructor maps wishes with the identity
     * function; Actor.invoke picks its branch by the concrete subclass.
     */
    public abstract static class Wish {
        public static final class Init extends Wish {
            public final Bundle savedState;

            public Init(Bundle savedState) {
                this.savedState = savedState;
            }

            public final Bundle getSavedState() {
                return savedState;
            }
        }

        /**
         * Wishes without data are singletons, so one shared instance serves every dispatch.
         */
        public static final class AppStarted extends Wish {
            public static final AppStarted INSTANCE = new AppStarted();
        }

        public static final class Refresh extends Wish {
            public static final Refresh INSTANCE = new Refresh();
        }

        public static final class NavigateTo extends Wish {
            public final Screen screen;

            public NavigateTo(Screen screen) {
                this.screen = screen;
            }

            public final Screen getScreen() {
                return screen;
            }
        }

        public static final class CheckNotificationPermission extends Wish {
            public static final CheckNotificationPermission INSTANCE = new CheckNotificationPermission();
        }
    }

    /**
     * UserLoaded and LoadingChanged change State; LoadFailed and PermissionDenied leave State as
     * it is and only come out as News.
     */
    public abstract static class Effect {
        public static final class UserLoaded extends Effect {
            public final User user;

            public UserLoaded(User user) {
                this.user = user;
            }
        }

        public static final class LoadingChanged extends Effect {
            public final boolean loading;

            public LoadingChanged(boolean loading) {
                this.loading = loading;
            }
        }

        public static final class LoadFailed extends Effect {
            public final Throwable error;

            public LoadFailed(Throwable error) {
                this.error = error;
            }
        }

        public static final class PermissionDenied extends Effect {
            public final String permission;

            public PermissionDenied(String permission) {
                this.permission = permission;
            }
        }
    }

    public abstract static class News {
        public static final class NewsFailure extends News {
            public final Throwable error;

            public NewsFailure(Throwable error) {
                this.error = error;
            }

            public final Throwable getError() {
                return error;
            }
        }

        public static final class NewsPermissionDenied extends News {
            public final String permission;

            public NewsPermissionDenied(String permission) {
                this.permission = permission;
            }

            public final String getPermission() {
                return permission;
            }
        }
    }

    /**
     * user stays null from the initial state until the first successful load; isLoading is true
     * only while a Refresh is running.
     */
    public static final class State {
        public final User user;
        public final boolean isLoading;

        public State(User user, boolean isLoading) {
            this.user = user;
            this.isLoading = isLoading;
        }

        public final User getUser() {
            return user;
        }

        public final boolean isLoading() {
            return isLoading;
        }
    }

    /**
     * Turns a wish into a stream of effects. Side effects such as child refreshes, routing, events
     * and preference writes happen synchronously inside invoke, before the stream is returned.
     */
    public static final class Actor implements Function2<State, Wish, Observable<Effect>> {
        public final SummaryFeature summaryFeature;
        public final StatisticsFeature statisticsFeature;
        public final CurrenciesPreviewFeature currenciesPreviewFeature;
        public final NewsLastFeature newsLastFeature;
        public final UserRepoImpl userRepo;
        public final UserPrefsRepoImpl prefs;
        public final ScreenRouter router;
        public final EventsInteractor eventsInteractor;
        public final PermissionGrantChecker permissionGrantChecker;

        public Actor(SummaryFeature summaryFeature, StatisticsFeature statisticsFeature, CurrenciesPreviewFeature currenciesPreviewFeature,
                NewsLastFeature newsLastFeature, UserRepoImpl userRepo, UserPrefsRepoImpl prefs, ScreenRouter router,
                EventsInteractor eventsInteractor, PermissionGrantChecker permissionGrantChecker) {
            this.summaryFeature = summaryFeature;
            this.statisticsFeature = statisticsFeature;
            this.currenciesPreviewFeature = currenciesPreviewFeature;
            this.newsLastFeature = newsLastFeature;
            this.userRepo = userRepo;
            this.prefs = prefs;
            this.router = router;
            this.eventsInteractor = eventsInteractor;
            this.permissionGrantChecker = permissionGrantChecker;
        }

        @Override
        public Observable<Effect> invoke(State state, Wish wish) {
            // The first load reads the cached user and emits no loading effects, so no indicator
            // shows; an error from the repo arrives as LoadFailed.
            if (wish instanceof Wish.Init) {
                return loadUser(DataSource.CACHE);
            } else if (wish instanceof Wish.AppStarted) {
                // The welcome popup is shown once, on the first dashboard after signing up.
                if (prefs.isFirstOpen()) {
                    // The flag is cleared before the event goes out, so any later AppStarted finds
                    // it false and does nothing.
                    prefs.setFirstOpen(false);
                    eventsInteractor.dispatchEvent(AppEvent.FirstOpen.INSTANCE);
                }
                return Observable.empty();
            } else if (wish instanceof Wish.Refresh) {
                // The child features are told to reload without waiting for them; their results
                // stay in their own states, and only the user request below drives this screen's
                // indicator. The effects come out as LoadingChanged(true), then UserLoaded or
                // LoadFailed, then LoadingChanged(false). Because loadUser turns an error into an
                // ordinary LoadFailed item, the stream still completes and the indicator is still
                // switched off.
                summaryFeature.accept(SummaryFeature.Wish.ReloadAll.INSTANCE);
                statisticsFeature.accept(StatisticsFeature.Wish.Refresh.INSTANCE);
                currenciesPreviewFeature.accept(CurrenciesPreviewFeature.Wish.Refresh.INSTANCE);
                newsLastFeature.accept(NewsLastFeature.Wish.Refresh.INSTANCE);
                // The pull-to-refresh indicator stops once the user is loaded again.
                return loadUser(DataSource.NET)
                        .concatWith(Observable.just(new Effect.LoadingChanged(false)))
                        .startWith(new Effect.LoadingChanged(true));
            } else if (wish instanceof Wish.NavigateTo) {
                router.openScreen(((Wish.NavigateTo) wish).getScreen());
                return Observable.empty();
            } else if (wish instanceof Wish.CheckNotificationPermission) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older systems,
                // or when it is granted, no effect is produced and no news follows.
                if (Build.VERSION.SDK_INT >= 33 && !permissionGrantChecker.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                    return Observable.just(new Effect.PermissionDenied(Manifest.permission.POST_NOTIFICATIONS));
                }
                return Observable.empty();
            }
            // Every Wish subclass is handled above, so this only fires for a subclass that has no
            // branch here.
            throw new IllegalArgumentException("Unknown wish " + wish);
        }

        /**
         * Wraps each user the repo emits in UserLoaded. onErrorResumeNext sits before
         * observeObservableOnMain, so a failure becomes a LoadFailed item that follows the same
         * path as a success instead of ending the feature's stream with an error.
         */
        private Observable<Effect> loadUser(DataSource source) {
            Observable<Effect> user = userRepo.user(source).toObservable().map(it -> (Effect) new Effect.UserLoaded(it));
            return RxExtensionsKt.observeObservableOnMain(user
                    .onErrorResumeNext((Throwable error) -> Observable.just(new Effect.LoadFailed(error))));
        }
    }

    /**
     * Each effect changes one field and copies the other. Starting from (U, false), the sequence
     * LoadingChanged(true), UserLoaded(U2), LoadingChanged(false) gives (U, true), (U2, true),
     * (U2, false). Any other effect returns the same State instance.
     */
    public static final class Reducer implements Function2<State, Effect, State> {
        @Override
        public State invoke(State state, Effect effect) {
            if (effect instanceof Effect.UserLoaded) {
                return new State(((Effect.UserLoaded) effect).user, state.isLoading());
            } else if (effect instanceof Effect.LoadingChanged) {
                return new State(state.getUser(), ((Effect.LoadingChanged) effect).loading);
            }
            return state;
        }
    }

    /**
     * Returns null, which MVICore treats as no news, for every effect except the two failures; the
     * wish and the state are not consulted.
     */
    public static final class NewsPublisher implements Function3<Wish, Effect, State, News> {
        @Override
        public News invoke(Wish wish, Effect effect, State state) {
            if (effect instanceof Effect.LoadFailed) {
                return new News.NewsFailure(((Effect.LoadFailed) effect).error);
            } else if (effect instanceof Effect.PermissionDenied) {
                return new News.NewsPermissionDenied(((Effect.PermissionDenied) effect).permission);
            }
            return null;
        }
    }

    @Inject
    public DashboardFeature(SummaryFeature summaryFeature, StatisticsFeature statisticsFeature, CurrenciesPreviewFeature currenciesPreviewFeature,
            NewsLastFeature newsLastFeature, UserRepoImpl userRepo, UserPrefsRepoImpl prefs, AccountsRepo accountsRepo,
            TutorialsInteractor tutorialsInteractor, ScreenRouter router, EventsInteractor eventsInteractor,
            PermissionGrantChecker permissionGrantChecker) {
        // The initial state has no user and is not loading. The two null arguments leave out
        // MVICore's bootstrapper and post-processor, so nothing happens until the view sends a
        // wish such as Init.
        super(new State(null, false), null, (Function1<Wish, Wish>) wish -> wish,
                new Actor(summaryFeature, statisticsFeature, currenciesPreviewFeature, newsLastFeature, userRepo, prefs, router,
                        eventsInteractor, permissionGrantChecker),
                new Reducer(), null, new NewsPublisher());
    }
}
