package app.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import yy.f_2;

/**
 * Creates the SummaryFeatureProvider that installModules binds to SummaryFeature. A new provider
 * is built on each call.
 */
public final class SummaryFeatureFactory implements yy.a_2<SummaryFeatureProvider> {

    public SummaryFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public SummaryFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() f_2 scope) {
        // Resolves from the caller's own scope, so AccountsRepo, MarketDataRepo, StatsRepo,
        // UserPrefsRepoImpl, ScreenRouter and EventsInteractor must all be obtainable there.
        f_2 targetScope = getTargetScope(scope);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new SummaryFeatureProvider(accountsRepo, marketDataRepo, statsRepo, userPrefsRepo, router, eventsInteractor);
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
