package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.SharingImageHelper;

import injection.InstanceFactory;
import injection.Scope2;

public final class SharingImageHelperFactory implements InstanceFactory<SharingImageHelper> {
  /**
   * The root scope is opened, though nothing is read from it.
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
  public SharingImageHelper createInstance(Scope2 scope) {
    // The scope argument is unused. A new helper is returned per call.
    return new SharingImageHelper();
  }
}
