/*
 * Toothpick factory that builds a ContentResolverWrapper. It targets the RootScope ancestor of the
 * requesting scope and uses the Context qualified as ForApp bound there.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ContentResolverWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentResolverWrapperFactory implements Factory<ContentResolverWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the RootScope ancestor, not the scope that made the request.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public ContentResolverWrapper createInstance(Scope scope) {
        // The lookup depends on the qualifier string matching the name the app Context was bound
        // under.
        Context instance = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new ContentResolverWrapper(instance);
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
