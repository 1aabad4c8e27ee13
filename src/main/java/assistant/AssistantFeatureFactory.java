package assistant;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantValidator;

import yy.a_2;
import yy.f_2;

/**
 * The validator and router both come from the scope derived with BelnoVexFeatureScope.
 * AssistantValidatorFactory derives its scope the same way.
 */
public final class AssistantFeatureFactory implements a_2<AssistantFeature> {
  @Override
  public AssistantFeature createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    AssistantValidator validator = targetScope.getInstance(AssistantValidator.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new AssistantFeature(validator, screenRouter);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    // This narrowing goes with hasScopeAnnotation returning true, so change them together.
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
