/*
 * Creates the change-funds dialog fragment and injects its fields before returning it, using the
 * requesting scope unchanged because the type has no scope annotation.
 */
package priratro.deals.addfunds;

import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChangeFundsDialogProvider implements Factory<ChangeFundsDialogFragment> {
  public MemberInjector<ChangeFundsDialogFragment> fragmentInjector = new ChangeFundsDialogInjector();

  @Override public ChangeFundsDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ChangeFundsDialogFragment result = new ChangeFundsDialogFragment();
    // Injection runs before the fragment is handed out, so callers never receive it with an unset
    // feature.
    fragmentInjector.inject(result, targetScope);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
