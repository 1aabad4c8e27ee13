package app.norlato;

import com.evrimex.threecommas.di.scopes.screens.NorlaToPortfolioFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NorlaToRepo;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Builds the loose-accounts portfolio feature from dependencies found in the scope that
 * getTargetScope returns.
 */
public final class NorlaToPortfolioFeatureFactory implements a_2<NorlaToPortfolioFeature> {
    @Override
    public NorlaToPortfolioFeature createInstance(f_2 scope) {
        // Every dependency below is read from targetScope, not from the caller's scope, so all
        // four come from the same scope.
        f_2 targetScope = getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        NorlaToRepo norlaToRepo = targetScope.getInstance(NorlaToRepo.class);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new NorlaToPortfolioFeature(screenRouter, norlaToRepo, accountsRepo, eventsInteractor);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Keyed to NorlaToPortfolioFeatureScope, which matches hasScopeAnnotation returning
        // true.
        return scope.f(NorlaToPortfolioFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
