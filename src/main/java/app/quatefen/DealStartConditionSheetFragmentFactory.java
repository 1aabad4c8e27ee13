package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the bottom-sheet variant with its no-argument constructor and injects it in the caller's
 * scope.
 */
public final class DealStartConditionSheetFragmentFactory implements a_2<DealStartConditionSheetFragment> {
    public e_2<DealStartConditionSheetFragment> membersInjector = new DealStartConditionSheetFragmentMembersInjector();

    @Override
    public DealStartConditionSheetFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        // Fields such as feature stay unset until the injector call below.
        DealStartConditionSheetFragment target = new DealStartConditionSheetFragment();
        membersInjector.a(target, targetScope);
        return target;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Passes the caller's scope through unchanged, matching hasScopeAnnotation returning
        // false.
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
