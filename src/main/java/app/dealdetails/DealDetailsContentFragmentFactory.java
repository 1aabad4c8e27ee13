/*
 * Creates the deal-details content fragment with a plain constructor and runs its members injector
 * against the requesting scope before returning it. The fragment is not scope-annotated, so it is
 * built where it was requested.
 */
package app.dealdetails;

import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealDetailsContentFragmentFactory implements Factory<DealDetailsContentFragment> {
    public MemberInjector<DealDetailsContentFragment> membersInjector = new DealDetailsContentFragmentMembersInjector();

    @Override
    public DealDetailsContentFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DealDetailsContentFragment dealDetailsContentFragment = new DealDetailsContentFragment();
        // The feature field is filled here, before the fragment reaches the caller.
        this.membersInjector.inject(dealDetailsContentFragment, targetScope);
        return dealDetailsContentFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // No parent lookup: the scope passed in is also the one used for injection.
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
