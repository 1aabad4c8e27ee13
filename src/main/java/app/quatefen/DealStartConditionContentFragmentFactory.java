/*
 * Toothpick factory that builds the deal start condition content fragment with its no-arg
 * constructor. It then has the paired members injector fill the fragment's fields from the scope
 * that asked for it. Both scope flags are false, and the target scope is the requesting one.
 */
package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealStartConditionContentFragmentFactory implements Factory<DealStartConditionContentFragment> {
    public MemberInjector<DealStartConditionContentFragment> membersInjector = new DealStartConditionContentFragmentMembersInjector();

    @Override
    public DealStartConditionContentFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DealStartConditionContentFragment target = new DealStartConditionContentFragment();
        // Fields stay unset until injection runs here, after construction, so the fragment is
        // complete only once this returns.
        membersInjector.inject(target, targetScope);
        return target;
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
