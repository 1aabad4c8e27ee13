/*
 * Builds an AccountsSortFeature for the injection container. It takes a UserPrefsRepoImpl and a
 * ScreenRouter from an ancestor scope rather than from the scope the request comes from.
 */
package accounts.sort.di;

import com.evrimex.threecommas.di.scopes.screens.AccountsSortFeatureScope;
import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsSortFeatureProvider implements Factory<AccountsSortFeature> {
    @Override // toothpick.Factory
    public AccountsSortFeature createInstance(Scope scope) {
        // Both dependencies are resolved in the ancestor scope that getTargetScope finds, so they
        // must be bound there or above it.
        Scope targetScope = getTargetScope(scope);
        return new AccountsSortFeature(targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(ScreenRouter.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Toothpick returns the nearest enclosing scope tied to AccountsSortFeatureScope.
        return scope.getParentScope(AccountsSortFeatureScope.class);
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // Reports a scope annotation on the feature, which matches the ancestor-scope lookup
        // above.
        return true;
    }
}
