package app.obviren.takeprofit;

import com.evrimex.threecommas.di.scopes.screens.ObviRenFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitValidator;

import yy.a_2;
import yy.f_2;

/**
 * Each call constructs a new validator and this class keeps no instance. ResourcesProvider is
 * resolved from the ObviRenFeatureScope target scope.
 */
public final class TakeProfitValidatorProvider
implements a_2<TakeProfitValidator> {
    @Override
    public TakeProfitValidator createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        return new TakeProfitValidator(resourcesProvider);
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
