package app.withdraw;

import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;

import app.base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class WithdrawFragmentInjector implements e_2<WithdrawFragment> {
  public e_2 parentInjector = new BaseFragmentInjector();

  @Override
  public void a(WithdrawFragment target, f_2 scope) {
    // Base fragment fields are injected first; feature then comes from the scope passed in.
    parentInjector.a(target, scope);

    target.feature = scope.getInstance(WithdrawFeature.class);
  }
}
