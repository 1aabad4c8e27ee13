package trade.delegate;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a new deps object on every call. Both annotation checks return false, so no singleton is
 * kept.
 */
public final class TradeAdapterDelegateDepsFactory implements a_2<TradeAdapterDelegateDeps> {
    public e_2<TradeAdapterDelegateDeps> depsInjector = new TradeAdapterDelegateDepsInjector();

    @Override
    public TradeAdapterDelegateDeps createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        TradeAdapterDelegateDeps tradeAdapterDelegateDeps = new TradeAdapterDelegateDeps();
        // Fields are filled from the scope right after construction.
        depsInjector.a(tradeAdapterDelegateDeps, targetScope);
        return tradeAdapterDelegateDeps;
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // The requested scope is used unchanged.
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
