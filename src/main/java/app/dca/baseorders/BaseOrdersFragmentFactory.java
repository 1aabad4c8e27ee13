package app.dca.baseorders;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The fragment is made with a plain constructor plus member injection in the caller's scope. Its
 * feature is built in DcaBotTerminalFeatureScope by its own factory.
 */
public final class BaseOrdersFragmentFactory implements Factory<BaseOrdersFragment> {
  public MemberInjector<BaseOrdersFragment> baseOrdersFragmentMembersInjector;

  public BaseOrdersFragmentFactory() {
    this.baseOrdersFragmentMembersInjector = new BaseOrdersFragmentInjector();
  }

  @Override
  public BaseOrdersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseOrdersFragment baseOrdersFragment = new BaseOrdersFragment();
    baseOrdersFragmentMembersInjector.inject(baseOrdersFragment, targetScope);
    return baseOrdersFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
