/*
 * Toothpick factory that builds a SummaryFeature by taking its six collaborators from the given
 * scope and passing them to the constructor. It reports no scope or singleton annotation, so it
 * resolves in whatever scope it is handed and builds a fresh feature on each createInstance call.
 */
package app.dashboard.summary;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class SummaryFeatureFactory implements Factory<SummaryFeature> {
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public SummaryFeature createInstance(Scope scope) {
        // Each lookup below resolves from this scope, so all six types must be bound there or in a
        // parent scope; an unbound type makes its lookup fail before the feature is constructed.
        Scope targetScope = getTargetScope(scope);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        StatsRepo statsRepo = targetScope.getInstance(StatsRepo.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new SummaryFeature(accountsRepo, marketDataRepo, statsRepo, userPrefsRepo, screenRouter,
                eventsInteractor);
    }
}
