package app.reddit;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.reddit.RedditNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

/**
 * Every createInstance call builds a new RedditNetApi.
 */
public final class RedditNetApiProvider implements a_2<RedditNetApi> {
    public RedditNetApiProvider() {
    }
    @Override
    public RedditNetApi createInstance(f_2 scope2) {
        // NetApiDeps is looked up in the scope from getTargetScope, not in the scope passed in.
        NetApiDeps deps = this.getTargetScope(scope2).getInstance(NetApiDeps.class);
        return new RedditNetApi(deps);
    }
    @Override
    public f_2 getTargetScope(f_2 registry) {
        return registry.f(RootScope.class);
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
