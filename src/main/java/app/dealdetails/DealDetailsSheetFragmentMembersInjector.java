/*
 * Injects the deal-details sheet fragment: the base sheet-fragment injector runs first, then the
 * deal-details feature is assigned from the same scope.
 */
package app.dealdetails;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealDetailsSheetFragmentMembersInjector implements MemberInjector<DealDetailsSheetFragment> {
    public MemberInjector delegate = new BaseSheetFragmentInjector();

    @Override
    public void inject(DealDetailsSheetFragment fragment, Scope scope) {
        // Runs after the base sheet injector, so base-class fields are already set.
        this.delegate.inject(fragment, scope);
        fragment.feature = scope.getInstance(DealDetailsFeature.class);
    }
}
