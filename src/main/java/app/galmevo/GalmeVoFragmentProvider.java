package app.galmevo;

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GalmeVoFragmentProvider implements Factory<GalmeVoFragment> {
  public MemberInjector<GalmeVoFragment> fragmentInjector;

  public GalmeVoFragmentProvider() {
    // Created once per provider and reused for every fragment it creates.
    this.fragmentInjector = new GalmeVoFragmentMembersInjector();
  }

  @Override
  public GalmeVoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Built with the no-arg constructor; members are injected before the fragment is returned, so
    // callers never see an uninjected instance.
    GalmeVoFragment instance = new GalmeVoFragment();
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
