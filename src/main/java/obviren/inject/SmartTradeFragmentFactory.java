/*
 * Creates a SmartTradeFragment for Toothpick with its no-argument constructor, then fills its
 * fields through SmartTradeFragmentMembersInjector from the caller's own scope, as no scope
 * annotation is declared.
 */
package obviren.inject;

import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SmartTradeFragmentFactory implements Factory<SmartTradeFragment> {
    public MemberInjector<SmartTradeFragment> membersInjector = new SmartTradeFragmentMembersInjector();

    @Override
    public SmartTradeFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SmartTradeFragment smartTradeFragment = new SmartTradeFragment();
        // Fields are filled only after construction, so the fragment's constructor cannot use
        // them.
        this.membersInjector.inject(smartTradeFragment, targetScope);
        return smartTradeFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The caller's scope is used as it is; no parent scope is looked up.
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
