package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the fragment with its no-argument constructor, then injects its fields through the
 * members injector, using the given scope unchanged.
 */
public final class AssistantContentFragmentFactory implements a_2<AssistantContentFragment> {
  public e_2<AssistantContentFragment> membersInjector = new AssistantContentFragmentMembersInjector();

  @Override
  public AssistantContentFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    AssistantContentFragment instance = new AssistantContentFragment();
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
