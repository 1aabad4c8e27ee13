/*
 * Toothpick factory that builds a new StopLossFeature on each call. It takes the StopLossValidator
 * from the ancestor scope bound to DcaBotTerminalFeatureScope.
 */
package app.stoploss;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class StopLossFeatureProvider implements Factory<StopLossFeature> {

    @Override
    public StopLossFeature createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        StopLossValidator insInstance = targetScope.getInstance(StopLossValidator.class);
        return new StopLossFeature(insInstance);
    }

    
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    
    /**
     * StopLossValidatorProvider targets this same annotated scope, so the validator lookup and the
     * validator's own dependencies resolve at one level.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }
}
