/*
 * Toothpick factory whose createInstance first moves to the parent scope annotated with
 * QRCodeSourceFeatureScope through getTargetScope. It then looks up ScreenRouter and
 * PermissionGrantChecker there and passes them, in that order, to the QRCodeSourceFeature
 * constructor.
 */
package quatetor;

import com.evrimex.threecommas.di.scopes.screens.QRCodeSourceFeatureScope;
import com.evrimex.threecommas.helpers.PermissionGrantChecker;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceFeature;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new QRCodeSourceFeature per call from the feature scope; only the router and
 * permission checker are needed.
 */
public final class QRCodeSourceFeatureProvider implements Factory<QRCodeSourceFeature> {
  @Override
  public QRCodeSourceFeature createInstance(Scope scope) {
    final Scope target = getTargetScope(scope);
    final ScreenRouter p1 = target.getInstance(ScreenRouter.class);
    final PermissionGrantChecker p2 = target.getInstance(PermissionGrantChecker.class);
    return new QRCodeSourceFeature(p1, p2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(QRCodeSourceFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports that the factory is tied to a scope annotation, which matches the parent-scope
    // lookup in getTargetScope.
    return true;
  }
}
