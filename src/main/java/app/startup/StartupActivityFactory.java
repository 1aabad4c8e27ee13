/*
 * Builds StartupActivity instances for Toothpick. It creates the activity with its no-argument
 * constructor, then fills its fields through StartupActivityInjector using the same scope the
 * request came from.
 */
package app.startup;

import com.evrimex.threecommas.presentation.startup.StartupActivity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StartupActivityFactory implements Factory<StartupActivity> {
  public MemberInjector<StartupActivity> injector = new StartupActivityInjector();

  @Override
  public StartupActivity createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    StartupActivity member = new StartupActivity();
    injector.inject(member, scope1);

    return member;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The activity has no scope annotation, so injection resolves from whatever scope the caller
    // passed in.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
