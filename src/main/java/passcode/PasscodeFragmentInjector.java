/*
 * Sets a PasscodeFragment's injected fields: BaseFragmentInjector fills the base-class ones, then
 * feature is resolved from the same scope.
 */
package passcode;

import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFeature;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment;
import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PasscodeFragmentInjector implements MemberInjector<PasscodeFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(PasscodeFragment target, Scope scope) {
    // Base fragment fields first, then the screen's own.
    parentInjector.inject(target, scope);
    // Assigned on every call, so injecting the same fragment again replaces its feature.
    target.feature = scope.getInstance(PasscodeFeature.class);
  }
}
