package app.stoploss;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator;

import yy.a_2;
import yy.f_2;

/**
 * Builds a new StopLossValidator on each call. ResourcesProvider is resolved from the scope that
 * getTargetScope picks for BelnoVexFeatureScope.
 */
public final class StopLossValidatorProvider implements a_2<StopLossValidator> {

    @Override
    public StopLossValidator createInstance(f_2 scope) {
        f_2 targetScope = this.getTargetScope(scope);
        ResourcesProvider insProvider = targetScope.getInstance(ResourcesProvider.class);
        return new StopLossValidator(insProvider);
    }

    
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    
    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(BelnoVexFeatureScope.class);
    }
}
