/*
 * A Toothpick factory that creates a TakeProfitValidator from a ResourcesProvider. The provider is
 * taken from the nearest parent scope annotated with DcaBotTerminalFeatureScope, and
 * TakeProfitFeatureProvider asks for this validator when it builds the feature.
 */
package takeprofit;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class TakeProfitValidatorProvider implements Factory<TakeProfitValidator> {

	@Override
	public TakeProfitValidator createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Looked up in the narrowed scope, so ResourcesProvider must be bound there or in one of
		// its ancestors.
		ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
		return new TakeProfitValidator(resourcesProvider);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Uses DcaBotTerminalFeatureScope, matching TakeProfitFeatureProvider, which gets its
		// validator from this scope.
		return scope.getParentScope(DcaBotTerminalFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
