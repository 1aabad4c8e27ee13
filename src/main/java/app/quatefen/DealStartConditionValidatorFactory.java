package app.quatefen;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator;

import yy.a_2;
import yy.f_2;

/**
 * Builds the validator from ResourcesProvider, resolved in the scope returned by getTargetScope.
 */
public final class DealStartConditionValidatorFactory implements a_2<DealStartConditionValidator> {
    @Override
    public DealStartConditionValidator createInstance(f_2 scope) {
        return new DealStartConditionValidator(getTargetScope(scope).getInstance(ResourcesProvider.class));
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Same scope as the deal start condition feature that receives this validator.
        return scope.f(BelnoVexFeatureScope.class);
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
