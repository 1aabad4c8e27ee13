/*
 * Toothpick factory that creates a CountryCodeGetter from a ResourcesProvider and a
 * TelephonyManagerWrapper, both resolved in the RootScope found above the requesting scope.
 */
package app.bindings;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CountryCodeGetterFactory implements Factory<CountryCodeGetter> {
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
  public CountryCodeGetter createInstance(Scope scope) {
    // The target scope is resolved once and reused, so both dependencies come from the same
    // RootScope and bindings made only in narrower child scopes are not used.
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    TelephonyManagerWrapper telephonyManagerWrapper = targetScope.getInstance(TelephonyManagerWrapper.class);
    return new CountryCodeGetter(resourcesProvider, telephonyManagerWrapper);
  }
}
