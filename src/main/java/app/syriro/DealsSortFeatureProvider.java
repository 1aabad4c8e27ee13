/*
 * Toothpick factory for DealsSortFeature. It takes the user preferences repository and the screen
 * router from the DealsSortFeatureScope parent scope and builds the feature from them.
 */
package app.syriro;

import com.evrimex.threecommas.di.scopes.screens.DealsSortFeatureScope;
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class DealsSortFeatureProvider implements toothpick.Factory<DealsSortFeature> {

    @Override() @org.jetbrains.annotations.NotNull() public DealsSortFeature createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Both dependencies come from the target scope, not from the requesting one, so they must
        // be reachable from the DealsSortFeatureScope scope.
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        return new DealsSortFeature(userPrefsRepo, router);
    }

    // The feature lives in the DealsSortFeatureScope parent scope.
    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope.getParentScope(DealsSortFeatureScope.class);
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        // True reports a scope annotation on the feature, which matches getTargetScope picking the
        // annotated parent scope rather than the requesting scope.
        return true;
    }


}
