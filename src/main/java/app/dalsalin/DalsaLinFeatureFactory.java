package app.dalsalin;

import com.evrimex.threecommas.di.scopes.screens.DalsaLinFeatureScope;
import com.evrimex.threecommas.presentation.obviren.sort.DalsaLinFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a DalsaLinFeature whose dependencies come from DalsaLinFeatureScope rather than from
 * the scope handed in.
 */
public final class DalsaLinFeatureFactory implements Factory<DalsaLinFeature> {
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public DalsaLinFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Both arguments are looked up in the scope returned by getTargetScope, not in the
        // caller's scope.
        return new DalsaLinFeature(targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(ScreenRouter.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DalsaLinFeatureScope.class);
    }
}
