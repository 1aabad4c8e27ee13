/*
 * Injects an AssistantContentFragment: the base fragment injector runs first for inherited fields,
 * then the feature field receives the AssistantFeature resolved from the same scope.
 */
package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AssistantContentFragmentMembersInjector implements MemberInjector<AssistantContentFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(AssistantContentFragment instance, Scope scope) {
    parentInjector.inject(instance, scope);
    instance.feature = scope.getInstance(AssistantFeature.class);
  }
}
