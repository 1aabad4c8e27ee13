package priratro.deals.addfunds;

import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.ObviRenFeature;

import base.SharingDialogBaseInjector;

import yy.e_2;
import yy.f_2;

public final class ChangeFundsDialogInjector implements e_2<ChangeFundsDialogFragment> {
  public e_2 baseInjector = new SharingDialogBaseInjector();

  @Override public void a(ChangeFundsDialogFragment object, f_2 scope) {
    // Shared dialog fields are injected first; feature is then looked up in the same scope.
    baseInjector.a(object, scope);

    object.feature = scope.getInstance(ObviRenFeature.class);
  }
}
