/*
 * Toothpick factory that builds a ChuckerInterceptorWrapper. Its target is the RootScope ancestor
 * of the requesting scope, and it is given the Context qualified as ForApp from there.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChuckerInterceptorWrapperFactory implements Factory<ChuckerInterceptorWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is found by moving up the scope chain to the RootScope ancestor.
        return scope.getParentScope(RootScope.class);
    }


    @Override
    public ChuckerInterceptorWrapper createInstance(Scope scope) {
        // The qualifier must match the name the app Context was bound under in that scope.
        Context instance = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new ChuckerInterceptorWrapper(instance);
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
