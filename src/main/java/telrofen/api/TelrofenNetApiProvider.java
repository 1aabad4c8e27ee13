package telrofen.api;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

public final class TelrofenNetApiProvider implements a_2<TelrofenNetApi> {
    @Override
    public TelrofenNetApi createInstance(f_2 scope) {
        // Dependencies are looked up in the scope returned for RootScope, not in the scope passed
        // in.
        f_2 scope2 = getTargetScope(scope);
        NetApiDeps netApiDeps = scope2.getInstance(NetApiDeps.class);
        return new TelrofenNetApi(netApiDeps);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(RootScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton-in-scope flag is reported, and createInstance itself builds a new
        // TelrofenNetApi on every call.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
