package app.norlato.amount;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The fragment is created with its no-argument constructor and then filled by the members
 * injector. It uses the caller's scope unchanged.
 */
public final class NorlaToAmountSheetFragmentFactory implements Factory<NorlaToAmountSheetFragment> {
  public MemberInjector<NorlaToAmountSheetFragment> membersInjector;

  public NorlaToAmountSheetFragmentFactory() {
    this.membersInjector = new NorlaToAmountSheetFragmentInjector();
  }

  @Override
  public NorlaToAmountSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NorlaToAmountSheetFragment norlaToAmountSheetFragment = new NorlaToAmountSheetFragment();
    // Injection runs before the instance is returned, so no caller gets a fragment whose feature
    // field is unset.
    membersInjector.inject(norlaToAmountSheetFragment, targetScope);
    return norlaToAmountSheetFragment;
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
