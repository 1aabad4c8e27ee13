package app.quatefen;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionContentFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;

import basefragment.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

/**
 * Injects the shared base fragment fields first, then the deal start condition feature.
 */
public final class DealStartConditionContentFragmentMembersInjector implements e_2<DealStartConditionContentFragment> {
    public e_2 baseInjector = new BaseFragmentInjector();

    @Override
    public void a(DealStartConditionContentFragment target, f_2 scope) {
        // Base fields are set before feature is assigned.
        baseInjector.a(target, scope);
        target.feature = scope.getInstance(DealStartConditionFeature.class);
    }
}
