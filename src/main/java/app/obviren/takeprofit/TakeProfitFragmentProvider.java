/*
 * Creates a new take-profit fragment on each call and runs TakeProfitFragmentInjector on it with
 * the scope it was asked from, so the fragment's feature is looked up in whichever scope requests
 * the fragment.
 */
package app.obviren.takeprofit;

import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakeProfitFragmentProvider
implements Factory<TakeProfitFragment> {
    public MemberInjector<TakeProfitFragment> injector;

    public TakeProfitFragmentProvider() {
        this.injector = new TakeProfitFragmentInjector();
    }

    @Override
    public TakeProfitFragment createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        TakeProfitFragment takeProfitFragment = new TakeProfitFragment();
        MemberInjector<TakeProfitFragment> membersInjector = this.injector;
        membersInjector.inject(takeProfitFragment, targetScope);
        return takeProfitFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope unchanged, unlike the validator provider, which climbs to an
        // ancestor scope.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // False, so this factory is tied to no scope annotation, which matches getTargetScope
        // returning the caller's own scope.
        return false;
    }
}
