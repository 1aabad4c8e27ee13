/*
 * Toothpick factory for ExtInfoProvider, tied to the RootScope; the provider takes no constructor
 * arguments, so the scope passed to createInstance is not read.
 */
package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ExtInfoProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ExtInfoProviderFactory implements Factory<ExtInfoProvider> {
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
  public ExtInfoProvider createInstance(Scope scope) {
    // Each call builds a new provider; the factory keeps no instance between calls.
    return new ExtInfoProvider();
  }
}
