/*
 * Member injector for BaseOrdersFragment that first runs the shared base fragment injection and
 * then fills the feature field from the same scope.
 */
package app.dca.baseorders;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseOrdersFragmentInjector implements MemberInjector<BaseOrdersFragment> {
  public MemberInjector baseFragmentMembersInjector;

  public BaseOrdersFragmentInjector() {
    this.baseFragmentMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(BaseOrdersFragment target, Scope scope) {
    baseFragmentMembersInjector.inject(target, scope);
    // This is the caller's scope; the feature factory then climbs to DcaBotTerminalFeatureScope on
    // its own.
    target.feature = scope.getInstance(BaseOrdersFeature.class);
  }
}
