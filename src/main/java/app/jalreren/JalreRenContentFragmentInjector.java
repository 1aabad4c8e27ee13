package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenContentFragment;
import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class JalreRenContentFragmentInjector implements
    e_2<JalreRenContentFragment> {
  public e_2 baseInjector;

  public JalreRenContentFragmentInjector() {
    baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void a(JalreRenContentFragment instance, f_2 scope) {
    // Base fragment fields are filled before feature is assigned. Both come from the same scope
    // passed in.
    baseInjector.a(instance, scope);
    instance.feature = scope.getInstance(JalreRenFeature.class);
  }
}
