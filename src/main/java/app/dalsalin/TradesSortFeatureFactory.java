/*
 * Toothpick factory that builds a TradesSortFeature from a user-preferences repository and a
 * screen router. Both are read from the parent scope bound to TradesSortFeatureScope, not from the
 * scope the request came in on, and each createInstance call constructs a new feature.
 */
package app.dalsalin;

import com.evrimex.threecommas.di.scopes.screens.TradesSortFeatureScope;
import com.evrimex.threecommas.presentation.obviren.sort.TradesSortFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TradesSortFeatureFactory implements Factory<TradesSortFeature> {
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public TradesSortFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The repository is looked up by its concrete class UserPrefsRepoImpl, so the binding must
        // be under that class, not under an interface it implements.
        return new TradesSortFeature(targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(ScreenRouter.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TradesSortFeatureScope.class);
    }
}
