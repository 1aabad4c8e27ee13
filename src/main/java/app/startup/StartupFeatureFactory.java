/*
 * Creates StartupFeature from a ScreenRouter and a LockInteractor. Both are resolved from the
 * nearest ancestor scope tagged with StartupFeatureScope, not from the scope that made the
 * request.
 */
package app.startup;

import com.evrimex.threecommas.di.scopes.screens.StartupFeatureScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.presentation.startup.StartupFeature;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StartupFeatureFactory implements Factory<StartupFeature> {
  @Override
  public StartupFeature createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    return new StartupFeature(
        scope1.getInstance(ScreenRouter.class),
        scope1.getInstance(LockInteractor.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the given scope to the parent annotated with StartupFeatureScope, so the
    // feature and its dependencies come from that screen scope; the requesting scope must sit
    // beneath one.
    return scope.getParentScope(StartupFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
