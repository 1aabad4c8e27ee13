/*
 * Toothpick factory that builds BitcoinistNetApi from NetApiDeps. createInstance first moves to
 * the parent scope marked RootScope through getTargetScope and then reads NetApiDeps there. The
 * API and its dependencies therefore come from that root scope rather than from the scope that
 * asked for them.
 */
package app.news;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.bitcoinist.BitcoinistNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BitcoinistNetApiProvider implements Factory<BitcoinistNetApi> {

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public BitcoinistNetApi createInstance(final Scope scope) {
        final Scope targetScope = getTargetScope(scope);
        final NetApiDeps netApiDeps = targetScope.getInstance(NetApiDeps.class);
        return new BitcoinistNetApi(netApiDeps);
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

}
