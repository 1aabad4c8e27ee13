/*
 * Resolves NetApiDeps from the asking scope's RootScope ancestor rather than from the asking
 * scope, and builds the AMBCryptoNetApi there; the scope annotation flag tells Toothpick that the
 * instance belongs to that target scope.
 */
package ambcrypto;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.ambcrypto.AMBCryptoNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AMBCryptoNetApi, built from the NetApiDeps of the RootScope.
 */
public final class AMBCryptoNetApiProvider implements Factory<AMBCryptoNetApi> {
    @Override
    public AMBCryptoNetApi createInstance(Scope scope) {
        return new AMBCryptoNetApi(getTargetScope(scope).getInstance(NetApiDeps.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // getParentScope fails when the asking scope has no RootScope ancestor.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
