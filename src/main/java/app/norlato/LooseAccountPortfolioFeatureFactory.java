/*
 * Toothpick factory for LooseAccountPortfolioFeature. createInstance first moves to the parent
 * scope bound to LooseAccountPortfolioFeatureScope. It then fetches ScreenRouter,
 * LooseAccountRepo, AccountsRepo and EventsInteractor from there and passes them to the
 * constructor in that order. Because of this, the dependencies come from that feature scope even
 * when the request starts in a deeper child scope.
 */
package app.norlato;

import com.evrimex.threecommas.di.scopes.screens.LooseAccountPortfolioFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.LooseAccountRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class LooseAccountPortfolioFeatureFactory implements Factory<LooseAccountPortfolioFeature> {
    @Override
    public LooseAccountPortfolioFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        LooseAccountRepo looseAccountRepo = targetScope.getInstance(LooseAccountRepo.class);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        // The argument order must match the constructor: router, loose account repo, accounts
        // repo, events interactor.
        return new LooseAccountPortfolioFeature(screenRouter, looseAccountRepo, accountsRepo, eventsInteractor);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Keyed to LooseAccountPortfolioFeatureScope, which matches hasScopeAnnotation returning
        // true.
        return scope.getParentScope(LooseAccountPortfolioFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton flag is set, and createInstance itself builds a new feature each time it
        // runs.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
