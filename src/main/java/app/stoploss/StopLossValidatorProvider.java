/*
 * Toothpick factory for StopLossValidator, whose only dependency is ResourcesProvider.
 * StopLossFeatureProvider requests its StopLossValidator from this same annotated scope.
 */
package app.stoploss;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new StopLossValidator on each call. ResourcesProvider is resolved from the scope that
 * getTargetScope picks for DcaBotTerminalFeatureScope.
 */
public final class StopLossValidatorProvider implements Factory<StopLossValidator> {

    @Override
    public StopLossValidator createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        ResourcesProvider insProvider = targetScope.getInstance(ResourcesProvider.class);
        return new StopLossValidator(insProvider);
    }

    
    /**
     * True reports a scope annotation on the validator class, which matches getTargetScope naming
     * DcaBotTerminalFeatureScope.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    /**
     * False means this factory does not ask for one validator to be kept and shared in the scope.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
