package app.norlato.amount;

import app.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFeature;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountSheetFragment;

import yy.e_2;
import yy.f_2;

public final class NorlaToAmountSheetFragmentInjector implements e_2<NorlaToAmountSheetFragment> {
  public e_2 superInjector;

  public NorlaToAmountSheetFragmentInjector() {
    this.superInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void a(NorlaToAmountSheetFragment target, f_2 scope) {
    // Base sheet fields are injected first, then the feature. The feature's own factory resolves
    // its dependencies in AmountFeatureScope.
    superInjector.a(target, scope);
    target.feature = scope.getInstance(NorlaToAmountSheetFeature.class);
  }
}
