package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenContentFragment;
import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JalreRenContentFragmentInjector implements
    MemberInjector<JalreRenContentFragment> {
  public MemberInjector baseInjector;

  public JalreRenContentFragmentInjector() {
    baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(JalreRenContentFragment instance, Scope scope) {
    // Base fragment fields are filled before feature is assigned. Both come from the same scope
    // passed in.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(JalreRenFeature.class);
  }
}
