package app.dca.baseorders;

import app.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment;

import yy.e_2;
import yy.f_2;

public final class BaseOrdersFragmentInjector implements e_2<BaseOrdersFragment> {
  public e_2 baseFragmentMembersInjector;

  public BaseOrdersFragmentInjector() {
    this.baseFragmentMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void a(BaseOrdersFragment target, f_2 scope) {
    // Base fragment injection runs before the feature field is set. This is the same order as the
    // amount sheet injector uses.
    baseFragmentMembersInjector.a(target, scope);
    target.feature = scope.getInstance(BaseOrdersFeature.class);
  }
}
