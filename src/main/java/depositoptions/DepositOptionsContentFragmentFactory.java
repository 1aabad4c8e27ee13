/*
 * Tells Toothpick how to make a DepositOptionsContentFragment: each call constructs a new fragment
 * and has DepositOptionsContentFragmentInjector fill its fields from the scope the request came
 * from.
 */
package depositoptions;

import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositOptionsContentFragmentFactory implements Factory<DepositOptionsContentFragment> {
  /**
   * One injector is kept by the factory and reused for every fragment it creates.
   */
  public MemberInjector<DepositOptionsContentFragment> membersInjector = new DepositOptionsContentFragmentInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public DepositOptionsContentFragment createInstance(Scope scope) {
    DepositOptionsContentFragment instance = new DepositOptionsContentFragment();
    membersInjector.inject(instance, getTargetScope(scope));
    return instance;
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
