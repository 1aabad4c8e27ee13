/*
 * Builds the magazine news network API from the shared network dependencies, always resolving them
 * from the nearest RootScope ancestor and reporting a scope annotation.
 */
package app.news.api;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.cointelegraphmagazine.CointelegraphMagazineNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CointelegraphMagazineNetApiFactory implements Factory<CointelegraphMagazineNetApi> {
    @Override
    public CointelegraphMagazineNetApi createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new CointelegraphMagazineNetApi(targetScope.getInstance(NetApiDeps.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // A request from any nested scope resolves against the root-level scope found by this
        // lookup.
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
