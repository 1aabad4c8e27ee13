/*
 * Lets Toothpick build DealAdapterDelegateDeps objects: createInstance makes a new object with the
 * no-argument constructor, then has the member injector fill its repository fields from the target
 * scope. It reports no scope or singleton annotation.
 */
package dealsadapter;

import com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealAdapterDelegateDepsProvider implements Factory<DealAdapterDelegateDeps> {
    public MemberInjector<DealAdapterDelegateDeps> membersInjector = new DealAdapterDelegateDepsMembersInjector();

    @Override
    public DealAdapterDelegateDeps createInstance(Scope scope) {
        // getTargetScope returns the scope it is given, so the repositories come from the scope
        // that made the request.
        Scope targetScope = getTargetScope(scope);
        DealAdapterDelegateDeps dealAdapterDelegateDeps = new DealAdapterDelegateDeps();
        this.membersInjector.inject(dealAdapterDelegateDeps, targetScope);
        return dealAdapterDelegateDeps;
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
