/*
 * Toothpick factory for the news network client. getTargetScope climbs to the RootScope ancestor,
 * and createInstance takes NetApiDeps from there, so the client is built on the root-level network
 * setup and not on anything a nested scope binds.
 */
package bitcoinnews;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.bitcoinnews.BitcoinNewsNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for BitcoinNewsNetApi, built from the NetApiDeps of the RootScope.
 */
public final class BitcoinNewsNetApiProvider implements Factory<BitcoinNewsNetApi> {
    @Override
    public BitcoinNewsNetApi createInstance(Scope scope) {
        // NetApiDeps must be resolvable from the RootScope ancestor, either bound there or above
        // it.
        return new BitcoinNewsNetApi(getTargetScope(scope).getInstance(NetApiDeps.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
