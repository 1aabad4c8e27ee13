package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;

import basefragment.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Same feature as the content fragment, but the base fields come from the sheet injector.
 */
public final class DealStartConditionSheetFragmentMembersInjector implements e_2<DealStartConditionSheetFragment> {
    public e_2 baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void a(DealStartConditionSheetFragment target, f_2 scope) {
        // Base sheet fields are injected before feature is assigned.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(DealStartConditionFeature.class);
    }
}
