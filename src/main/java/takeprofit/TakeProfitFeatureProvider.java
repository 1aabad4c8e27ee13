package takeprofit;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import yy.a_2;
import yy.f_2;

/**
 * Creates a new TakeProfitFeature on each call, wired with the validator from the target scope.
 */
public final class TakeProfitFeatureProvider implements a_2<TakeProfitFeature> {

	@Override
	public TakeProfitFeature createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		TakeProfitValidator takeProfitValidator = targetScope.getInstance(TakeProfitValidator.class);
		return new TakeProfitFeature(takeProfitValidator);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public f_2 getTargetScope(f_2 scope) {
		// Narrowed through f with BelnoVexFeatureScope, the same scope
		// TakeProfitValidatorProvider uses. Feature and validator therefore resolve from one
		// scope.
		return scope.f(BelnoVexFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
