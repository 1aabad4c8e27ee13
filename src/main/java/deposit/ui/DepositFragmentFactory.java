/*
 * Toothpick factory that constructs a DepositFragment with its no-argument constructor and then
 * fills its injected fields from the requesting scope.
 */
package deposit.ui;

import com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositFragmentFactory implements Factory<DepositFragment> {
  public MemberInjector<DepositFragment> membersInjector = new DepositFragmentMembersInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public DepositFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DepositFragment instance = new DepositFragment();
    // Injection must follow construction, because the fragment receives its dependencies as fields
    // rather than constructor arguments.
    membersInjector.inject(instance, targetScope);
    return instance;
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
