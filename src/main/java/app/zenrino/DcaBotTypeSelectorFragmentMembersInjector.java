/*
 * Toothpick member injector for DcaBotTypeSelectorFragment: it first runs BaseFragmentInjector for
 * the members the base fragment declares, then fills the fragment's feature field from the same
 * scope.
 */
package app.zenrino;

import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTypeSelectorFragmentMembersInjector implements MemberInjector<DcaBotTypeSelectorFragment> {
  public MemberInjector baseInjector;

  public DcaBotTypeSelectorFragmentMembersInjector() {
    this.baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(DcaBotTypeSelectorFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);
    // The feature comes from whatever scope the caller hands in, which for the provider is the
    // requesting scope.
    instance.feature = scope.getInstance(DcaBotTypeSelectorFeature.class);
  }
}
