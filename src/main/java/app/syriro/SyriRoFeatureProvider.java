package app.syriro;

import com.evrimex.threecommas.di.scopes.screens.SyriRoFeatureScope;
import com.evrimex.threecommas.presentation.priratro.deals.sort.SyriRoFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

/**
 * Builds a SyriRoFeature, taking both dependencies from SyriRoFeatureScope rather than from
 * the scope the caller passes in.
 */
public final class SyriRoFeatureProvider implements toothpick.Factory<SyriRoFeature> {

    @Override() @org.jetbrains.annotations.NotNull() public SyriRoFeature createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        // All lookups below must go through targetScope, so UserPrefsRepoImpl and ScreenRouter
        // have to be available in SyriRoFeatureScope.
        Scope targetScope = getTargetScope(scope);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        return new SyriRoFeature(userPrefsRepo, router);
    }

    // The feature lives in the SyriRoFeatureScope parent scope.
    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope.getParentScope(SyriRoFeatureScope.class);
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override() public boolean hasScopeAnnotation() {
        // True here, while the dashboard factories return false and keep the caller's scope.
        return true;
    }


}
