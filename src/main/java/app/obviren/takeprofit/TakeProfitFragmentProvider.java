package app.obviren.takeprofit;

import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Each call creates a new fragment bound to the caller's own scope, since getTargetScope returns
 * it unchanged.
 */
public final class TakeProfitFragmentProvider
implements a_2<TakeProfitFragment> {
    public e_2<TakeProfitFragment> injector;

    public TakeProfitFragmentProvider() {
        this.injector = new TakeProfitFragmentInjector();
    }

    @Override
    public TakeProfitFragment createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        TakeProfitFragment takeProfitFragment = new TakeProfitFragment();
        e_2<TakeProfitFragment> membersInjector = this.injector;
        // Injection runs before the fragment is returned, so no caller sees it without feature
        // set.
        membersInjector.a(takeProfitFragment, targetScope);
        return takeProfitFragment;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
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
