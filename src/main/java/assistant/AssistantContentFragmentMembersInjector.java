package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantContentFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class AssistantContentFragmentMembersInjector implements e_2<AssistantContentFragment> {
  public e_2 parentInjector = new BaseFragmentInjector();

  @Override
  public void a(AssistantContentFragment instance, f_2 scope) {
    // Base fragment fields are filled first, then the AssistantFeature from the same scope.
    parentInjector.a(instance, scope);
    instance.feature = scope.getInstance(AssistantFeature.class);
  }
}
