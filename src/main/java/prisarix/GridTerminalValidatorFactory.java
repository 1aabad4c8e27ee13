/*
 * Builds a GridTerminalValidator from the ResourcesProvider found in the GridBotFeatureScope
 * ancestor of the requesting scope.
 */
package prisarix;

import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class GridTerminalValidatorFactory implements Factory<GridTerminalValidator> {
  @Override
  public GridTerminalValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new GridTerminalValidator(resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This requires such an ancestor to exist. Together with hasScopeAnnotation returning true, it
    // ties the validator to the same scope that GridTerminalFeatureFactory reads it from.
    return scope.getParentScope(GridBotFeatureScope.class);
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
