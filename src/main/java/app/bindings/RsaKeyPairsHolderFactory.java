/*
 * Toothpick factory tied to the RootScope that creates an RSAKeyPairsHolder with no constructor
 * arguments; the incoming scope is never read.
 */
package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class RsaKeyPairsHolderFactory implements Factory<RSAKeyPairsHolder> {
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
  public RSAKeyPairsHolder createInstance(Scope scope) {
    // Each call builds a new holder; the factory itself keeps no instance between calls.
    return new RSAKeyPairsHolder();
  }
}
