/*
 * A Toothpick factory that creates TakeProfitFeature with a TakeProfitValidator looked up in the
 * nearest parent scope annotated with DcaBotTerminalFeatureScope.
 * TakeProfitFragmentMembersInjector requests this feature when it fills the fragment's feature
 * field.
 */
package takeprofit;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class TakeProfitFeatureProvider implements Factory<TakeProfitFeature> {

	@Override
	public TakeProfitFeature createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The lookup uses the narrowed scope, not the requesting one.
		TakeProfitValidator takeProfitValidator = targetScope.getInstance(TakeProfitValidator.class);
		return new TakeProfitFeature(takeProfitValidator);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Narrowed through f with DcaBotTerminalFeatureScope, the same scope
		// TakeProfitValidatorProvider uses. Feature and validator therefore resolve from one
		// scope.
		return scope.getParentScope(DcaBotTerminalFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
