/*
 * Toothpick factory for FeatureToggleFeature. It first climbs to the ancestor scope annotated
 * FeatureToggleFeatureScope, then resolves the feature overrides and screen router there and hands
 * both to the constructor.
 */
package feature.toggle;

import com.evrimex.threecommas.presentation.settings.feature_toggle.FeatureToggleFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureToggleFeatureFactory implements Factory<FeatureToggleFeature> {

  @Override
  public FeatureToggleFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(app.features.FeatureOverrides.class);
    Object param2 = scope.getInstance(app.nav.ScreenRouter.class);
    FeatureToggleFeature featureToggleFeature = new FeatureToggleFeature((app.features.FeatureOverrides) param1, (app.nav.ScreenRouter) param2);
    return featureToggleFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in this annotated ancestor, not in the caller's scope, which is why
    // hasScopeAnnotation returns true.
    return scope.getParentScope(com.evrimex.threecommas.di.scopes.screens.FeatureToggleFeatureScope.class);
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
