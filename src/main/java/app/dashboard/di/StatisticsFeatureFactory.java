package app.dashboard.di;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.dashboard.di.StatisticsFeatureProvider;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import yy.f_2;

/**
 * Creates the StatisticsFeatureProvider that installModules binds to StatisticsFeature. A new
 * provider is built on each call.
 */
public final class StatisticsFeatureFactory implements yy.a_2<StatisticsFeatureProvider> {

    public StatisticsFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public StatisticsFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() f_2 scope) {
        // Resolves from the caller's own scope, so all six dependencies must be obtainable there.
        f_2 targetScope = getTargetScope(scope);
        UserRepoImpl userRepo = targetScope.getInstance(UserRepoImpl.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
        FeatureAvailabilityInteractor featureAvailabilityInteractor = targetScope.getInstance(FeatureAvailabilityInteractor.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        // UserRepoImpl and UserPrefsRepoImpl are separate types. Passing them in this order
        // matches the constructor's parameters.
        return new StatisticsFeatureProvider(userRepo, userPrefsRepo, statsRepo, featureAvailabilityInteractor, router, eventsInteractor);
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
