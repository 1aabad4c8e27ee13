/*
 * Toothpick factory that creates a TradingPairFragment with its no-argument constructor and then
 * sets its injected fields through TradingPairFragmentInjector. It resolves them in the caller's
 * own scope, since it declares no scope annotation.
 */
package app.obviren.tradingpair;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradingPairFragmentFactory implements Factory<TradingPairFragment>{
    /**
     * One injector instance is reused for every fragment this factory creates, and it runs only
     * after construction has finished.
     */
    public MemberInjector<TradingPairFragment> fragmentInjector = new TradingPairFragmentInjector();


    @Override
    public TradingPairFragment createInstance(Scope scope){
        Scope scope2 = getTargetScope(scope);
        TradingPairFragment t = new TradingPairFragment();
        fragmentInjector.inject(t, scope2);
        return t;
    }


    @Override
    public Scope getTargetScope(Scope scope){
        return scope;
    }


    @Override
    public boolean hasProvidesSingletonInScopeAnnotation(){
        return false;
    }


    @Override
    public boolean hasScopeAnnotation(){
        return false;
    }
}
