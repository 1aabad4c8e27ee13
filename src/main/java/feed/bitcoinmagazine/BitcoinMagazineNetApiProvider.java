package feed.bitcoinmagazine;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

/**
 * Provides the BitcoinMagazineNetApi, built from the NetApiDeps found in the scope that
 * getTargetScope resolves for RootScope.
 */
public final class BitcoinMagazineNetApiProvider implements a_2<BitcoinMagazineNetApi> {
    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(RootScope.class);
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
    public BitcoinMagazineNetApi createInstance(f_2 scope) {
        // Dependencies are read from the resolved target scope, not from the scope passed in.
        NetApiDeps instance = getTargetScope(scope).getInstance(NetApiDeps.class);
        return new BitcoinMagazineNetApi(instance);
    }
}
