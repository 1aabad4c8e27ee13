package obviren.inject;

import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates a new fragment on every call and injects its members from the scope passed in,
 * unchanged.
 */
public final class ObviRenFragmentFactory implements Factory<ObviRenFragment> {
    public MemberInjector<ObviRenFragment> membersInjector = new ObviRenFragmentMembersInjector();

    @Override
    public ObviRenFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ObviRenFragment obviRenFragment = new ObviRenFragment();
        // Injection finishes before the fragment is returned, so feature is set before any caller
        // uses it.
        this.membersInjector.inject(obviRenFragment, targetScope);
        return obviRenFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
