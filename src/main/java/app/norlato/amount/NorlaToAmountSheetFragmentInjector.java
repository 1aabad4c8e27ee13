package app.norlato.amount;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NorlaToAmountSheetFragmentInjector implements MemberInjector<NorlaToAmountSheetFragment> {
  public MemberInjector superInjector;

  public NorlaToAmountSheetFragmentInjector() {
    this.superInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(NorlaToAmountSheetFragment target, Scope scope) {
    // Base sheet fields are injected first, then the feature. The feature's own factory resolves
    // its dependencies in AmountFeatureScope.
    superInjector.inject(target, scope);
    target.feature = scope.getInstance(NorlaToAmountSheetFeature.class);
  }
}
