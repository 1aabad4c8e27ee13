/*
 * Builds an AuthValidator from the ResourcesProvider in the scope bound to AuthScope. This is the
 * same target scope AuthFeatureFactory uses when it asks for AuthValidator.
 */
package auth;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.startup.auth.AuthValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthValidatorFactory implements Factory<AuthValidator> {
  @Override
  public AuthValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    return new AuthValidator(resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope's chain must contain a scope bound to AuthScope.
    return scope.getParentScope(AuthScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
