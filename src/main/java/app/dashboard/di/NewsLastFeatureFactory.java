package app.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.di.NewsLastFeatureProvider;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import app.nav.ScreenRouter;

import yy.f_2;

/**
 * Creates the NewsLastFeatureProvider that installModules binds to NewsLastFeature. A new provider
 * is built on each call.
 */
public final class NewsLastFeatureFactory implements yy.a_2<NewsLastFeatureProvider> {

    public NewsLastFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public NewsLastFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() f_2 scope) {
        // Resolves from the caller's own scope, so NewsRepo, ScreenRouter and EventsInteractor
        // must all be obtainable there.
        f_2 targetScope = getTargetScope(scope);
        NewsRepo newsRepo = targetScope.getInstance(NewsRepo.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new NewsLastFeatureProvider(newsRepo, router, eventsInteractor);
    }

    @Override() @org.jetbrains.annotations.NotNull() public f_2 getTargetScope(@org.jetbrains.annotations.NotNull() f_2 scope) {
        return scope;
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
