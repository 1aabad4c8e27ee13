/*
 * Toothpick factory that creates a DcaBotTypeSelectorSheetFragment through its no-arg constructor
 * and fills its members with DcaBotTypeSelectorSheetFragmentMembersInjector, using the requesting
 * scope as is. Both flags return false, so the binding is tied to no scope and every call yields a
 * fresh sheet.
 */
package app.zenrino;

import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotTypeSelectorSheetFragmentProvider implements Factory<DcaBotTypeSelectorSheetFragment> {
  public MemberInjector<DcaBotTypeSelectorSheetFragment> fragmentInjector;

  public DcaBotTypeSelectorSheetFragmentProvider() {
    this.fragmentInjector = new DcaBotTypeSelectorSheetFragmentMembersInjector();
  }

  @Override
  public DcaBotTypeSelectorSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DcaBotTypeSelectorSheetFragment instance = new DcaBotTypeSelectorSheetFragment();
    // Injection happens before the sheet is returned, so callers get it with feature and base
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
