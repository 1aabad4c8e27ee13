/*
 * Toothpick factory that builds an IntercomPushClientWrapper. It targets the RootScope ancestor of
 * the requesting scope and passes in the Context qualified as ForApp from that scope.
 */
package solvozo;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.IntercomPushClientWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class IntercomPushClientWrapperFactory implements Factory<IntercomPushClientWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope moves up to the RootScope ancestor, so the Context comes from the
        // root-level bindings.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public IntercomPushClientWrapper createInstance(Scope scope) {
        // The qualifier must match the name the Context was bound under, or the lookup will not
        // find that binding.
        Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
        return new IntercomPushClientWrapper(context);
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
