package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the content fragment with its no-argument constructor, then injects its fields in the
 * caller's scope.
 */
public final class DealStartConditionContentFragmentFactory implements a_2<DealStartConditionContentFragment> {
    public e_2<DealStartConditionContentFragment> membersInjector = new DealStartConditionContentFragmentMembersInjector();

    @Override
    public DealStartConditionContentFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        // The new fragment's injected fields, including feature, stay unset until the injector
        // call below.
        DealStartConditionContentFragment target = new DealStartConditionContentFragment();
        membersInjector.a(target, targetScope);
        return target;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Returns the caller's scope as is, which matches hasScopeAnnotation returning false.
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
