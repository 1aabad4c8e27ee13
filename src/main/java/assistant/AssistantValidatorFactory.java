/*
 * Builds an AssistantValidator from a ResourcesProvider looked up in the enclosing
 * DcaBotTerminalFeatureScope scope rather than in the caller's scope.
 */
package assistant;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The resources provider comes from the scope derived with DcaBotTerminalFeatureScope, the same scope
 * AssistantFeatureFactory uses.
 */
public final class AssistantValidatorFactory implements Factory<AssistantValidator> {
  @Override
  public AssistantValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider must be reachable from the annotated parent; when the chain has no
    // DcaBotTerminalFeatureScope scope, getTargetScope fails before this line runs.
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new AssistantValidator(resourcesProvider);
  }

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
}
