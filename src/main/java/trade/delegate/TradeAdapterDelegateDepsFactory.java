/*
 * Toothpick factory for TradeAdapterDelegateDeps. Each createInstance call creates a fresh
 * instance and fills its repository fields through TradeAdapterDelegateDepsInjector. The scope it
 * reads from is the one passed in, because getTargetScope returns that scope unchanged.
 */
package trade.delegate;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeAdapterDelegateDepsFactory implements Factory<TradeAdapterDelegateDeps> {
    public MemberInjector<TradeAdapterDelegateDeps> depsInjector = new TradeAdapterDelegateDepsInjector();

    @Override
    public TradeAdapterDelegateDeps createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradeAdapterDelegateDeps tradeAdapterDelegateDeps = new TradeAdapterDelegateDeps();
        depsInjector.inject(tradeAdapterDelegateDeps, targetScope);
        return tradeAdapterDelegateDeps;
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
