/*
 * Toothpick factory that builds a NewsLastFeatureProvider from a NewsRepo, a ScreenRouter and an
 * EventsInteractor taken from the scope it is given. It adds no scoping or caching of its own; the
 * singleton behaviour comes from the binding made in DashboardModulesKt.
 */
package app.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class NewsLastFeatureFactory implements toothpick.Factory<NewsLastFeatureProvider> {

    public NewsLastFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public NewsLastFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        // Resolves from the scope passed in, so each dependency must be bound there or in one of
        // its ancestors or getInstance fails.
        Scope targetScope = getTargetScope(scope);
        NewsRepo newsRepo = targetScope.getInstance(NewsRepo.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        // Argument order must match the provider's constructor.
        return new NewsLastFeatureProvider(newsRepo, router, eventsInteractor);
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope;
    }

    /**
     * With both flags false, Toothpick neither caches this factory's output nor ties it to a named
     * scope.
     */
    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
