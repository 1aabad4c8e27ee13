/*
 * Toothpick factory that builds a SharingDialogFragment with its no-argument constructor and then
 * fills its members through SharingDialogFragmentInjector. Both scope flags are false, so each
 * createInstance call yields a new fragment.
 */
package app.sharing;

import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SharingDialogFragmentFactory implements Factory<SharingDialogFragment> {

    public MemberInjector<SharingDialogFragment> injector = new SharingDialogFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public SharingDialogFragment createInstance(Scope scope) {
        // The scope comes back unchanged, so dependencies resolve from whatever scope made the
        // request.
        Scope targetScope = getTargetScope(scope);
        SharingDialogFragment instance = new SharingDialogFragment();
        injector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
