package takeprofit;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import yy.a_2;
import yy.f_2;

/**
 * Creates a new TakeProfitValidator on each call, with ResourcesProvider taken from the narrowed
 * scope.
 */
public final class TakeProfitValidatorProvider implements a_2<TakeProfitValidator> {

	@Override
	public TakeProfitValidator createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
		return new TakeProfitValidator(resourcesProvider);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public f_2 getTargetScope(f_2 scope) {
		// Uses BelnoVexFeatureScope, matching TakeProfitFeatureProvider, which gets its
		// validator from this scope.
		return scope.f(BelnoVexFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
