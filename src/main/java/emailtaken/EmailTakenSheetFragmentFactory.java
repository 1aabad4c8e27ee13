/*
 * Tells Toothpick how to make the sheet shown when an e-mail is already taken;
 * EmailTakenSheetFragmentInjector gives it the screen router from the requesting scope.
 */
package emailtaken;

import com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped EmailTakenSheetFragment on each call and injects it in the caller's scope.
 */
public final class EmailTakenSheetFragmentFactory implements Factory<EmailTakenSheetFragment> {
  /**
   * One injector per factory, reused for each sheet.
   */
  public MemberInjector<EmailTakenSheetFragment> injector = new EmailTakenSheetFragmentInjector();

  @Override
  public EmailTakenSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmailTakenSheetFragment fragment = new EmailTakenSheetFragment();
    injector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False: nothing is cached, so each request gets a new sheet.
    return false;
  }
}
