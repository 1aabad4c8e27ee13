/*
 * Toothpick factory for SelectMarketExecutor, built with its no-argument constructor. Like
 * LoadTradingInfoExecutorFactory, it reports the DcaBotTerminalFeatureScope ancestor as its target
 * scope.
 */
package belnovex;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectMarketExecutorFactory implements Factory<SelectMarketExecutor> {
    @Override
    public SelectMarketExecutor createInstance(Scope scope) {
        // Needs no dependencies, so the scope is unused here. getTargetScope still names
        // DcaBotTerminalFeatureScope for scoping.
        return new SelectMarketExecutor();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Marks the executor as scoped, matching the DcaBotTerminalFeatureScope returned by
        // getTargetScope.
        return true;
    }
}
