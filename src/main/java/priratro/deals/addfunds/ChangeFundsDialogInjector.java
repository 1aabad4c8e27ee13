/*
 * Fills the change-funds dialog's fields. The sharing dialog base injector runs first, and then
 * the dialog's feature is set to the smart trade feature taken from the given scope.
 */
package priratro.deals.addfunds;

import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature;

import com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChangeFundsDialogInjector implements MemberInjector<ChangeFundsDialogFragment> {
  public MemberInjector baseInjector = new SharingDialogBaseInjector();

  @Override public void inject(ChangeFundsDialogFragment object, Scope scope) {
    baseInjector.inject(object, scope);

    object.feature = scope.getInstance(SmartTradeFeature.class);
  }
}
