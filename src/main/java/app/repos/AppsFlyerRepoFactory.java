/*
 * Builds AppsFlyerRepo with no dependencies, so createInstance never consults getTargetScope; the
 * RootScope target is used by Toothpick when it places the provider.
 */
package app.repos;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.AppsFlyerRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class AppsFlyerRepoFactory implements Factory<AppsFlyerRepo> {
    @Override
    public AppsFlyerRepo createInstance(Scope scope) {
        return new AppsFlyerRepo();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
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
