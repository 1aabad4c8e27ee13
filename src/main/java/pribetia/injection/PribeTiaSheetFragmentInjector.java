package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PribeTiaSheetFragmentInjector
    implements MemberInjector<PribeTiaSheetFragment> {
  public MemberInjector baseInjector = new BaseSheetFragmentInjector();

  /**
   * The base sheet injector runs first, with the same scope, then feature is set from that scope.
   */
  @Override public void inject(PribeTiaSheetFragment target, Scope scope) {
    baseInjector.inject(target, scope);
    target.feature = scope.getInstance(PribeTiaFeature.class);
  }
}
