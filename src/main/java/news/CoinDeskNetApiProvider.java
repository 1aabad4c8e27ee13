/*
 * Toothpick factory that builds a CoinDeskNetApi from the NetApiDeps bound in the RootScope
 * ancestor of the requesting scope. Each call creates a new instance, because the singleton flag
 * is false.
 */
package news;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Scope;
import toothpick.Factory;

public final class CoinDeskNetApiProvider implements Factory<CoinDeskNetApi> {
    @Override
    public CoinDeskNetApi createInstance(Scope userScope) {
        return new CoinDeskNetApi((NetApiDeps) getTargetScope(userScope).getInstance(NetApiDeps.class));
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
    public Scope getTargetScope(Scope userScope) {
        // Walks up from the caller's scope to its RootScope parent.
        return userScope.getParentScope(RootScope.class);
    }
}
