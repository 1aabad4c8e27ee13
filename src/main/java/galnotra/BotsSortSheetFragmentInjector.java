/*
 * Fills the injected fields of a BotsSortSheetFragment, delegating inherited ones to
 * BaseSheetFragmentInjector and then setting its feature.
 */
package galnotra;

import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature;
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsSortSheetFragmentInjector implements MemberInjector<BotsSortSheetFragment> {
  public MemberInjector parentInjector = new BaseSheetFragmentInjector();

  @Override
  public void inject(BotsSortSheetFragment instance, Scope scope) {
    this.parentInjector.inject(instance, scope);
    // The scope must be able to provide a BotsSortFeature, which BotsSortFeatureFactory resolves
    // from an ancestor scope.
    instance.feature = scope.getInstance(BotsSortFeature.class);
  }
}
