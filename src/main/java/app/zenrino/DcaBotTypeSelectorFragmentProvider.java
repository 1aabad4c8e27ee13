/*
 * Toothpick factory that creates a DcaBotTypeSelectorFragment through its no-arg constructor and
 * fills its members with DcaBotTypeSelectorFragmentMembersInjector, using the requesting scope as
 * is. Both flags return false, so the binding is tied to no scope and every call yields a fresh
 * fragment.
 */
package app.zenrino;

import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTypeSelectorFragmentProvider implements Factory<DcaBotTypeSelectorFragment> {
  public MemberInjector<DcaBotTypeSelectorFragment> fragmentInjector;

  public DcaBotTypeSelectorFragmentProvider() {
    this.fragmentInjector = new DcaBotTypeSelectorFragmentMembersInjector();
  }

  @Override
  public DcaBotTypeSelectorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DcaBotTypeSelectorFragment instance = new DcaBotTypeSelectorFragment();
    // Injection happens before the fragment is returned, so callers get it with feature and base
    // members already set.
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
