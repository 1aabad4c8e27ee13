/*
 * Injects DealsFilterSheetFragment members from a scope, handing the base sheet fields to a
 * BaseSheetFragmentInjector built once per injector instance.
 */
package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterFeature;
import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsFilterSheetFragmentInjector implements
    MemberInjector<DealsFilterSheetFragment> {
  /**
   * Public and declared raw, so any MemberInjector can be stored here, and inject runs it on the
   * fragment without a type check.
   */
  public MemberInjector baseInjector;

  public DealsFilterSheetFragmentInjector() {
    baseInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(DealsFilterSheetFragment instance, Scope scope) {
    // The sheet base injector runs first, then feature is read from the same scope.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(DealsFilterFeature.class);
  }
}
