/*
 * Toothpick factory that builds a TelrofenNetApi from NetApiDeps. It resolves the parent scope
 * marked RootScope and takes NetApiDeps from there, not from the caller's scope.
 */
package telrofen.api;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class TelrofenNetApiProvider implements Factory<TelrofenNetApi> {
    @Override
    public TelrofenNetApi createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        NetApiDeps netApiDeps = scope2.getInstance(NetApiDeps.class);
        return new TelrofenNetApi(netApiDeps);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The RootScope parent is both the reported target scope and the scope createInstance
        // reads NetApiDeps from.
        return scope.getParentScope(RootScope.class);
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
