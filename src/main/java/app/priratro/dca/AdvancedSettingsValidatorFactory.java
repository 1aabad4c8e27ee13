package app.priratro.dca;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The validator needs only ResourcesProvider, resolved from the DcaBotTerminalFeatureScope parent.
 * AdvancedSettingsFeature is built in that scope too and receives the validator from it.
 */
public final class AdvancedSettingsValidatorFactory implements Factory<AdvancedSettingsValidator> {
  @Override
  public AdvancedSettingsValidator createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new AdvancedSettingsValidator(resourcesProvider);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }
}
