/*
 * Fills an EmailCodeFragment for Toothpick, first through BaseFragmentInjector and then with its
 * EmailCodeFeature, both from the scope it is given.
 */
package emailcode;

import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFeature;
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment;
import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmailCodeFragmentInjector implements MemberInjector<EmailCodeFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(EmailCodeFragment target, Scope scope) {
    // Base fragment fields first, then the screen's own.
    parentInjector.inject(target, scope);
    // EmailCodeFeatureFactory builds this feature from the interactors and router found in this
    // scope.
    target.feature = scope.getInstance(EmailCodeFeature.class);
  }
}
