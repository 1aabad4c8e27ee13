package news;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import injection.InjectionScope;
import injection.InstanceFactory;

public final class CoinDeskNetApiProvider implements InstanceFactory<CoinDeskNetApi> {
    @Override
    public CoinDeskNetApi createInstance(InjectionScope userScope) {
        // NetApiDeps comes from the root scope, whichever child scope made the request.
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
    public InjectionScope getTargetScope(InjectionScope userScope) {
        // Resolves to the RootScope ancestor, consistent with hasScopeAnnotation returning true.
        return userScope.getParentScope(RootScope.class);
    }
}
