/*
 * Toothpick factory that builds NetApiDeps from the connectivity and Chucker interceptor wrappers,
 * looked up in the RootScope ancestor of the requesting scope.
 */
package app.network;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper;
import com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates {@link NetApiDeps} from the instances of its target scope.
 */
public final class NetApiDepsFactory implements Factory<NetApiDeps> {

    @Override
    public final NetApiDeps createInstance(Scope scope) {
        // Both wrappers are resolved in the target scope rather than the calling scope, so the
        // instances used are whatever that root-level scope binds.
        Scope scope2 = getTargetScope(scope);
        return new NetApiDeps(
                scope2.getInstance(ConnectivityManagerWrapper.class),
                scope2.getInstance(ChuckerInterceptorWrapper.class)
        );
    }

    @Override
    public final Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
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
