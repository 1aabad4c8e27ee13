/*
 * Toothpick factory that builds a StatisticsFeatureProvider from six dependencies resolved from
 * the scope it is given: user and preference repositories, the stats repository, a
 * feature-availability interactor, the screen router and the events interactor. It adds no caching
 * or scope restriction of its own, so the provider's lifetime is set by the binding in
 * DashboardModulesKt.
 */
package app.dashboard.di;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class StatisticsFeatureFactory implements toothpick.Factory<StatisticsFeatureProvider> {

    public StatisticsFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public StatisticsFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        // The target scope is the incoming scope itself, so lookups start there and walk up to its
        // parents.
        Scope targetScope = getTargetScope(scope);
        // The user and preference repositories are asked for by their implementation classes, so
        // the scope must be able to supply UserRepoImpl and UserPrefsRepoImpl themselves.
        UserRepoImpl userRepo = targetScope.getInstance(UserRepoImpl.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
        FeatureAvailabilityInteractor featureAvailabilityInteractor = targetScope.getInstance(FeatureAvailabilityInteractor.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        // Argument order must match the StatisticsFeatureProvider constructor.
        return new StatisticsFeatureProvider(userRepo, userPrefsRepo, statsRepo, featureAvailabilityInteractor, router, eventsInteractor);
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope;
    }

    /**
     * Returning false for both annotation checks leaves caching to the singleton flag on the
     * module binding.
     */
    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
