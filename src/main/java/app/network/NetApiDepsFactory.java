package app.network;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper;
import com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper;

import yy.a_2;
import yy.f_2;

/**
 * Creates {@link NetApiDeps} from the instances of its target scope.
 */
public final class NetApiDepsFactory implements a_2<NetApiDeps> {

    @Override
    public final NetApiDeps createInstance(f_2 scope) {
        // Both wrappers are taken from the scope returned by getTargetScope, whatever scope is
        // passed in.
        f_2 scope2 = getTargetScope(scope);
        return new NetApiDeps(
                scope2.getInstance(ConnectivityManagerWrapper.class),
                scope2.getInstance(ChuckerInterceptorWrapper.class)
        );
    }

    @Override
    public final f_2 getTargetScope(f_2 scope) {
        // The target scope is looked up by RootScope from the given scope.
        return scope.f(RootScope.class);
    }

    @Override
    public final boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public final boolean hasScopeAnnotation() {
        return true;
    }
}
