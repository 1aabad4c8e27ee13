/*
 * Toothpick factory that builds a CommasBlogNetApi from the NetApiDeps and AppConfig held by the
 * RootScope ancestor of the requesting scope, constructing a new object on each createInstance
 * call.
 */
package blog.feed;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CommasBlogNetApiProvider implements Factory<CommasBlogNetApi> {


    @Override
    public CommasBlogNetApi createInstance(Scope scope) {
        // Both dependencies are looked up in the ancestor scope, not in the scope the caller
        // passed in.
        Scope targetScope = getTargetScope(scope);

        return new CommasBlogNetApi(
                targetScope.getInstance(NetApiDeps.class),
                targetScope.getInstance(AppConfig.class));
    }

    // Dependencies are resolved from the scope bound to RootScope
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }


    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Returning true here while the singleton flag above returns false marks the binding as scoped
     * but not as a singleton.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }


}
