/*
 * Injects an AssistantSheetFragment by first running BaseSheetFragmentInjector for inherited
 * fields, rather than the base fragment injector the content fragment uses. It then sets the
 * feature field to the AssistantFeature resolved from the same scope, the same feature type the
 * content fragment receives.
 */
package assistant;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AssistantSheetFragmentMembersInjector implements MemberInjector<AssistantSheetFragment> {
  public MemberInjector parentInjector = new BaseSheetFragmentInjector();

  @Override
  public void inject(AssistantSheetFragment instance, Scope scope) {
    parentInjector.inject(instance, scope);
    instance.feature = scope.getInstance(AssistantFeature.class);
  }
}
