/*
 * A Toothpick factory that builds TickerActionsSelectorFeature from four dependencies: the
 * accounts repository, the market data repository, the user preferences repository and the screen
 * router. All four are resolved from the nearest parent scope annotated with
 * TickerActionsSelectorFeatureScope. It reports a scope annotation but no singleton-in-scope
 * annotation.
 */
package galvevex;

import com.evrimex.threecommas.di.scopes.screens.TickerActionsSelectorFeatureScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TickerActionsSelectorFeatureProvider implements Factory<TickerActionsSelectorFeature> {

	@Override
	public TickerActionsSelectorFeature createInstance(Scope scope) {
		// The target scope is computed once and used for each lookup, so all four dependencies
		// come from the same scope.
		Scope targetScope = getTargetScope(scope);
		AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
		MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
		UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
		ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
		return new TickerActionsSelectorFeature(accountsRepo, marketDataRepo, userPrefsRepoImpl, screenRouter);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getParentScope(TickerActionsSelectorFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
