package assistant;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator;

import yy.a_2;
import yy.f_2;

/**
 * The resources provider comes from the scope derived with BelnoVexFeatureScope, the same scope
 * AssistantFeatureFactory uses.
 */
public final class AssistantValidatorFactory implements a_2<AssistantValidator> {
  @Override
  public AssistantValidator createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new AssistantValidator(resourcesProvider);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(BelnoVexFeatureScope.class);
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
