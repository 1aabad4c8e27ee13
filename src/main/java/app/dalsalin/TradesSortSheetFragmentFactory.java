/*
 * Toothpick factory that creates a TradesSortSheetFragment and fills its injected members from the
 * scope it was asked on, returning a fresh fragment on each call.
 */
package app.dalsalin;

import com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradesSortSheetFragmentFactory implements Factory<TradesSortSheetFragment> {

    public MemberInjector<TradesSortSheetFragment> injector = new TradesSortSheetFragmentInjector();

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public TradesSortSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradesSortSheetFragment instance = new TradesSortSheetFragment();
        // Injection runs before the fragment is returned, so its injected fields are already set
        // when the caller uses it.
        injector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
