/*
 * Toothpick factory for LooseAccountAmountSheetFragment. Each createInstance call constructs a new
 * fragment and runs LooseAccountAmountSheetFragmentInjector on it with the caller's scope before
 * returning it. The fragment stays unscoped, since getTargetScope returns its argument and both
 * annotation flags are false.
 */
package app.norlato.amount;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountAmountSheetFragmentFactory implements Factory<LooseAccountAmountSheetFragment> {
  public MemberInjector<LooseAccountAmountSheetFragment> membersInjector;

  public LooseAccountAmountSheetFragmentFactory() {
    // The injector is made once here and reused for every fragment this factory builds.
    this.membersInjector = new LooseAccountAmountSheetFragmentInjector();
  }

  @Override
  public LooseAccountAmountSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LooseAccountAmountSheetFragment looseAccountAmountSheetFragment = new LooseAccountAmountSheetFragment();
    membersInjector.inject(looseAccountAmountSheetFragment, targetScope);
    return looseAccountAmountSheetFragment;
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
