/*
 * Fills a LooseAccountAmountSheetFragment. The shared sheet injector sets the base fields, then
 * the feature comes from the same scope passed in.
 */
package app.norlato.amount;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountAmountSheetFragmentInjector implements MemberInjector<LooseAccountAmountSheetFragment> {
  /**
   * A raw MemberInjector, so the fragment is passed to it with no compile-time type check.
   */
  public MemberInjector superInjector;

  public LooseAccountAmountSheetFragmentInjector() {
    // Created once per injector and reused on every inject call.
    this.superInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(LooseAccountAmountSheetFragment target, Scope scope) {
    // Base sheet fields are injected first, then the feature. The feature's own factory resolves
    // its dependencies in AmountFeatureScope.
    superInjector.inject(target, scope);
    target.feature = scope.getInstance(LooseAccountAmountSheetFeature.class);
  }
}
