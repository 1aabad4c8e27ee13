package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature;
import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class JalreRenSheetFragmentInjector implements
    e_2<JalreRenSheetFragment> {
  public e_2 baseInjector;

  public JalreRenSheetFragmentInjector() {
    baseInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void a(JalreRenSheetFragment instance, f_2 scope) {
    // The sheet base injector runs first, then feature is read from the same scope.
    baseInjector.a(instance, scope);
    instance.feature = scope.getInstance(JalreRenFeature.class);
  }
}
