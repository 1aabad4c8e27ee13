package app.norlato.amount;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * The fragment is created with its no-argument constructor and then filled by the members
 * injector. It uses the caller's scope unchanged.
 */
public final class NorlaToAmountSheetFragmentFactory implements a_2<NorlaToAmountSheetFragment> {
  public e_2<NorlaToAmountSheetFragment> membersInjector;

  public NorlaToAmountSheetFragmentFactory() {
    this.membersInjector = new NorlaToAmountSheetFragmentInjector();
  }

  @Override
  public NorlaToAmountSheetFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    NorlaToAmountSheetFragment norlaToAmountSheetFragment = new NorlaToAmountSheetFragment();
    // Injection runs before the instance is returned, so no caller gets a fragment whose feature
    // field is unset.
    membersInjector.a(norlaToAmountSheetFragment, targetScope);
    return norlaToAmountSheetFragment;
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
