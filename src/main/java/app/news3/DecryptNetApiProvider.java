/*
 * Toothpick factory that creates a DecryptNetApi from the NetApiDeps bound in the nearest
 * RootScope, so the API is wired against root-level networking dependencies.
 */
package app.news3;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.decrypt.DecryptNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DecryptNetApiProvider implements Factory<DecryptNetApi> {

    @Override
    public DecryptNetApi createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        NetApiDeps netApiDeps = targetScope.getInstance(NetApiDeps.class);

        return new DecryptNetApi(netApiDeps);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False, so every request yields a new DecryptNetApi rather than a shared one.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
