package quatetor;

import com.evrimex.threecommas.di.scopes.screens.QuateTorFeatureScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QuateTorFeature;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Builds a new QuateTorFeature per call from the feature scope; only the router and
 * permission checker are needed.
 */
public final class QuateTorFeatureProvider implements a_2<QuateTorFeature> {
  @Override
  public QuateTorFeature createInstance(f_2 scope) {
    final f_2 target = getTargetScope(scope);
    final ScreenRouter p1 = target.getInstance(ScreenRouter.class);
    final PermissionGrantChecker p2 = target.getInstance(PermissionGrantChecker.class);
    // Argument order must match the constructor: router first, then the permission checker.
    return new QuateTorFeature(p1, p2);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(QuateTorFeatureScope.class);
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
