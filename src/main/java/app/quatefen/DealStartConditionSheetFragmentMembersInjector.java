/*
 * Fills the sheet fragment's injected fields: BaseSheetFragmentInjector sets the base sheet fields
 * first, then the feature is taken from the given scope.
 */
package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealStartConditionSheetFragmentMembersInjector implements MemberInjector<DealStartConditionSheetFragment> {
    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(DealStartConditionSheetFragment target, Scope scope) {
        baseInjector.inject(target, scope);
        // Uses the same DealStartConditionFeature lookup as the content fragment injector, so it
        // also needs a DcaBotTerminalFeatureScope ancestor.
        target.feature = scope.getInstance(DealStartConditionFeature.class);
    }
}
