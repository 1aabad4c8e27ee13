/*
 * Builds EventsDialogFragment for Toothpick by no-argument construction followed by field
 * injection through the paired members injector. The fragment declares no scope or singleton, so
 * everything resolves in the caller's scope.
 */
package app.events;

import com.evrimex.threecommas.presentation.events.EventsDialogFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EventsDialogFragmentFactory implements Factory<EventsDialogFragment> {
  public MemberInjector<EventsDialogFragment> membersInjector;

  public EventsDialogFragmentFactory() {
    // One injector is made per factory and reused for every fragment the factory creates.
    membersInjector = new EventsDialogFragmentMembersInjector();
  }

  @Override
  public EventsDialogFragment createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final EventsDialogFragment instance = new EventsDialogFragment();
    membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }
}
