package app.stoploss;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new StopLossFragment on each call and injects it before returning it. The scope used
 * is the caller's own, because getTargetScope returns its argument.
 */
public final class StopLossFragmentProvider implements a_2<StopLossFragment> {
    public e_2<StopLossFragment> fragmentInjector = new StopLossFragmentInjector();

    @Override
    public StopLossFragment createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        StopLossFragment fragment = new StopLossFragment();
        fragmentInjector.a(fragment, targetScope);
        return fragment;
    }

    
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    
    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }
}
