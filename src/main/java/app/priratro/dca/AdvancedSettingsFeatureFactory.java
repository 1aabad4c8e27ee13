/*
 * Supplies AdvancedSettingsFeature to Toothpick. Each createInstance call resolves three
 * dependencies in the ancestor scope and passes them to the constructor in a fixed order:
 * validator, router, config.
 */
package app.priratro.dca;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsValidator;

import app.nav.ScreenRouter;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds AdvancedSettingsFeature with the validator, router and app config from the
 * DcaBotTerminalFeatureScope parent. AdvancedSettingsValidatorFactory targets the same scope, so both
 * resolve together.
 */
public final class AdvancedSettingsFeatureFactory implements Factory<AdvancedSettingsFeature> {
  @Override
  public AdvancedSettingsFeature createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The validator is resolved in the same ancestor scope where the validator's own binding
    // lives.
    final AdvancedSettingsValidator advancedSettingsValidator = targetScope.getInstance(AdvancedSettingsValidator.class);
    final ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new AdvancedSettingsFeature(advancedSettingsValidator, screenRouter, appConfig);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the binding as belonging to the scope that getTargetScope returns rather than to
    // the requesting scope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means the scope keeps no single shared feature, so repeated lookups may build new
    // ones.
    return false;
  }

  /**
   * Only usable from within a DcaBotTerminalFeatureScope subtree.
   */
  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }
}
