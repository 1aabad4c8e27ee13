/*
 * Toothpick factory that builds the deal start condition validator from a ResourcesProvider. The
 * provider comes from the DcaBotTerminalFeatureScope parent of the requesting scope, because
 * getTargetScope is called inside createInstance.
 */
package app.quatefen;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class DealStartConditionValidatorFactory implements Factory<DealStartConditionValidator> {
    @Override
    public DealStartConditionValidator createInstance(Scope scope) {
        return new DealStartConditionValidator(getTargetScope(scope).getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Same parent scope as the feature factory, so the feature and its validator resolve in
        // one place.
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
