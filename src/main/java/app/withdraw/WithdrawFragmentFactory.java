package app.withdraw;

import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates WithdrawFragment with its no-argument constructor, then injects its fields, keeping the
 * caller's scope.
 */
public final class WithdrawFragmentFactory implements a_2<WithdrawFragment> {
  public e_2<WithdrawFragment> injector = new WithdrawFragmentInjector();

  @Override
  public WithdrawFragment createInstance(f_2 scope) {
    f_2 scope1 = getTargetScope(scope);

    WithdrawFragment member = new WithdrawFragment();
    injector.a(member, scope1);

    return member;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
