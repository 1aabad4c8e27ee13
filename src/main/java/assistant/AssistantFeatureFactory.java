/*
 * Supplies AssistantFeature to Toothpick by fetching an AssistantValidator and a ScreenRouter and
 * passing them to the constructor. Because hasScopeAnnotation is true, the target is the enclosing
 * scope tied to DcaBotTerminalFeatureScope, so both lookups run there rather than in the scope the
 * request came from.
 */
package assistant;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The validator and router both come from the scope derived with DcaBotTerminalFeatureScope.
 * AssistantValidatorFactory derives its scope the same way.
 */
public final class AssistantFeatureFactory implements Factory<AssistantFeature> {
  @Override
  public AssistantFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AssistantValidator validator = targetScope.getInstance(AssistantValidator.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new AssistantFeature(validator, screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope fails when no scope in the chain carries this annotation, so the feature can
    // only be built beneath a DcaBotTerminalFeatureScope scope.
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
}
