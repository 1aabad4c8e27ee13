/*
 * Toothpick factory for the reduce-funds trading-info use case: createInstance first finds the
 * target scope, then takes the trades repository and the plain trading-info use case from it, so
 * the use case gets its dependencies from that scope rather than from whichever scope asked.
 */
package unitsusecase;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.TradesRepo;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds LoadAccountTradingInfoForReduceFundsUseCase from RootScope bindings.
 */
public final class LoadAccountTradingInfoForReduceFundsUseCaseFactory implements Factory<LoadAccountTradingInfoForReduceFundsUseCase> {
    @Override
    public LoadAccountTradingInfoForReduceFundsUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new LoadAccountTradingInfoForReduceFundsUseCase(targetScope.getInstance(TradesRepo.class),
                targetScope.getInstance(LoadAccountTradingInfoUseCase.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True marks the class as scope-annotated, which is why Toothpick creates it in the scope
        // that getTargetScope returns.
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
