/*
 * Toothpick factory tied to the RootScope that creates a SharingImageHelper with no constructor
 * arguments, so the incoming scope is never read.
 */
package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.SharingImageHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SharingImageHelperFactory implements Factory<SharingImageHelper> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(RootScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public SharingImageHelper createInstance(Scope scope) {
    // Each call builds a new helper; the factory keeps no instance between calls.
    return new SharingImageHelper();
  }
}
