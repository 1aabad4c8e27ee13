package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the sheet fragment with its no-argument constructor, then injects its fields through the
 * members injector, using the given scope unchanged.
 */
public final class AssistantSheetFragmentFactory implements a_2<AssistantSheetFragment> {
  public e_2<AssistantSheetFragment> membersInjector = new AssistantSheetFragmentMembersInjector();

  @Override
  public AssistantSheetFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    AssistantSheetFragment instance = new AssistantSheetFragment();
    membersInjector.a(instance, targetScope);
    return instance;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
