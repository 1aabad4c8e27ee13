package app.obviren.takeprofit;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Each call builds a new feature. Its validator is resolved from the scope that f returns for
 * SmartTradeFeatureScope, not from the caller's scope.
 */
public final class TakeProfitFeatureProvider
implements Factory<TakeProfitFeature> {
    @Override
    public TakeProfitFeature createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        TakeProfitValidator takeProfitValidator = targetScope.getInstance(TakeProfitValidator.class);
        return new TakeProfitFeature(takeProfitValidator);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(SmartTradeFeatureScope.class);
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
