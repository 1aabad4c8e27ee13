/*
 * Builds a WelcomeFeature from a user-preferences repository, a tutorials interactor and a
 * ScreenRouter. All three are looked up in the enclosing scope annotated with WelcomeFeatureScope,
 * not in the scope that makes the request.
 */
package app.welcome.di;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.WelcomeFeatureScope;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.startup.welcome.WelcomeFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class WelcomeFeatureFactory implements Factory<WelcomeFeature> {

	@Override
	public WelcomeFeature createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
		TutorialsInteractor tutorialsInteractor = targetScope.getInstance(TutorialsInteractor.class);
		ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
		return new WelcomeFeature(userPrefsRepoImpl, tutorialsInteractor, screenRouter);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Walks up from the requesting scope to the ancestor annotated with WelcomeFeatureScope.
		// That scope must exist in the chain, so this factory can only serve requests made from
		// inside it.
		return scope.getParentScope(WelcomeFeatureScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// Reports true because the target scope is fixed to WelcomeFeatureScope above. Because the
		// singleton flag is false, each request still builds a new WelcomeFeature.
		return true;
	}

}
