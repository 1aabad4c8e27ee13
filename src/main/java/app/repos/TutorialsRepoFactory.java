/*
 * Builds TutorialsRepo for Toothpick from a ResourcesProvider resolved in the RootScope scope;
 * CoingeckoRepoFactory draws its ResourcesProvider from that scope too.
 */
package app.repos;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.reps.TutorialsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class TutorialsRepoFactory implements Factory<TutorialsRepo> {
    @Override
    public TutorialsRepo createInstance(Scope scope) {
        ResourcesProvider object = getTargetScope(scope).getInstance(ResourcesProvider.class);
        return new TutorialsRepo(object);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Starts at the requesting scope and walks up to the nearest scope bound to RootScope,
        // where the ResourcesProvider is looked up.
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
