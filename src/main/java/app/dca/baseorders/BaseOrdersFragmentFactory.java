package app.dca.baseorders;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * The fragment is made with a plain constructor plus member injection in the caller's scope. Its
 * feature is built in BelnoVexFeatureScope by its own factory.
 */
public final class BaseOrdersFragmentFactory implements a_2<BaseOrdersFragment> {
  public e_2<BaseOrdersFragment> baseOrdersFragmentMembersInjector;

  public BaseOrdersFragmentFactory() {
    this.baseOrdersFragmentMembersInjector = new BaseOrdersFragmentInjector();
  }

  @Override
  public BaseOrdersFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    BaseOrdersFragment baseOrdersFragment = new BaseOrdersFragment();
    baseOrdersFragmentMembersInjector.a(baseOrdersFragment, targetScope);
    return baseOrdersFragment;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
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
