/*
 * Toothpick factory that builds BitcoinMagazineNetApi from the NetApiDeps found in the ancestor
 * scope marked RootScope. getTargetScope picks that scope, and createInstance resolves the
 * dependency through it and constructs a new instance on each call. It reports a scope annotation
 * but no singleton-in-scope annotation.
 */
package feed.bitcoinmagazine;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BitcoinMagazineNetApiProvider implements Factory<BitcoinMagazineNetApi> {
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

    @Override
    public BitcoinMagazineNetApi createInstance(Scope scope) {
        NetApiDeps instance = getTargetScope(scope).getInstance(NetApiDeps.class);
        return new BitcoinMagazineNetApi(instance);
    }
}
