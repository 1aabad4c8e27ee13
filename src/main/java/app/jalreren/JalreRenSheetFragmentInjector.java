package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature;
import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JalreRenSheetFragmentInjector implements
    MemberInjector<JalreRenSheetFragment> {
  public MemberInjector baseInjector;

  public JalreRenSheetFragmentInjector() {
    baseInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(JalreRenSheetFragment instance, Scope scope) {
    // The sheet base injector runs first, then feature is read from the same scope.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(JalreRenFeature.class);
  }
}
