/*
 * A Toothpick factory that builds BotsFilterFeature from a user preferences repository, an
 * accounts repository and a screen router. It resolves all three from the nearest parent scope
 * annotated with BotsFilterFeatureScope, not from the requesting scope. It reports a scope
 * annotation but no singleton-in-scope annotation.
 */
package daldevo;

import com.evrimex.threecommas.di.scopes.screens.BotsFilterFeatureScope;
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class BotsFilterFeatureProvider implements Factory<BotsFilterFeature> {

	@Override
	public BotsFilterFeature createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
		AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
		ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
		return new BotsFilterFeature(userPrefsRepoImpl, accountsRepo, screenRouter);
	}

	@Override
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// The search runs upward from the given scope, so the requesting scope must have a
		// BotsFilterFeatureScope ancestor or be one.
		return scope.getParentScope(BotsFilterFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
