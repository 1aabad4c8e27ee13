package app.belredor;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * A new, unscoped fragment is made on every call. Its fields are then injected from the scope
 * passed in.
 */
public final class SafetyOrdersFragmentFactory
implements Factory<SafetyOrdersFragment> {
    public MemberInjector<SafetyOrdersFragment> membersInjector = new SafetyOrdersFragmentMembersInjector();

    @Override
    public SafetyOrdersFragment createInstance(Scope scope) {
        SafetyOrdersFragment instance = new SafetyOrdersFragment();
        // Fields are injected before the fragment is returned. This scope must lead to a
        // DcaBotTerminalFeatureScope parent so the feature can resolve.
        this.membersInjector.inject(instance, this.getTargetScope(scope));
        return instance;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
