package app.startup;

import com.evrimex.threecommas.presentation.startup.StartupActivity;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds StartupActivity with its no-argument constructor, then sets its fields through the
 * injector, using the caller's scope unchanged.
 */
public final class StartupActivityFactory implements a_2<StartupActivity> {
  public e_2<StartupActivity> injector = new StartupActivityInjector();

  @Override
  public StartupActivity createInstance(f_2 scope) {
    f_2 scope1 = getTargetScope(scope);

    StartupActivity member = new StartupActivity();
    // Fields are set only after construction, so the constructor cannot rely on them.
    injector.a(member, scope1);

    return member;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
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
