package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;

import injection.InstanceFactory;
import injection.Scope2;

public final class RsaKeyPairsHolderFactory implements InstanceFactory<RSAKeyPairsHolder> {
  /**
   * The root scope is opened even though nothing is fetched from it.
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
  public RSAKeyPairsHolder createInstance(Scope2 scope) {
    // The scope argument is unused, and every call returns a fresh holder.
    return new RSAKeyPairsHolder();
  }
}
