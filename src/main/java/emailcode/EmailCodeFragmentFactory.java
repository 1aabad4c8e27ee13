/*
 * Tells Toothpick how to make the e-mail code screen's fragment; EmailCodeFragmentInjector fills
 * it with the base fragment fields and the EmailCodeFeature.
 */
package emailcode;

import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped EmailCodeFragment on each call and injects it in the caller's scope.
 */
public final class EmailCodeFragmentFactory implements Factory<EmailCodeFragment> {
  /**
   * Created once per factory and reused for every fragment it builds.
   */
  public MemberInjector<EmailCodeFragment> injector = new EmailCodeFragmentInjector();

  @Override
  public EmailCodeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmailCodeFragment fragment = new EmailCodeFragment();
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
    // False: no scope holds the fragment, so each request gets a new one.
    return false;
  }
}
