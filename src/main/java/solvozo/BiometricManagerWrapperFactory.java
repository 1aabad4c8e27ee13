/*
 * Toothpick factory that builds a BiometricManagerWrapper from the FragmentActivity it finds
 * through the requesting scope.
 */
package solvozo;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.wrappers.BiometricManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BiometricManagerWrapperFactory implements Factory<BiometricManagerWrapper> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the requesting scope itself, because the FragmentActivity is only
        // bound in a scope below the root.
        return scope;
    }

    @Override
    public BiometricManagerWrapper createInstance(Scope scope) {
        // No qualifier is used, so the binding is looked up by type alone.
        FragmentActivity instance = getTargetScope(scope).getInstance(FragmentActivity.class);
        return new BiometricManagerWrapper(instance);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
