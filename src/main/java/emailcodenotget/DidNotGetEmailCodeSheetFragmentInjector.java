/*
 * Toothpick member injector for the code-not-received sheet; it has nothing to set.
 */
package emailcodenotget;

import com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The sheet has no injected fields.
 */
public final class DidNotGetEmailCodeSheetFragmentInjector implements MemberInjector<DidNotGetEmailCodeSheetFragment> {
  /**
   * No base sheet injector runs here, unlike the other sheets' injectors.
   */
  @Override
  public void inject(DidNotGetEmailCodeSheetFragment target, Scope scope) {
  }
}
