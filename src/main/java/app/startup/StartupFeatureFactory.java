package app.startup;

import com.evrimex.threecommas.di.scopes.screens.StartupFeatureScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.presentation.startup.StartupFeature;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

public final class StartupFeatureFactory implements a_2<StartupFeature> {
  @Override
  public StartupFeature createInstance(f_2 scope) {
    // Both dependencies are looked up in the scope returned for StartupFeatureScope, not in the
    // scope the caller passed.
    f_2 scope1 = getTargetScope(scope);

    return new StartupFeature(
        scope1.getInstance(ScreenRouter.class),
        scope1.getInstance(LockInteractor.class)
    );
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(StartupFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching getTargetScope narrowing to StartupFeatureScope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
