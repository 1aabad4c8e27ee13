package app.obviren.takeprofit;

import com.evrimex.threecommas.di.scopes.screens.ObviRenFeatureScope;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator;

import yy.a_2;
import yy.f_2;

/**
 * Each call builds a new feature. Its validator is resolved from the scope that f returns for
 * ObviRenFeatureScope, not from the caller's scope.
 */
public final class TakeProfitFeatureProvider
implements a_2<TakeProfitFeature> {
    @Override
    public TakeProfitFeature createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        TakeProfitValidator takeProfitValidator = targetScope.getInstance(TakeProfitValidator.class);
        return new TakeProfitFeature(takeProfitValidator);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(ObviRenFeatureScope.class);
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
