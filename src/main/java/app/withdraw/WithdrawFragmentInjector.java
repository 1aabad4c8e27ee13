/*
 * Injects a WithdrawFragment. Base-fragment members come first through BaseFragmentInjector, then
 * WithdrawFeature is taken from the same scope.
 */
package app.withdraw;

import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFeature;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WithdrawFragmentInjector implements MemberInjector<WithdrawFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(WithdrawFragment target, Scope scope) {
    parentInjector.inject(target, scope);

    // According to WithdrawFeatureFactory, this lookup resolves its dependencies from an ancestor
    // scope annotated with WithdrawFeatureScope.
    target.feature = scope.getInstance(WithdrawFeature.class);
  }
}
