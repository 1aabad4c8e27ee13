/*
 * Builds WithdrawFragment for Toothpick by calling its no-argument constructor. It then injects
 * the fragment's fields with WithdrawFragmentInjector in the requesting scope.
 */
package app.withdraw;

import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WithdrawFragmentFactory implements Factory<WithdrawFragment> {
  public MemberInjector<WithdrawFragment> injector = new WithdrawFragmentInjector();

  @Override
  public WithdrawFragment createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    WithdrawFragment member = new WithdrawFragment();
    injector.inject(member, scope1);

    return member;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so the fragment is built and injected directly in the scope it
    // is requested from.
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
