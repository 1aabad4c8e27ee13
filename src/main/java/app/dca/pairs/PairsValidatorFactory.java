/*
 * Toothpick factory that builds a PairsValidator from a single ResourcesProvider. It reports a
 * scope annotation and no singleton-in-scope annotation.
 */
package app.dca.pairs;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for PairsValidator. Its ResourcesProvider is taken from the
 * DcaBotTerminalFeatureScope ancestor of the asking scope.
 */
public final class PairsValidatorFactory implements Factory<PairsValidator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public PairsValidator createInstance(Scope scope) {
    // The scope passed in is only used to find the ancestor. The lookup itself goes to that
    // ancestor, so a ResourcesProvider bound only in a narrower scope below it is not seen.
    Scope targetScope = getTargetScope(scope);

    ResourcesProvider resourcesProvider;
    resourcesProvider = targetScope.getInstance(ResourcesProvider.class);

    PairsValidator it = new PairsValidator(resourcesProvider);
    return it;
  }
}
