package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class AssistantSheetFragmentMembersInjector implements e_2<AssistantSheetFragment> {
  public e_2 parentInjector = new BaseSheetFragmentInjector();

  @Override
  public void a(AssistantSheetFragment instance, f_2 scope) {
    // Uses the sheet base injector rather than BaseFragmentInjector. The feature is set after the
    // base fields, from the same scope.
    parentInjector.a(instance, scope);
    instance.feature = scope.getInstance(AssistantFeature.class);
  }
}
