/*
 * Toothpick factory that builds a LoadTradingInfoExecutor from an accounts repository and a market
 * data repository. Both are resolved from the DcaBotTerminalFeatureScope ancestor of the
 * requesting scope.
 */
package belnovex;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.LoadTradingInfoExecutor;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadTradingInfoExecutorFactory implements Factory<LoadTradingInfoExecutor> {
    @Override
    public LoadTradingInfoExecutor createInstance(Scope scope) {
        // Both repositories are looked up in the DcaBotTerminalFeatureScope ancestor rather than the
        // calling scope. hasScopeAnnotation ties instances to that scope.
        Scope targetScope = getTargetScope(scope);
        return new LoadTradingInfoExecutor(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(MarketDataRepo.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The requesting scope must be, or descend from, a scope bound to
        // DcaBotTerminalFeatureScope, or the repository lookups have nowhere to resolve.
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
