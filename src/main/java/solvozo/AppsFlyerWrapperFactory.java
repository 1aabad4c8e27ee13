/*
 * Toothpick factory that builds an AppsFlyerWrapper. It goes up from the requesting scope to the
 * RootScope ancestor and takes the Context qualified as ForApp from there.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppsFlyerWrapperFactory implements Factory<AppsFlyerWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolution always moves to the RootScope ancestor, so the wrapper gets its dependencies
        // from that scope and not from a narrower one.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public AppsFlyerWrapper createInstance(Scope scope) {
        // The qualifier name must match the one used when the Context was bound, or the lookup
        // will not find it.
        Context instance = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new AppsFlyerWrapper(instance);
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
