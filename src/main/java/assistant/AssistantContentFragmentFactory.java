/*
 * Creates an AssistantContentFragment with its no-argument constructor, then injects its fields
 * through AssistantContentFragmentMembersInjector. The fragment reports no scope annotation, so
 * the scope passed in is used as is.
 */
package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AssistantContentFragmentFactory implements Factory<AssistantContentFragment> {
  public MemberInjector<AssistantContentFragment> membersInjector = new AssistantContentFragmentMembersInjector();

  @Override
  public AssistantContentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AssistantContentFragment instance = new AssistantContentFragment();
    // The fragment is returned only after its fields are injected.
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
