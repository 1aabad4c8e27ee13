/*
 * Toothpick factory that builds a SummaryFeatureProvider from the accounts, market data, stats and
 * user-preference repositories plus the screen router and events interactor, all taken from the
 * scope it is given. Like the other dashboard factories, it does no caching or scope pinning of
 * its own.
 */
package app.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.di.SummaryFeatureProvider;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class SummaryFeatureFactory implements toothpick.Factory<SummaryFeatureProvider> {

    public SummaryFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public SummaryFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        // Lookups start in the incoming scope, so every dependency must be reachable from it.
        Scope targetScope = getTargetScope(scope);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        // StatsRepo and UserPrefsRepoImpl are also requested by StatisticsFeatureFactory, so both
        // providers get whatever instances the scope hands out for these classes.
        StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        // Argument order must match the SummaryFeatureProvider constructor.
        return new SummaryFeatureProvider(accountsRepo, marketDataRepo, statsRepo, userPrefsRepo, router, eventsInteractor);
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope;
    }

    /**
     * False flags leave the provider's lifetime to the binding in DashboardModulesKt.
     */
    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
