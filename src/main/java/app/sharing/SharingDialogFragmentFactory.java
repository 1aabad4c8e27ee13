package app.sharing;

import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new SharingDialogFragment on each call, fully injected before it is returned.
 */
public final class SharingDialogFragmentFactory implements a_2<SharingDialogFragment> {

    public e_2<SharingDialogFragment> injector = new SharingDialogFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public SharingDialogFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        SharingDialogFragment instance = new SharingDialogFragment();
        injector.a(instance, targetScope);
        return instance;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Resolves in the scope passed in, with no move to a feature scope.
        return scope;
    }
}
