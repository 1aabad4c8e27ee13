/*
 * Toothpick factory that builds a DeepLinker from a ResourcesProvider. createInstance first
 * resolves the parent scope marked UIScope and takes the dependency from there. Each call
 * constructs a new DeepLinker.
 */
package deeplink;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.DeepLinker;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkerProvider implements Factory<DeepLinker> {
    @Override
    public DeepLinker createInstance(Scope scope) {
        // The dependency is looked up in the scope returned for UIScope, not in the caller's scope.
        Scope scope2 = getTargetScope(scope);
        return new DeepLinker(scope2.getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(UIScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton-in-scope flag is reported, so nothing here asks Toothpick to keep one
        // DeepLinker per scope.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
