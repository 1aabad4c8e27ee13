/*
 * Toothpick factory that creates a new StopLossFragment on each call and injects its members
 * through StopLossFragmentInjector, using the caller's scope unchanged.
 */
package app.stoploss;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StopLossFragmentProvider implements Factory<StopLossFragment> {
    public MemberInjector<StopLossFragment> fragmentInjector = new StopLossFragmentInjector();

    @Override
    public StopLossFragment createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        StopLossFragment fragment = new StopLossFragment();
        fragmentInjector.inject(fragment, targetScope);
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

    
    /**
     * Returning the given scope means the fragment's StopLossFeature is looked up from the scope
     * the request came from, with no ancestor search here.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
