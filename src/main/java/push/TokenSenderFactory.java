/*
 * Builds a TokenSender for Toothpick and has TokenSenderInjector set its fields before the
 * instance is returned.
 */
package push;

import com.evrimex.threecommas.services.push.TokenSender;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * A new service on each call, its fields injected from the scope passed in.
 */
public final class TokenSenderFactory implements Factory<TokenSender> {
  private final MemberInjector<TokenSender> memberInjector = new TokenSenderInjector();

  @Override
  public TokenSender createInstance(Scope scope) {
    TokenSender sender = new TokenSender();
    // Injection runs before return, into the scope from getTargetScope, which is the caller's own.
    memberInjector.inject(sender, getTargetScope(scope));
    return sender;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: the factory binds to no annotated scope and keeps no singleton.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
