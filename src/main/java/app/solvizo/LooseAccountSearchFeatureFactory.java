/*
 * Toothpick factory that builds a new LooseAccountSearchFeature on each createInstance call,
 * passing it a LooseAccountRepo and a ScreenRouter resolved from a parent scope.
 */
package app.solvizo;

import com.evrimex.threecommas.di.scopes.screens.SearchCurrenciesFeatureScope;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFeature;
import com.evrimex.threecommas.reps.LooseAccountRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class LooseAccountSearchFeatureFactory implements Factory<LooseAccountSearchFeature> {
    @Override
    public LooseAccountSearchFeature createInstance(Scope scope) {
        // Dependencies are taken from the scope returned by getTargetScope, not from the scope
        // passed in.
        Scope targetScope = this.getTargetScope(scope);
        LooseAccountRepo repo = targetScope.getInstance(LooseAccountRepo.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        return new LooseAccountSearchFeature(repo, router);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Searches the caller's scope chain for the scope bound to SearchCurrenciesFeatureScope,
        // so that scope must be in the chain.
        return scope.getParentScope(SearchCurrenciesFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False, so no singleton is declared; createInstance constructs a new feature each time it
        // runs.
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
