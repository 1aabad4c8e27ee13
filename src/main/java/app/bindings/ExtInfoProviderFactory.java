package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ExtInfoProvider;

import injection.InstanceFactory;
import injection.Scope2;

public final class ExtInfoProviderFactory implements InstanceFactory<ExtInfoProvider> {
  /**
   * The target scope is root, but no dependencies are looked up in it.
   */
  @Override
  public Scope2 getTargetScope(Scope2 scope) {
    return scope.openScope(RootScope.class);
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
  public ExtInfoProvider createInstance(Scope2 scope) {
    // The scope argument goes unused, and each call returns a new provider.
    return new ExtInfoProvider();
  }
}
