/*
 * Sets the taken-e-mail sheet's router from the scope; no base sheet injector runs.
 */
package emailtaken;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmailTakenSheetFragmentInjector implements MemberInjector<EmailTakenSheetFragment> {
  @Override
  public void inject(EmailTakenSheetFragment target, Scope scope) {
    // ScreenRouter is the sheet's only injected field.
    target.router = scope.getInstance(ScreenRouter.class);
  }
}
