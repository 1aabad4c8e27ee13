package priratro.deals.addfunds;

import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

public final class ChangeFundsDialogProvider implements a_2<ChangeFundsDialogFragment> {
  public e_2<ChangeFundsDialogFragment> fragmentInjector = new ChangeFundsDialogInjector();

  @Override public ChangeFundsDialogFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    ChangeFundsDialogFragment result = new ChangeFundsDialogFragment();
    // The fragment is injected before it is returned, using the caller's scope unchanged.
    fragmentInjector.a(result, targetScope);
    return result;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  /**
   * Returns false because getTargetScope returns the scope it was given.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
