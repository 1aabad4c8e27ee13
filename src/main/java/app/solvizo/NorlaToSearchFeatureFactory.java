package app.solvizo;

import com.evrimex.threecommas.di.scopes.screens.SearchCurrenciesFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.NorlaToSearchFeature;
import com.evrimex.threecommas.reps.NorlaToRepo;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

public final class NorlaToSearchFeatureFactory implements a_2<NorlaToSearchFeature> {
    @Override
    public NorlaToSearchFeature createInstance(f_2 scope) {
        // Dependencies are taken from the scope returned by getTargetScope, not from the scope
        // passed in.
        f_2 targetScope = this.getTargetScope(scope);
        NorlaToRepo repo = targetScope.getInstance(NorlaToRepo.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        return new NorlaToSearchFeature(repo, router);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(SearchCurrenciesFeatureScope.class);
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
