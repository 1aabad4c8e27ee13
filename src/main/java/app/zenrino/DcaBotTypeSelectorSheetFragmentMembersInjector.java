/*
 * Toothpick member injector for DcaBotTypeSelectorSheetFragment: it first runs
 * BaseSheetFragmentInjector for the members the base sheet fragment declares, then fills the
 * sheet's feature field from the same scope.
 */
package app.zenrino;

import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTypeSelectorSheetFragmentMembersInjector implements MemberInjector<DcaBotTypeSelectorSheetFragment> {
  public MemberInjector baseInjector;

  public DcaBotTypeSelectorSheetFragmentMembersInjector() {
    this.baseInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(DcaBotTypeSelectorSheetFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);
    // The feature comes from whatever scope the caller hands in, which for the provider is the
    // requesting scope.
    instance.feature = scope.getInstance(DcaBotTypeSelectorFeature.class);
  }
}
