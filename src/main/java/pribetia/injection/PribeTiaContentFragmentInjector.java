package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class PribeTiaContentFragmentInjector
    implements e_2<PribeTiaContentFragment> {
  public e_2 baseInjector = new BaseFragmentInjector();

  /**
   * The base injector runs first, with the same scope, and only then is feature set, so both draw
   * from one scope.
   */
  @Override public void a(PribeTiaContentFragment target, f_2 scope) {
    baseInjector.a(target, scope);
    target.feature = scope.getInstance(PribeTiaFeature.class);
  }
}
