/*
 * Member injector for TwoFASubmitFragment. It lets BaseFragmentInjector fill the inherited fields,
 * then sets the screen's feature from the same scope.
 */
package twofasubmit;

import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFeature;
import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment;
import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TwoFASubmitFragmentInjector implements MemberInjector<TwoFASubmitFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(TwoFASubmitFragment target, Scope scope) {
    // Base fragment fields first, then the screen's own.
    parentInjector.inject(target, scope);
    // The feature is requested from the scope passed in, and its factory searches upward from
    // there for the annotated scope.
    target.feature = scope.getInstance(TwoFASubmitFeature.class);
  }
}
