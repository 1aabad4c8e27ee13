/*
 * Toothpick asks this factory for the CryptoBriefingNetApi. getTargetScope climbs to the RootScope
 * and createInstance takes NetApiDeps from there, so the api's dependencies come from the root in
 * whatever scope it is asked for.
 */
package cryptobriefing;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.cryptobriefing.CryptoBriefingNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for CryptoBriefingNetApi, built from the NetApiDeps of the RootScope.
 */
public final class CryptoBriefingNetApiProvider implements Factory<CryptoBriefingNetApi> {
    @Override
    public CryptoBriefingNetApi createInstance(Scope scope) {
        return new CryptoBriefingNetApi(getTargetScope(scope).getInstance(NetApiDeps.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    /**
     * Returning false means the built api is not kept in the scope as a single instance.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
