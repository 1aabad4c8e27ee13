/*
 * Toothpick factory that builds a TelephonyManagerWrapper. It targets the RootScope ancestor of
 * the requesting scope and uses the Context qualified as ForApp found there.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TelephonyManagerWrapperFactory implements Factory<TelephonyManagerWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolution always moves up to the RootScope ancestor rather than using the requesting
        // scope.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public TelephonyManagerWrapper createInstance(Scope scope) {
        // The qualifier string must match the binding name exactly for the Context lookup to
        // succeed.
        Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new TelephonyManagerWrapper(context);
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
