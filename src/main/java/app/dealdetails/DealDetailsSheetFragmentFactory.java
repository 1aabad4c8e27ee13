/*
 * Creates the deal-details sheet fragment with a plain constructor and injects its members from
 * the requesting scope before returning it. No scope annotation is reported.
 */
package app.dealdetails;

import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealDetailsSheetFragmentFactory implements Factory<DealDetailsSheetFragment> {
    public MemberInjector<DealDetailsSheetFragment> membersInjector = new DealDetailsSheetFragmentMembersInjector();

    @Override
    public DealDetailsSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DealDetailsSheetFragment dealDetailsSheetFragment = new DealDetailsSheetFragment();
        // Injection happens before return, so the feature field is set when the caller receives
        // the sheet.
        this.membersInjector.inject(dealDetailsSheetFragment, targetScope);
        return dealDetailsSheetFragment;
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
