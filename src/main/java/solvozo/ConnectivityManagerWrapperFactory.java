/*
 * Toothpick factory that builds a ConnectivityManagerWrapper. It finds the RootScope ancestor of
 * the requesting scope and gets the Context qualified as ForApp from it.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectivityManagerWrapperFactory implements Factory<ConnectivityManagerWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolution moves up to the RootScope ancestor, so the Context used is the root-level
        // one.
        return scope.getParentScope(RootScope.class);
    }


    @Override
    public ConnectivityManagerWrapper createInstance(Scope scope) {
        // The qualifier string must match the binding name exactly. Looking up Context by type
        // alone would not find this binding.
        Context appContext = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new ConnectivityManagerWrapper(appContext);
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
