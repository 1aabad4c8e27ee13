package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class PribeTiaSheetFragmentInjector
    implements e_2<PribeTiaSheetFragment> {
  public e_2 baseInjector = new BaseSheetFragmentInjector();

  /**
   * The base sheet injector runs first, with the same scope, then feature is set from that scope.
   */
  @Override public void a(PribeTiaSheetFragment target, f_2 scope) {
    baseInjector.a(target, scope);
    target.feature = scope.getInstance(PribeTiaFeature.class);
  }
}
