/*
 * Toothpick factory that creates a RedditNetApi from NetApiDeps. createInstance looks up the
 * dependency through getTargetScope, not through the scope it was called with.
 */
package app.reddit;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.reddit.RedditNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RedditNetApiProvider implements Factory<RedditNetApi> {
    public RedditNetApiProvider() {
    }
    @Override
    public RedditNetApi createInstance(Scope scope2) {
        NetApiDeps deps = this.getTargetScope(scope2).getInstance(NetApiDeps.class);
        return new RedditNetApi(deps);
    }
    @Override
    public Scope getTargetScope(Scope registry) {
        // Dependencies come from the closest ancestor scope tied to RootScope, so such a scope
        // must exist above the requesting one.
        return registry.getParentScope(RootScope.class);
    }
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
