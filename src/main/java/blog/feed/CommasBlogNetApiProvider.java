package blog.feed;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

public final class CommasBlogNetApiProvider implements a_2<CommasBlogNetApi> {


    /**
     * Builds a new CommasBlogNetApi on every call, taking NetApiDeps and AppConfig from the target
     * scope rather than the scope passed in.
     */
    @Override
    public CommasBlogNetApi createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);

        return new CommasBlogNetApi(
                targetScope.getInstance(NetApiDeps.class),
                targetScope.getInstance(AppConfig.class));
    }

    // Dependencies are resolved from the scope bound to RootScope
    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(RootScope.class);
    }


    /**
     * Constant false. Nothing in this provider keeps the instance built above.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }


}
