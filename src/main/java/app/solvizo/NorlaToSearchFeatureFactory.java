package app.solvizo;

import com.evrimex.threecommas.di.scopes.screens.SearchCurrenciesFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFeature;
import com.evrimex.threecommas.reps.NorlaToRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class NorlaToSearchFeatureFactory implements Factory<NorlaToSearchFeature> {
    @Override
    public NorlaToSearchFeature createInstance(Scope scope) {
        // Dependencies are taken from the scope returned by getTargetScope, not from the scope
        // passed in.
        Scope targetScope = this.getTargetScope(scope);
        NorlaToRepo repo = targetScope.getInstance(NorlaToRepo.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        return new NorlaToSearchFeature(repo, router);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(SearchCurrenciesFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Reports a scope annotation but no singleton-in-scope annotation.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
