/*
 * Toothpick factory for the deal start condition sheet fragment. It builds the fragment through
 * its no-arg constructor, then lets the paired members injector fill its fields from the
 * requesting scope. It follows the same pattern as the content fragment factory, and neither scope
 * flag is set.
 */
package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealStartConditionSheetFragmentFactory implements Factory<DealStartConditionSheetFragment> {
    public MemberInjector<DealStartConditionSheetFragment> membersInjector = new DealStartConditionSheetFragmentMembersInjector();

    @Override
    public DealStartConditionSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DealStartConditionSheetFragment target = new DealStartConditionSheetFragment();
        membersInjector.inject(target, targetScope);
        return target;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The scope is returned unchanged, so the fragment is made in whatever scope asks for it,
        // in line with hasScopeAnnotation returning false.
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
