/*
 * Fills a SmartTradesFilterSheetFragment the same way as the content fragment: the sheet base
 * injector runs first, then feature is set from the same scope.
 */
package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterFeature;
import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SmartTradesFilterSheetFragmentInjector
    implements MemberInjector<SmartTradesFilterSheetFragment> {
  public MemberInjector baseInjector = new BaseSheetFragmentInjector();

  @Override public void inject(SmartTradesFilterSheetFragment target, Scope scope) {
    baseInjector.inject(target, scope);
    // Resolved through SmartTradesFilterFeatureFactory, which reads from the
    // SmartTradesFilterFeatureScope ancestor of this scope.
    target.feature = scope.getInstance(SmartTradesFilterFeature.class);
  }
}
