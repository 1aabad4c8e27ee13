/*
 * Tells Toothpick how to make a DepositOptionsSheetFragment: each call constructs a new sheet and
 * has DepositOptionsSheetFragmentInjector fill its fields from the requesting scope.
 */
package depositoptions;

import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositOptionsSheetFragmentFactory implements Factory<DepositOptionsSheetFragment> {
  public MemberInjector<DepositOptionsSheetFragment> membersInjector = new DepositOptionsSheetFragmentInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public DepositOptionsSheetFragment createInstance(Scope scope) {
    DepositOptionsSheetFragment instance = new DepositOptionsSheetFragment();
    membersInjector.inject(instance, getTargetScope(scope));
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This is false and the singleton flag is also false, so Toothpick keeps no sheet and calls
    // createInstance on every request.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
