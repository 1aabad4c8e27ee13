/*
 * Creates an AssistantSheetFragment with its no-argument constructor and injects it through
 * AssistantSheetFragmentMembersInjector, targeting the caller's scope directly since neither scope
 * flag is set.
 */
package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AssistantSheetFragmentFactory implements Factory<AssistantSheetFragment> {
  public MemberInjector<AssistantSheetFragment> membersInjector = new AssistantSheetFragmentMembersInjector();

  @Override
  public AssistantSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AssistantSheetFragment instance = new AssistantSheetFragment();
    // Injection happens after construction, so the fragment's constructor cannot use the injected
    // feature.
    membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
