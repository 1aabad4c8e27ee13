package app.norlato;

import com.evrimex.threecommas.di.scopes.screens.NorlaToPortfolioFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NorlaToRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the loose-accounts portfolio feature from dependencies found in the scope that
 * getTargetScope returns.
 */
public final class NorlaToPortfolioFeatureFactory implements Factory<NorlaToPortfolioFeature> {
    @Override
    public NorlaToPortfolioFeature createInstance(Scope scope) {
        // Every dependency below is read from targetScope, not from the caller's scope, so all
        // four come from the same scope.
        Scope targetScope = getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        NorlaToRepo norlaToRepo = targetScope.getInstance(NorlaToRepo.class);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new NorlaToPortfolioFeature(screenRouter, norlaToRepo, accountsRepo, eventsInteractor);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Keyed to NorlaToPortfolioFeatureScope, which matches hasScopeAnnotation returning
        // true.
        return scope.getParentScope(NorlaToPortfolioFeatureScope.class);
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
