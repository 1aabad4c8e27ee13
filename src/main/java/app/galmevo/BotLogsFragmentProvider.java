/*
 * Creates a BotLogsFragment with its no-argument constructor, then has
 * BotLogsFragmentMembersInjector fill its fields from the requesting scope, so the fragment is
 * returned already injected. The target scope is the caller's own, and both annotation flags are
 * false, so the fragment is not bound to any scope.
 */
package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotLogsFragmentProvider implements Factory<BotLogsFragment> {
  public MemberInjector<BotLogsFragment> fragmentInjector;

  public BotLogsFragmentProvider() {
    this.fragmentInjector = new BotLogsFragmentMembersInjector();
  }

  @Override
  public BotLogsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BotLogsFragment instance = new BotLogsFragment();
    fragmentInjector.inject(instance, targetScope);
    return instance;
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
    return false;
  }
}
