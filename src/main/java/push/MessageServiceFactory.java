/*
 * Builds a MessageService for Toothpick and has MessageServiceInjector fill its fields before the
 * instance is returned to the caller.
 */
package push;

import com.evrimex.threecommas.services.push.MessageService;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * A new service on each call, its fields injected from the scope passed in.
 */
public final class MessageServiceFactory implements Factory<MessageService> {
  private final MemberInjector<MessageService> memberInjector = new MessageServiceInjector();

  @Override
  public MessageService createInstance(Scope scope) {
    MessageService service = new MessageService();
    // Fields are set before return, from the scope getTargetScope gives back, which is the one
    // passed in, unchanged.
    memberInjector.inject(service, getTargetScope(scope));
    return service;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick ties the service to no annotated scope and keeps no
   * singleton of it.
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
