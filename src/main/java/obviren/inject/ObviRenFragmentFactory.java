package obviren.inject;

import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new fragment on every call and injects its members from the scope passed in,
 * unchanged.
 */
public final class ObviRenFragmentFactory implements a_2<ObviRenFragment> {
    public e_2<ObviRenFragment> membersInjector = new ObviRenFragmentMembersInjector();

    @Override
    public ObviRenFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        ObviRenFragment obviRenFragment = new ObviRenFragment();
        // Injection finishes before the fragment is returned, so feature is set before any caller
        // uses it.
        this.membersInjector.a(obviRenFragment, targetScope);
        return obviRenFragment;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope;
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
