/*
 * Injects the deal-details content fragment: the base fragment injector runs first, then the
 * deal-details feature is assigned from the same scope.
 */
package app.dealdetails;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealDetailsContentFragmentMembersInjector implements MemberInjector<DealDetailsContentFragment> {
    public MemberInjector delegate = new BaseFragmentInjector();

    @Override
    public void inject(DealDetailsContentFragment fragment, Scope scope) {
        // Base fields must be set first; the feature lookup below depends only on the scope.
        this.delegate.inject(fragment, scope);
        fragment.feature = scope.getInstance(DealDetailsFeature.class);
    }
}
