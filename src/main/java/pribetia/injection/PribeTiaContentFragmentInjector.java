package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PribeTiaContentFragmentInjector
    implements MemberInjector<PribeTiaContentFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  /**
   * The base injector runs first, with the same scope, and only then is feature set, so both draw
   * from one scope.
   */
  @Override public void inject(PribeTiaContentFragment target, Scope scope) {
    baseInjector.inject(target, scope);
    target.feature = scope.getInstance(PribeTiaFeature.class);
  }
}
